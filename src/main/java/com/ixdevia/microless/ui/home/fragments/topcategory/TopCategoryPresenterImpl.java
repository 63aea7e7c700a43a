/*
 * Connects a TopCategoryView to its own TopCategoryInteractorImpl: each request shows progress,
 * passes its arguments to the interactor and relays the listener's outcome to the view. The
 * isViewAttached flag is false until onAttach and cleared again by onDetach. It gates the progress
 * call and the onSuccess and onFailur relays, so those results are dropped after detaching, but
 * onError reaches the view whether or not it is attached. The category searches report through
 * resultTopCategoryProduct and tag failures SEARCH_TOP_CATEGORY, while the three search-map calls
 * report through resultSearchProduct and tag failures SEARCH_AUTOCOMPLETE.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory;

import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.HashMap;

public class TopCategoryPresenterImpl implements TopCategoryPresenter {
    private final TopCategoryView topCategoryView;
    private final TopCategoryInteractor topCategoryInteractor;
    /**
     * Starts false, so a presenter used before onAttach shows no progress and delivers no success
     * or failure to the view.
     */
    boolean isViewAttached;

    /**
     * Package-private, so only code in this package can build one, and each presenter creates its
     * own interactor.
     */
    TopCategoryPresenterImpl(TopCategoryView topCategoryView) {
        this.topCategoryView = topCategoryView;
        topCategoryInteractor = new TopCategoryInteractorImpl();
    }

    @Override
    public void SearchProductTopCategory(int category_id, int page, String sortBy, int min_price, String sortOrder, String max_price) {
        if (isViewAttached) {
            topCategoryView.showProgress();
        }

        topCategoryInteractor.SearchProductTopCategory(category_id, page, sortBy, min_price, sortOrder, max_price, new TopCategoryInteractor.SearchListerner() {
            @Override
            public void onSuccess(Search searchResponse) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.resultTopCategoryProduct(searchResponse);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.onFailur(t, Constant.ApiFailur.SEARCH_TOP_CATEGORY);
                }
            }

            // There is no attachment check here: hideProgress and onError are called on the view
            // even after onDetach.
            @Override
            public void onError() {
                topCategoryView.hideProgress();
                topCategoryView.onError();
            }
        });
    }

    @Override
    public void SearchProductTopCategorySortByPrice(int category_id, int page, String sortOrder, String priceTo, int min_price, String max_price, String product) {
        if (isViewAttached) {
            topCategoryView.showProgress();
        }

        topCategoryInteractor.SearchProductTopCategorySortByPrice(category_id, page, sortOrder, priceTo, min_price, max_price, product, new TopCategoryInteractor.SearchListerner() {
            @Override
            public void onSuccess(Search searchResponse) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.resultTopCategoryProduct(searchResponse);
                }

            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.onFailur(t, Constant.ApiFailur.SEARCH_TOP_CATEGORY);
                }
            }

            @Override
            public void onError() {
                topCategoryView.hideProgress();
                topCategoryView.onError();
            }
        });
    }

    @Override
    public void SortSearchedProduct(String productName, String sortBy, int page, HashMap<String, Object> searchMap) {
        if (isViewAttached) {
            topCategoryView.showProgress();
        }

        // The caller's map goes to CommonMethods.convertMapDoubleValueToInt and is then sent as it
        // is afterwards; any return value is not used.
        CommonMethods.convertMapDoubleValueToInt(searchMap);
        topCategoryInteractor.SortSearchedProduct(productName, sortBy, page, searchMap, new TopCategoryInteractor.SearchListerner() {
            @Override
            public void onSuccess(Search searchResponse) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.resultSearchProduct(searchResponse);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    // Failures from the search-map calls are tagged SEARCH_AUTOCOMPLETE, which
                    // lets the view tell them apart from category-search failures.
                    topCategoryView.onFailur(t, Constant.ApiFailur.SEARCH_AUTOCOMPLETE);
                }
            }

            @Override
            public void onError() {
                topCategoryView.hideProgress();
                topCategoryView.onError();
            }
        });
    }


    @Override
    public void SortSearchedProductSortByPrice(String priceFrom, String priceTo, String sortOrder, int page, HashMap<String, Object> searchMap) {
        if (isViewAttached) {
            topCategoryView.showProgress();
        }

        CommonMethods.convertMapDoubleValueToInt(searchMap);
        topCategoryInteractor.SortSearchedProductSortByPrice(priceFrom, priceTo, sortOrder, page, searchMap, new TopCategoryInteractor.SearchListerner() {
            @Override
            public void onSuccess(Search searchResponse) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.resultSearchProduct(searchResponse);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.onFailur(t, Constant.ApiFailur.SEARCH_AUTOCOMPLETE);
                }
            }

            @Override
            public void onError() {
                topCategoryView.hideProgress();
                topCategoryView.onError();
            }
        });

    }

    @Override
    public void getProductsByHaspMap(HashMap<String, Object> searchMap) {
        if (isViewAttached) {
            topCategoryView.showProgress();
        }

        // The same map step as in the sort calls; the interactor then adds time_zone_offset to
        // this same map.
        CommonMethods.convertMapDoubleValueToInt(searchMap);
        topCategoryInteractor.getProductsByHashMap(searchMap, new TopCategoryInteractor.SearchListerner() {
            @Override
            public void onSuccess(Search searchResponse) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.resultSearchProduct(searchResponse);
                }
            }

            @Override
            public void onFailur(Throwable t) {
                if (isViewAttached) {
                    topCategoryView.hideProgress();
                    topCategoryView.onFailur(t, Constant.ApiFailur.SEARCH_AUTOCOMPLETE);
                }
            }

            @Override
            public void onError() {
                topCategoryView.hideProgress();
                topCategoryView.onError();
            }
        });

    }

    /**
     * This has to be called before a request for its progress, success or failure to reach the
     * view.
     */
    @Override
    public void onAttach() {
        isViewAttached = true;
    }

    @Override
    public void onDetach() {
        isViewAttached = false;
    }

    @Override
    public int parseThrowableMessage(Throwable throwable) {
        return 0;
    }
}
