package com.ixdevia.microless.ui.signin;

import com.ixdevia.microless.ui.home.HomeInteractor;
import com.ixdevia.microless.ui.signin.model.FacebookLoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;

/**
 * Network calls of the sign-in screen; each reports back through exactly one listener method.
 */
public interface SigninInteractor {

    /**
     * loginError carries the server's message, onError means no usable body came back, onFailur
     * means the request itself failed.
     */
    interface LoginListener {
        /**
         * Receives the object holding the tokens. For email login this can be the envelope itself
         * when the reply had no data, so read the token fields, not status.
         */
        void onSuccess(LoginResponse loginResponse);

        void loginError(String errorMsg);

        void onFailur(Throwable throwable);

        void onError();
    }

    void login(LoginRequest loginRequest, LoginListener loginListener);

    void loginWithFacebook(FacebookLoginRequest facebookLoginRequest, LoginListener loginListener);

    /**
     * Reports through HomeInteractor's listener, never through a LoginListener.
     */
    void getUserDetail(HomeInteractor.UserDetailListener listener);

}
