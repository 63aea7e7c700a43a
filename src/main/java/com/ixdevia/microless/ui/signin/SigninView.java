/*
 * Callbacks the sign-in presenter uses to report progress, login tokens, user details and its
 * error and failure paths to the screen.
 */
package com.ixdevia.microless.ui.signin;

import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.signin.model.LoginResponse;

public interface SigninView {
    void resultLogin(LoginResponse loginResponse);
    void loginError(String massage);
    void result_userDetail(User userDetail);
    void onFailur(Throwable throwable);
    void userDetailApiError(String massage);
    void onError();
    void showProgress();
    void hideProgress();
}
