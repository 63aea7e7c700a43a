/*
 * Shows the signed-in user's wishlist and lets them open items, remove them or move them to the
 * cart. onCreateView builds an adapter over a list it keeps and changes in place, then attaches a
 * WishlistPresenter and asks it for the wishlist when a token exists and the device is online. The
 * WishlistView callbacks refill that list and switch between the list and empty layouts. Row
 * actions arrive through ItemRemoveCartListener and ProductItemClickListener. When offline, a
 * no-internet screen is started for a result, and only the initial-load request code triggers a
 * reload on return.
 */
package com.ixdevia.microless.ui.home.fragments.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentWishlistBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailPresenter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailPresenterImpl;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailView;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProduct;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.wishlist.adapter.WislistAdapter;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistData;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WishlistFragment extends Fragment implements WishlistView, ItemRemoveCartListener, ProductItemClickListener {

    private FragmentWishlistBinding binding;
    private WishlistPresenter wishlistPresenter;
    /**
     * Holds a reference to list_wishlist, so that list must be changed in place and then notified,
     * never replaced.
     */
    private WislistAdapter wishlistAdapter;
    private ArrayList<ProductModel> list_wishlist;
    private HomeActivity homeActivity;
    /**
     * Read once in onCreateView; onRemove and onMoveToCart do nothing when it is null or empty.
     */
    private String auth_token;


    public WishlistFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be HomeActivity; any other activity fails this cast with
        // ClassCastException.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false);
        View view = binding.getRoot();

        // Must run before setAdapter, which captures this instance.
        list_wishlist = new ArrayList<>();
        setAdapter();

        wishlistPresenter = new WishlistPresenterImpl(this);
        wishlistPresenter.onAttach();

        auth_token = CommonMethods.getAccessToken(homeActivity).getAccessToken();

        // With no token nothing is loaded and the layout's default visibility stays. Offline, the
        // no-internet screen opens under 12345, the code onActivityResult uses to retry the load.
        if (auth_token != null && !auth_token.isEmpty() && homeActivity != null) {
            if (InternetConnection.isInternetConnected(homeActivity)) {
                hideNoInternetView();
                wishlistPresenter.getWishList(auth_token);
            } else {
                showNoInternetView(12345);
            }
        }

        // Opens a fresh HomeFragment through the host activity.
        binding.btnContinueShopping.setOnClickListener(view1 -> {
            if (homeActivity != null)
                homeActivity.changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
        });
        return view;
    }

    /**
     * The request code tells onActivityResult why the screen was shown: 12345 for the initial
     * load, and 12346 for remove or move-to-cart, which is not retried on return.
     */
    private void showNoInternetView(int requestCode) {
        Intent intent = new Intent(homeActivity, NoInternetActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the list layout and hides the empty-wishlist view before a load, so the result
     * callbacks decide the final state.
     */
    private void hideNoInternetView() {
        binding.emptywishlist.setVisibility(View.GONE);
        binding.layoutWishlist.setVisibility(View.VISIBLE);
    }


    private void setAdapter() {
        wishlistAdapter = new WislistAdapter(homeActivity, list_wishlist, this, this);
        binding.recyclerWishlist.setLayoutManager(new LinearLayoutManager(homeActivity));
        binding.recyclerWishlist.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerWishlist.setAdapter(wishlistAdapter);
    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(homeActivity);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    /**
     * Dismisses the progress dialog here as well as showing a generic message, so the dialog does
     * not stay open after a failed call.
     */
    @Override
    public void onError() {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(homeActivity, getString(R.string.something_wrong));
    }

    @Override
    public void result_wishlist(List<ProductModel> result) {
        // Clearing first means a null or empty result keeps nothing from the previous load; the
        // count label is only updated for a non-empty result.
        list_wishlist.clear();
        if (result != null && result.size() > 0) {
            binding.emptywishlist.setVisibility(View.GONE);
            binding.layoutWishlist.setVisibility(View.VISIBLE);
            list_wishlist.addAll(result);
            wishlistAdapter.notifyDataSetChanged();

            // Example: three products give "(3 " followed by the localized items word and ")".
            binding.wishlistCount.setText(String.format(Locale.US, "(%d %s)", result.size(), getString(R.string.items)));
        } else {
            binding.emptywishlist.setVisibility(View.VISIBLE);
            binding.layoutWishlist.setVisibility(View.GONE);
        }
    }

    @Override
    public void result_remove_item(GetWishlistResponse getWishlistResponse) {
        // Only a success status replaces the list with the wishlist the server returns after
        // removal; any other status is shown raw in a toast.
        if (getWishlistResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
            if (getWishlistResponse.getData() != null && getWishlistResponse.getData().getWishlist() != null) {
                if (getWishlistResponse.getData().getWishlist() != null) {
                    list_wishlist.clear();
                    if (getWishlistResponse.getData().getWishlist().size() > 0) {
                        binding.emptywishlist.setVisibility(View.GONE);
                        binding.layoutWishlist.setVisibility(View.VISIBLE);
                        list_wishlist.addAll(getWishlistResponse.getData().getWishlist());

                    } else {
                        binding.emptywishlist.setVisibility(View.VISIBLE);
                        binding.layoutWishlist.setVisibility(View.GONE);

                    }
                    // Notified in both branches so an emptied list also clears its rows; the count
                    // is set even when it is zero, giving "(0 " plus the items word.
                    wishlistAdapter.notifyDataSetChanged();

                    binding.wishlistCount.setText(String.format(Locale.US, "(%d %s)", getWishlistResponse.getData().getWishlist().size(), getString(R.string.items)));
                }
            }
        } else {
            CommonMethods.showToast(homeActivity, getWishlistResponse.getStatus());
        }

    }

    @Override
    public void onFailur(Throwable throwable) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(homeActivity, getString(R.string.something_wrong));
    }

    @Override
    public void onRemove(ProductModel model) {
        // The request carries only the product id, and nothing is sent without a token.
        WishlistRequest wishlistRequest = new WishlistRequest(model.getId());
        if (auth_token != null && !auth_token.isEmpty() && homeActivity != null) {
            if (InternetConnection.isInternetConnected(homeActivity)) {
                wishlistPresenter.removeWishlistItem(wishlistRequest);
            } else {
                showNoInternetView(12346);
            }
        }
    }

    @Override
    public void onMoveToCart(ProductModel product) {
        if (homeActivity != null) {
            if (InternetConnection.isInternetConnected(homeActivity)) {
                if (auth_token != null && !auth_token.isEmpty()) {
                    // A one-off product-detail presenter is built to reuse its add-to-cart call;
                    // of its view callbacks, only progress, failure, error and resultAddToCart act
                    // here.
                    ProductDetailPresenter detailPresenter = new ProductDetailPresenterImpl(new ProductDetailView() {
                        @Override
                        public void showProgress() {
                            ProgressDialog.showProgressDialog(homeActivity);
                        }

                        @Override
                        public void hideProgress() {
                            ProgressDialog.dismissProgressDialog();
                        }

                        @Override
                        public void onFailur(Throwable throwable, Constant.ApiFailur api) {
                            ProgressDialog.dismissProgressDialog();
                            CommonMethods.showToast(homeActivity, getString(R.string.something_wrong));
                        }

                        @Override
                        public void resultReview(ArrayList<Review> result) {
                        }

                        @Override
                        public void onFailurSimilarProductApi(Throwable throwable, Constant.ApiFailur api) {

                        }

                        @Override
                        public void resultNotifyMe(NotifyMeResponse result) {

                        }

                        @Override
                        public void resultAddToWishList(GetWishlistData data) {

                        }

                        @Override
                        public void resultSimilarProduct(SimilarProduct similarProduct, Extras extras) {

                        }

                        @Override
                        public void resultAddToCart(Cart result) {
                            // After a successful add, the item is removed from the wishlist
                            // through this fragment's presenter and the host's cart badge takes
                            // the cart's total quantity; a null cart does neither.
                            if (result != null) {
                                CommonMethods.showToast(homeActivity, getString(R.string.added_toCart));
                                WishlistRequest wishlistRequest = new WishlistRequest(product.getId());
                                if (homeActivity != null) {
                                    if (InternetConnection.isInternetConnected(homeActivity)) {
                                        wishlistPresenter.removeWishlistItem(wishlistRequest);
                                    } else {
                                        // Offline at this point, the product stays in the wishlist
                                        // although it was added to the cart, and only a toast
                                        // reports it.
                                        CommonMethods.showToast(homeActivity, getString(R.string.no_internet_connection));
                                    }
                                }
                                if (homeActivity != null) {
                                    homeActivity.UpdateCount(result.getTotalQty());
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            ProgressDialog.dismissProgressDialog();
                            CommonMethods.showToast(homeActivity, getString(R.string.something_wrong));
                        }

                    });

                    // One unit is added against the product's active offer; a product without an
                    // offer or an offer id sends no request and gives no feedback.
                    if (product.getActiveOffer() != null && product.getActiveOffer().getId() != null) {
                        detailPresenter.addToCart(new AddToCartRequest(product.getId(), 1, product.getActiveOffer().getId(), null));
                    }
                }
            } else {
                showNoInternetView(12346);
            }
        }

    }

    @Override
    public void onProductItemClick(ProductModel productModel) {
        // Records the product id as a crash-report key before opening its detail screen with the
        // product under "product_model".
        CommonMethods.setFirebaseCrashKey("WishlistFragment productId", productModel.getId());
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_model", productModel);
        fragment.setArguments(bundle);
        if (homeActivity != null)
            homeActivity.addFragment(fragment, getString(R.string.tag_product_detail));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the initial-load no-internet screen reloads; returns under
        // 12346 and cancellations change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 12345) {
            hideNoInternetView();
            wishlistPresenter.getWishList(auth_token);
        }
    }


    /**
     * Re-attaches the presenter each time the fragment resumes, pairing with the detach in
     * onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wishlistPresenter != null) {
            wishlistPresenter.onAttach();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wishlistPresenter != null) {
            wishlistPresenter.onDetach();
        }
    }
}
