/*
 * Presenter contract that the view calls to start generating a PayFort token or fetching an SDK
 * token.
 */
package com.ixdevia.microless.ui.pay_fort;

import org.json.JSONObject;

public interface PayFortPresenter {

    void genrateToken(JSONObject jsonObject);

    void getToken(GetTokenRequest getTokenRequest);

}
