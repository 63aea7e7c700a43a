/*
 * Contract for the two asynchronous PayFort network calls. Each call reports through its own
 * listener: success with the parsed reply, an error when the reply is empty, or a failure carrying
 * the thrown cause.
 */
package com.ixdevia.microless.ui.pay_fort;

import org.json.JSONObject;

public interface PayFortInteractor {

    interface GenrateTokenListener {

        void onSuccess(PayFortData result);

        void onError();

        void onFailur(Throwable e);
    }

    interface GetTokenListener {

        void onSuccess(GetTokenResponse result);

        void onError(String message);

        void onFailur(Throwable e);
    }

    void genrateToken(JSONObject jsonObject, GenrateTokenListener listener);

    void getToken(GetTokenRequest getTokenRequest, GetTokenListener listener);

}
