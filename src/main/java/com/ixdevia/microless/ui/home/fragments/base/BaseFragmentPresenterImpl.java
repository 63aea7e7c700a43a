/*
 * Sits between a BaseFragmentView and its own BaseFragmentInteractorImpl. Each request shows
 * progress on the view and starts the matching network call. On any outcome it hides progress
 * before forwarding the result or error. The view reference is held for the presenter's lifetime,
 * so callbacks that arrive later still reach it.
 */
package com.ixdevia.microless.ui.home.fragments.base;

import com.ixdevia.microless.ui.add_address.AddAddressInteractor;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.select_address.models.AddressModel;

import java.util.List;

public class BaseFragmentPresenterImpl implements BaseFragmentPresenter{


    private final BaseFragmentView baseFragmentView;
    private final BaseFragmentInteractor baseFragmentInteractor;

    public BaseFragmentPresenterImpl(BaseFragmentView baseFragmentView){

        this.baseFragmentView = baseFragmentView;

        // Created here rather than passed in, so every presenter gets its own interactor.
        this.baseFragmentInteractor = new BaseFragmentInteractorImpl();
    }

    @Override
    public void getAddresses(String accessToken) {

        // Shown before the call is enqueued, so the hideProgress in each callback always comes
        // after it.
        baseFragmentView.showProgress();

        baseFragmentInteractor.getAddresses(accessToken, new BaseFragmentInteractor.AddressesListener() {
            @Override
            public void onSuccess(AddressModel response) {

                baseFragmentView.hideProgress();

                // A null model is handled like a server error, so the view never receives a null
                // AddressModel.
                if (response != null) {

                    baseFragmentView.resultAddresses(response);

                } else {

                    baseFragmentView.onError();
                }
            }

            @Override
            public void onError() {

                baseFragmentView.hideProgress();
                baseFragmentView.onError();
            }

            @Override
            public void onFailur(Throwable t) {

                baseFragmentView.hideProgress();
                baseFragmentView.onFailur(t);

            }
        });

    }

    @Override
    public void getCartForGuest(CartRequestForGuest cartActionRequest){

        baseFragmentView.showProgress();

        baseFragmentInteractor.getCartForGuest(cartActionRequest, new BaseFragmentInteractor.GetCartItemsListener() {
            @Override
            public void onSuccess(Cart response) {

                baseFragmentView.hideProgress();
                // The cart is forwarded without a null check; the interactor calls onSuccess only
                // with non-null data.
                baseFragmentView.result_getCart(response);
            }

            @Override
            public void onError() {

                // Progress is hidden before the error is reported.
                baseFragmentView.hideProgress();
                baseFragmentView.onError();
            }

            @Override
            public void onFailur(Throwable e) {

                // Only progress is hidden here; the view's onFailur is not called for cart
                // failures.
                baseFragmentView.hideProgress();
            }
        });
    }

    @Override
    public void getCountries() {

        baseFragmentView.showProgress();

        baseFragmentInteractor.getCountries(new AddAddressInteractor.CountriesListener() {
            @Override
            public void onSuccess(List<Country> res, Extras extras) {

                baseFragmentView.hideProgress();
                // Both values go to the view unchanged; BaseFragment caches only the list.
                baseFragmentView.result_countries(res, extras);

            }

            @Override
            public void onError() {

                baseFragmentView.hideProgress();
                baseFragmentView.onError();


            }

            @Override
            public void onFailur(Throwable t) {

                baseFragmentView.hideProgress();
                baseFragmentView.onFailur(t);

            }
        });
    }


}
