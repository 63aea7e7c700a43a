/*
 * Screen-side callbacks for the PayFort flows: progress control, the two token results, and error
 * and failure reports.
 */
package com.ixdevia.microless.ui.pay_fort;

public interface PayFortView {

    void showProgress();

    void hideProgress();

    void result_token(PayFortData response);
    void result_Sdktoken(TokenData response);
    void onError(String message);

    void onFailuer(Throwable e);

}
