/*
 * Callbacks the sign-up presenter uses for progress and for its success, error-message and failure
 * outcomes.
 */
package com.ixdevia.microless.ui.signup;

import com.ixdevia.microless.ui.signup.models.SignUpResponse;

public interface SignUpView {
    void resultSignupp(SignUpResponse signUpResponse);
    void signupError(String massage);
    void onFailur(Throwable throwable);
    void showProgress();
    void hideProgress();
}
