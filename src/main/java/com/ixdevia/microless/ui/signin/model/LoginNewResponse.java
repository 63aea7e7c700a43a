/*
 * Gson fills it from the Facebook login reply. SigninInteractorImpl passes data on only when
 * status equals "success", ignoring case, and data is non-null. Otherwise it reports the first
 * entry of errors.
 */
package com.ixdevia.microless.ui.signin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the Facebook login reply: the token set in data, or the server's messages in errors.
 */
public class LoginNewResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed as LoginResponse so both login paths deliver the same token object.
     */
    @SerializedName("data")
    @Expose
    private LoginResponse data;
    @SerializedName("errors")
    @Expose
    private List<String> errors;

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
}
