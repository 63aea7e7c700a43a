/*
 * Connects the reset screen to ResetPasswordInteractorImpl, showing progress before the request
 * and hiding it first in each callback. A reply whose status is ok, ignoring case, delivers its
 * message as success. Otherwise the first entry of the error list, if there is one, is shown as
 * the error.
 */
package com.ixdevia.microless.ui.reset_password;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter {


    private final ResetPasswordView resetPasswordView;
    private final ResetPasswordInteractor registrationInteractor;


    public ResetPasswordPresenterImpl(ResetPasswordView RegistrationView) {
        this.resetPasswordView = RegistrationView;
        this.registrationInteractor = new ResetPasswordInteractorImpl();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void resetPassword(String userName) {
        resetPasswordView.showProgress();
        registrationInteractor.resetPassword(userName, new ResetPasswordInteractor.ResetPasswordListener() {
            @Override
            public void onSuccess(ResetPasswordResponse response) {
                resetPasswordView.hideProgress();
                if (response != null && response.getStatus().equalsIgnoreCase("ok")) {
                    resetPasswordView.resultResetPassword(response.getMsg());
                } else {
                    // When the status is not ok and the error list is null or empty, the view only
                    // sees progress hidden, with no dialog or toast.
                    if (response.getErrors() != null && response.getErrors().size() > 0) {
                        resetPasswordView.resultResetPasswordError(response.getErrors().get(0));
                    }
                }

            }

            @Override
            public void onError() {
                resetPasswordView.hideProgress();
                resetPasswordView.onError();

            }

            @Override
            public void onFailur(Throwable e) {
                resetPasswordView.hideProgress();
                resetPasswordView.onFailur(e);
            }
        });
    }

    @Override
    public int parseThrowableMessage(Throwable e) {
        return 0;
    }
}
