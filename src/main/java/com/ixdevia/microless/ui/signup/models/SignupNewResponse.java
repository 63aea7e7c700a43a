package com.ixdevia.microless.ui.signup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the register reply: the token set in data, or the server's messages in errors.
 */
public class SignupNewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * May be null, as on a failed register. Check status and null together before reading the
     * tokens, as Facebook login does.
     */
    @SerializedName("data")
    @Expose
    private SignUpResponse data;
    @SerializedName("errors")
    @Expose
    private List<String> errors;

    public String getStatus() {
        return status;
    }

    public SignUpResponse getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }
}
