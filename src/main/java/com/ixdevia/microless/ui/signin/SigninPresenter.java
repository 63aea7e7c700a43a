package com.ixdevia.microless.ui.signin;

import com.ixdevia.microless.baseinterface.BasePresenter;
import com.ixdevia.microless.ui.signin.model.FacebookLoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginRequest;

/**
 * Sign-in actions of the screen: email login, Facebook login and the user details that follow.
 */
public interface SigninPresenter extends BasePresenter {

    void login(LoginRequest loginRequest);

    void loginWithFacebook(FacebookLoginRequest facebookLoginRequest);

    /**
     * Loads the signed-in user's details. showLoader chooses whether the view shows progress
     * meanwhile.
     */
    void getUserDetail(boolean showLoader);

}
