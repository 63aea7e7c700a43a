package com.ixdevia.microless.ui.signin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the Facebook login call: the access token the Facebook SDK handed out.
 */
public class FacebookLoginRequest {

    @SerializedName("access_token")
    @Expose
    private String access_token;

    /**
     * Leaves access_token null, which default Gson omits from the body; set it before sending.
     */
    public FacebookLoginRequest() {
    }

    public FacebookLoginRequest(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
