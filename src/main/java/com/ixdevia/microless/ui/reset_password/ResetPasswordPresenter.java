/*
 * Presenter contract that adds the reset-password request to the base presenter methods.
 */
package com.ixdevia.microless.ui.reset_password;

import com.ixdevia.microless.baseinterface.BasePresenter;

public interface ResetPasswordPresenter extends BasePresenter {

    void resetPassword(String userName);

}
