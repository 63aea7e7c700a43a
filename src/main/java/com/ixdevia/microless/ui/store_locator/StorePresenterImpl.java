/*
 * Connects StoreView to StoreInteractor. getStoreList shows progress and starts the asynchronous
 * fetch. Each listener callback hides progress before passing its outcome to the view, so the
 * dialog closes on success, error and failure alike. The lifecycle hooks do nothing, and
 * parseThrowableMessage always returns 0.
 */
package com.ixdevia.microless.ui.store_locator;

import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.List;

public class StorePresenterImpl implements StorePresenter {
    private final StoreView storeView;
    private final StoreInteractor storeInteractor;


    public StorePresenterImpl(StoreView storeView) {
        this.storeView = storeView;
        // Each presenter builds its own interactor, so no request state is shared between screens.
        this.storeInteractor = new StoreInteractorImpl();
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public int parseThrowableMessage(Throwable t) {
        return 0;
    }

    @Override
    public void getStoreList() {
        storeView.showProgress();

        storeInteractor.getStoreList(new StoreInteractor.StoreListListener() {
            @Override
            public void onSuccess(List<Store> storelist, Extras extras) {
                // Progress is hidden before the list arrives, so the view updates its adapter with
                // the dialog already closed.
                storeView.hideProgress();
                storeView.result_StoreList(storelist, extras);
            }

            @Override
            public void onFailur(Throwable t) {
                storeView.hideProgress();
                storeView.onFailur(t);
            }

            @Override
            public void onError(String errorMsg) {
                storeView.hideProgress();
                storeView.onError(errorMsg);
            }
        });
    }
}
