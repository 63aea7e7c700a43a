/*
 * Posts the sign-up request through the shared Retrofit API, with the current language id, and
 * turns each reply into a single listener call.
 */
package com.ixdevia.microless.ui.signup;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignupNewResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpInteractorImpl implements SignUpInteractor {

    @Override
    public void signup(SignUpRequest signUpRequest, SignupListener signupListener) {
        Call<SignupNewResponse> call= RestClient.getApiInterface().signUp(signUpRequest, LocaleHelper.getLanguageId());
        call.enqueue(new Callback<SignupNewResponse>() {
            @Override
            public void onResponse(Call<SignupNewResponse> call, Response<SignupNewResponse> response) {
                CommonMethods.showInfoLogs("=response==","signup response=="+response.body());
                // Retrofit gives a null body for non-2xx HTTP codes, so those replies end at the
                // generic "signup failed" message below.
                if(response.body() != null) {
                    SignupNewResponse signUpResponse= response.body();
                    // Success requires both a success status and non-null data. Otherwise the
                    // first server error is reported, so errors ["A", "B"] yield only "A", and an
                    // empty or absent list falls back to "signup failed".
                    if(signUpResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && signUpResponse.getData() != null) {
                        signupListener.onSuccess(signUpResponse.getData());
                    }else if(signUpResponse.getErrors() != null && response.body().getErrors() .size()>0){
                        signupListener.onError(response.body().getErrors().get(0));
                    }else {
                        signupListener.onError("signup failed");
                    }
                }else {
                    signupListener.onError("signup failed");
                }
            }

            @Override
            public void onFailure(Call<SignupNewResponse> call, Throwable t) {
                // Network or conversion failures reach onFailur with the throwable itself rather
                // than a text message, and are then logged.
                signupListener.onFailur(t);
                CommonMethods.showErrorLogs("error","=="+t.getMessage());
            }

        });
    }
}
