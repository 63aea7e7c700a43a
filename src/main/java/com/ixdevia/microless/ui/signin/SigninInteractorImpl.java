/*
 * Each method enqueues an asynchronous Retrofit call on the shared API interface, tagged with the
 * app's language id, and maps the outcome onto the LoginListener. Email and Facebook login follow
 * one rule: no body gives onError, a "success" status gives onSuccess with the token set, any
 * other status goes to reportErrors, and a failed request gives onFailur. getUserDetail keeps no
 * state here and hands the listener to the home interactor.
 */
package com.ixdevia.microless.ui.signin;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.HomeInteractor;
import com.ixdevia.microless.ui.home.HomeInteractorImpl;
import com.ixdevia.microless.ui.signin.model.FacebookLoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginNewResponse;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the sign-in HTTP responses into listener callbacks: the tokens on success, the server's
 * first error message otherwise.
 */
public class SigninInteractorImpl implements SigninInteractor {

    @Override
    public void login(LoginRequest loginRequest, LoginListener loginListener) {
        // getLanguageId() is null while no language is stored, and that null is passed on to the
        // API call as it is.
        RestClient.getApiInterface().login(loginRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // String concatenation turns a null body into "null", so this log line is reached
                // before the null check without throwing.
                CommonMethods.showInfoLogs("=response==", "login response==" + response.body());
                LoginResponse loginResponse = response.body();
                // Retrofit leaves body() null for non-2xx replies, so an HTTP error status lands
                // in onError, not loginError, even if the server sent messages.
                if (loginResponse == null) {
                    loginListener.onError();
                } else if (Constant.SUCCESS.equalsIgnoreCase(loginResponse.getStatus())) {
                    // The reply is an envelope whose data holds the tokens; if data is absent the
                    // envelope itself is passed on. Example:
                    // {"status":"SUCCESS","data":{"access_token":"a"}} matches ignoring case and
                    // calls onSuccess(data).
                    loginListener.onSuccess(loginResponse.getData() != null ? loginResponse.getData() : loginResponse);
                } else {
                    // Any status other than "success", including a null status, is treated as a
                    // failed login.
                    reportErrors(loginResponse.getErrors(), loginListener);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                loginListener.onFailur(t);
            }
        });
    }

    @Override
    public void loginWithFacebook(FacebookLoginRequest facebookLoginRequest, LoginListener loginListener) {
        // The Facebook reply is parsed into LoginNewResponse, whose data is the same LoginResponse
        // type the email login delivers.
        RestClient.getApiInterface().loginWithFacebook(facebookLoginRequest, LocaleHelper.getLanguageId()).enqueue(new Callback<LoginNewResponse>() {
            @Override
            public void onResponse(Call<LoginNewResponse> call, Response<LoginNewResponse> response) {
                LoginNewResponse loginResponse = response.body();
                if (loginResponse == null) {
                    loginListener.onError();
                } else if (Constant.SUCCESS.equalsIgnoreCase(loginResponse.getStatus()) && loginResponse.getData() != null) {
                    loginListener.onSuccess(loginResponse.getData());
                } else {
                    reportErrors(loginResponse.getErrors(), loginListener);
                }
            }

            @Override
            public void onFailure(Call<LoginNewResponse> call, Throwable t) {
                loginListener.onFailur(t);
            }
        });
    }

    @Override
    public void getUserDetail(HomeInteractor.UserDetailListener listener) {
        // A new HomeInteractorImpl is made on each call.
        new HomeInteractorImpl().getUserDetail(listener);
    }

    /**
     * Only the first message is shown. Example: errors ["Invalid password", "Try again"] calls
     * loginError("Invalid password"); a null or empty list calls onError.
     */
    private void reportErrors(List<String> errors, LoginListener loginListener) {
        if (errors != null && !errors.isEmpty()) {
            loginListener.loginError(errors.get(0));
        } else {
            loginListener.onError();
        }
    }
}
