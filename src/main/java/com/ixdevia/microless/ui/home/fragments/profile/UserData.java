/*
 * Holds the user object Gson parses from a profile reply's data; it has only a getter, so parsing
 * alone fills it.
 */
package com.ixdevia.microless.ui.home.fragments.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixdevia.microless.ui.home.models.User;

/**
 * The data of a profile reply: {user}.
 */
public class UserData {

    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
