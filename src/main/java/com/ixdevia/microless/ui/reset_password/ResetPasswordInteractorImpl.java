/*
 * Sends the email with the current language id through the shared API client and maps the Retrofit
 * outcome onto the listener. A body goes to onSuccess, a null body, as with non-2xx replies, goes
 * to onError, and a transport or conversion failure goes to onFailur.
 */
package com.ixdevia.microless.ui.reset_password;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordInteractorImpl implements ResetPasswordInteractor {

    @Override
    public void resetPassword(String email, final ResetPasswordListener resetPasswordListener) {
        RestClient.getApiInterface().resetPassword(email,LocaleHelper.getLanguageId()).enqueue(new Callback<ResetPasswordResponse>() {
            @Override
            public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
                // The body is logged before it is checked, so an empty reply appears as null in
                // the log.
                CommonMethods.showInfoLogs("=response", "==reset password response" + response.body());
                if (response.body() != null)
                    resetPasswordListener.onSuccess(response.body());
                else
                    resetPasswordListener.onError();
            }

            @Override
            public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
                resetPasswordListener.onFailur(t);
            }
        });

    }
}
