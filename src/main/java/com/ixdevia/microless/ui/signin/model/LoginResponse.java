package com.ixdevia.microless.ui.signin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Token set of a signed-in user. The app also builds it by hand from the stored preferences and
 * from a sign-up reply. The login endpoint answers with the envelope {status, data, errors}, whose
 * data holds the token fields, so the envelope fields are here too.
 */
public class LoginResponse {

    /**
     * status and errors are filled only when this object is the envelope level.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Same type nested. As an envelope, data holds a LoginResponse with the token fields. As the
     * token set itself, data stays null. SigninInteractorImpl uses data when present, else the
     * object itself.
     */
    @SerializedName("data")
    @Expose
    private LoginResponse data;
    @SerializedName("errors")
    @Expose
    private List<String> errors;

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    /**
     * Primitive int: an absent expires_in reads as 0, as does a hand-built instance, so 0 cannot
     * be told apart from missing.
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LoginResponse getData() {
        return data;
    }

    public void setData(LoginResponse data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getUser_hash() {
        return user_hash;
    }

    public void setUser_hash(String user_hash) {
        this.user_hash = user_hash;
    }
}
