/*
 * Drives the sign-in screen. Each call hands its request to a SigninInteractorImpl that this
 * presenter creates itself, then routes that interactor's listener callbacks back to the
 * SigninView. A successful login whose response carries an access token is stored through
 * CommonMethods.saveAccessToken before the view is told about it. onAttach and onDetach toggle a
 * flag that the login and user-detail callbacks check, so results that arrive after onDetach are
 * dropped and never touch the view. The Facebook login path does not read that flag.
 */
package com.ixdevia.microless.ui.signin;

import android.content.Context;

import com.ixdevia.microless.ui.home.HomeInteractor;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.signin.model.FacebookLoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;

public class SigninPresenterImpl implements SigninPresenter{

    private final SigninView signinView;
    private final SigninInteractor signinInteractor;
    /**
     * Used only to store the access token after a successful login, either plain or through
     * Facebook.
     */
    private final Context context;
    /**
     * Starts false, so login shows no progress until onAttach has run. The interactor callbacks
     * read it, and they may fire long after the request was sent, including after onDetach.
     */
    private Boolean isViewAttached=false;
    public SigninPresenterImpl(SigninView signinView, Context context){
        this.signinView = signinView;
        this.signinInteractor = new SigninInteractorImpl();
        this.context = context;
    }
    @Override
    public void login(LoginRequest loginRequest) {
        if(isViewAttached) {
            signinView.showProgress();
        }
        signinInteractor.login(loginRequest, new SigninInteractor.LoginListener() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                if(isViewAttached) {
                    signinView.hideProgress();
                    // A response without an access token counts as an error. Nothing is saved, and
                    // the view gets onError instead of resultLogin.
                    if (loginResponse.getAccessToken() != null) {
                        // The token is saved before resultLogin is called, so it has already been
                        // handed off when the view reacts to the result.
                        CommonMethods.saveAccessToken(context,loginResponse);
                        signinView.resultLogin(loginResponse);
                    }else {
                        signinView.hideProgress();
                        signinView.onError();
                    }
                }
            }

            @Override
            public void loginError(String errorMsg) {
                if(isViewAttached) {
                    signinView.hideProgress();
                    signinView.loginError(errorMsg);
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                if(isViewAttached) {
                    signinView.hideProgress();
                    signinView.onFailur(throwable);
                }
            }

            @Override
            public void onError() {
                if(isViewAttached) {
                    signinView.hideProgress();
                    signinView.onError();
                }
            }
        });
    }

    @Override
    public void loginWithFacebook(FacebookLoginRequest facebookLoginRequest) {
        // Unlike login, this method shows progress and delivers every callback below to the view
        // whether or not it is attached.
        signinView.showProgress();
        signinInteractor.loginWithFacebook(facebookLoginRequest, new SigninInteractor.LoginListener() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                signinView.hideProgress();
                if (loginResponse.getAccessToken() != null) {
                    CommonMethods.saveAccessToken(context,loginResponse);
                    signinView.resultLogin(loginResponse);
                }else {
                    signinView.hideProgress();
                    signinView.onError();
                }
            }

            @Override
            public void loginError(String errorMsg) {
                signinView.hideProgress();
                signinView.loginError(errorMsg);
            }

            @Override
            public void onFailur(Throwable throwable) {
                signinView.hideProgress();
                signinView.onFailur(throwable);
            }

            @Override
            public void onError() {
                signinView.hideProgress();
                signinView.onError();
            }
        });
    }

    @Override
    public void getUserDetail(boolean showLoader) {
        // The loader is optional so a caller can refresh the user without it. Each callback still
        // calls hideProgress, but only while the view is attached.
        if(showLoader) {
            signinView.showProgress();
        }
        signinInteractor.getUserDetail(new HomeInteractor.UserDetailListener() {
            @Override
            public void onSuccess(User userDetail) {
                if (isViewAttached) {
                    signinView.hideProgress();
                    signinView.result_userDetail(userDetail);
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (isViewAttached) {
                    signinView.hideProgress();
                    signinView.userDetailApiError(errorMessage);
                }
            }

            @Override
            public void onFailur(Throwable throwable) {
                if (isViewAttached) {
                    signinView.hideProgress();
                    // Throwable.getMessage can be null, and in that case null is what the view
                    // receives as the error text.
                    signinView.userDetailApiError(throwable.getMessage());
                }
            }
        });
    }


    @Override
    public void onAttach() {
        isViewAttached=true;
    }

    @Override
    public void onDetach() {
        // The pending request is not cancelled. Only the attached-flag checks in the callbacks
        // above change, and they then skip the view.
        isViewAttached = false;

    }

    @Override
    public int parseThrowableMessage(Throwable throwableReason) {
        return 0;
    }


}
