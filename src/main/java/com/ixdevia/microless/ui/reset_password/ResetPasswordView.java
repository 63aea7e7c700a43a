/*
 * Callbacks the reset presenter uses: progress control, a success message, a server error message,
 * a thrown failure and an empty reply.
 */
package com.ixdevia.microless.ui.reset_password;

public interface ResetPasswordView {

    void showProgress();

    void hideProgress();

    void resultResetPassword(String success);

    void resultResetPasswordError(String error);

    void onFailur(Throwable e);

    void onError();
}
