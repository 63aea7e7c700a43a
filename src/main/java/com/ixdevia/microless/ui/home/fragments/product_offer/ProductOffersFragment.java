/*
 * Flow starts in onCreateView. It reads the product from the arguments, builds both adapters over
 * lists it owns, fills the header and asks the presenter for the offers, which come back through
 * resultProductOffers. A signed-in add goes through the presenter to resultAddToCart. A guest add
 * first updates the shared Constant.list_localCart and the stored cart, then goes through
 * BaseFragment's presenter to result_getCart. Both replies end in showAddedToCart, which fills the
 * panel and slides it down; the sheet, continue and checkout taps slide it up. The presenter is
 * attached in onCreateView and onResume and detached in onDestroy.
 */
package com.ixdevia.microless.ui.home.fragments.product_offer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentProductOffersBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.base.BaseFragment;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartFragment;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.homefragment.adapters.ProductsAdapter;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.product_offer.adapters.ProductOffersAdapter;
import com.ixdevia.microless.ui.home.fragments.product_offer.models.Offer;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists every seller's offer for one product (argument "product_model") under a small product
 * header. "Add to cart" on a row adds that offer, one at a time, the way the detail screen does:
 * POST cart/ when signed in, the local cart plus POST cart/guest/ for a guest. The added-to-cart
 * panel then slides down with the cart total and a way to the cart.
 */
public class ProductOffersFragment extends BaseFragment implements ProductOffersView, OfferClickListener, ProductItemClickListener {

    /**
     * Marks the no-internet screen's result, so onActivityResult retries the offers fetch only for
     * that screen.
     */
    private static final int REQUESTCODE_NO_INTERNET = 12345;
    private FragmentProductOffersBinding binding;
    private ProductOffersPresenter productOffersPresenter;
    private ProductOffersAdapter productOffersAdapter;
    private ProductsAdapter product_bought_together;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private ArrayList<Offer> list_offers;
    /**
     * Shared in the same way with the bought-together adapter.
     */
    private ArrayList<ProductModel> list_bought_together;
    private ProductModel productModel;

    public ProductOffersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_offers, container, false);
        View view = binding.getRoot();

        list_offers = new ArrayList<>();
        list_bought_together = new ArrayList<>();

        // The presenter reports back to this fragment through the ProductOffersView callbacks;
        // onResume calls onAttach again.
        productOffersPresenter = new ProductOffersPresenterImpl(this);
        productOffersPresenter.onAttach();

        // Without arguments productModel stays null. Then no header is shown, nothing is fetched,
        // and addToCartClick returns at once.
        if (getArguments() != null) {
            productModel = getArguments().getParcelable("product_model");
        }

        // The adapter highlights the offer the detail screen showed, so the model comes first.
        setAdapters();

        if (productModel != null) {
            bindData();
            hitProductOffersApi();
        }

        // Tapping the dark sheet or continue shopping only hides the panel; checkout hides it and
        // also opens the cart.
        binding.bottomSheet.setOnClickListener(v -> slideUp(binding.layoutCheckcout));
        binding.continueShopping.setOnClickListener(v -> slideUp(binding.layoutCheckcout));
        binding.checkout.setOnClickListener(v -> {
            slideUp(binding.layoutCheckcout); // slide up cart view
            openCartScreen();
        });

        return view;
    }

    private void setAdapters() {
        /*---------------- offers adapter ----------------*/
        productOffersAdapter = new ProductOffersAdapter(getActivity(), list_offers, this,
                productModel != null ? productModel.getProduct_offer() : null,
                productModel != null ? productModel.getActiveOffer() : null);
        binding.recyclerOffers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerOffers.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOffers.setAdapter(productOffersAdapter);

        /*------------- bought together adapter (added-to-cart panel) ---------------*/
        product_bought_together = new ProductsAdapter(getActivity(), list_bought_together, this);
        binding.recyclerBoughtTogether.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerBoughtTogether.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBoughtTogether.setAdapter(product_bought_together);
    }

    // ------------------------------ product header -----------------------------------//
    private void bindData() {
        binding.tvProductName.setText(productModel.getTitle());
        if (getActivity() != null && productModel.getCover_image_url() != null) {
            Glide.with(getActivity().getApplicationContext()).load(productModel.getCover_image_url()).fitCenter().into(binding.ivImage);
        }

        // As on the detail screen, tv_review_count shows the average rating and tv_noreview the
        // number of reviews.
        if (productModel.getAverageRating() != null) {
            // The rating bar and the average are set only when an average exists; otherwise they
            // keep their layout defaults.
            binding.ratingbar.setRating(productModel.getAverageRating());
            binding.tvReviewCount.setText(String.valueOf(productModel.getAverageRating()));
        }
        // The count is formatted with %.0f. A count of 1 gives "1 " with the review string, 3.0
        // gives "3 " with the reviews string, and null or 0 hides the rating layout and shows the
        // no-review text.
        if (productModel.getRatingCount() != null && productModel.getRatingCount() >= 1) {
            binding.layoutRatingview.setVisibility(View.VISIBLE);
            if (productModel.getRatingCount() >= 2) {
                binding.tvNoreview.setText(String.format(Locale.US, "%.0f " + getString(R.string.reviews), productModel.getRatingCount()));
            } else {
                binding.tvNoreview.setText(String.format(Locale.US, "%.0f " + getString(R.string.review), productModel.getRatingCount()));
            }
        } else {
            binding.layoutRatingview.setVisibility(View.GONE);
            binding.tvNoreview.setText(getString(R.string.no_review));
        }
    }

    private void hitProductOffersApi() {
        // Fetches only when the activity, the model and its id are present. When offline it opens
        // the no-internet screen, whose OK result fetches again.
        if (getActivity() != null && productModel != null && productModel.getId() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                productOffersPresenter.getProductOffers(productModel.getId());
            } else {
                showNoInternetView();
            }
        }
    }

    public void showNoInternetView() {
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        startActivityForResult(intent, REQUESTCODE_NO_INTERNET);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from that screen retries; any other return leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE_NO_INTERNET) { // back from the no internet screen
            hitProductOffersApi();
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
    public void onFailur(Throwable throwable) {
        // Both failure paths dismiss the dialog before the toast, so a failed call never leaves
        // the progress dialog up.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), throwable.getMessage());
    }

    @Override
    public void onError() {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
    }

    @Override
    public void resultProductOffers(ArrayList<Offer> offers) {
        // Clears before adding, so a null reply shows an empty list.
        list_offers.clear();
        if (offers != null) {
            list_offers.addAll(offers);
        }
        productOffersAdapter.notifyDataSetChanged();

        // Only exactly one offer uses the singular string. For 0 or 3 offers the plural string
        // gets the count, for example 3.
        if (list_offers.size() == 1) {
            binding.offersAvailableCount.setText(getString(R.string.offer_available, list_offers.size()));
        } else {
            binding.offersAvailableCount.setText(getString(R.string.offers_available, list_offers.size()));
        }
    }

    // ------------------------------ add to cart -----------------------------------//
    @Override
    public void addToCartClick(Offer offer) {
        // Needs the product, since both cart paths use its id.
        if (getActivity() == null || productModel == null) {
            return;
        }
        // The adapter can hand over a null row.
        if (offer == null || offer.getId() == null) {
            // The toast tells the user the offer has no id, and nothing is added.
            CommonMethods.showToast(getActivity(), getString(R.string.product_offerId_null));
            return;
        }
        if (!InternetConnection.isInternetConnected(getActivity())) {
            showNoInternetView();
            return;
        }

        // A non-empty access token means a signed-in user. That path sends the product id,
        // quantity 1 and this offer's id to the server, and the reply arrives in resultAddToCart.
        String token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        if (token != null && !token.isEmpty()) {
            productOffersPresenter.addToCart(new AddToCartRequest(productModel.getId(), 1, offer.getId(), null));
        } else {    // if guest user
            // The same merge as the detail screen: one more of a row with the same product and
            // offer, else a new row for this offer.
            boolean flag_AddedQuantity = false;
            // Reloads the stored guest cart into the shared static list first, so the merge works
            // on what is saved and not on a stale copy.
            Constant.list_localCart = CommonMethods.getLocalCartList(getActivity());
            if (Constant.list_localCart == null) {
                Constant.list_localCart = new ArrayList<>();
            }
            for (Item localCartItem : Constant.list_localCart) {
                // Both ids must match. The same product with a different offer gets its own row.
                // Every stored item must carry its product, since getProduct() is dereferenced
                // here.
                if (productModel.getId().equals(localCartItem.getProduct().getId()) && offer.getId().equals(localCartItem.getProduct_offer_id())) {
                    // Only the first matching row grows, and the break stops the loop there.
                    localCartItem.setQuantity(localCartItem.getQuantity() + 1);
                    flag_AddedQuantity = true;
                    break;
                }
            }
            if (!flag_AddedQuantity) {
                Item item = new Item();
                item.setProduct(productModel);
                item.setQuantity(1);
                item.setProductId(productModel.getId());
                item.setProduct_offer_id(offer.getId());
                Constant.list_localCart.add(item);
            }

            // The cart is saved and the badge updated before the network call, so the local cart
            // changes even if the guest cart request fails.
            CommonMethods.saveCartListinPref(getActivity(), new Gson().toJson(Constant.list_localCart));
            ((HomeActivity) getActivity()).onUpdateCount(Constant.list_localCart);

            hitGetCartApi();
        }
    }

    /**
     * The whole stored guest cart is sent, as the detail screen does, so the server returns the
     * full totals.
     */
    private void hitGetCartApi() {
        // Rebuilds the request from the cart just saved. An empty or missing cart sends nothing,
        // so no panel appears.
        ArrayList<Item> localCartList = CommonMethods.getLocalCartList(getActivity());
        if (localCartList != null && localCartList.size() > 0) {
            ArrayList<AddToCartRequest> arrayList = new ArrayList<>();
            for (Item item : localCartList) {
                AddToCartRequest addToCartRequest = new AddToCartRequest();
                addToCartRequest.setProduct_id(item.getProduct().getId());
                // The offer and warranty ids are set only when the stored item has them.
                if (item.getProduct_offer_id() != null) {
                    addToCartRequest.setProduct_offer_id(item.getProduct_offer_id());
                }
                if (item.getExtended_warranty_id() != null) {
                    addToCartRequest.setExtended_warranty_id(item.getExtended_warranty_id());
                }
                addToCartRequest.setQuantity(item.getQuantity());
                addToCartRequest.setParam(item.getParam());
                arrayList.add(addToCartRequest);
            }

            CartRequestForGuest cartRequestForGuest = new CartRequestForGuest();
            cartRequestForGuest.setCart_items(arrayList);
            // baseFragmentPresenter comes from BaseFragment; its reply lands in result_getCart.
            baseFragmentPresenter.getCartForGuest(cartRequestForGuest);
        }
    }

    @Override
    public void resultAddToCart(Cart cart) {
        // A null cart shows nothing and leaves the PlaceOrder model unchanged.
        if (cart != null) {
            /* PlaceOrderModel is singleton class used for place order */
            PlaceOrder.getInstance().placeOrderModel.setList_cartItems(cart.getItems());
            showAddedToCart(cart);
        }
    }

    @Override
    public void result_getCart(Cart cart) {  // guest cart from cart/guest/
        // The guest reply only fills the panel; unlike resultAddToCart, it does not touch the
        // PlaceOrder model.
        if (cart != null) {
            showAddedToCart(cart);
        }
    }

    private void showAddedToCart(Cart cart) {
        // The badge takes the server's total quantity, which replaces the local count set for a
        // guest.
        if (getActivity() != null && cart.getTotalQty() != null) {
            ((HomeActivity) getActivity()).UpdateCount(cart.getTotalQty());
        }

        // The panel is shown first and then filled; the values appear while it slides.
        slideDown(binding.layoutCheckcout);
        if (cart.getGrand_total_formatted() != null) {
            binding.cartTotalValue.setText(cart.getGrand_total_formatted());
        }
        // The panel names this screen's product, whichever offer was added.
        binding.productName.setText(productModel.getTitle());

        // With no recommendations, the heading and the list are both hidden.
        if (cart.getRecommended_products() != null && cart.getRecommended_products().size() > 0) {
            binding.frequentyBoughtTogether.setVisibility(View.VISIBLE);
            binding.recyclerBoughtTogether.setVisibility(View.VISIBLE);
            list_bought_together.clear();
            list_bought_together.addAll(cart.getRecommended_products());
            product_bought_together.notifyDataSetChanged();
        } else {
            binding.frequentyBoughtTogether.setVisibility(View.GONE);
            binding.recyclerBoughtTogether.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces this screen with the cart, so a later back press does not return here.
     */
    private void openCartScreen() {
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).replaceFragmentWithAnimation(new AddToCartFragment(), getString(R.string.tag_cartFragment));
        }
    }

    /**
     * Opens the detail screen on the chosen offer (ProductDetailFragment reads Constant.OFFER_ID).
     */
    @Override
    public void viewOfferClick(Offer offer) {
        // A row with no id opens nothing.
        if (getActivity() != null && offer != null && offer.getId() != null) {
            Fragment fragment = new ProductDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("product_model", productModel);
            // Passes the same product along with the chosen offer's id, so the detail screen
            // starts on that offer.
            bundle.putInt(Constant.OFFER_ID, offer.getId());
            fragment.setArguments(bundle);
            ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_product_detail));
        }
    }

    @Override
    public void onProductItemClick(ProductModel product) {  // a recommended product in the panel
        // Opens the recommended product's own detail screen with no offer id.
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_model", product);
        fragment.setArguments(bundle);
        if (getActivity() != null)
            ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_product_detail));
    }

    // ------------------------------ added-to-cart panel -----------------------------------//

    /**
     * Shows the panel sliding down from the top over a fading dark sheet.
     */
    private void slideDown(View view) {
        // The panel must be VISIBLE before it animates, because slideUp leaves it INVISIBLE.
        view.setVisibility(View.VISIBLE);
        binding.bottomSheet.setAlpha(0);
        binding.bottomSheet.setVisibility(View.VISIBLE);
        // Clearing the listener stops an earlier slideUp's end handler from hiding the sheet after
        // this fade-in.
        binding.bottomSheet.animate().alpha(1.0f).setDuration(400).setListener(null);

        // Starts one panel height above its place and ends in place. A 300 px panel starts at
        // -300. A panel not yet laid out has height 0 and does not move. setFillAfter keeps the
        // end position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animation.setDuration(700);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Slides the panel up out of the screen and fades the sheet; the panel is INVISIBLE after.
     */
    private void slideUp(View view) {
        binding.bottomSheet.setAlpha(1);
        // The sheet is set to GONE only when the fade ends, so taps during the fade still reach
        // its click listener.
        binding.bottomSheet.animate().alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.bottomSheet.setVisibility(View.GONE);
            }
        });

        // Moves the panel up by its own height. fillAfter is false, so the panel snaps back at the
        // end, which is why the end listener hides it.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animation.setDuration(700);
        animation.setFillAfter(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides layoutCheckcout whatever view was passed; all three callers pass that
                // view.
                binding.layoutCheckcout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches again on each resume, not only when the view is first created.
        productOffersPresenter.onAttach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a fragment destroyed before onCreateView made the presenter.
        if (productOffersPresenter != null) {
            productOffersPresenter.onDetach();
        }
    }
}
