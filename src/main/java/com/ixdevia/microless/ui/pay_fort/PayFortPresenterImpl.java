/*
 * Drives both token flows between the view and an interactor that it creates itself. Each call
 * shows progress, delegates to PayFortInteractorImpl, and hides progress first in every callback
 * before routing the outcome. A successful reply is passed on only when its status text equals
 * Constant.SUCCESS, ignoring case. Any other reply becomes an error message for the view.
 */
package com.ixdevia.microless.ui.pay_fort;

import com.ixdevia.microless.util.Constant;

import org.json.JSONObject;

public class PayFortPresenterImpl implements PayFortPresenter {


    private final PayFortView payFortView;
    private final PayFortInteractor payFortInteractor;


    /**
     * The interactor is built here rather than passed in, so this presenter always uses
     * PayFortInteractorImpl.
     */
    public PayFortPresenterImpl(PayFortView PayFortView) {
        this.payFortView = PayFortView;
        this.payFortInteractor = new PayFortInteractorImpl();
    }

    @Override
    public void genrateToken(JSONObject jsonObject) {
        payFortView.showProgress();
        payFortInteractor.genrateToken(jsonObject, new PayFortInteractor.GenrateTokenListener() {
            @Override
            public void onSuccess(PayFortData result) {
                payFortView.hideProgress();
                // response_message acts as the verdict. A match with Constant.SUCCESS passes the
                // whole PayFortData to result_token, any other text is shown as the error itself,
                // and a missing message falls back to a generic one.
                if (result.response_message != null) {
                    if (result.response_message.equalsIgnoreCase(Constant.SUCCESS))
                        payFortView.result_token(result);
                    else
                        payFortView.onError(result.response_message);
                } else {
                    payFortView.onError("token genrate error");
                }
            }

            @Override
            public void onError() {
                payFortView.hideProgress();
                payFortView.onError("token genrate error");
            }

            @Override
            public void onFailur(Throwable e) {
                payFortView.hideProgress();
                payFortView.onFailuer(e);
            }
        });

    }

    @Override
    public void getToken(GetTokenRequest getTokenRequest) {
        payFortView.showProgress();
        payFortInteractor.getToken(getTokenRequest, new PayFortInteractor.GetTokenListener() {
            @Override
            public void onSuccess(GetTokenResponse result) {
                payFortView.hideProgress();
                // Unlike genrateToken, a non-success status is not forwarded, and the view gets
                // the fixed generic message instead. On success only the inner TokenData from
                // getData reaches the view.
                if (result.getStatus() != null) {
                    if (result.getStatus().equalsIgnoreCase(Constant.SUCCESS))
                        payFortView.result_Sdktoken(result.getData());
                    else
                        payFortView.onError("token genrate error");
                } else {
                    payFortView.onError("token genrate error");
                }
            }

            @Override
            public void onError(String msg) {
                payFortView.hideProgress();
                payFortView.onError(msg);
            }

            @Override
            public void onFailur(Throwable e) {
                payFortView.hideProgress();
                payFortView.onFailuer(e);
            }
        });
    }

}
