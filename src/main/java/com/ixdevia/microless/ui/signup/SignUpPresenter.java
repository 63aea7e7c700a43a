/*
 * Entry point the sign-up screen calls once validation and the cart call have succeeded.
 */
package com.ixdevia.microless.ui.signup;

import com.ixdevia.microless.ui.signup.models.SignUpRequest;

public interface SignUpPresenter {
    void signup(SignUpRequest signUpRequest);
}
