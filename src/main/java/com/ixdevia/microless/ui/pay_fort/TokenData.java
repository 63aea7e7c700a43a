/*
 * Holds the SDK token string that PayFortPresenterImpl hands to the view after a successful
 * getToken call.
 */
package com.ixdevia.microless.ui.pay_fort;

public class TokenData {

    private String sdk_token;

    public String getSdk_token() {
        return sdk_token;
    }

    public void setSdk_token(String sdk_token) {
        this.sdk_token = sdk_token;
    }
}
