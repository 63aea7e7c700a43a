/*
 * Gson fills the status and the UserData payload of the reply. Each stays null when its key is
 * missing, so check data for null before reading the user from it.
 */
package com.ixdevia.microless.ui.home.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.fragments.profile.UserData;

/**
 * Reply of the user-detail call: {status, data:{user}}.
 */
public class UserProfileResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private UserData data;

    public String getStatus() {
        return status;
    }

    public UserData getData() {
        return data;
    }
}
