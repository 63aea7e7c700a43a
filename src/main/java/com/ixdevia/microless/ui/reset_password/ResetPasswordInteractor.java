/*
 * Contract for the asynchronous reset-password call, which reports a parsed reply, an empty reply
 * or a thrown failure to its listener.
 */
package com.ixdevia.microless.ui.reset_password;

public interface ResetPasswordInteractor {

    interface ResetPasswordListener {

        void onSuccess(ResetPasswordResponse response);

        void onError();

        void onFailur(Throwable e);
    }

    void resetPassword(String email, ResetPasswordListener resetPasswordListener);

}
