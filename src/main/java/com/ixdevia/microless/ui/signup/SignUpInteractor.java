/*
 * Contract for sending a sign-up request asynchronously. Its listener separates a successful
 * response, a server error message and a transport failure.
 */
package com.ixdevia.microless.ui.signup;

import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignUpResponse;

public interface SignUpInteractor {
    void signup(SignUpRequest signUpRequest, SignupListener signupListener);
    interface SignupListener {
        void onSuccess(SignUpResponse signUpResponse);
        void onError(String message);
        void onFailur(Throwable throwable);

    }
}
