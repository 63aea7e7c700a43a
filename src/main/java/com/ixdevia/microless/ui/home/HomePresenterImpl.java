/*
 * Mediates between the home screen view and HomeInteractorImpl: each request method forwards to
 * the interactor and maps its listener outcomes onto HomeView callbacks. The isViewAttached flag,
 * set by onAttach and cleared by onDetach, gates every view call, so onAttach must run before
 * requests if the view is to hear back, and results arriving after onDetach are dropped. Search,
 * logout and add-device wrap their call in showProgress and hideProgress, while autocomplete and
 * user detail show no progress.
 */
package com.ixdevia.microless.ui.home;

import com.google.gson.JsonObject;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.signin.model.AddDeviceRequest;

public class HomePresenterImpl implements HomePresenter{

    /**
     * Defaults to false, so a presenter that has never been attached updates no view.
     */
    boolean isViewAttached;
    private final HomeView homeView;
    private final HomeInteractor homeInteractor;

    public HomePresenterImpl(HomeView view) {
        homeView = view;
        // The presenter creates and owns its interactor; the view cannot supply a different one.
        homeInteractor = new HomeInteractorImpl();
    }

    @Override
    public void getAutoCompleteResult(String term) {
        homeInteractor.getAutoCompleteResult(term, new HomeInteractor.AutoCompleteListener() {
            @Override
            public void onSuccess(AutocompleteModel mModel) {
                // Checked when the result is delivered, not when the request starts, so detaching
                // while a request is in flight suppresses its result.
                if (isViewAttached) {
                    homeView.result_autoComplete(mModel);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    homeView.onError(msg);
                }
            }

            @Override
            public void onFailur(Throwable t) {

            }
        });
    }


    @Override
    public void getUserDetail(boolean isCallUserDetail) {
        homeInteractor.getUserDetail(new HomeInteractor.UserDetailListener() {
            @Override
            public void onSuccess(User user) {
                if (isViewAttached) {
                    homeView.result_userDetail(user);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    homeView.userDetailApiError(msg);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                // A transport failure goes through the same error callback as a server error,
                // carrying the Throwable's message, which may be null.
                if (isViewAttached) {
                    homeView.userDetailApiError(t.getMessage());
                }
            }
        });
    }


    @Override
    public void getSearchProducts(String term) {
        // If the view detaches after showProgress but before the response, the matching
        // hideProgress is skipped because the callbacks are gated too.
        if (isViewAttached) {
            homeView.showProgress();
        }
        homeInteractor.getSearchProducts(term, new HomeInteractor.SearchProductListener() {
            @Override
            public void onSuccess(Search response) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    homeView.result_SearchProduct(response);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    homeView.onError(msg);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                // A failure here only hides progress; no error text reaches the view.
                if (isViewAttached) {
                    homeView.hideProgress();
                }
            }
        });
    }

    @Override
    public void logout(String user_id, String merchant_id) {
        if (isViewAttached) {
            homeView.showProgress();
        }
        homeInteractor.logout(user_id, merchant_id, new HomeInteractor.LogoutListener() {
            @Override
            public void onSuccess(JsonObject loginResponse) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    homeView.result_logout(loginResponse);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    // Logout errors go to onLogoutError, not the shared onError used by search and
                    // autocomplete.
                    homeView.onLogoutError(msg);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    homeView.onLogoutError(t.getMessage());
                }
            }
        });
    }

    @Override
    public void addDeviceId(String DeviceId, AddDeviceRequest request) {
        if (isViewAttached) {
            homeView.showProgress();
        }
        homeInteractor.addDeviceId(DeviceId, request, new HomeInteractor.AddDeviceIdListener() {
            @Override
            public void onSuccess(JsonObject response) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    homeView.result_add_device_id(response);
                }
            }

            @Override
            public void onError(String msg) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    // The error message is not passed on, since onErrorAddDevice takes no
                    // arguments.
                    homeView.onErrorAddDevice();
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    homeView.hideProgress();
                    // Here the Throwable itself reaches the view, whereas the other failure paths
                    // pass only its message or nothing.
                    homeView.onFailur(t);
                }
            }
        });
    }

    @Override
    public void onAttach() {
        // Must be called before starting requests whose results the view needs.
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable error) {
        return 0;
    }


}
