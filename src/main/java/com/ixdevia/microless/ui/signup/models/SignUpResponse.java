/*
 * Gson fills it from the data of the register reply; it has no setters, so its fields come only
 * from the parsed JSON.
 */
package com.ixdevia.microless.ui.signup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token set returned for a new account; the same fields as a login.
 */
public class SignUpResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    /**
     * A primitive int, so a reply without expires_in reads as 0 and not as null.
     */
    @SerializedName("expires_in")
    @Expose
    private int expiresIn;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("user_hash")
    @Expose
    private String user_hash;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUser_hash() {
        return user_hash;
    }
}
