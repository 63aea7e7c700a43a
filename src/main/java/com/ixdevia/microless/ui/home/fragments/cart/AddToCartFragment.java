/*
 * Shows the shopping cart and drives checkout for either a signed-in user or a guest, deciding
 * between them by whether a stored access token is present. Signed-in users work against the
 * server cart through CartPresenter, whose callbacks result_getCart, result_RemoveCartItem and
 * result_updateCartItem all pass the returned Cart to updateUiOnApiResponse. Guests keep their
 * cart as Gson JSON in shared preferences through CommonMethods, and getGuestUserCartItemsDetail
 * re-prices it with baseFragmentPresenter.getCartForGuest after each change. list_cartitems is the
 * single list shared with the cart adapter, so it is only cleared and refilled, never replaced.
 * Other screens are opened with fixed request codes and read back in onActivityResult: 103 is
 * sign-in before moving an item to the wishlist, 104 is sign-in before checkout and 12345 is the
 * no-internet screen.
 */
package com.ixdevia.microless.ui.home.fragments.cart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentAddToCartBinding;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodNotFound;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.base.BaseFragment;
import com.ixdevia.microless.ui.home.fragments.cart.adapter.NewCartAdapter;
import com.ixdevia.microless.ui.home.fragments.cart.adapter.RecomendedProductAdapter;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartLoadProductModel;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailPresenterImpl;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailView;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Extended_WarrantyOption;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardDetail;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProduct;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistData;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.ui.home.interfaces.CallbackOnCartScreen;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;
import com.ixdevia.microless.ui.home.interfaces.RemoveCartItem;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * It will Show Add to cart items
 */


public class AddToCartFragment extends BaseFragment implements CallbackOnCartScreen, AddToCartClickListener,
        View.OnClickListener, OnListItemClickListener, CartView, ProductItemClickListener, RemoveCartItem, PaymentMethodNotFound {

    /**
     * Set only in onAttach when the host is a HomeActivity, yet onCreateView, addToCart and
     * noPaymentMethodFound use it without a null check, so those paths need a HomeActivity host.
     */
    private HomeActivity context;

    private FragmentAddToCartBinding binding;
    /**
     * Handed to RecomendedProductAdapter in setAdapter; its rows are later supplied through
     * updateList rather than through this field.
     */
    private ArrayList<ProductModel> list_recomended_products;
    /**
     * Created once in onCreateView and given to NewCartAdapter by reference, so every refresh must
     * clear and addAll on this same instance; assigning a new list would leave the adapter showing
     * the old one.
     */
    private ArrayList<Item> list_cartitems;
    private NewCartAdapter newcartAdapter;
    private RecomendedProductAdapter recommendedProductAdapter;
    private CartPresenter cartPresenter;
    /**
     * Becomes true after a sign-in return or reloadScreen; result_getCart reads it once to request
     * the user's addresses, then resets it to false.
     */
    private Boolean isAfterLogin;
    /**
     * Cached by isUserLogin and read by result_getCart for getAddresses, so it holds the token
     * from the most recent isUserLogin call.
     */
    private String auth_token;
    /**
     * Row index remembered while the user is sent to sign in with request code 103, so
     * onActivityResult can repeat the move; -1 means no move is pending.
     */
    private int position_moveto_wishlist;
    /**
     * When true, result_getCart skips the address request that normally follows a login.
     */
    private boolean isApplyButtonClick = false;
    private static final int REQUESTCODE_APPLY_CODE = 105;
    /**
     * Null until a cart response sets it in updateUiOnApiResponse.
     */
    private Boolean requireShipping;


    /**
     * This function is called at very initial step of fragment lifecycle.
     * It give reference of current context
     *
     * @param context
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is guarded, so a host of any other type leaves context null.
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }


    /**
     * This function in called When the view is at initial stage. It set views
     * to their initial state.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return root
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_to_cart, container, false);
        View root = binding.getRoot();
        // Each new view starts without a pending post-login address fetch.
        isAfterLogin = false;
        context.showToggleButton();
        context.showSearchIcon();
        context.hideCartButton();
        context.setTitle(getString(R.string.shopping_cart));
        context.showBackButton();

        binding.btnContinueShopping.setOnClickListener(this);
        binding.continueShopping.setOnClickListener(this);
        binding.btnSecureCheckout.setOnClickListener(this);
        // The presenter is given this fragment as its CartView, and its result callbacks land in
        // the result_* methods below.
        cartPresenter = new CartPresenterImpl(this);
        // The list must exist before setAdapter runs, because NewCartAdapter keeps this exact
        // reference.
        list_cartitems = new ArrayList<>();
        setAdapter();
        cartPresenter.onAttach();

        // The cart is fetched only when the fragment is attached; without a connection the
        // no-internet screen opens with request code 12345 instead.
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                getCart();
            } else {
                showNoInternetView();
            }
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attached on every resume, and again in reloadScreen and callbackOnBackPress; only
        // onDestroy detaches it.
        cartPresenter.onAttach();
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).layout_cart.setVisibility(View.GONE);
            ((HomeActivity) getActivity()).iv_search_toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signed-in users get the server cart. For guests the stored list is copied into
     * list_cartitems and the empty or filled view is chosen at once, before prices come back from
     * the guest request. When nothing is stored, list_cartitems keeps whatever it held before.
     */
    private void getCart() {
        if (isUserLogin()) {
            cartPresenter.getCart();
        } else {
            // get local store cart item list
            if (CommonMethods.getLocalCartList(getActivity()) != null) {
                list_cartitems.clear();
                list_cartitems.addAll(CommonMethods.getLocalCartList(getActivity()));
            }
            // list_cartitems is set in onCreateView and never reassigned, so this check passes
            // once the view exists.
            if (list_cartitems != null) {
                showHideView(list_cartitems.size());
            }
            getGuestUserCartItemsDetail(list_cartitems);
        }
    }


    /**
     * Builds one AddToCartRequest per stored item, carrying its product id, quantity and param,
     * plus the offer and warranty ids only when they are non-null. For example, two items with
     * quantities 2 and 1 become a guest request with two entries. An empty list sends no request;
     * it clears the visible rows and shows the empty-cart view.
     */
    private void getGuestUserCartItemsDetail(ArrayList<Item> listCartitems) {
        CartRequestForGuest cartRequestForGuest;
        ArrayList<AddToCartRequest> addToCartRequests;
        if (listCartitems != null && listCartitems.size() > 0) {
            addToCartRequests = new ArrayList<>();
            for (Item item : listCartitems) {
                AddToCartRequest addToCartRequest = new AddToCartRequest();
                addToCartRequest.setProduct_id(item.getProduct().getId());
                if (item.getProduct_offer_id() != null) {
                    addToCartRequest.setProduct_offer_id(item.getProduct_offer_id());
                }
                if (item.getExtended_warranty_id() != null) {
                    addToCartRequest.setExtended_warranty_id(item.getExtended_warranty_id());
                }
                addToCartRequest.setQuantity(item.getQuantity());

                addToCartRequest.setParam(item.getParam());
                addToCartRequests.add(addToCartRequest);
            }
            cartRequestForGuest = new CartRequestForGuest();
            cartRequestForGuest.setCart_items(addToCartRequests);
            baseFragmentPresenter.getCartForGuest(cartRequestForGuest);
        } else {
            list_cartitems.clear();
            newcartAdapter.notifyDataSetChanged();
            showHideView(listCartitems.size());
        }
        // The header count is updated from the list passed in, before any server response arrives.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).onUpdateCount(listCartitems);
        }
    }

    private void setAdapter() {
        // This fragment is passed three times, once for each listener interface the adapter
        // constructor takes, so row clicks, removals and wishlist moves all return to methods
        // here.
        newcartAdapter = new NewCartAdapter(getActivity(), list_cartitems, this, this, this);
        binding.recyclerCartitems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerCartitems.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCartitems.setAdapter(newcartAdapter);

        recommendedProductAdapter = new RecomendedProductAdapter(getActivity(), list_recomended_products, this, this);
        // Recommended products scroll horizontally, while cart rows use the default vertical
        // layout.
        binding.recyclerRecomendForyou.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerRecomendForyou.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerRecomendForyou.setAdapter(recommendedProductAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_secure_checkout:
                if (getActivity() != null) {
                    if (InternetConnection.isInternetConnected(getActivity())) {
                        // requireShipping stays null until a cart response has set it in
                        // updateUiOnApiResponse. Until then shipping is treated as required.
                        if (requireShipping == null || requireShipping) {
                            if (isUserLogin()) {
                                // One analytics bundle per cart item, so the array length equals
                                // the number of rows being checked out.
                                Parcelable[] items = new Parcelable[list_cartitems.size()];

                                int count = 0;
                                for (Item cartItem : list_cartitems) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, cartItem.getProductId());
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.getProduct().getTitle());
                                    // The item price comes from the active offer when there is
                                    // one, otherwise from product_offer; an item with neither is
                                    // logged without a price.
                                    if (cartItem.getProduct().getActiveOffer() != null) {
                                        bundle.putString(FirebaseAnalytics.Param.PRICE, cartItem.getProduct().getActiveOffer().getOriginalPriceFormatted());
                                    } else if (cartItem.getProduct().getProduct_offer() != null) {
                                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, cartItem.getProduct().getProduct_offer().getOriginalPriceFormatted());
                                    }
                                    items[count] = bundle;
                                    count++;
                                }
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                                Bundle bundle = new Bundle();
                                // The displayed grand total text is sent with the begin-checkout
                                // event.
                                bundle.putString(FirebaseAnalytics.Param.CURRENCY, binding.totalPrice.getText().toString());
                                bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
                                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);


                                // The PlaceOrder singleton carries the items on to the later
                                // checkout screens.
                                PlaceOrder.getInstance().placeOrderModel.setList_cartItems(list_cartitems);
                                openSelectAddressActivity();
                            } else {
                                // A guest must sign in first. The stored cart is handed to
                                // PlaceOrder, and a successful return on request code 104 reloads
                                // the cart and then fetches addresses through result_getCart.
                                isApplyButtonClick = false;
                                PlaceOrder.getInstance().placeOrderModel.setList_cartItems(CommonMethods.getLocalCartList(getActivity()));
                                Intent intent = new Intent(getActivity(), SignInActivity.class);
                                intent.putExtra("from", Constant.ADD_TO_CART);
                                startActivityForResult(intent, 104);
                                if (getActivity() != null) {
                                    getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                                }
                            }
                        } else {
                            // When no shipping is needed, a signed-in user skips address selection
                            // and goes straight to CheckoutActivity with from set to
                            // REQUIRED_SHIPPING_FALSE. This fragment is registered as its
                            // PaymentMethodNotFound callback. A guest gets no action in this
                            // branch.
                            if (isUserLogin()) {
                                PlaceOrder.getInstance().placeOrderModel.setList_cartItems(list_cartitems);
                                CheckoutActivity checkoutActivity = new CheckoutActivity();
                                checkoutActivity.paymentMethodNotFound = this;
                                Bundle bundle = new Bundle();
                                bundle.putString("from", Constant.REQUIRED_SHIPPING_FALSE);
                                checkoutActivity.setArguments(bundle);
                                context.replaceFragmentWithAnimation(checkoutActivity, getString(R.string.tag_checkoutScreen));
                            }

                        }
                    } else {
                        showNoInternetView();
                    }
                }
                break;
            // Both continue-shopping controls replace the current screen with a new HomeFragment.
            case R.id.continue_shopping:
            case R.id.btn_continue_shopping:
                if (getActivity() != null) {
                    HomeFragment homeFragment = new HomeFragment();
                    ((HomeActivity) getActivity()).changeFragment(homeFragment, getString(R.string.tag_homeFragment));
                }
                break;
        }
    }


    /**
     * This method is called when open product detail Screen
     *
     * @param position
     */
    @Override
    public void OnListItemClick(int position) {
        // Opens the detail screen for the product in the tapped row, with this fragment registered
        // as the back-press callback so callbackOnBackPress can refetch the cart on return.
        if (getActivity() != null) {
            ProductDetailFragment productDetailFragment = new ProductDetailFragment();
            productDetailFragment.setBackPressCallback(this);
            Bundle bundle = new Bundle();
            bundle.putParcelable("product_model", list_cartitems.get(position).getProduct());
            productDetailFragment.setArguments(bundle);
            ((HomeActivity) getActivity()).addFragment(productDetailFragment, getString(R.string.tag_product_detail));
        }
    }

    /**
     * Despite its name, this only passes the current list to HomeActivity.onUpdateCount;
     * binding.totalPrice is not changed.
     */
    private void showTotalPrice() {
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).onUpdateCount(list_cartitems);
        }
    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onError(String message) {
        // Any progress dialog is dismissed before the message is shown.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), message);
    }

    /**
     * For each returned product, finds the first cart item with the same product id. A product
     * with an active offer replaces that item's product data; one without an active offer has its
     * item removed and a toast shown. The break right after each match also ends the loop over the
     * list that was just changed. For example, with items A and B and B returned without an active
     * offer, B is dropped and only A is saved.
     */
    @Override
    public void result_cartProducts(CartLoadProductModel cartLoadProductModel) {
        for (ProductModel product : cartLoadProductModel.getProducts()) {
            for (Item cartItem : list_cartitems) {
                if (cartItem.getProduct().getId().equals(product.getId())) {
                    if (product.getActiveOffer() != null) {
                        cartItem.setProduct(product);
                    } else {
                        list_cartitems.remove(cartItem);
                        CommonMethods.showToast(getActivity(), String.format(Locale.US, "%s %s", product.getTitle(), getString(R.string.no_stock)));
                        showTotalPrice();
                    }
                    break;
                }
            }
        }
        // The pruned list overwrites the stored cart, so items found without an offer are gone
        // from preferences too.
        CommonMethods.saveCartListinPref(getActivity(), new Gson().toJson(list_cartitems));
        newcartAdapter.notifyDataSetChanged();
        showHideView(list_cartitems.size());
        // The recommendations section is hidden when the list is null or empty.
        if (cartLoadProductModel.getRecommended_products() != null && cartLoadProductModel.getRecommended_products().size() > 0) {
            binding.layoutRecomend.setVisibility(View.VISIBLE);
            recommendedProductAdapter.updateList(cartLoadProductModel.getRecommended_products());
            recommendedProductAdapter.notifyDataSetChanged();
        } else {
            binding.layoutRecomend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductItemClick(ProductModel productModel) {
        // Uses the same detail-screen setup as OnListItemClick, but for a product from the
        // recommendations row.
        ProductDetailFragment productDetailFragment = new ProductDetailFragment();
        productDetailFragment.setBackPressCallback(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_model", productModel);
        productDetailFragment.setArguments(bundle);
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).addFragment(productDetailFragment, getString(R.string.tag_product_detail));
        }
    }

    @Override
    public void onRemoveCartItem(int position) {
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                if (isUserLogin()) {
                    int id = list_cartitems.get(position).getProduct().getId();
                    cartPresenter.removeCartItem(id);
                } else {
                    ArrayList<Item> localCartList = CommonMethods.getLocalCartList(getActivity());
                    if (localCartList.size() > position) {
                        localCartList.remove(position);
                        // update shared pref
                        CommonMethods.saveCartListinPref(getActivity(), new Gson().toJson(localCartList));
                    }
                    getGuestUserCartItemsDetail(localCartList);
                }
            } else {
                showNoInternetView();
            }
        }
    }

    private void updateLocalCartData() {
        CommonMethods.saveCartListinPref(getActivity(), new Gson().toJson(list_cartitems));
        if (list_cartitems != null && list_cartitems.size() > 0) {
            newcartAdapter.notifyDataSetChanged();
            showTotalPrice();
        } else {
            binding.scrollCart.setVisibility(View.GONE);
            binding.emptycart.setVisibility(View.VISIBLE);
        }
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).onUpdateCount(list_cartitems);
        }
    }

    @Override
    public void onMoveToWishlistItem(int position) {
        position_moveto_wishlist = position;
        if (isUserLogin()) {
            int id = list_cartitems.get(position).getProduct().getId();
            new ProductDetailPresenterImpl(new ProductDetailView() {
                @Override
                public void showProgress() {
                    ProgressDialog.showProgressDialog(getActivity());
                }

                @Override
                public void hideProgress() {
                    ProgressDialog.dismissProgressDialog();
                }

                @Override
                public void onFailur(Throwable throwable, Constant.ApiFailur failur) {
                    ProgressDialog.dismissProgressDialog();
                    CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
                }

                @Override
                public void onFailurSimilarProductApi(Throwable throwable, Constant.ApiFailur failur) {
                }

                @Override
                public void resultAddToWishList(GetWishlistData getWishlistData) {
                    // The cart item is removed only when the response carries a wishlist; a
                    // response with no wishlist leaves the cart unchanged.
                    if (getWishlistData != null) {
                        if (getWishlistData.getWishlist() != null) {
                            position_moveto_wishlist = -1;
                            // The removal uses the position captured when the move began, so the
                            // row order is assumed unchanged until the response arrives.
                            onRemoveCartItem(position);
                        }
                    }
                }

                @Override
                public void resultSimilarProduct(SimilarProduct similarProduct, Extras extras) {
                }

                @Override
                public void resultAddToCart(Cart cart) {
                }

                @Override
                public void onError() {
                    ProgressDialog.dismissProgressDialog();
                    CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
                }

                @Override
                public void resultNotifyMe(NotifyMeResponse notifyMeResponse) {
                }

                @Override
                public void resultReview(ArrayList<Review> reviewArrayList) {
                }
            }).addToWishlist(new WishlistRequest(id));
        } else {
            // Request code 103 is answered in onActivityResult by calling this method again with
            // position_moveto_wishlist.
            startActivityForResult(new Intent(getActivity(), SignInActivity.class), 103);
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    /**
     * Refreshes the cached token, re-attaches the presenter and marks the next cart result as
     * post-login, so addresses are requested once the cart loads.
     */
    public void reloadScreen() {
        if (getActivity() != null) {
            // The return value is ignored; the call is made only to refresh auth_token.
            isUserLogin();
        }
        cartPresenter.onAttach();
        isAfterLogin = true;
        getCart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonMethods.showErrorLogs("====", "==onactivity result   Add to cart Fragment");
        // A result code of 101 is treated as a successful sign-in, for both the wishlist (103) and
        // checkout (104) requests.
        if (requestCode == 103 && resultCode == 101) {
            onMoveToWishlistItem(position_moveto_wishlist);
        } else if (requestCode == 104 && resultCode == 101) {
            if (getActivity() != null) {
                isUserLogin();
            }
            isAfterLogin = true;
            getCart();
        } else if (resultCode == 107) {
            if (getActivity() != null) {
                openSelectAddressActivity();
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 12345) {
            hideNoInternetView();
            getCart();
        }
    }

    @Override
    public void result_getCart(Cart cart) {
        updateUiOnApiResponse(cart);

        if (cart.getItems() != null) {
            Parcelable[] items = new Parcelable[cart.getItems().size()];
            int count = 0;
            for (Item cartItem : cart.getItems()) {
                Bundle bundle = new Bundle();
                bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, cartItem.getProductId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cartItem.getProduct().getTitle());
                if (cartItem.getProduct().getActiveOffer() != null) {
                    bundle.putString(FirebaseAnalytics.Param.PRICE, cartItem.getProduct().getActiveOffer().getOriginalPriceFormatted());
                } else if (cartItem.getProduct().getProduct_offer() != null) {
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, cartItem.getProduct().getProduct_offer().getOriginalPriceFormatted());
                }
                items[count] = bundle;
                count++;
            }
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, cart.getGrand_total_formatted());
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle);
        }

        if (!isApplyButtonClick) {
            if (isAfterLogin) {
                isAfterLogin = false;
                baseFragmentPresenter.getAddresses(auth_token);
            }
        }
    }

    @Override
    public void result_RemoveCartItem(CartNewResponse cartNewResponse) {
        // A success status only writes a log line; the returned cart data is applied whatever the
        // status.
        if (cartNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
            CommonMethods.showErrorLogs("result_RemoveCartItem", getString(R.string.cart_item_removed));
        }
        updateUiOnApiResponse(cartNewResponse.getData());
    }

    @Override
    public void result_updateCartItem(CartNewResponse cartNewResponse) {
        if (cartNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
            CommonMethods.showErrorLogs("result_updateCartItem", getString(R.string.cart_item_updated));
        }
        updateUiOnApiResponse(cartNewResponse.getData());
    }

    /**
     * A null cart changes nothing. A cart with null items shows the empty view but leaves
     * list_cartitems and the adapter untouched. Otherwise the rows are replaced, and the badge
     * count, total label, shipping flag and recommendations are all taken from this response.
     */
    private void updateUiOnApiResponse(Cart cart) {
        if (cart != null) {
            if (cart.getItems() != null) {
                list_cartitems.clear();
                list_cartitems.addAll(cart.getItems());
                showHideView(list_cartitems.size());
                newcartAdapter.notifyDataSetChanged();
            } else {
                showHideView(0);
            }
            if (getActivity() != null) {
                if (cart.getTotalQty() != null) {
                    ((HomeActivity) getActivity()).UpdateCount(cart.getTotalQty());
                }
            }
            binding.totalPrice.setText(String.format(Locale.US, "%s", cart.getGrand_total_formatted()));
            // Overwritten on every response and read later by the checkout button to choose
            // between the address path and direct checkout.
            requireShipping = cart.getRequires_shipping();
            if (cart.getRecommended_products() != null && cart.getRecommended_products().size() > 0) {
                binding.layoutRecomend.setVisibility(View.VISIBLE);
                recommendedProductAdapter.updateList(cart.getRecommended_products());
                recommendedProductAdapter.notifyDataSetChanged();
            } else {
                binding.layoutRecomend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles between the cart scroll area and the empty-cart view: a size of 0 or less shows the
     * empty view.
     */
    private void showHideView(int size) {
        if (size > 0) {
            binding.scrollCart.setVisibility(View.VISIBLE);
            binding.emptycart.setVisibility(View.GONE);
        } else {
            binding.scrollCart.setVisibility(View.GONE);
            binding.emptycart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method is used to update quantity and giftcard details for existing cart item
     *
     * @param productModel productModel to update
     * @param quantity     quantity for update
     * @param position     postion of updated item
     * @param giftCardDets gift card details for item
     */
    public void updateCartItem(ProductModel productModel, int quantity, int position, GiftCardDetail giftCardDets) {
        // A signed-in user sends the product id, the new quantity, the product_offer id and the
        // gift card details to the server. A guest's stored item at the given index gets only the
        // new quantity, which is saved and then re-priced.
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                if (isUserLogin()) {
                    /**
                     * Make api call
                     */
                    AddToCartRequest addToCartRequest = new AddToCartRequest(productModel.getId(), quantity, productModel.getProduct_offer().getId(), giftCardDets);
                    cartPresenter.updateCartItem(addToCartRequest);
                } else {
                    ArrayList<Item> localCartList = CommonMethods.getLocalCartList(getActivity());
                    //update model.
                    localCartList.get(position).setQuantity(quantity);
                    // save items to shared pref.
                    CommonMethods.saveCartListinPref(getActivity(), new Gson().toJson(localCartList));
                    getGuestUserCartItemsDetail(localCartList);
                }
            } else {
                showNoInternetView();
            }
        }
    }


    @Override
    public void onDestroy() {
        // Detaches the presenter, clears the promo codes held in the shared PlaceOrder, and shows
        // the host's cart button again, which onResume had hidden.
        super.onDestroy();
        if (cartPresenter != null) {
            cartPresenter.onDetach();
        }
        PlaceOrder.getInstance().placeOrderModel.setPromo_codes(null);
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).layout_cart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-reads the stored access token into auth_token when attached; when detached it answers
     * from the last cached token. An empty token counts as signed out.
     */
    private boolean isUserLogin() {
        if (getActivity() != null) {
            auth_token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        }
        return (auth_token != null && !auth_token.isEmpty());
    }

    private void showNoInternetView() {
        // Request code 12345 is answered in onActivityResult when the screen returns RESULT_OK.
        Intent noInternetIntent = new Intent(getActivity(), NoInternetActivity.class);
        startActivityForResult(noInternetIntent, 12345);
    }

    private void hideNoInternetView() {
        // The cart area is shown without checking the item count; the getCart call that follows in
        // onActivityResult sets the correct view.
        binding.scrollCart.setVisibility(View.VISIBLE);
        binding.emptycart.setVisibility(View.GONE);
    }

    @Override
    public void callbackOnBackPress() {
        cartPresenter.onAttach();
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).layout_cart.setVisibility(View.INVISIBLE);
            ((HomeActivity) getActivity()).iv_search_toolbar.setVisibility(View.VISIBLE);
            if (InternetConnection.isInternetConnected(getActivity())) {
                getCart();
            } else {
                showNoInternetView();
            }
        }
    }

    @Override
    public void onAddToCartClick(ProductModel productModel) {
        addToCart(productModel);
    }

    /**
     * A signed-in user can add only a product whose active offer has an id; it is sent with
     * quantity 1 and the default warranty, if one exists. A guest's stored cart is loaded into the
     * static Constant.list_localCart, and the first item with the same product id gains one in
     * quantity; otherwise a new item with quantity 1 is appended. For example, product 42 already
     * stored with quantity 2 becomes 3.
     */
    private void addToCart(ProductModel productModel) {
        /*
         * Check whether user is login or guest. If user is logged then make api call otherwise
         * update SharedPref items of cart.
         */
        String access_token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        if ((access_token != null) && (!access_token.isEmpty())
        ) {
            if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getId() != null) {
                /*
                 * Make api call
                 */
                AddToCartRequest addToCartRequest = new AddToCartRequest(productModel.getId(), 1, productModel.getActiveOffer().getId(), null);
                if (productModel.getExtended_warranty_options() != null && productModel.getExtended_warranty_options().size() > 0) {
                    Extended_WarrantyOption extended_warrantyOption = getSelectedWarrantyOption(productModel.getExtended_warranty_options());
                    if (extended_warrantyOption != null) {
                        addToCartRequest.setExtended_warranty_id(extended_warrantyOption.getId());
                    }
                }
                cartPresenter.addToCart(addToCartRequest);

            } else {
                CommonMethods.showToast(getActivity(), getString(R.string.product_offerId_null));
            }
        } else {
            // get local store cart item list
            Constant.list_localCart = CommonMethods.getLocalCartList(getActivity());
            // A guest with no stored cart starts from an empty list.
            if (Constant.list_localCart == null) {
                Constant.list_localCart = new ArrayList<>();
            }
            boolean isItemAlreadyAdded = false;
            //check whether item already exist
            if (Constant.list_localCart.size() > 0) {
                for (Item item : Constant.list_localCart) {
                    if (productModel.getId().equals(item.getProduct().getId())) {
                        item.setQuantity(item.getQuantity() + 1);
                        // The default warranty, when present, replaces the warranty already on the
                        // existing item.
                        if (productModel.getExtended_warranty_options() != null && productModel.getExtended_warranty_options().size() > 0) {
                            Extended_WarrantyOption extended_warrantyOption = getSelectedWarrantyOption(productModel.getExtended_warranty_options());
                            if (extended_warrantyOption != null) {
                                item.setExtended_warranty_id(extended_warrantyOption.getId());
                            }
                        }
                        isItemAlreadyAdded = true;
                        break;
                    }
                }
            }
            if (!isItemAlreadyAdded) {
                Item cartItem = new Item();
                cartItem.setProduct(productModel);
                cartItem.setQuantity(1);
                cartItem.setProductId(productModel.getId());
                if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getId() != null) {
                    cartItem.setProduct_offer_id(productModel.getActiveOffer().getId());
                }
                if (productModel.getExtended_warranty_options() != null && productModel.getExtended_warranty_options().size() > 0) {
                    Extended_WarrantyOption extended_warrantyOption = getSelectedWarrantyOption(productModel.getExtended_warranty_options());
                    if (extended_warrantyOption != null) {
                        cartItem.setExtended_warranty_id(extended_warrantyOption.getId());
                    }
                }
                Constant.list_localCart.add(cartItem);
            }

            // save items to shared pref.
            CommonMethods.saveCartListinPref(getActivity(), new Gson().toJson(Constant.list_localCart));
            context.onUpdateCount(Constant.list_localCart);
            getCart();
        }
    }

    /**
     * Returns the first option whose is_default equals 1, or null when none does. For example,
     * options with flags 0, 1, 1 yield the second one.
     */
    private Extended_WarrantyOption getSelectedWarrantyOption(ArrayList<Extended_WarrantyOption> list_extendedWarrantyOptions) {
        Extended_WarrantyOption selectedWarranty = null;
        for (Extended_WarrantyOption warrantyOption : list_extendedWarrantyOptions) {
            if (warrantyOption.getIs_default() == 1) {
                selectedWarranty = warrantyOption;
                break;
            }
        }
        return selectedWarranty;
    }

    @Override
    public void noPaymentMethodFound() {
        showAlertDialog(context.getString(R.string.no_payment_option));
    }

    public void showAlertDialog(String text) {
        // The dialog cannot be cancelled by back or outside taps, so only the OK button closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(text);
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok),
                (dialog, which) -> {
                    alertDialog.dismiss();
                });
        alertDialog.show();
    }

}
