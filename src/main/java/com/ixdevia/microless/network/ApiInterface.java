/*
 * Declares the HTTP endpoints of the shop backend (home, search, cart, wishlist, addresses,
 * orders, checkout and payment) as a Retrofit interface whose implementation Retrofit generates at
 * run time; each method returns a Call that the caller executes or enqueues. Most methods carry a
 * __language_id query parameter, and AuthInterceptor, when installed on the client, adds address,
 * country, city, currency and authorization to each request. Paths starting with a slash resolve
 * against the root of the base URL's host, while @Url methods take a URL supplied at call time,
 * such as a next-page link. Several methods share one endpoint and differ only in the parameters
 * they send.
 */
package com.ixdevia.microless.network;

import com.google.gson.JsonObject;
import com.ixdevia.microless.ui.add_address.AreaResponse;
import com.ixdevia.microless.ui.add_address.CitiesResponse;
import com.ixdevia.microless.ui.add_address.CountriesResponse;
import com.ixdevia.microless.ui.add_address.GetAddressesResponse;
import com.ixdevia.microless.ui.checkout.models.NotifyPayfortTransactionResponse;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionNewResponse;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderNewResponse;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.models.UpdateCheckoutAmountResponse;
import com.ixdevia.microless.ui.country.model.SitesResponse;
import com.ixdevia.microless.ui.currency.CurrenciesResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.ApplyCouponResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartLoadProductModel;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.ReviewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProductResponse;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.OrderHistoryDetailNewResponse;
import com.ixdevia.microless.ui.home.fragments.orders.models.OrderHistoryResponse;
import com.ixdevia.microless.ui.home.fragments.product_offer.models.ProductOfferNewResponse;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.SearchResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.ui.home.models.AutocompleteResponse;
import com.ixdevia.microless.ui.home.models.UserProfileResponse;
import com.ixdevia.microless.ui.home.write_review.models.ReviewRequest;
import com.ixdevia.microless.ui.home.write_review.models.UploadImageNewResponse;
import com.ixdevia.microless.ui.home.write_review.models.WriteReviewNewResponse;
import com.ixdevia.microless.ui.pay_fort.GetTokenRequest;
import com.ixdevia.microless.ui.pay_fort.GetTokenResponse;
import com.ixdevia.microless.ui.pay_fort.PayFortData;
import com.ixdevia.microless.ui.reset_password.ResetPasswordResponse;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressResponse;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionRequest;
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionsNewResponse;
import com.ixdevia.microless.ui.signin.model.AddDeviceRequest;
import com.ixdevia.microless.ui.signin.model.FacebookLoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginNewResponse;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignupNewResponse;
import com.ixdevia.microless.ui.store_locator.models.StoreResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * Returns the raw JSON tree, so the caller parses the response itself.
     */
    @GET("/api-mobile/v2/home/")
    Call<JsonObject> getHomeScreenData(@Query("time_zone_offset") String timeZoneOffset,
                                       @Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/search/")
    Call<SearchResponse> getSearchProduct(@Query("query") String query,
                                          @Query("time_zone_offset") String timeZoneOffset,
                                          @Query("__language_id") Integer languageId
    );

    @GET("/api-mobile/v2/search/")
    Call<SearchResponse> searchProductByCategory(@Query("query") String query,
                                                 @Query("time_zone_offset") String timeZoneOffset,
                                                 @Query("category_id") Integer category_id,
                                                 @Query("discount") Integer discount,
                                                 @Query("order_by") String orderBy,
                                                 @Query("page") Integer page,
                                                 @Query("filter_value_id") String filter_value_id,
                                                 @Query("brand_id") String brandId,
                                                 @Query("__language_id") Integer languageId
    );

    /**
     * Unlike searchProductByCategory, this sends an order parameter and no query parameter.
     */
    @GET("/api-mobile/v2/search/")
    Call<SearchResponse> searchProductByCategorySortByPrice(@Query("category_id") Integer category_id,
                                                            @Query("time_zone_offset") String timeZoneOffset,
                                                            @Query("discount") Integer discount,
                                                            @Query("order_by") String orderBy,
                                                            @Query("order") String order, //ASC,DESC
                                                            @Query("page") Integer page,
                                                            @Query("filter_value_id") String filter_value_id,
                                                            @Query("brand_id") String brandId,
                                                            @Query("__language_id") Integer languageId);

    /**
     * Each map entry becomes a query parameter through its value's toString; Retrofit throws when
     * the map holds a null key or value as the request is built.
     */
    @GET("/api-mobile/v2/search/")
    Call<SearchResponse> searchProductByQueryMap(@QueryMap Map<String, Object> params,
                                                 @Query("__language_id") Integer languageId);

    //for getting product by filter
    @GET("/api-mobile/v2/search/")
    Call<SearchResponse> sortSearchProduct(@Query("query") String query,
                                           @Query("time_zone_offset") String timeZoneOffset,
                                           @Query("order_by") String orderBy,
                                           @Query("page") Integer page,
                                           @QueryMap HashMap<String, Object> params,
                                           @Query("__language_id") Integer languageId);

    /**
     * Parameters are appended in declaration order, so the map's entries come after page and
     * before __language_id, and a key repeated in the map adds a second value instead of replacing
     * the fixed one.
     */
    @GET("/api-mobile/v2/search/")
    Call<SearchResponse> sortSearchProductByPrice(@Query("query") String query,
                                                  @Query("order_by") String orderBy,
                                                  @Query("time_zone_offset") String timeZoneOffset,
                                                  @Query("order") String order,//ASC,DESC
                                                  @Query("page") Integer page,
                                                  @QueryMap Map<String, Object> params,
                                                  @Query("__language_id") Integer languageId);

    //this api also use for next page of product view
    @GET
    Call<SimilarProductResponse> getSimilarProduct(@Url String Url,
                                                   @Query("time_zone_offset") String timeZoneOffset,
                                                   @Query("__language_id") Integer languageId);

    //this api also use for next page of product review
    @GET
    Call<ReviewResponse> getProductReview(@Url String url,
                                          @Query("__language_id") Integer languageId);

    /**
     * This endpoint takes the text as q, not query.
     */
    @GET("/api-mobile/v2/autocomplete/")
    Call<AutocompleteResponse> getAutoCompleteResult(@Query("q") String query,
                                                     @Query("__language_id") Integer languageId);

    /**
     * Form encoding puts email in the request body, while __language_id stays in the URL.
     */
    @FormUrlEncoded
    @POST("/api-mobile/v2/account/password-reset/")
    Call<ResetPasswordResponse> resetPassword(@Field("email") String email,
                                              @Query("__language_id") Integer languageId);


    @GET("/api-mobile/v2/user/")
    Call<UserProfileResponse> getUserDetail(@Query("__language_id") Integer languageId);

    /**
     * The request object is written into the body by the converter configured on the Retrofit
     * instance.
     */
    @POST("/api-mobile/v2/account/login/")
    Call<LoginResponse> login(@Body LoginRequest body,
                              @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/account/register/")
    Call<SignupNewResponse> signUp(@Body SignUpRequest body,
                                   @Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/stores/")
    Call<StoreResponse> getStoreList(@Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/currencies/")
    Call<CurrenciesResponse> getCurrencies(@Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/countries/")
    Call<CountriesResponse> getCountries(@Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/sites/")
    Call<SitesResponse> getSites(@Query("__language_id") Integer languageId);

    /**
     * url supplies the endpoint; page is a primitive int and so is always sent, while null strings
     * drop out.
     */
    @GET
    Call<CitiesResponse> getCities(@Url String url, @Query("country_code") String country_code,
                                   @Query("query") String query, @Query("page") int page,
                                   @Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/areas/")
    Call<AreaResponse> getAreas(@Query("country_code") String country_code,
                                @Query("city") String city,
                                @Query("__language_id") Integer languageId);

    /**
     * Returns raw JSON; an overload with country, city and delivery method posts to a different
     * path and returns a typed response.
     */
    @GET("/api-mobile/v2/user/payment-options/")
    Call<JsonObject> getPaymentOptions(@Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/cart/")
    Call<CartNewResponse> getCart(@Query("time_zone_offset") String timeZoneOffset,
                                  @Query("__language_id") Integer languageId);

    /**
     * Adding uses POST and updating uses PUT on the same path with the same request type.
     */
    @POST("/api-mobile/v2/cart/")
    Call<CartNewResponse> addToCart(@Body AddToCartRequest body,
                                    @Query("__language_id") Integer languageId);

    @PUT("/api-mobile/v2/cart/")
    Call<CartNewResponse> updateCartItem(@Body AddToCartRequest body,
                                         @Query("__language_id") Integer languageId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api-mobile/v2/cart/", hasBody = true)
    Call<CartNewResponse> removeCartItem(@Field("product_id") int id,
                                         @Query("__language_id") Integer languageId);

    /**
     * page is a primitive int, so a page number is always sent.
     */
    @GET("/api-mobile/v2/user/orders/")
    Call<OrderHistoryResponse> getOrders(@Query("page") int page,
                                         @Query("__language_id") Integer languageId);

    /**
     * Same DELETE-with-body pattern as removeCartItem, applied to the wishlist.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api-mobile/v2/user/wishlist/", hasBody = true)
    Call<GetWishlistResponse> removeWishlistItem(@Field("product_id") int id,
                                                 @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/user/wishlist/")
    Call<GetWishlistResponse> addToWishlist(@Body WishlistRequest body,
                                            @Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/user/wishlist/")
    Call<GetWishlistResponse> getWishlist(@Query("__language_id") Integer languageId);

    /**
     * The device id goes in the query string, since this DELETE has no body.
     */
    @DELETE("/api-mobile/v2/account/logout/")
    Call<JsonObject> logout(@Query("device_id") String device_id,
                            @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/account/add_device/")
    Call<JsonObject> addDevice(@Body AddDeviceRequest addDeviceRequest,
                               @Query("__language_id") Integer languageId);

    /**
     * The reason and the stored access token are sent form-encoded.
     */
    @FormUrlEncoded
    @POST("/api-mobile/v2/account/delete/")
    Call<JsonObject> deleteAccount(@Field("reason") String reason,
                                   @Field("token") String token);

    /**
     * The id fills the {id} segment, and Retrofit URL-encodes it.
     */
    @GET("/api-mobile/v2/product/{id}/offers/")
    Call<ProductOfferNewResponse> getProudctOffers(@Path("id") int id,
                                                   @Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/user/orders/{id}/")
    Call<OrderHistoryDetailNewResponse> getOrderHistoryDetail(@Path("id") int id,
                                                              @Query("__language_id") Integer languageId);

    @GET
    Call<ResponseBody> downloadInvoice(@Url String url);

    @Multipart
    @POST("/api-mobile/v2/user/review/product/images/")
    Call<UploadImageNewResponse> productReviewImages(@Part MultipartBody.Part file,
                                                     @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/user/review/product/")
    Call<WriteReviewNewResponse> writeProductReview(@Body ReviewRequest body,
                                                    @Query("__language_id") Integer languageId);

    @GET("/api-mobile/v2/user/addresses/")
    Call<GetAddressesResponse> getAddresses(@Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/user/addresses/")
    Call<AddressResponse> addAddress(@Body Address addAddressRequest,
                                     @Query("__language_id") Integer languageId);

    /**
     * The id fills {id}, while the full Address goes in the body.
     */
    @PUT("/api-mobile/v2/user/addresses/{id}/")
    Call<AddressResponse> editAddress(@Body Address addAddressRequest, @Path("id") int id,
                                      @Query("__language_id") Integer languageId);

    @DELETE("/api-mobile/v2/user/addresses/{id}/")
    Call<AddressResponse> deleteAddress(@Path("id") int id,
                                        @Query("__language_id") Integer languageId);

    @PUT("/api-mobile/v2/user/addresses/{id}/make-primary/")
    Call<AddressResponse> makeAddressPrimary(@Path("id") int id,
                                             @Query("__language_id") Integer languageId);

    /**
     * Logged-in variant under /user/; getShippingOptionWithoutLogin posts the same request type to
     * the path without /user/.
     */
    @POST("/api-mobile/v2/user/checkout/get-shipping-options/")
    Call<ShippingOptionsNewResponse> getShippingOption(@Body ShippingOptionRequest body,
                                                       @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/product/stock-notify/")
    Call<NotifyMeResponse> notifyMe(@Body NotifyMeRequest body,
                                    @Query("__language_id") Integer languageId);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root.
     */
    @DELETE("api-mobile/v2/user/payment-options/")
    Call<JsonObject> deleteCard(@Query("option_id") String id,
                                @Query("__language_id") Integer languageId);

    /**
     * The logged-in and guest order calls take the same PlaceOrderRequest and differ only in path.
     */
    @POST("/api-mobile/v2/user/orders/")
    Call<PlaceOrderNewResponse> placeOrderLogedInUser(@Body PlaceOrderRequest body,
                                                      @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/cart/orders/")
    Call<PlaceOrderNewResponse> placeOrderGuestUser(@Body PlaceOrderRequest body,
                                                    @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/account/facebook/")
    Call<LoginNewResponse> loginWithFacebook(@Body FacebookLoginRequest body,
                                             @Query("__language_id") Integer languageId);

    /**
     * A POST with no body: Retrofit sends an empty body, and the code travels in the query string.
     */
    @POST("/api-mobile/v2/coupon/validate/")
    Call<ApplyCouponResponse> applyCoupon(@Query("code") String couponCode,
                                          @Query("__language_id") Integer languageId);

    /**
     * Three methods post to this path. This one selects by destination and delivery method, the
     * guest variant adds the cart as a body, and getPaymentOptionsUsingOrderId selects by order id
     * alone; a null city_id is left out.
     */
    @POST("/api-mobile/v2/payment_options/")
    Call<PaymentOptionNewResponse> getPaymentOptions(
            @Query("country_code") String countryCode,
            @Query("city_id") Integer city_id,
            @Query("delivery_method") String deliveryMethod,
            @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/payment_options/")
    Call<PaymentOptionNewResponse> getPaymentOptionsForGuest(
            @Query("country_code") String countryCode,
            @Query("city_id") Integer city_id,
            @Query("delivery_method") String deliveryMethod,
            @Body CartRequestForGuest body,
            @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/checkout/get-shipping-options/")
    Call<ShippingOptionsNewResponse> getShippingOptionWithoutLogin(
            @Body ShippingOptionRequest shippingOptionRequest,
            @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/cart/guest/")
    Call<CartNewResponse> getCartAsGuest(@Body CartRequestForGuest body,
                                         @Query("__language_id") Integer languageId);

    /**
     * Logged-in summary path; updateCheckoutAmountForGuest sends the same request to the path
     * without /user/.
     */
    @POST("/api-mobile/v2/cart/user/checkout-summary/")
    Call<UpdateCheckoutAmountResponse> updateCheckoutAmountForLoginUser(@Body PlaceOrderRequest body,
                                                                        @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/cart/checkout-summary/")
    Call<UpdateCheckoutAmountResponse> updateCheckoutAmountForGuest(@Body PlaceOrderRequest body,
                                                                    @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/checkout/notify-payfort-transaction/")
    Call<NotifyPayfortTransactionResponse> notifyPayfortTransaction(@Body PayFortData payFortData,
                                                                    @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/payment_options/")
    Call<PaymentOptionNewResponse> getPaymentOptionsUsingOrderId
            (@Query("order_id") Integer orderId, @Query("__language_id") Integer languageId);

    @POST("/api-mobile/v2/payfort/sdk-token/")
    Call<GetTokenResponse> getSdkToken(@Body GetTokenRequest getTokenRequest,
                                       @Query("__language_id") Integer languageId);

    /**
     * Root-relative path with no __language_id, resolved against the host of the Retrofit instance
     * this interface is built with; the same PayFortData type is both sent and returned.
     */
    @POST("/FortAPI/paymentApi/")
    Call<PayFortData> genratePayFortToken(@Body PayFortData payFortData);

    /**
     * All ids travel together in one query value.
     */
    @GET("/api-mobile/v2/cart/load_products/")
    Call<CartLoadProductModel> getCartProductsDetail(@Query("product_ids") String product_ids,
                                                     @Query("__language_id") Integer languageId);

}
