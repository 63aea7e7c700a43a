/*
 * Gson fills the status, the token payload and any error messages from the token reply; data and
 * errors each stay null when their key is absent. The setters let a reply also be built by hand.
 */
package com.ixdevia.microless.ui.pay_fort;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the SDK token reply; data holds the token.
 */
public class GetTokenResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private TokenData data;

    /**
     * The explicit null matches the default, so a reply without errors leaves this list null, not
     * empty.
     */
    @SerializedName("errors")
    @Expose
    private List<String> errors = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TokenData getData() {
        return data;
    }

    public void setData(TokenData data) {
        this.data = data;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }
}
