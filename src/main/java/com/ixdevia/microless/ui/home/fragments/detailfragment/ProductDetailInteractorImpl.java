/*
 * Implements ProductDetailInteractor with Retrofit calls made through RestClient's API interface,
 * each sending the language id from LocaleHelper and enqueued to run asynchronously. Every method
 * returns at once, and its listener is called later from the Retrofit callback. onFailure always
 * maps to onFailur. onResponse mostly checks for a non-null body, then a status equal to
 * Constant.SUCCESS ignoring case, and then non-null data before calling onSuccess. The only state
 * is the shared path prefix, so the calls do not depend on each other and can run in any order.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.ReviewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProductResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistData;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import org.jetbrains.annotations.NotNull;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailInteractorImpl implements ProductDetailInteractor {

    /**
     * Base path for the product endpoints. The product id and a trailing slash are appended, as in
     * "/api-mobile/v2/product/" + "123" + "/".
     */
    private static final String API_GET_PRODISD = "/api-mobile/v2/product/";

    // Current zone offset in milliseconds, including daylight saving
    private String getTimeOffSet() {

        // getOffset includes daylight saving only while it is in effect at the current time.
        String offset = (String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis())));
        // The value is sent as a string in milliseconds: UTC+4 gives "14400000" (4 × 3600 × 1000),
        // and UTC+5:30 gives "19800000".
        return offset;
    }

    @Override
    public void getSimilarProduct(String productId, int productOffer, SimilarProductListerner similarProductListerner) {
        // Builds the URL from the product and offer: productId "123" with offer -1 gives
        // "/api-mobile/v2/product/123/", and with offer 7 gives
        // "/api-mobile/v2/product/123/?product_offer_id=7". Only this request also sends the
        // device time offset.
        Call<SimilarProductResponse> category = RestClient.getApiInterface().getSimilarProduct(
                productOffer!=-1?API_GET_PRODISD+productId+"/?product_offer_id="+productOffer
                        :API_GET_PRODISD+productId+"/",
                getTimeOffSet(), LocaleHelper.getLanguageId());
        // enqueue returns immediately; the listener is called only once the response or failure
        // arrives.
        category.enqueue(new Callback<SimilarProductResponse>() {
            @Override
            public void onResponse(@NotNull Call<SimilarProductResponse> call, @NotNull Response<SimilarProductResponse> response) {
                // Logs the body before any check, so a null body is logged as "null".
                CommonMethods.showInfoLogs("====", " similar product response" + response.body());
                if (response.body() != null) {
                    SimilarProductResponse mResponse = response.body();
                    // A non-success status or missing data is reported through onError.
                    if ((mResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) && (mResponse.getData()!=null)) {
                        similarProductListerner.onSuccess(mResponse.getData(),mResponse.getExtras());
                    } else {
                        similarProductListerner.onError();
                    }
                } else {
                    similarProductListerner.onError();
                }
            }

            @Override
            public void onFailure(@NotNull Call<SimilarProductResponse> call, @NotNull Throwable t) {
                // Reached when the request could not complete, for example with no network or a
                // response that could not be converted, and the Throwable is passed on unchanged.
                similarProductListerner.onFailur(t);
            }
        });
    }

    @Override
    public void getReview(String productId, ProductReviewListerner productReviewListerner) {
        // Reviews live under the same product path, for example
        // "/api-mobile/v2/product/123/reviews/", and unlike the similar-product request no time
        // offset is sent.
        Call<ReviewResponse> category = RestClient.getApiInterface().getProductReview(API_GET_PRODISD+productId+"/reviews/",
                LocaleHelper.getLanguageId());
        category.enqueue(new Callback<ReviewResponse>() {
            @Override
            public void onResponse(@NotNull Call<ReviewResponse> call, @NotNull Response<ReviewResponse> response) {
                CommonMethods.showInfoLogs("====", " review product response" + response.body());
                // A null body, a non-success status or null data is reported through onError.
                if (response.body() != null) {
                    ReviewResponse mResponse = response.body();
                    if ((mResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) && (mResponse.getData()!=null)) {
                        // Only the reviews list inside data is handed on, not the whole data
                        // object.
                        productReviewListerner.onSuccess(mResponse.getData().getReviews());
                    } else {
                        productReviewListerner.onError();
                    }
                } else {
                    productReviewListerner.onError();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ReviewResponse> call, @NotNull Throwable t) {
                productReviewListerner.onFailur(t);
            }
        });
    }

    @Override
    public void addToWishlist(WishlistRequest wishlistRequest, WishlistListerner wishlistListerner) {
        // The wishlist request object is sent as the request body together with the language id.
        Call<GetWishlistResponse> category = RestClient.getApiInterface().addToWishlist(
                wishlistRequest, LocaleHelper.getLanguageId()
        );
        category.enqueue(new Callback<GetWishlistResponse>() {
            @Override
            public void onResponse(@NotNull Call<GetWishlistResponse> call, @NotNull Response<GetWishlistResponse> response) {
                CommonMethods.showErrorLogs("====", " wishlist response" + response.body());
                if (response.body() != null) {
                    GetWishlistResponse mResponse = response.body();
                    // As above, a body with a failed status is reported through onError.
                    if ((mResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) && (mResponse.getData() != null)) {

                        GetWishlistData data = mResponse.getData();
                        // On success the listener gets the wishlist data from the response rather
                        // than the request that was sent.
                        wishlistListerner.onSuccess(data);
                    } else {
                        wishlistListerner.onError();
                    }
                } else {
                    wishlistListerner.onError();
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetWishlistResponse> call, @NotNull Throwable t) {
                wishlistListerner.onFailur(t);
            }
        });
    }

    @Override
    public void notifyMe(NotifyMeRequest notifyMeRequest, NotifyListerner notifyListerner) {
        Call<NotifyMeResponse> category = RestClient.getApiInterface().notifyMe(
                notifyMeRequest, LocaleHelper.getLanguageId()
        );
        category.enqueue(new Callback<NotifyMeResponse>() {
            @Override
            public void onResponse(@NotNull Call<NotifyMeResponse> call, @NotNull Response<NotifyMeResponse> response) {
                CommonMethods.showErrorLogs("====", " notifyMe response" + response.body());
                // The body is forwarded as is, with no status or null check, so this method never
                // calls onError and the listener receives null when there is no body.
                notifyListerner.onSuccess(response.body());
            }

            @Override
            public void onFailure(@NotNull Call<NotifyMeResponse> call, @NotNull Throwable t) {
                notifyListerner.onFailur(t);
            }
        });
    }

    @Override
    public void addToCart(AddToCartRequest addToCartRequest, AddToCartListerner addToCartListerner) {
        // The add-to-cart request is sent as the body, and a successful response is unwrapped to
        // the Cart inside CartNewResponse.
        Call<CartNewResponse> category = RestClient.getApiInterface().addToCart(
                addToCartRequest, LocaleHelper.getLanguageId()
        );
        category.enqueue(new Callback<CartNewResponse>() {
            @Override
            public void onResponse(@NotNull Call<CartNewResponse> call, @NotNull Response<CartNewResponse> response) {
                CommonMethods.showErrorLogs("====", " addTocart  response" + response.body());
                if (response.body() != null) {
                    CartNewResponse mResponse = response.body();
                    if ((mResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) ) {
                        if (mResponse.getData() != null){
                        Cart data = mResponse.getData();
                        addToCartListerner.onSuccess(data);}
                    }else {
                        addToCartListerner.onError();
                    }
                } else {
                    // A missing body, for example from a response that could not be read into
                    // CartNewResponse, goes to onError rather than onFailur.
                    addToCartListerner.onError();
                }
            }

            @Override
            public void onFailure(@NotNull Call<CartNewResponse> call, @NotNull Throwable t) {
                // Transport errors go to onFailur with the original Throwable, as in the other
                // requests.
                addToCartListerner.onFailur(t);
            }
        });
    }
}
