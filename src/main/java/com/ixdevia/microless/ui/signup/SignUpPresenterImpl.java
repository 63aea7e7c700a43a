/*
 * Connects the sign-up screen to a SignUpInteractorImpl that it creates itself. signup shows
 * progress and forwards the request. On each listener outcome it hides progress before passing the
 * response, the error message or the throwable to the view.
 */
package com.ixdevia.microless.ui.signup;

import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignUpResponse;

public class SignUpPresenterImpl implements SignUpPresenter {

    private final SignUpView signUpView;
    private final SignUpInteractor signUpInteractor;

    public SignUpPresenterImpl(SignUpView signUpView){
        this.signUpView=signUpView;
        this.signUpInteractor=new SignUpInteractorImpl();
    }
    @Override
    public void signup(SignUpRequest signUpRequest) {
        // There is no attach check here, so the view receives the result whenever the request
        // completes.
        signUpView.showProgress();
        signUpInteractor.signup(signUpRequest, new SignUpInteractor.SignupListener() {
            @Override
            public void onSuccess(SignUpResponse signUpResponse) {
                signUpView.hideProgress();
                signUpView.resultSignupp(signUpResponse);
            }

            @Override
            public void onError(String message) {
                signUpView.hideProgress();
                signUpView.signupError(message);
            }

            @Override
            public void onFailur(Throwable throwable) {
                signUpView.hideProgress();
                signUpView.onFailur(throwable);
            }
        });
    }
}
