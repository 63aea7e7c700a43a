package com.ixdevia.microless.ui.reset_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the password-reset call: status "ok" with the message to show in msg, or the server's
 * messages in errors.
 */
public class ResetPasswordResponse {

    /**
     * There are no setters: Gson fills these fields from the reply, and any key missing from it
     * stays null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("errors")
    @Expose
    private List<String> errors;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getErrors() {
        return errors;
    }
}
