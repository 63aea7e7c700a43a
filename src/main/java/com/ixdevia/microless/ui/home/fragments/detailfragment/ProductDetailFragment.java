/*
 * Shows one product's page and lets the user act on it: images, price and discount, seller,
 * delivery estimate, warranty choices, variants, specifications, an HTML description, reviews,
 * similar products and a gift-card form, with add to cart, wishlist, share, notify-me and
 * write-review actions. getExtra reads the arguments, can bind a passed ProductModel at once, and
 * asks the presenter for the full product. resultSimilarProduct then replaces productModel,
 * rebinds every section through bindData and asks for reviews. Signed-in add-to-cart goes through
 * the presenter; guests merge into a local cart kept in preferences, which is then sent whole for
 * pricing. onCreateView must run first, because it creates the lists, adapters and presenter that
 * everything else uses.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentProductDetailBinding;
import com.ixdevia.microless.ui.add_address.AddNewAddressActivity;
import com.ixdevia.microless.ui.country.model.CountryModel;
import com.ixdevia.microless.ui.giftcard.GiftCardDesignActivity;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.base.BaseFragment;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartFragment;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.cart.model.ProductOffer;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.ExtendedWarrantyAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.GiftCardAmountOptionsAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.GroupedProductAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.ImageAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.QtyAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.SpecificationAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.adapters.VarientsAdapter;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Extended_WarrantyOption;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftAmountListener;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardAmountOptions;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardDetail;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeRequest;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.NotifyMeResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.Review;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.SimilarProduct;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.VarientOptionListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.adapters.ProductsAdapter;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActiveOffer;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Attributes;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.GroupedProducts;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Image;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Option;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Varients;
import com.ixdevia.microless.ui.home.fragments.product_offer.ProductOffersFragment;
import com.ixdevia.microless.ui.home.fragments.viewmore.ViewMoreReviewFragment;
import com.ixdevia.microless.ui.home.fragments.viewmore.adapter.ReviewAdapter;
import com.ixdevia.microless.ui.home.fragments.wishlist.WishlistPresenter;
import com.ixdevia.microless.ui.home.fragments.wishlist.WishlistPresenterImpl;
import com.ixdevia.microless.ui.home.fragments.wishlist.WishlistView;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistData;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.GetWishlistResponse;
import com.ixdevia.microless.ui.home.fragments.wishlist.models.WishlistRequest;
import com.ixdevia.microless.ui.home.interfaces.CallbackOnCartScreen;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.DeliverTo;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.home.product_images.ProductImagesActivity;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;
import com.ixdevia.microless.ui.home.write_review.WriteReviewActivity;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;
import com.ixdevia.microless.util.PlaceOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements the listener and view interfaces itself, so the adapters, image pager, presenter and
 * click handlers all call back into this one fragment and share its fields.
 */
public class ProductDetailFragment extends BaseFragment implements QtyListener, WarrantyListener, OnViewpagerItemClick, ProductDetailView, ProductItemClickListener, View.OnClickListener, VarientOptionListener, GiftAmountListener {

    /**
     * Request code for GiftCardDesignActivity, started in onViewAllClick; onActivityResult matches
     * it to take the chosen design option back.
     */
    private static final int REQUESTCODE_VIEWALL_GIFTS = 105;
    /**
     * Found by id in init rather than through the binding; setAdapters gives it the ImageAdapter
     * and bindData moves it back to page 0 for each new product.
     */
    private ViewPager viewpager_images;
    /**
     * Must be pointed at the pager again after the image list changes, so its dot count follows
     * the new number of pages.
     */
    private CircleIndicator indicator;
    /**
     * Created and attached in onCreateView, attached again in onResume, detached and set to null
     * in onDestroy; its answers arrive in the ProductDetailView methods of this class.
     */
    private ProductDetailPresenter productDetailPresenter;
    private FragmentProductDetailBinding fragmentProductDetailBinding;
    /**
     * Backing lists owned by this fragment and handed to the adapters in setAdapters; results
     * refill them with clear and addAll and then notify the matching adapter.
     */
    private ArrayList<ProductModel> list_similarProduct, list_togetherProduct, list_bought_together;
    private ArrayList<Image> list_images;
    /**
     * Unlike the other lists, resultReview replaces this reference with the list it receives;
     * viewMore passes whatever it currently points at.
     */
    private ArrayList<Review> reviewList;
    /**
     * Cleared at the top of each bindData and refilled from the product's attributes, so
     * specifications never carry over from an earlier product.
     */
    private ArrayList<Attributes> specifications_list;
    private ArrayList<Varients> list_varients;
    private ArrayList<Extended_WarrantyOption> list_extended_warranty;
    private ArrayList<GroupedProducts> list_groupedProducts;
    private ProductsAdapter productsAdapter, product_togetherAdapter, product_bought_together;
    private QtyAdapter qtyAdapter;
    private ReviewAdapter reviewAdapter;
    private SpecificationAdapter specificationAdapter;
    private VarientsAdapter varientsAdapter;
    private ExtendedWarrantyAdapter extendedWarrantyAdapter;
    private GroupedProductAdapter groupedProductAdapter;
    private ImageAdapter imageAdapter;
    /**
     * Deliver-to data from the extras of the last product answer; it is null until the first
     * answer and is passed to the deliver-to sheet and dialog.
     */
    private DeliverTo deliverTo;
    /**
     * Warranty sent with add to cart; null means none. bindData clears it and then picks the
     * option marked default, and onWarrantyClick replaces it when the user taps one.
     */
    private Extended_WarrantyOption selected_warrantyOption;
    /**
     * Registered in onCreateView; a RESULT_OK from the add-address screen reloads the product so
     * delivery text follows the new address.
     */
    private ActivityResultLauncher<Intent> addNewAddressLauncher;
    /**
     * Request code for the sign-in screen opened when a guest taps the heart; onActivityResult
     * answers any non-cancelled result with this code by trying addToWishlist again.
     */
    public static final int REQUESTCODE_WISHLIST = 102;
    /**
     * Request code for the sign-in screen opened by notify-me and by write-review for users who
     * are not signed in.
     */
    private final int REQUESTCODE_LOGIN = 1003;
    /**
     * Offer id sent with every product request. It starts at 0 and only the plain-argument branch
     * of getExtra sets it, to the passed value or -1 when the key is missing.
     */
    private int offer_id;
    /**
     * productModel is the product on screen and is replaced by each product answer;
     * productModelForCart is only filled from the arguments.
     */
    private ProductModel productModel, productModelForCart;
    /**
     * Item bundle (id, name, brand) built once in saveProductInFirebase and reused as the single
     * entry of the wishlist and cart analytics events.
     */
    private Bundle productBundle;   // bundle for firebase
    /**
     * Last body height reported by the description page through resize, before the 5-unit padding
     * or the 500 cap is applied.
     */
    private int height_webview = 0;
    /**
     * Stays null until RemoveProductFromWishlist builds one, so onResume and onDestroy only touch
     * it after a removal has been started.
     */
    private WishlistPresenter wishlistPresenter;
    private final int total_qty = 20;
    public static final int REQUESTCODE_WRITE_REVIEW = 1001;
    /**
     * While true, every product answer also asks for reviews; resultReview only requests the
     * product again when it is false. It starts true and a variant click sets it true again.
     */
    private boolean flag_review_after_similerProduct = true;
    /**
     * Set when an add to the wishlist is answered, cleared when the product is requested: a product
     * answer that was requested before the add (the reload after signing in) keeps the red heart.
     */
    private boolean addedToWishlistSinceLoad;

    /*------------ skeleton ----------------*/
    private SkeletonScreen skeletonSimilarProduct, skeltonTogetherProduct, skeltonGroupedProduct;
    /**
     * Key under which the current product id is recorded for crash reports, set in bindData and
     * again before each review request.
     */
    private final String firebaseCrashKey = "productDetail productId";

    /**
     * Obtained on first need, in saveProductInFirebase or in the wishlist and cart results, which
     * check for null before logging.
     */
    FirebaseAnalytics analytics;
    /**
     * Limits the VIEW_ITEM event to once per fragment instance, although bindData runs again for
     * every product answer and every variant.
     */
    private boolean isEventLog = false;
    /**
     * Chosen gift delivery date in year-month-day form for the request, while the field shows
     * day-month-year; empty until a date is picked, and addToCart then uses the current date.
     */
    private String giftDeliveryDate = "";
    /**
     * Gift amount that add to cart sends; set by addOtherOption when binding and by
     * onAmountOptionClick. addToCart refuses a gift card while it is null.
     */
    private GiftCardAmountOptions selectdGiftAmountOption; // any one option
    /**
     * Looked up lazily on the first hideKeyboard call.
     */
    private InputMethodManager inputMethodManager;
    /**
     * Set through setBackPressCallback and invoked from onStop.
     */
    private CallbackOnCartScreen callback;
    /**
     * Label of the deliver-to place from the last answer; while empty the delivery sentence uses
     * the uae string instead.
     */
    private String deliverToLable = "";
    /**
     * Product id from a notification payload or an order-history model; reload falls back to it
     * when productModel has no id.
     */
    private String product_id;

    public ProductDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the view in a fixed order: binding and views, launcher, click listeners, the lists,
     * the presenter, the adapters (which take those lists), then getExtra, which may bind data
     * into those adapters and start the first request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using data binding
        fragmentProductDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);
        View view = fragmentProductDetailBinding.getRoot(); // this is root view
        init(view);
        initializeActivityForResult();
        addClickListener();

        // The lists must exist before setAdapters, which hands each one to its adapter, and before
        // getExtra, whose bindData fills them.
        list_similarProduct = new ArrayList<>();
        list_togetherProduct = new ArrayList<>();
        list_bought_together = new ArrayList<>();
        list_images = new ArrayList<>();
        reviewList = new ArrayList<>();
        list_varients = new ArrayList<>();
        list_extended_warranty = new ArrayList<>();
        list_groupedProducts = new ArrayList<>();
        specifications_list = new ArrayList<>();

        // Attached before getExtra, which can start the product request at once.
        productDetailPresenter = new ProductDetailPresenterImpl(this);
        productDetailPresenter.onAttach();

        // Runs before getExtra because bindData notifies these adapters; on a fresh instance
        // productModel is still null here.
        setAdapters();

        // getting extra and bind data
        getExtra();

        /* skleton adapter for similer product adapter */
        skeletonSimilarProduct = Skeleton.bind(fragmentProductDetailBinding.recyclerSimilarProducts)
                .adapter(productsAdapter)
                .load(R.layout.layout_product_skelton)
                .shimmer(true)
                .count(10)
                .color(R.color.light_transparent)
                .angle(0)
                .duration(2000)
                .frozen(false)
                .show();
        // Shimmering placeholder rows (10 of them) drawn over the list in place of its adapter
        // until resultSimilarProduct or onFailurSimilarProductApi calls hide().
        skeltonTogetherProduct = Skeleton.bind(fragmentProductDetailBinding.recyclerTogetherProduct)
                .adapter(product_togetherAdapter)
                .load(R.layout.layout_product_skelton)
                .shimmer(true)
                .count(10)
                .color(R.color.light_transparent)
                .angle(0)
                .duration(2000)
                .frozen(false)
                .show();
        // Same placeholder for the included-products list, except that it is frozen.
        skeltonGroupedProduct = Skeleton.bind(fragmentProductDetailBinding.recyclerIncludedProducts)
                .adapter(groupedProductAdapter)
                .load(R.layout.layout_product_skelton)
                .shimmer(true)
                .count(10)
                .color(R.color.light_transparent)
                .angle(0)
                .duration(2000)
                .frozen(true)
                .show();


        // ------------- for product offers ------------ //
        fragmentProductDetailBinding.viewProductOffers.setOnClickListener(v -> {
            // The offers screen receives productModel as it is at tap time, which after the first
            // product answer is the full model rather than the one from the arguments.
            if (getActivity() != null) {
                ProductOffersFragment productOffersFragment = new ProductOffersFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("product_model", productModel);
                productOffersFragment.setArguments(bundle);
                ((HomeActivity) getActivity()).addFragment(productOffersFragment, getString(R.string.tag_view_offers));
            }
        });

        // Opens the deliver-to sheet with the deliverTo of the last answer, which is still null if
        // no answer has arrived.
        fragmentProductDetailBinding.deliveryParent.setOnClickListener(v -> showDeliverToBottomSheet(deliverTo));
        // The dim overlay, continue shopping and the sheet itself all slide the checkout popup
        // away, which also hides the overlay.
        fragmentProductDetailBinding.viewTransparent.setOnClickListener(v -> {
            slideUp(fragmentProductDetailBinding.layoutCheckcout, PopUpType.ADDTOCART.ordinal());
        });
        fragmentProductDetailBinding.continueShopping.setOnClickListener(v -> {
            slideUp(fragmentProductDetailBinding.layoutCheckcout, PopUpType.ADDTOCART.ordinal());
        });
        fragmentProductDetailBinding.bottomSheet.setOnClickListener(v -> {
            slideUp(fragmentProductDetailBinding.layoutCheckcout, PopUpType.ADDTOCART.ordinal());
        });
        fragmentProductDetailBinding.checkout.setOnClickListener(v -> {
            // The popup starts sliding out first, so it is not left shown over this page when the
            // cart fragment replaces it.
            slideUp(fragmentProductDetailBinding.layoutCheckcout, PopUpType.ADDTOCART.ordinal()); // slide down cart view
            openCartScreen();
        });
        // Tapping the rating summary opens the same full review list as the view-more link.
        fragmentProductDetailBinding.layoutRatingview.setOnClickListener(view1 -> viewMore());
        // Both the icon and the field pass the field's current text, so the picker opens on the
        // date already chosen.
        fragmentProductDetailBinding.layoutGiftcard.ivCalender.setOnClickListener(view1 -> showCalander(fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.getText()));
        // Not focusable, so a tap opens the picker instead of the keyboard and free typing can't
        // produce a date in another format.
        fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.getEditText().setFocusable(false);
        fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.getEditText().setOnClickListener(view1 -> showCalander(fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.getText()));
        // These focus listeners switch each field's active look; the email one also validates when
        // the field loses focus.
        fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText().setOnFocusChangeListener(new MyFocusListener(fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText()));
        fragmentProductDetailBinding.layoutGiftcard.etYourname.getEditText().setOnFocusChangeListener(new MyFocusListener(fragmentProductDetailBinding.layoutGiftcard.etYourname.getEditText()));
        fragmentProductDetailBinding.layoutGiftcard.etMessage.getEditText().setOnFocusChangeListener(new MyFocusListener(fragmentProductDetailBinding.layoutGiftcard.etMessage.getEditText()));
        fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.getEditText().setOnFocusChangeListener(new MyFocusListener(fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.getEditText()));
        // Only the email field gets a text watcher, which shows or clears the required-field error
        // as the user types.
        fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText().addTextChangedListener(new MyTextWatcher(fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText()));
        // The gift message starts with the default message text, which the user can edit before
        // adding to cart.
        fragmentProductDetailBinding.layoutGiftcard.etMessage.getEditText().setText(R.string.message_giftcard);

        return view;
    }

    /**
     * Handles three argument shapes. A notification gives only a product id, and nothing is bound
     * until the answer comes. An order-history entry gives a model used only for its id. Any other
     * call gives a model that is bound at once, so the page has content before the full product
     * arrives. reloadData calls this again to repeat the same request.
     */
    private void getExtra() {
        if (getArguments() != null) {

            // Checked for null first, and the type is compared without regard to case.
            if (getArguments().getString(Constant.NOTIFICATION_TYPE) != null && getArguments().getString(Constant.NOTIFICATION_TYPE).equalsIgnoreCase(Constant.NOTIFICATION)) {
                CommonMethods.showErrorLogs("=======", "product id" + getArguments().getString(Constant.PAYLOAD));
                product_id = getArguments().getString(Constant.PAYLOAD);
                if (product_id != null && !product_id.isEmpty()) {
                    // offer_id is not set in this branch, so it keeps its current value, 0 on a
                    // fresh instance.
                    hitSimilarProductApi(product_id, offer_id, true);
                }

            } else if (getArguments().getString("from") != null && getArguments().getString("from").equalsIgnoreCase(Constant.ORDER_HISTORY_DETAIL)) {
                productModel = getArguments().getParcelable("product_model");
                if (productModel != null) {
                    // getId is an Integer, turned into the string form that the request takes.
                    product_id = productModel.getId().toString();
                    if (product_id != null && !product_id.isEmpty()) {
                        hitSimilarProductApi(product_id, offer_id, true);
                    }
                }

            } else {
                productModel = getArguments().getParcelable("product_model");
                productModelForCart = getArguments().getParcelable("product_model");
                // Defaults to -1 when the caller passed no offer id.
                offer_id = getArguments().getInt(Constant.OFFER_ID, -1);

                if (productModel != null) {
                    // Binds the possibly partial model from the caller so prices and images show
                    // before the network answers; resultSimilarProduct binds again with the full
                    // model.
                    bindData();
                }

                if (productModel != null) {
                    CommonMethods.showErrorLogs(" id ", "==id =" + productModel.getId());

                    if (productModel.getId() != null) {
                        hitSimilarProductApi(String.valueOf(productModel.getId()), offer_id, true);
                    }
                }
            }
        }
    }

    private void initializeActivityForResult() {
        // A result other than RESULT_OK, such as backing out of the screen, leaves the page as it
        // is.
        addNewAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshWithNewDeliveryToAddress();
            }
        });
    }

    public void openAddAddressScreen() {
        Intent intent = new Intent(getActivity(), AddNewAddressActivity.class);
        // Tells the add-address screen, as an ordinal, that it was opened from the deliver-to
        // bottom sheet.
        intent.putExtra("from", Constant.SelectAddressOpenFrom.DELIVER_TO_BOTTOM_SHEET.ordinal());
        addNewAddressLauncher.launch(intent);
    }

    public void reloadData() {
        // Does nothing before onCreateView has built the binding, because getExtra may bind data
        // into views that would not exist yet.
        if (fragmentProductDetailBinding != null) {
            getExtra();
        }
    }

    public void hideKeyboard(View view) {
        // Looked up once and kept for later calls.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Acts only while a field is taking input. Focus then moves to the main parent so the
        // field loses it, which for the email field runs the check in MyFocusListener.
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            fragmentProductDetailBinding.mainParent.requestFocus();
            // Scrolls to 100 pixels above the gift amount section, so that section stays in view
            // after the keyboard closes.
            fragmentProductDetailBinding.scrollview.scrollTo(0, (int) fragmentProductDetailBinding.layoutGiftcardAmount.getRoot().getY() - 100);
        }
    }

    private boolean isValidEmail() {

        String email = fragmentProductDetailBinding.layoutGiftcard.etEmail.getText().trim();
        if (email.isEmpty()) {
            fragmentProductDetailBinding.layoutGiftcard.etEmail.showError(getString(R.string.field_required));
            return false;
        } else if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+")) {
            fragmentProductDetailBinding.layoutGiftcard.etEmail.showError(getString(R.string.invalid_email_address));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Opens a date picker that can't go before now. A non-empty deliverDate is read as
     * day-month-year, the same form the OK button writes, so reopening starts on the last choice;
     * text that can't be parsed is only logged and the picker starts on today.
     */
    private void showCalander(String deliverDate) {

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_calander, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setView(dialogView);
        DatePicker datePicker = dialogView.findViewById(R.id.calanderview);
        // The current time is the lower limit, so no past delivery day can be chosen.
        datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());

        if (deliverDate != null && !deliverDate.isEmpty()) {

            try {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                Date mDate = format.parse(deliverDate);
                calendar.setTimeInMillis(mDate.getTime()); // after parse date

                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

            } catch (Exception e) {
                CommonMethods.showErrorLogs("error", "error in date==" + e.getMessage());
            }
        }

        // Not cancelable from outside, so the dialog closes only through OK or Cancel, and Cancel
        // leaves both the field and giftDeliveryDate unchanged.
        alertDialog.setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                    // DatePicker months count from 0, hence the +1; month and day are zero-padded
                    // to two digits. For example, month index 2 and day 7 become 03 and 07.
                    int month = datePicker.getMonth() + 1;
                    String monthString;
                    if (month < 10) {
                        monthString = "0" + month;
                    } else {
                        monthString = String.valueOf(month);
                    }
                    String dateString;
                    if (datePicker.getDayOfMonth() < 10) {
                        dateString = "0" + datePicker.getDayOfMonth();
                    } else {
                        dateString = String.valueOf(datePicker.getDayOfMonth());
                    }

                    // Year-month-day form kept for the add-to-cart request; with the example above
                    // it reads Y-03-07 for year Y.
                    giftDeliveryDate = datePicker.getYear() + "-" + monthString + "-" + dateString;

                    // set delivery layout date
                    dateString = dateString + "-" + monthString + "-" + datePicker.getYear();
                    fragmentProductDetailBinding.layoutGiftcard.etDeliverDate.setText(dateString);
                })
                .setNegativeButton(getString(R.string.cancel),
                        (dialogInterface, i) -> dialogInterface.cancel());

        // Create the AlertDialog object and show it
        alertDialog.create().show();

    }

    private void openCartScreen() {
        // Replaces this fragment with the cart screen through the host activity.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).replaceFragmentWithAnimation(new AddToCartFragment(), getString(R.string.tag_cartFragment));
        }
    }

    private void addClickListener() {
        // Raising share and wishlist on the Z axis, with wishlist highest, draws them above
        // overlapping views so taps reach them.
        fragmentProductDetailBinding.share.setZ(10);
        fragmentProductDetailBinding.wishlist.setZ(11);

        // Tapping the page background closes the keyboard through hideKeyboard.
        fragmentProductDetailBinding.mainParent.setOnClickListener(this::hideKeyboard);
        // The views below route to onClick, which tells them apart by id.
        fragmentProductDetailBinding.viewMoreSpecification.setOnClickListener(this);
        fragmentProductDetailBinding.viewMoreOverview.setOnClickListener(this);
        fragmentProductDetailBinding.share.setOnClickListener(this);
        fragmentProductDetailBinding.viewMore.setOnClickListener(this);
        fragmentProductDetailBinding.writeReview.setOnClickListener(this);
        fragmentProductDetailBinding.btnAddToCart.setOnClickListener(this);
        fragmentProductDetailBinding.tvQuantity.setOnClickListener(this);
        fragmentProductDetailBinding.close.setOnClickListener(this);
        fragmentProductDetailBinding.wishlist.setOnClickListener(this);
        fragmentProductDetailBinding.btnNotify.setOnClickListener(this);
        fragmentProductDetailBinding.btnWriteReviews.setOnClickListener(this);

    }

    // ------------------------------ bind data -----------------------------------//
    private void bindData() {

        // Copies productModel into every section of the page. It runs for the model from the
        // arguments and again for each product answer or variant, so a section shown for one
        // product must be hidden again for the next; that is why the branches set GONE as well as
        // VISIBLE. Lists are refilled in place and the adapters notified.
        CommonMethods.setFirebaseCrashKey(firebaseCrashKey, productModel.getId()); // make crash key
        // Logged at most once per fragment because of isEventLog.
        saveProductInFirebase(productModel);    // save product in firebase id for analytics

        // setting wishlist heart red or white
        if (productModel.getIs_in_wishlist() != null && productModel.getIs_in_wishlist()) {
            // A red heart with the selected tint; the else branch clears the tint so the plain
            // icon shows in its own colors.
            ImageViewCompat.setImageTintList(fragmentProductDetailBinding.ivWishlist, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.wishlist_selected_heart)));
            fragmentProductDetailBinding.ivWishlist.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wishlist_red));
        } else {
            fragmentProductDetailBinding.ivWishlist.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wishlist));
            fragmentProductDetailBinding.ivWishlist.getDrawable().setTintList(null);
        }

        // Runs before the offer and price sections because, when there is no seller, it hides the
        // delivery line; the price section below shows that line again whenever an offer exists.
        showSellerDetails();    // offer_note ,offer_seller , fisrt_party seller name

        // is best selller
        if (productModel.getIsBestseller() != null && productModel.getIsBestseller()) {
            fragmentProductDetailBinding.bestSeller.setVisibility(View.VISIBLE);
        } else {
            fragmentProductDetailBinding.bestSeller.setVisibility(View.GONE);
        }

        // condition
        if (productModel.getActiveOffer() != null) {

            // Gift cards never show the condition row, even when a condition is set.
            if (productModel.getActiveOffer().getItemConditionFormatted() != null && !productModel.getActiveOffer().getItemConditionFormatted().isEmpty() && !productModel.getType().equals(Constant.gift_card)) {
                fragmentProductDetailBinding.layoutCondition.setVisibility(View.VISIBLE);
                fragmentProductDetailBinding.condition.setText(productModel.getActiveOffer().getItemConditionFormatted());
            } else {
                fragmentProductDetailBinding.layoutCondition.setVisibility(View.GONE);
            }

            // Low-stock note only when backorders are off and fewer than 4 units are left: 3 units
            // shows the note with 3, while 4 hides it.
            if (!productModel.getActiveOffer().getAllowBackorders() && productModel.getActiveOffer().getAvailableQty() != null && productModel.getActiveOffer().getAvailableQty() < 4) {
                fragmentProductDetailBinding.tvLeftInstock.setVisibility(View.VISIBLE);
                fragmentProductDetailBinding.tvLeftInstock.setText(getString(R.string.last_left_in_stock, productModel.getActiveOffer().getAvailableQty()));
            } else {
                fragmentProductDetailBinding.tvLeftInstock.setVisibility(View.GONE);
            }

            //showing textView based on text and best seller
            if (fragmentProductDetailBinding.bestSeller.getVisibility() == View.GONE) {
                if (productModel.getActiveOffer().getOfferText() != null && !productModel.getActiveOffer().getOfferText().isEmpty()) {
                    fragmentProductDetailBinding.offerTextSecond.setVisibility(View.VISIBLE);
                    fragmentProductDetailBinding.offerTextSecond.setText(productModel.getActiveOffer().getOfferText());
                } else {
                    fragmentProductDetailBinding.offerTextSecond.setVisibility(View.GONE);
                }
            } else { // best seller is shown, so use the first offer text view
                if (productModel.getActiveOffer().getOfferText() != null && !productModel.getActiveOffer().getOfferText().isEmpty()) {
                    fragmentProductDetailBinding.offerText.setVisibility(View.VISIBLE);
                    fragmentProductDetailBinding.offerText.setText(productModel.getActiveOffer().getOfferText());
                } else {
                    fragmentProductDetailBinding.offerText.setVisibility(View.GONE);
                }
            }

            // Caps the quantity choices at the offer's maximum; null or -1 leaves the count the
            // adapter already has, 20 from setAdapters or an earlier product's cap.
            if (productModel.getActiveOffer().getMaxOrderQuantity() != null && productModel.getActiveOffer().getMaxOrderQuantity() != -1) {
                qtyAdapter.updateQuantity(productModel.getActiveOffer().getMaxOrderQuantity());
            }
            // show free shipping or not
            if (productModel.getActiveOffer().isIs_free_shipping()) {
                fragmentProductDetailBinding.tvFreeShipping.setVisibility(View.VISIBLE);
            } else {
                fragmentProductDetailBinding.tvFreeShipping.setVisibility(View.GONE);
            }

        } else if (productModel.getProduct_offer() != null) {
            if (productModel.getProduct_offer().getItemConditionFormatted() != null && !productModel.getProduct_offer().getItemConditionFormatted().isEmpty()) {
                fragmentProductDetailBinding.layoutCondition.setVisibility(View.VISIBLE);
                fragmentProductDetailBinding.condition.setText(productModel.getProduct_offer().getItemConditionFormatted());
            } else {
                fragmentProductDetailBinding.layoutCondition.setVisibility(View.GONE);
            }

            if (!productModel.getProduct_offer().getAllowBackorders() && productModel.getProduct_offer().getAvailableQty() != null && productModel.getProduct_offer().getAvailableQty() < 4) {
                fragmentProductDetailBinding.tvLeftInstock.setVisibility(View.VISIBLE);
                fragmentProductDetailBinding.tvLeftInstock.setText(getString(R.string.last_left_in_stock, productModel.getProduct_offer().getAvailableQty()));
            } else {
                fragmentProductDetailBinding.tvLeftInstock.setVisibility(View.GONE);
            }

            //showing textView based on text and best seller
            if (fragmentProductDetailBinding.bestSeller.getVisibility() == View.GONE) {
                if (productModel.getProduct_offer().getOfferText() != null && !productModel.getProduct_offer().getOfferText().isEmpty()) {
                    fragmentProductDetailBinding.offerTextSecond.setVisibility(View.VISIBLE);
                    fragmentProductDetailBinding.offerTextSecond.setText(productModel.getProduct_offer().getOfferText());
                } else {
                    fragmentProductDetailBinding.offerTextSecond.setVisibility(View.GONE);
                }
            } else { // best seller is shown, so use the first offer text view
                if (productModel.getProduct_offer().getOfferText() != null && !productModel.getProduct_offer().getOfferText().isEmpty()) {
                    fragmentProductDetailBinding.offerText.setVisibility(View.VISIBLE);
                    fragmentProductDetailBinding.offerText.setText(productModel.getProduct_offer().getOfferText());
                } else {
                    fragmentProductDetailBinding.offerText.setVisibility(View.GONE);
                }
            }

            if (productModel.getProduct_offer().getMaxOrderQuantity() != null && productModel.getProduct_offer().getMaxOrderQuantity() != -1) {
                qtyAdapter.updateQuantity(productModel.getProduct_offer().getMaxOrderQuantity());
            }

            // show free shipping or not
            if (productModel.getProduct_offer().getIs_free_shipping()) {
                fragmentProductDetailBinding.tvFreeShipping.setVisibility(View.VISIBLE);
            } else {
                fragmentProductDetailBinding.tvFreeShipping.setVisibility(View.GONE);
            }

        } else {
            // Without any offer all offer-related notes are hidden.
            fragmentProductDetailBinding.tvFreeShipping.setVisibility(View.GONE);
            fragmentProductDetailBinding.offerText.setVisibility(View.GONE);
            fragmentProductDetailBinding.offerTextSecond.setVisibility(View.GONE);
            fragmentProductDetailBinding.tvLeftInstock.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutCondition.setVisibility(View.GONE);
        }
        // if product_type is service not show
        if (productModel.getType() != null && productModel.getType().equalsIgnoreCase(getString(R.string.service))) {
            fragmentProductDetailBinding.layoutCondition.setVisibility(View.GONE);
        }
        //giftcard
        if (productModel.getType() != null && productModel.getType().equalsIgnoreCase(Constant.gift_card)) {
            fragmentProductDetailBinding.layoutGiftcard.root.setVisibility(View.VISIBLE);
        } else {
            fragmentProductDetailBinding.layoutGiftcard.root.setVisibility(View.GONE);
        }
        ////
        if (productModel.getGift_card_amount_options() != null && productModel.getGift_card_amount_options().size() > 0) {
            // Appends an other entry to the model's own option list and picks the selected option;
            // it runs once per bindData call on that list.
            addOtherOption(); // add custom option for price
            fragmentProductDetailBinding.layoutGiftcardAmount.root.setVisibility(View.VISIBLE);
            // The adapter gets the same list that addOtherOption just extended, so the other entry
            // appears as the last item.
            GiftCardAmountOptionsAdapter amountOptionsAdapter = new GiftCardAmountOptionsAdapter(getActivity(), this, productModel.getGift_card_amount_options(), this);
            fragmentProductDetailBinding.layoutGiftcardAmount.recyclerGiftcardamount.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            fragmentProductDetailBinding.layoutGiftcardAmount.recyclerGiftcardamount.setItemAnimator(new DefaultItemAnimator());
            fragmentProductDetailBinding.layoutGiftcardAmount.recyclerGiftcardamount.setAdapter(amountOptionsAdapter);

            // Scrolls to the first selected option, or to 0 when none is selected. If the default
            // value matched the third option, the list scrolls to index 2.
            int positionScroll = 0;
            for (int i = 0; i < productModel.getGift_card_amount_options().size(); i++) {
                if (productModel.getGift_card_amount_options().get(i).getSelected()) {
                    positionScroll = i;
                    break;
                }
            }
            fragmentProductDetailBinding.layoutGiftcardAmount.recyclerGiftcardamount.scrollToPosition(positionScroll);
        } else {
            fragmentProductDetailBinding.layoutGiftcardAmount.root.setVisibility(View.GONE);
        }

        // bind images
        specifications_list.clear();
        // Prefers the image list; failing that, the cover URL becomes a one-image list; with
        // neither, the images of the previous product stay.
        if (productModel.getImages() != null) {
            list_images.clear();
            list_images.addAll(productModel.getImages());
            imageAdapter.notifyDataSetChanged();
            // Re-pointed so the dot count matches the new number of pages.
            indicator.setViewPager(viewpager_images);
            if (list_images.size() > 0)
                viewpager_images.setCurrentItem(0);

        } else if (productModel.getCover_image_url() != null && !productModel.getCover_image_url().isEmpty()) {
            list_images.clear();
            Image image = new Image(productModel.getCover_image_url());
            list_images.add(image);
            imageAdapter.notifyDataSetChanged();
            indicator.setViewPager(viewpager_images);
            if (list_images.size() > 0)
                viewpager_images.setCurrentItem(0);
        }

        CommonMethods.showInfoLogs("product id=", "product id = " + productModel.getId());

        // update product id for add to cart apt call
        if (varientsAdapter != null) {
            varientsAdapter.updateProductId(productModel.getId(), productModel.getType());
        }

        // giving price of product and regular price
        if (productModel.getActiveOffer() != null) {

            ActiveOffer productOffer = productModel.getActiveOffer();
            // Joins six parts with single spaces: phrase, cutoff time, to-word, place, phrase,
            // delivery date. The span offsets below depend on this exact layout.
            String text = String.format(Locale.US, "%s %s %s %s %s %s", getString(R.string.order_in_the_next), productOffer.getDelivery_cutoff_time(), getString(R.string.to), deliverToLable.isEmpty() ? getString(R.string.uae) : deliverToLable, getString(R.string.and_receive_by), productOffer.getDelivery_date());
            Spannable spannable = new SpannableString(text);
            // The cutoff starts one space after the first phrase: a 17-character phrase at index 0
            // puts the cutoff at 18, and it ends after its own length.
            int startIndex = text.indexOf(getString(R.string.order_in_the_next)) + getString(R.string.order_in_the_next).length() + 1;
            int endIndex = startIndex + productOffer.getDelivery_cutoff_time().length();
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The place label is bolded starting one space after the to-word, using the same
            // fallback to the uae string as the text itself.
            startIndex = text.indexOf(getString(R.string.to)) + getString(R.string.to).length() + 1;
            endIndex = startIndex + (deliverToLable.isEmpty() ? getString(R.string.uae) : deliverToLable).length();
            styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The delivery date is the last part, so it spans the final date-length characters; it
            // gets both a green color span and a bold span.
            startIndex = text.length() - productOffer.getDelivery_date().length();
            endIndex = text.length();
            styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_green)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            fragmentProductDetailBinding.tvDeliveryDay.setText(spannable);
            fragmentProductDetailBinding.tvDeliveryDay.setVisibility(View.VISIBLE);
            // Gift cards hide the deliver-to row while keeping the delivery sentence.
            if (productModel.getType().equals(Constant.gift_card)) {
                fragmentProductDetailBinding.deliveryParent.setVisibility(View.GONE);
            } else {
                fragmentProductDetailBinding.deliveryParent.setVisibility(View.VISIBLE);
            }

            fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvProductPrice.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvTax.setVisibility(View.VISIBLE);
            // Regular price text; strikeThroughText marks it as the old price.
            fragmentProductDetailBinding.tvProductRegularprice.setText(String.format(Locale.US, "%s", productOffer.getOriginalPriceFormatted()));

            // A gift card shows its default gift value as the price instead of the offer's price.
            if (productModel.getType().equals(Constant.gift_card)) {
                fragmentProductDetailBinding.tvProductPrice.setText(String.format(Locale.US, "%s", productModel.getGift_card_default_value_formatted()));
            } else {
                fragmentProductDetailBinding.tvProductPrice.setText(String.format(Locale.US, "%s", productOffer.getPriceFormatted()));
            }

            strikeThroughText(fragmentProductDetailBinding.tvProductRegularprice);
            // showing % discount
            if (productOffer.getOriginalPrice() != null && productOffer.getPrice() != null) {

                // Discount percent is (original - price) * 100 / original, truncated to a whole
                // number. 200 and 150 give 25, shown as 25 with a percent sign; 100 and 99 give 1,
                // under 2, so the badge hides but the struck price stays.
                if (productOffer.getOriginalPrice() > 0 && (productOffer.getOriginalPrice() - productOffer.getPrice()) > 0) {
                    fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.VISIBLE);
                    fragmentProductDetailBinding.discountValue.setVisibility(View.VISIBLE);
                    double discountvalue = ((productOffer.getOriginalPrice() - productOffer.getPrice()) * 100) / productOffer.getOriginalPrice();
                    if (discountvalue >= 2) { // if descount is less then 2 not show discount
                        fragmentProductDetailBinding.discountValue.setVisibility(View.VISIBLE);
                        fragmentProductDetailBinding.discountValue.setText(getString(R.string.off, String.valueOf((int) discountvalue), "%"));
                    } else {
                        fragmentProductDetailBinding.discountValue.setVisibility(View.GONE);
                    }

                } else {
                    fragmentProductDetailBinding.discountValue.setVisibility(View.GONE);
                    fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.GONE);
                }
            }
        } else if (productModel.getProduct_offer() != null) {

            // Same sentence, prices and discount rules, built from product_offer.
            ProductOffer productOffer = productModel.getProduct_offer();
            String text = String.format(Locale.US, "%s %s %s %s %s %s", getString(R.string.order_in_the_next), productOffer.getDelivery_cutoff_time(), getString(R.string.to), deliverToLable.isEmpty() ? getString(R.string.uae) : deliverToLable, getString(R.string.and_receive_by), productOffer.getDelivery_date());
            Spannable spannable = new SpannableString(text);
            int startIndex = text.indexOf(getString(R.string.order_in_the_next)) + getString(R.string.order_in_the_next).length() + 1;
            int endIndex = startIndex + productOffer.getDelivery_cutoff_time().length();
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = text.indexOf(getString(R.string.to)) + getString(R.string.to).length() + 1;
            endIndex = startIndex + (deliverToLable.isEmpty() ? getString(R.string.uae) : deliverToLable).length();
            styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = text.length() - productOffer.getDelivery_date().length();
            endIndex = text.length();
            styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_green)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            fragmentProductDetailBinding.tvDeliveryDay.setText(spannable);
            fragmentProductDetailBinding.tvDeliveryDay.setVisibility(View.VISIBLE);

            if (productModel.getType().equals(Constant.gift_card)) {
                fragmentProductDetailBinding.deliveryParent.setVisibility(View.GONE);
            } else {
                fragmentProductDetailBinding.deliveryParent.setVisibility(View.VISIBLE);
            }

            fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvProductPrice.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvTax.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvProductRegularprice.setText(String.format(Locale.US, "%s", productOffer.getOriginalPriceFormatted()));
            if (productModel.getType().equals(Constant.gift_card)) {
                fragmentProductDetailBinding.tvProductPrice.setText(String.format(Locale.US, "%s", productModel.getGift_card_default_value_formatted()));
            } else {
                fragmentProductDetailBinding.tvProductPrice.setText(String.format(Locale.US, "%s", productOffer.getPriceFormatted()));
            }
            strikeThroughText(fragmentProductDetailBinding.tvProductRegularprice);
            // showing % discount
            if (productOffer.getOriginalPrice() != null && productOffer.getPrice() != null) {

                if (productOffer.getOriginalPrice() > 0 && (productOffer.getOriginalPrice() - productOffer.getPrice()) > 0) {
                    fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.VISIBLE);
                    fragmentProductDetailBinding.discountValue.setVisibility(View.VISIBLE);
                    double discountvalue = ((productOffer.getOriginalPrice() - productOffer.getPrice()) * 100) / productOffer.getOriginalPrice();
                    if (discountvalue >= 2) { // if descount is less then 2 not show discount
                        fragmentProductDetailBinding.discountValue.setVisibility(View.VISIBLE);
                        fragmentProductDetailBinding.discountValue.setText(getString(R.string.off, String.valueOf((int) discountvalue), "%"));
                    } else {
                        fragmentProductDetailBinding.discountValue.setVisibility(View.GONE);
                    }

                } else {
                    fragmentProductDetailBinding.discountValue.setVisibility(View.GONE);
                    fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.GONE);
                }
            }

        } else {
            // With no offer of either kind, no price or tax row is shown.
            fragmentProductDetailBinding.tvProductRegularprice.setVisibility(View.GONE);
            fragmentProductDetailBinding.tvProductPrice.setVisibility(View.GONE);
            fragmentProductDetailBinding.tvTax.setVisibility(View.GONE);
            fragmentProductDetailBinding.discountValue.setVisibility(View.GONE);
        }

        // bind offer count > 1 show it
        if (productModel.getActiveOffer() != null && productModel.getActive_offers_count() != null && productModel.getActive_offers_count() > 1) {
            fragmentProductDetailBinding.layoutProductOffer.setVisibility(View.VISIBLE);

            int totalCount = productModel.getActive_offers_count() - 1;
            // For Russian the number is left out and only the phrase is shown, chosen by the same
            // count.
            if (LocaleHelper.getLanguage(getActivity()).equals("ru")) {
                if (totalCount > 1) {
                    fragmentProductDetailBinding.tvOffers.setText(String.format(Locale.US, "%s", getString(R.string.other_offers_from)));
                } else {
                    fragmentProductDetailBinding.tvOffers.setText(String.format(Locale.US, "%s", getString(R.string.other_offer_from)));
                }
            } else {
                if (totalCount > 1) {
                    fragmentProductDetailBinding.tvOffers.setText(String.format(Locale.US, "%d %s", totalCount, getString(R.string.other_offers_from)));
                } else {
                    fragmentProductDetailBinding.tvOffers.setText(String.format(Locale.US, "%d %s", totalCount, getString(R.string.other_offer_from)));
                }
            }


            fragmentProductDetailBinding.tvOffersPrice.setText(productModel.getOtherLowestOfferPriceFormatted());
        } else if (productModel.getProduct_offer() != null && productModel.getActive_offers_count() != null && productModel.getActive_offers_count() > 1) {
            fragmentProductDetailBinding.layoutProductOffer.setVisibility(View.VISIBLE);

            int totalCount = productModel.getActive_offers_count() - 1;
            if (totalCount > 1) {
                fragmentProductDetailBinding.tvOffers.setText(String.format(Locale.US, "%d %s", totalCount, getString(R.string.other_offers_from)));
            } else {
                fragmentProductDetailBinding.tvOffers.setText(String.format(Locale.US, "%d %s", totalCount, getString(R.string.other_offer_from)));

            }

            fragmentProductDetailBinding.tvOffersPrice.setText(productModel.getOtherLowestOfferPriceFormatted());
        } else {
            fragmentProductDetailBinding.layoutProductOffer.setVisibility(View.GONE);
        }

        // Return note is decided from the active offer only.
        showReturnRefundMessage();
        fragmentProductDetailBinding.tvProductName.setText(productModel.getTitle());

        if (productModel.getActiveOffer() != null) {
            productModel.getActiveOffer().getDelivery_cutoff_time();
        }

        // showing review
        fragmentProductDetailBinding.ratingbarOverall.setRating(productModel.getAverageRating()); // set rating 0-5 in seek bar
        fragmentProductDetailBinding.tvOverallRatingCount.setText(String.valueOf(productModel.getAverageRating())); // set rating in long format
        fragmentProductDetailBinding.tvReviewCount.setText(String.valueOf(productModel.getAverageRating()));
        fragmentProductDetailBinding.ratingbar.setRating(productModel.getAverageRating());

        // The count is formatted with %.0f, so a value such as 3.0 prints as 3; exactly 1 takes
        // the singular word, 2 or more the plural.
        if (productModel.getRatingCount() != null && productModel.getRatingCount() >= 1) { // condition for single review
            fragmentProductDetailBinding.layoutRatingview.setVisibility(View.VISIBLE);
            if (productModel.getRatingCount() >= 2) { // condition for multiple reviews
                fragmentProductDetailBinding.tvNoreview.setText(String.format(Locale.US, "%.0f " + getString(R.string.reviews), productModel.getRatingCount()));
            } else {
                fragmentProductDetailBinding.tvNoreview.setText(String.format(Locale.US, "%.0f " + getString(R.string.review), productModel.getRatingCount()));
            }
        } else {
            fragmentProductDetailBinding.layoutRatingview.setVisibility(View.GONE);
            fragmentProductDetailBinding.tvNoreview.setText(getString(R.string.no_review));
        }

        // Null or zero ratings show the no-review text on the based-on line; 1 uses the singular
        // word.
        if (productModel.getRatingCount() != null && productModel.getRatingCount() > 0) {//condition for zero  reviews
            if (productModel.getRatingCount() == 1) {
                fragmentProductDetailBinding.tvBasedonReview.setText(String.format(Locale.US, getString(R.string.based_on_review) + " %.0f " + getString(R.string.review), productModel.getRatingCount()));
            } else {
                fragmentProductDetailBinding.tvBasedonReview.setText(String.format(Locale.US, getString(R.string.based_on_review) + " %.0f " + getString(R.string.reviews), productModel.getRatingCount()));
            }
        } else {
            fragmentProductDetailBinding.tvBasedonReview.setText(getString(R.string.no_review));
        }
        // bind varients
        if (productModel.getVariants() != null) {
            list_varients.clear();
            list_varients.addAll(productModel.getVariants());
            if (varientsAdapter != null)
                varientsAdapter.notifyDataSetChanged();
        }

        /* --------------warranty---------------------------- */
        // Each product brings its own warranties, so a choice made on another variant is dropped.
        selected_warrantyOption = null;
        // A product with warranty options gets a selectable list with its default option
        // preselected. Otherwise a fixed warranty text from the active offer or product_offer is
        // shown in bold, and with neither the section hides.
        if (productModel.getExtended_warranty_options() != null && productModel.getExtended_warranty_options().size() > 0) {
            list_extended_warranty.clear();
            fragmentProductDetailBinding.layoutWarranty.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvWarranty.setText(getString(R.string.warranty));
            fragmentProductDetailBinding.tvWarranty.setTypeface(fragmentProductDetailBinding.tvWarranty.getTypeface(), Typeface.BOLD);
            fragmentProductDetailBinding.recyclerWarranty.setVisibility(View.VISIBLE);
            list_extended_warranty.addAll(productModel.getExtended_warranty_options());
            // Sets selected_warrantyOption to the first option marked default; if none is marked,
            // it stays null and the cart request carries no warranty.
            getSelectedWarrantyOption(list_extended_warranty);
            extendedWarrantyAdapter.notifyDataSetChanged();

        } else if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getWarrantyFormatted() != null && !productModel.getActiveOffer().getWarrantyFormatted().isEmpty()) {
            list_extended_warranty.clear();
            // The option list is emptied and notified so a previous product's options don't remain
            // in the hidden list.
            extendedWarrantyAdapter.notifyDataSetChanged();
            fragmentProductDetailBinding.recyclerWarranty.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutWarranty.setVisibility(View.VISIBLE);

            // Produces, for example, the warranty word, ": " and then the term, with only the term
            // after ": " in bold.
            String text = getString(R.string.warranty) + ": " + productModel.getActiveOffer().getWarrantyFormatted();
            int startIndex = (getString(R.string.warranty) + ": ").length();
            int endIndex = text.length();

            Spannable spannable = new SpannableString(text);
            StyleSpan styleSpanGiftCard = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpanGiftCard, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragmentProductDetailBinding.tvWarranty.setText(spannable);

        } else if (productModel.getProduct_offer() != null && productModel.getProduct_offer().getWarrantyFormatted() != null && !productModel.getProduct_offer().getWarrantyFormatted().isEmpty()) {
            list_extended_warranty.clear();
            extendedWarrantyAdapter.notifyDataSetChanged();
            fragmentProductDetailBinding.recyclerWarranty.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutWarranty.setVisibility(View.VISIBLE);

            String text = getString(R.string.warranty) + ": " + productModel.getProduct_offer().getWarrantyFormatted();
            int startIndex = (getString(R.string.warranty) + ": ").length();
            int endIndex = text.length();

            Spannable spannable = new SpannableString(text);
            StyleSpan styleSpanGiftCard = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpanGiftCard, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragmentProductDetailBinding.tvWarranty.setText(spannable);

        } else {
            fragmentProductDetailBinding.layoutWarranty.setVisibility(View.GONE);
        }

        /* -------------- specification ----------------------------*/
        if (productModel.getAttributes() != null && productModel.getAttributes().size() > 0) {
            // Adds the attributes to the list cleared near the top of this method.
            specifications_list.addAll(productModel.getAttributes());
        }

        if (specifications_list.size() == 0) {
            fragmentProductDetailBinding.layoutSpecification.setVisibility(View.GONE);
        } else {
            fragmentProductDetailBinding.layoutSpecification.setVisibility(View.VISIBLE);
        }

        // Counts displayed rows: an attribute with items counts its items plus one header row, one
        // without counts 1, and counting stops once past 6. Attributes with 3 and 2 items give 4 +
        // 3 = 7, so the view-more link is shown.
        int total_items = 0;
        for (Attributes attributes : specifications_list) {
            if (attributes.getItems() != null && attributes.getItems().size() > 0) {
                total_items += attributes.getItems().size() + 1;
                if (total_items > 6) {
                    break;
                }
            } else {
                total_items += 1;
            }
        }
        if (total_items <= 6) {
            fragmentProductDetailBinding.viewMoreSpecificationParent.setVisibility(View.GONE);
            fragmentProductDetailBinding.viewMoreSpecification.setVisibility(View.GONE);
        } else {
            fragmentProductDetailBinding.viewMoreSpecificationParent.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.viewMoreSpecification.setVisibility(View.VISIBLE);
        }

        // specificationAdapter reads specifications_list directly, so notifying it shows the
        // refilled rows.
        if (specificationAdapter != null)
            specificationAdapter.notifyDataSetChanged();

        /* -------------  grouped product--------------------------*/
        if (productModel.getGrouped_products() != null && productModel.getGrouped_products().size() > 0) {
            fragmentProductDetailBinding.layoutIncludedProduct.setVisibility(View.VISIBLE);
            list_groupedProducts.clear();
            list_groupedProducts.addAll(productModel.getGrouped_products());
            groupedProductAdapter.notifyDataSetChanged();
        } else {
            fragmentProductDetailBinding.layoutIncludedProduct.setVisibility(View.GONE);
        }

        // over view
        if ((productModel.getDescription() != null && !productModel.getDescription().isEmpty())) {
            fragmentProductDetailBinding.layoutOverview.setVisibility(View.VISIBLE);
            // Loaded as HTML with no base URL; the view starts 150 units tall, scaled by screen
            // density, until the page reports its real height through resize.
            fragmentProductDetailBinding.webviewOverview.loadDataWithBaseURL(null, productModel.getDescription(), "text/html", "UTF-8", null);
            fragmentProductDetailBinding.webviewOverview.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (150 * getResources().getDisplayMetrics().density)));

        } else {
            fragmentProductDetailBinding.layoutOverview.setVisibility(View.GONE);
        }

        if ((productModel.getDescription() != null && !productModel.getDescription().isEmpty())) {
            // JavaScript is enabled so the script run after loading can measure the page.
            fragmentProductDetailBinding.webviewOverview.getSettings().setJavaScriptEnabled(true);
            fragmentProductDetailBinding.webviewOverview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // Runs script in the page that passes the body's height to resize through the
                    // interface named MyApp.
                    fragmentProductDetailBinding.webviewOverview.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }
            });
            // Exposes this fragment to the page as MyApp; only methods marked
            // @JavascriptInterface, here resize, can be called from the page.
            fragmentProductDetailBinding.webviewOverview.addJavascriptInterface(this, "MyApp");
        }
    }

    private void showReturnRefundMessage() {
        // The note is shown only when the active offer sets allowReturns to false; null or true
        // hides it.
        if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getAllowReturns() != null && productModel.getActiveOffer().getAllowReturns() == false) {
            fragmentProductDetailBinding.layoutReturnExchangeMessage.setVisibility(View.VISIBLE);
        } else {
            fragmentProductDetailBinding.layoutReturnExchangeMessage.setVisibility(View.GONE);
        }
    }
    private void showSellerDetails() {
        // Uses the active offer's seller when it has a name, else product_offer's, else hides all
        // seller and delivery rows. Gift cards keep the seller layout but hide the sold-by row;
        // the offer note is shown in either case.
        if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getSeller() != null && !TextUtils.isEmpty(productModel.getActiveOffer().getSeller().getName())) {
            fragmentProductDetailBinding.layoutSalerName.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvSelerName.setVisibility(View.VISIBLE);
            showOfferNote(productModel.getActiveOffer().getOffer_note());
            //sold by
            if (productModel.getType().equals(Constant.gift_card)) {
                hideSellerNameView();
            } else {
                showSellerName();
                String text = String.format(Locale.US, "%s %s", getString(R.string.sold_by), productModel.getActiveOffer().getSeller().getName());
                // seller name
                String seller_name = productModel.getActiveOffer().getSeller().getName();
                // A fulfilled-by offer whose seller is not the store's own name string gets the
                // longer sold-by seller, fulfilled-by store text.
                if (productModel.getActiveOffer().getIsFbm() && !seller_name.equalsIgnoreCase(getString(R.string.microless))) {
                    String text1 = String.format(Locale.US, "%s %s %s %s", getString(R.string.sold_by), seller_name, getString(R.string.fullfill_by), getString(R.string.microless));
                    Spannable spannable1 = new SpannableString(text1);
                    // Bolds from right after the sold-by words to the end of the seller name, so
                    // the space before the name is inside the span.
                    int startIdx = text1.indexOf(getString(R.string.sold_by)) + getString(R.string.sold_by).length();
                    int endIdx = text1.indexOf(seller_name) + seller_name.length();
                    spannable1.setSpan(new StyleSpan(Typeface.BOLD), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Bolds everything after the fulfilled-by words, which is the store name at
                    // the end.
                    int start = text1.indexOf(getString(R.string.fullfill_by)) + getString(R.string.fullfill_by).length();
                    int end = text1.length();
                    spannable1.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragmentProductDetailBinding.tvSelerName.setText(spannable1);
                } else {

                    Spannable spannable = new SpannableString(text);
                    // The first span runs from 0 to where sold-by starts, which is empty when the
                    // text begins with it; the second bolds the seller name after it.
                    int start = (text.indexOf(getString(R.string.sold_by)) + getString(R.string.sold_by).length());
                    int end = (text.length());
                    int lastPos = text.indexOf(getString(R.string.sold_by));
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragmentProductDetailBinding.tvSelerName.setText(spannable);
                }
            }


        } else if (productModel.getProduct_offer() != null && productModel.getProduct_offer().getSeller() != null && !TextUtils.isEmpty(productModel.getProduct_offer().getSeller().getName())) {
            fragmentProductDetailBinding.layoutSalerName.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.tvSelerName.setVisibility(View.VISIBLE);
            showOfferNote(productModel.getProduct_offer().getOffer_note());

            //sold by
            if (productModel.getType().equals(Constant.gift_card)) {
                hideSellerNameView();
            } else {
                showSellerName();
                String text = String.format(Locale.US, "%s %s", getString(R.string.sold_by), productModel.getProduct_offer().getSeller().getName());
                // seller name
                String seller_name = productModel.getProduct_offer().getSeller().getName();
                if (productModel.getProduct_offer().getIsFbm() && !seller_name.equalsIgnoreCase(getString(R.string.microless))) {
                    String text1 = String.format(Locale.US, "%s %s %s %s", getString(R.string.sold_by), seller_name, getString(R.string.fullfill_by), getString(R.string.microless));
                    Spannable spannable1 = new SpannableString(text1);
                    int startIdx = text1.indexOf(getString(R.string.sold_by)) + getString(R.string.sold_by).length();
                    int endIdx = text1.indexOf(seller_name) + seller_name.length();
                    spannable1.setSpan(new StyleSpan(Typeface.BOLD), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    int start = text1.indexOf(getString(R.string.fullfill_by)) + getString(R.string.fullfill_by).length();
                    int end = text1.length();
                    spannable1.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragmentProductDetailBinding.tvSelerName.setText(spannable1);
                } else {

                    Spannable spannable = new SpannableString(text);
                    int start = (text.indexOf(getString(R.string.sold_by)) + getString(R.string.sold_by).length());
                    int end = (text.length());
                    int lastPos = text.indexOf(getString(R.string.sold_by));
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, lastPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragmentProductDetailBinding.tvSelerName.setText(spannable);
                }
            }

        } else {
            // No seller name in either offer: seller, delivery and divider views are all hidden.
            hideSellerDetail();
        }
    }

    private void showSellerName() {
        // Seller name row with the divider line above it.
        fragmentProductDetailBinding.sellerNameParent.setVisibility(View.VISIBLE);
        fragmentProductDetailBinding.line.setVisibility(View.VISIBLE);
    }
    private void hideSellerNameView() {
        fragmentProductDetailBinding.line.setVisibility(View.GONE);
        fragmentProductDetailBinding.sellerNameParent.setVisibility(View.GONE);
    }
    private void showOfferNote(String offerNote) {
        // An empty or null note hides its row.
        if (!TextUtils.isEmpty(offerNote)) {
            fragmentProductDetailBinding.offerNoteParent.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.offerNoteTxt.setText(offerNote);
        } else {
            fragmentProductDetailBinding.offerNoteParent.setVisibility(View.GONE);
        }
    }
    private void hideSellerDetail() {
        // Also hides the delivery views, which bindData shows again when an offer exists.
        fragmentProductDetailBinding.tvSelerName.setVisibility(View.GONE);
        fragmentProductDetailBinding.layoutSalerName.setVisibility(View.GONE);
        fragmentProductDetailBinding.tvDelivery.setVisibility(View.GONE);
        fragmentProductDetailBinding.deliveryParent.setVisibility(View.GONE);
        fragmentProductDetailBinding.tvDeliveryDay.setVisibility(View.GONE);
        fragmentProductDetailBinding.line.setVisibility(View.GONE);
    }

    private void addOtherOption() {
        // Marks the first option whose value equals the default gift value as selected and keeps
        // it as the chosen amount.
        boolean isValuesPresent = false;
        for (GiftCardAmountOptions giftCardAmountOptions : productModel.getGift_card_amount_options()) {
            if (giftCardAmountOptions.getValue() == productModel.getGift_card_default_value()) {
                isValuesPresent = true;
                giftCardAmountOptions.setSelected(true);
                selectdGiftAmountOption = giftCardAmountOptions;
                break;
            }
        }

        // Appends an other entry for a custom amount. With no match it is selected and holds the
        // default value; with a match it holds 0 and stays unselected. Options 50, 100, 200 with
        // default 100 select 100; default 75 selects the other entry carrying 75.
        GiftCardAmountOptions giftCardAmountOptions = new GiftCardAmountOptions();
        giftCardAmountOptions.setSelected(!isValuesPresent);
        giftCardAmountOptions.setOther(true);
        if (!isValuesPresent) {
            giftCardAmountOptions.setValue(productModel.getGift_card_default_value());
        } else {
            giftCardAmountOptions.setValue(0);
        }
        // The currency label comes from the saved country's default currency code, parsed from
        // JSON in preferences, and otherwise from the first option's formatted value.
        String countryString = CommonMethods.getCountryFromPref(getActivity());
        if (countryString != null && !countryString.isEmpty()) {
            CountryModel country = new Gson().fromJson(countryString, CountryModel.class);
            if (country.getDefault_currency_code() != null && !country.getDefault_currency_code().isEmpty()) {
                giftCardAmountOptions.setValue_formatted(country.getDefault_currency_code());
            } else {
                giftCardAmountOptions.setValue_formatted(getCurrecy());
            }
        } else {
            giftCardAmountOptions.setValue_formatted(getCurrecy());
        }

        // The other entry becomes the chosen amount only when no regular option matched.
        if (giftCardAmountOptions.getSelected()) {
            selectdGiftAmountOption = giftCardAmountOptions;
        }

        // Added to the model's own list, which the amount adapter then receives.
        productModel.getGift_card_amount_options().add(giftCardAmountOptions);
    }

    // this method is used to get currency code form previous content.
    String getCurrecy() {
        // Returns the text before the first space of the first option's formatted value, so a
        // value formatted as AED 50 gives AED.
        String content = productModel.getGift_card_amount_options().get(0).getValue_formatted();
        int indexOfFirstWhiteSpace = content.indexOf(' ');
        return content.substring(0, indexOfFirstWhiteSpace);
    }

    private void saveProductInFirebase(ProductModel product) {
        // Runs once per fragment instance; the item bundle is kept in productBundle for the later
        // wishlist and cart events.
        if (getActivity() != null && !isEventLog) {
            analytics = FirebaseAnalytics.getInstance(getActivity());
            productBundle = new Bundle();
            productBundle.putInt(FirebaseAnalytics.Param.ITEM_ID, product.getId());
            productBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getTitle());

            if (product.getBrand() != null) {
                productBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.getBrand().getName());
            }

            // The VIEW_ITEM event holds the formatted original price under the CURRENCY key and
            // the item bundle as its single-entry item array.
            Bundle bundle = new Bundle();
            if (product.getActiveOffer() != null) {
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, product.getActiveOffer().getOriginalPriceFormatted());
            } else if (product.getProduct_offer() != null) {
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, product.getProduct_offer().getOriginalPriceFormatted());
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productBundle});
            analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
            isEventLog = true;
        }
    }

    /**
     * Called from the description page's script on a thread other than the main thread, so all
     * view work is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void resize(final float height) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Height is in page units and is multiplied by screen density when applied.
                    // Under 100 hides the overview; 100 to 500 gets 5 added and no view-more link;
                    // over 500 is capped at 500 with the link shown. 320 gives 325, while 800
                    // gives 500 plus the link.
                    height_webview = (int) height;
                    if (height_webview != 0 && height_webview >= 100) {
                        if (height_webview <= 500) {
                            height_webview = (int) height + 5;
                            fragmentProductDetailBinding.layoutOverview.setVisibility(View.VISIBLE);
                            fragmentProductDetailBinding.viewMoreOverview.setVisibility(View.GONE);
                            // The activity is checked again because the fragment can be detached
                            // by the time the posted code runs.
                            if (getActivity() != null)
                                fragmentProductDetailBinding.webviewOverview.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height_webview * getResources().getDisplayMetrics().density)));
                        } else {
                            fragmentProductDetailBinding.viewMoreOverview.setVisibility(View.VISIBLE);
                            fragmentProductDetailBinding.layoutOverview.setVisibility(View.VISIBLE);
                            if (getActivity() != null)
                                fragmentProductDetailBinding.webviewOverview.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (500 * getResources().getDisplayMetrics().density)));
                        }
                    } else {
                        fragmentProductDetailBinding.layoutOverview.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    private void getSelectedWarrantyOption(ArrayList<Extended_WarrantyOption> option) {
        // Takes the first option with is_default set to 1; onWarrantyClick keeps exactly one
        // option at 1 after a tap.
        for (Extended_WarrantyOption warrantyOption : option) {
            if (warrantyOption.getIs_default() == 1) {
                selected_warrantyOption = warrantyOption;
                break;
            }
        }
    }

    /*----------------------- initialise layout and adapter ---------------------------- */
    private void init(View view) {
        // Views taken by id because setAdapters and bindData use these two fields directly.
        viewpager_images = view.findViewById(R.id.viewpager_images);
        indicator = view.findViewById(R.id.indicator);
        // Quantity starts at 1; addToCart parses this text as the quantity to send.
        fragmentProductDetailBinding.tvQuantity.setText("1"); // set default quantity 1 view
    }

    private void setAdapters() {

        /*-----------------images adapter ------------------*/
        if (productModel != null && productModel.getImages() != null) {
            list_images.clear();
            list_images.addAll(productModel.getImages());
        }
        // The adapter gets this fragment as its click listener; onItemClick opens the full-screen
        // image pager.
        imageAdapter = new ImageAdapter(getActivity(), list_images, this);
        viewpager_images.setAdapter(imageAdapter);
        indicator.setViewPager(viewpager_images);

        /*-----------------similar product adapter ----------------*/
        productsAdapter = new ProductsAdapter(getActivity(), list_similarProduct, this);
        fragmentProductDetailBinding.recyclerSimilarProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProductDetailBinding.recyclerSimilarProducts.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerSimilarProducts.setAdapter(productsAdapter);

        /*------------ frequently together product adapter ---------------*/
        product_togetherAdapter = new ProductsAdapter(getActivity(), list_togetherProduct, this);
        fragmentProductDetailBinding.recyclerTogetherProduct.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProductDetailBinding.recyclerTogetherProduct.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerTogetherProduct.setAdapter(product_togetherAdapter);

        /*------------- review adapter ---------------*/
        reviewAdapter = new ReviewAdapter(getActivity(), reviewList, Constant.ProductReview.PRODUCT_DETAIL_FRAGMENT, true);
        fragmentProductDetailBinding.recyclerReview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentProductDetailBinding.recyclerReview.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerReview.setAdapter(reviewAdapter);

        /*--------------- specification_popupfragment adapter --------------------*/
        specificationAdapter = new SpecificationAdapter(getActivity(), specifications_list);
        fragmentProductDetailBinding.recyclerSpecification.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentProductDetailBinding.recyclerSpecification.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerSpecification.setAdapter(specificationAdapter);

        /*---------------------- QTY adapter ----------------------*/
        qtyAdapter = new QtyAdapter(getActivity(), 20, this);
        fragmentProductDetailBinding.recyclerQty.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProductDetailBinding.recyclerQty.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerQty.setAdapter(qtyAdapter);

        /*--------------------- veriant adapter -------------------------*/
        if (productModel != null && productModel.getId() != null) {
            varientsAdapter = new VarientsAdapter(getActivity(), this, list_varients, productModel.getId(), this, productModel.getType());
        } else {
            // Placeholder id 0 and null type until bindData calls updateProductId with the real
            // values.
            varientsAdapter = new VarientsAdapter(getActivity(), this, list_varients, 0, this, null);
        }

        fragmentProductDetailBinding.recyclerVarients.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentProductDetailBinding.recyclerVarients.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerVarients.setAdapter(varientsAdapter);

        /*----------------- letest box add -----------------*/
        groupedProductAdapter = new GroupedProductAdapter(getActivity(), list_groupedProducts, this);
        fragmentProductDetailBinding.recyclerIncludedProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProductDetailBinding.recyclerIncludedProducts.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerIncludedProducts.setAdapter(groupedProductAdapter);

        /*----------------------- extended warranty adapter ---------------------------*/
        extendedWarrantyAdapter = new ExtendedWarrantyAdapter(getActivity(), list_extended_warranty, this);
        fragmentProductDetailBinding.recyclerWarranty.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProductDetailBinding.recyclerWarranty.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerWarranty.setAdapter(extendedWarrantyAdapter);

        /*------------- Frequescy bought together adapter ---------------*/
        product_bought_together = new ProductsAdapter(getActivity(), list_bought_together, this);
        fragmentProductDetailBinding.recyclerBoughtTogether.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragmentProductDetailBinding.recyclerBoughtTogether.setItemAnimator(new DefaultItemAnimator());
        fragmentProductDetailBinding.recyclerBoughtTogether.setAdapter(product_bought_together);

    }

    @Override
    public void onItemClick(int item, Model_SliderItem obj) {

        Intent intent = new Intent(getContext(), ProductImagesActivity.class);
        // Passes the whole image list and the tapped page so the full-screen pager opens on the
        // same image.
        intent.putParcelableArrayListExtra(Constant.IMAGES_LIST, list_images);
        intent.putExtra(Constant.SELECTED_POSITION, item);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    private void strikeThroughText(TextView tvProductRegularprice) {
        // Adds the strike-through flag to the existing paint flags, leaving any others set.
        tvProductRegularprice.setPaintFlags(tvProductRegularprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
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
    public void resultSimilarProduct(SimilarProduct similarProduct, Extras extras) {

        // Deliver-to data is stored before bindData, so the delivery sentence uses the new place
        // label.
        if (extras != null && extras.getDeliver_to() != null) {
            this.deliverTo = extras.getDeliver_to();
            deliverToLable = extras.getDeliver_to().getLabel();
        }

        // The placeholders are hidden before the lists are filled or hidden below.
        skeletonSimilarProduct.hide();
        skeltonTogetherProduct.hide();
        skeltonGroupedProduct.hide();

        // Replaces the model shown until now, whether from the arguments or from an earlier
        // variant.
        productModel = similarProduct.getProduct();

        if (productModel != null) {
            // An add to the wishlist answered after this product was requested would otherwise be
            // undone by a model that still says not in the wishlist.
            if (addedToWishlistSinceLoad) {
                productModel.setIs_in_wishlist(true);
            }
            bindData(); // bind data on widget
            // Only a missing active offer counts as out of stock: the page then offers notify-me
            // instead of the cart controls, even when product_offer is present.
            if (productModel.getActiveOffer() == null) {
                fragmentProductDetailBinding.tvOutofstock.setVisibility(View.VISIBLE);
                fragmentProductDetailBinding.layoutNotifyMe.setVisibility(View.VISIBLE);
                fragmentProductDetailBinding.layoutCart.setVisibility(View.GONE);
            } else {
                fragmentProductDetailBinding.tvOutofstock.setVisibility(View.GONE);
                fragmentProductDetailBinding.layoutNotifyMe.setVisibility(View.GONE);
                fragmentProductDetailBinding.layoutCart.setVisibility(View.VISIBLE);
            }
            if (productModel != null && productModel.getSimilarProducts() != null && productModel.getSimilarProducts().size() > 0) {
                fragmentProductDetailBinding.layoutSimilarProduct.setVisibility(View.VISIBLE);
                list_similarProduct.clear();
                list_similarProduct.addAll(productModel.getSimilarProducts());
                productsAdapter.notifyDataSetChanged();
            } else {
                fragmentProductDetailBinding.layoutSimilarProduct.setVisibility(View.GONE);
            }
            if (productModel.getBoughtTogetherProducts() != null && productModel.getBoughtTogetherProducts().size() > 0) {
                fragmentProductDetailBinding.layoutTogetherProduct.setVisibility(View.VISIBLE);
                list_togetherProduct.clear();
                list_togetherProduct.addAll(productModel.getBoughtTogetherProducts());
                product_togetherAdapter.notifyDataSetChanged();
            } else {
                fragmentProductDetailBinding.layoutTogetherProduct.setVisibility(View.GONE);
            }

            // The review request follows the product answer; resultReview then does not request
            // the product again while this flag stays true.
            if (flag_review_after_similerProduct) {
                CommonMethods.setFirebaseCrashKey(firebaseCrashKey, productModel.getId());  // make crash key
                productDetailPresenter.getReview(String.valueOf(productModel.getId()), false);
            }

        }
    }

    @Override
    public void resultReview(ArrayList<Review> list_review) {

        // showing review
        if (list_review != null && list_review.size() > 0) {
            // Replaces the reference so viewMore hands the same reviews on to the full list
            // screen.
            reviewList = list_review;
            reviewAdapter.updateList(list_review);
            fragmentProductDetailBinding.recyclerReview.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.layoutNoReview.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutOverallRating.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.lineAboveviewmore.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.layoutViewmore.setVisibility(View.VISIBLE);
        } else {
            // Null or empty hides the review list, overall rating and view-more row and shows the
            // no-review layout.
            fragmentProductDetailBinding.layoutNoReview.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.recyclerReview.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutOverallRating.setVisibility(View.GONE);
            fragmentProductDetailBinding.lineAboveviewmore.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutViewmore.setVisibility(View.GONE);
        }

        // Only when the flag is false is the product requested again, without the progress dialog.
        if (!flag_review_after_similerProduct)
            hitSimilarProductApi(String.valueOf(productModel.getId()), offer_id, false);

    }


    @Override
    public void onFailur(Throwable throwable, Constant.ApiFailur apiFailur) {
        // Shows the exception message as a toast after closing the progress dialog.
        hideProgress();
        CommonMethods.showToast(getActivity(), throwable.getMessage());
    }

    @Override
    public void onFailurSimilarProductApi(Throwable throwable, Constant.ApiFailur apiFailur) {
        // On failure the placeholders go away and both product rows hide; whatever bindData
        // already showed from the arguments stays.
        hideProgress();
        skeletonSimilarProduct.hide();
        skeltonTogetherProduct.hide();
        skeltonGroupedProduct.hide();
        fragmentProductDetailBinding.layoutSimilarProduct.setVisibility(View.GONE);
        fragmentProductDetailBinding.layoutTogetherProduct.setVisibility(View.GONE);
    }

    @Override
    public void resultAddToWishList(GetWishlistData data) {
        // A non-empty wishlist in the answer counts as success; anything else changes nothing.
        if (data != null && data.getWishlist() != null && data.getWishlist().size() > 0) {
            fragmentProductDetailBinding.ivWishlist.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wishlist_red));
            ImageViewCompat.setImageTintList(fragmentProductDetailBinding.ivWishlist, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.wishlist_selected_heart)));
            productModel.setIs_in_wishlist(true);
            // Keeps the red heart if an older product answer arrives after this one.
            addedToWishlistSinceLoad = true;

            Bundle bundle = new Bundle();
            // Reuses the item bundle built for VIEW_ITEM as the event's single item.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productBundle});
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(getActivity());
            }
            analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle);
        }
    }

    @Override
    public void resultAddToCart(Cart cart) {
        // A null cart leaves the page unchanged.
        if (cart != null) {
            if (getActivity() != null) {
                ((HomeActivity) getActivity()).UpdateCount(cart.getTotalQty());
            }

            // Slides the checkout popup in with the cart total, the product name and recommended
            // products.
            slideDown(fragmentProductDetailBinding.layoutCheckcout, PopUpType.ADDTOCART.ordinal());
            if (cart.getGrand_total_formatted() != null) {
                fragmentProductDetailBinding.cartTotalValue.setText(cart.getGrand_total_formatted());
            }
            // The shared order singleton gets the cart items; only this signed-in path sets them.
            fragmentProductDetailBinding.productName.setText(productModel.getTitle());

            /* PlaceOrderModel is singleton class used for place order */
            PlaceOrder.getInstance().placeOrderModel.setList_cartItems(cart.getItems());

            // select recomended list.
            showRecomendedProudctView(cart);

            Bundle bundle = new Bundle();
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{productBundle});
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(getActivity());
            }
            analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);

        }
    }

    private void showRecomendedProudctView(Cart cart) {

        // Recommended products from the cart fill the bought-together row, or the row hides when
        // there are none.
        if (cart.getRecommended_products() != null && (cart.getRecommended_products().size() > 0)) {
            fragmentProductDetailBinding.frequentyBoughtTogether.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.recyclerBoughtTogether.setVisibility(View.VISIBLE);
            list_bought_together.clear();
            list_bought_together.addAll(cart.getRecommended_products());
            product_bought_together.notifyDataSetChanged();
        } else {
            fragmentProductDetailBinding.frequentyBoughtTogether.setVisibility(View.GONE);
            fragmentProductDetailBinding.recyclerBoughtTogether.setVisibility(View.GONE);
        }

    }

    @Override
    public void resultNotifyMe(NotifyMeResponse notifyMeResponse) {

        if (notifyMeResponse != null) {
            // The status is compared with SUCCESS ignoring case; on failure the first listed error
            // is shown, and with no errors nothing is shown.
            if (notifyMeResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                showMessageDialog(getString(R.string.request_send_successfully));
            } else {
                if (notifyMeResponse.getErrors() != null && notifyMeResponse.getErrors().size() > 0) {
                    showMessageDialog(notifyMeResponse.getErrors().get(0));
                }
            }
        }
    }

    @Override
    public void result_getCart(Cart cart) {
        // Answer for the guest cart sent by hitGetCartApi; it shows the same popup but neither
        // sets the order singleton nor logs an event.
        if (cart != null) {
            if (getActivity() != null) {
                ((HomeActivity) getActivity()).UpdateCount(cart.getTotalQty());
            }

            slideDown(fragmentProductDetailBinding.layoutCheckcout, PopUpType.ADDTOCART.ordinal());
            if (cart.getGrand_total_formatted() != null) {
                fragmentProductDetailBinding.cartTotalValue.setText(cart.getGrand_total_formatted());
            }
            fragmentProductDetailBinding.productName.setText(productModel.getTitle());

            // select recomended list.
            showRecomendedProudctView(cart);
        }
    }

    private void showMessageDialog(String errormessage) {

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(errormessage);
        // Not cancelable, so it closes only through its OK button.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onError() {
        // Closes the progress dialog and shows a generic error toast.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
    }

    @Override
    public void onProductItemClick(ProductModel product) {
        // A new instance is added on top with the tapped product, so going back returns to this
        // product.
        Fragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_model", product);
        fragment.setArguments(bundle);
        if (getActivity() != null)
            ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_product_detail));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Add to cart needs a connection; without one the no-internet screen opens instead.
            case R.id.btn_add_to_cart: //btnAddToCart click

                if (getActivity() != null) {
                    if (InternetConnection.isInternetConnected(getActivity())) {
                        addToCart();
                    } else {
                        showNoInternetView();
                    }
                }

                break;

            case R.id.btn_notify: // notify me when back in stock
                // Notify-me needs a signed-in user with saved details, whose email is sent with
                // the fixed status text; otherwise sign-in opens.
                boolean isUserLogin = CommonMethods.isUserLogin(getActivity());
                if (isUserLogin) {

                    if (CommonMethods.getUserDetail(getActivity()) != null) {
                        String email = CommonMethods.getUserDetail(getActivity()).getEmail();
                        String status = "OUT STOCK";
                        NotifyMeRequest notifyMeRequest = new NotifyMeRequest(String.valueOf(productModel.getId()), email, status);
                        productDetailPresenter.notifyMe(notifyMeRequest);
                    } else {    //if user detail is null open login only at this condition
                        openLoginScreen(REQUESTCODE_LOGIN);
                    }
                } else {
                    openLoginScreen(REQUESTCODE_LOGIN);
                }
                break;

            case R.id.btn_write_reviews: // like : write review

                WriteAReview();
                break;

            case R.id.close: // close llayout of quantity
                fragmentProductDetailBinding.layoutQty.setVisibility(View.GONE);
                break;

            case R.id.scrollview:
                hideKeyboard(v);
                break;

            case R.id.share: // shere product

                shareProduct();
                break;

            case R.id.tv_quantity: // quantity view
                openQtyView();
                break;

            case R.id.view_more:
                viewMore();
                break;

            case R.id.view_more_overview:
                // The link's own text decides the state: view-more expands the description to its
                // full height, anything else collapses it back to 500 units.
                if (fragmentProductDetailBinding.viewMoreOverview.getText().toString().equalsIgnoreCase(getString(R.string.view_more_specification))) {
                    fragmentProductDetailBinding.webviewOverview.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fragmentProductDetailBinding.viewMoreOverview.setText(getString(R.string.view_less_specification));
                } else {
                    fragmentProductDetailBinding.webviewOverview.setLayoutParams(new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (500 * getResources().getDisplayMetrics().density)));
                    fragmentProductDetailBinding.viewMoreOverview.setText(getString(R.string.view_more_specification));
                }
                break;

            case R.id.view_more_specification: // expand or collapse the specification list
                // The adapter's is_more flag switches between the short and full specification
                // list.
                if (fragmentProductDetailBinding.viewMoreSpecification.getText().toString().equalsIgnoreCase(getString(R.string.view_more_specification))) {
                    specificationAdapter.is_more = true;
                    specificationAdapter.notifyDataSetChanged();
                    fragmentProductDetailBinding.viewMoreSpecification.setText(getString(R.string.view_less_specification));
                } else {
                    specificationAdapter.is_more = false;
                    specificationAdapter.notifyDataSetChanged();
                    fragmentProductDetailBinding.viewMoreSpecification.setText(getString(R.string.view_more_specification));
                }

                break;
            case R.id.wishlist:
                // The heart follows the model's flag: in the wishlist it removes, otherwise it
                // adds, which needs a connection first.
                if (productModel.getIs_in_wishlist() != null && productModel.getIs_in_wishlist()) {
                    // remove from wishlist
                    RemoveProductFromWishlist(productModel.getId());
                } else { // add to wishlist
                    if (getActivity() != null) {
                        if (InternetConnection.isInternetConnected(getActivity()))
                            addToWishlist();
                        else
                            showNoInternetView();
                    }
                }
                break;
            case R.id.write_review:
                WriteAReview();
                break;
        }

    }

    private void addToWishlist() {
        // No token sends the user to sign in with REQUESTCODE_WISHLIST, and onActivityResult calls
        // this again after a non-cancelled result.
        String token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        if (token == null || token.isEmpty()) {
            openLoginScreen(REQUESTCODE_WISHLIST);
        } else {    // wishlist for login user.
            WishlistRequest request = new WishlistRequest(productModel.getId());
            productDetailPresenter.addToWishlist(request);
        }
    }

    private void openLoginScreen(int requestCode) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            // Started through the activity, so the result goes to the activity's onActivityResult
            // and reaches this fragment only if the activity passes it on.
            getActivity().startActivityForResult(intent, requestCode);
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    private void openQtyView() {
        // Shows the quantity panel when hidden and hides it otherwise.
        if (fragmentProductDetailBinding.layoutQty.getVisibility() == View.GONE) {
            fragmentProductDetailBinding.layoutQty.setVisibility(View.VISIBLE);
        } else {
            fragmentProductDetailBinding.layoutQty.setVisibility(View.GONE);
        }
    }

    private void WriteAReview() {
        // Started through the fragment here, so these results come to this fragment's
        // onActivityResult directly.
        boolean isLoginUser = CommonMethods.isUserLogin(getActivity());
        if (isLoginUser) {
            Intent intent = new Intent(getActivity(), WriteReviewActivity.class);
            intent.putExtra("product_model", productModel);
            startActivityForResult(intent, REQUESTCODE_WRITE_REVIEW);
            if (getActivity() != null)
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        } else {
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            intent.putExtra("from", Constant.PRODUCT_DETAIL_FRAGMENT);
            startActivityForResult(intent, REQUESTCODE_LOGIN);
            if (getActivity() != null)
                getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    private void viewMore() {
        Fragment fragment = new ViewMoreReviewFragment();
        Bundle bundle = new Bundle();
        // Passes the current model and the reviews from the last resultReview to the full review
        // screen.
        bundle.putParcelable("product_model", productModel);
        bundle.putParcelableArrayList("review_list", reviewList);
        fragment.setArguments(bundle);
        if (getActivity() != null)
            ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_viewmore_review));
    }

    private void addToCart() {

        // Gift cards are checked before anything is sent: an amount must be chosen and lie within
        // the product's limits, and the email must be present and valid. The date falls back to
        // the current date and all fields go into a GiftCardDetail; other products send null for
        // it.
        GiftCardDetail giftCardDetail = null;
        if (productModel.getType() != null && productModel.getType().equals(Constant.gift_card)) {
            if (selectdGiftAmountOption == null) {
                CommonMethods.showToast(getActivity(), getString(R.string.please_select_amount));
                return;
            } else if (!checkGiftCardAmount(selectdGiftAmountOption.getValue())) {
                return;
            }
            // Name and message may be empty; only the email is required.
            String email = fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText().getText().toString().trim();
            String receipentName = fragmentProductDetailBinding.layoutGiftcard.etYourname.getText().trim();
            String giftMessage = fragmentProductDetailBinding.layoutGiftcard.etMessage.getText().trim();

            if (email.isEmpty()) {
                fragmentProductDetailBinding.layoutGiftcard.etEmail.showError(getString(R.string.field_required));
                fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText().requestFocus();
                fragmentProductDetailBinding.scrollview.scrollTo(0, (int) fragmentProductDetailBinding.layoutGiftcard.getRoot().getY());
                return;
            } else if (!isValidEmail()) {
                fragmentProductDetailBinding.layoutGiftcard.etEmail.showError(getString(R.string.invalid_email_address));
                fragmentProductDetailBinding.scrollview.scrollTo(0, (int) fragmentProductDetailBinding.layoutGiftcard.getRoot().getY());
                return;
            }
            if (giftDeliveryDate.isEmpty()) {
                giftDeliveryDate = CommonMethods.getCurrentDate(); // default we set current date here
            }
            // fit parameters to send in add to cart call
            giftCardDetail = new GiftCardDetail(productModel.getCover_image_url(), selectdGiftAmountOption.getValue(), email, receipentName, giftMessage, giftDeliveryDate);
        }


        // With a token the server cart is used, with the quantity from the quantity text and the
        // active offer's id; without an active offer id nothing is sent.
        String token = CommonMethods.getAccessToken(getActivity()).getAccessToken();
        if (token != null && !token.isEmpty()) {

            if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getId() != null) {
                String selectedQty = fragmentProductDetailBinding.tvQuantity.getText().toString();
                AddToCartRequest request = new AddToCartRequest(productModel.getId(), Integer.valueOf(selectedQty), productModel.getActiveOffer().getId(), giftCardDetail);
                if (selected_warrantyOption != null) {
                    request.setExtended_warranty_id(selected_warrantyOption.getId());
                }
                productDetailPresenter.addToCart(request);

            } else {
                CommonMethods.showToast(getActivity(), getString(R.string.product_offerId_null));
            }
        } else {    // if guest user

            // Guest path: the cart is the list saved in preferences, loaded fresh into the shared
            // static list on every add.
            boolean flag_AddedQuantity = false;
            int selected_quantity = Integer.parseInt(fragmentProductDetailBinding.tvQuantity.getText().toString());

            Constant.list_localCart = CommonMethods.getLocalCartList(getActivity());
            if (Constant.list_localCart == null) {
                Constant.list_localCart = new ArrayList<>();
            }
            if (Constant.list_localCart.size() > 0) {  // this for updatting qty of product in existed cart

                // Same product, same offer id and gift details equal as Gson JSON (both null give
                // the same text) plus the same warranty, or none on both, adds to the existing
                // quantity. 2 in the cart plus a selected 3 becomes 5.
                for (Item localCartItem : Constant.list_localCart) {
                    // if product, offer id and gift card details same then update qty
                    if (productModel.getId().equals(localCartItem.getProduct().getId()) && productModel.getActiveOffer().getId().equals(localCartItem.getProduct_offer_id())
                            && new Gson().toJson(giftCardDetail).equals(new Gson().toJson(localCartItem.getParam()))) {

                        if (selected_warrantyOption == null && localCartItem.getExtended_warranty_id() == null) {  // extened warranty is null then simply update

                            localCartItem.setQuantity(localCartItem.getQuantity() + selected_quantity);
                            if (selected_warrantyOption != null) {
                                localCartItem.setExtended_warranty_id(selected_warrantyOption.getId());
                            }
                            flag_AddedQuantity = true;
                            break;

                        } else if (selected_warrantyOption != null && selected_warrantyOption.getId().equals(localCartItem.getExtended_warranty_id())) {
                            localCartItem.setQuantity(localCartItem.getQuantity() + selected_quantity);
                            if (selected_warrantyOption != null) {
                                localCartItem.setExtended_warranty_id(selected_warrantyOption.getId());
                            }
                            flag_AddedQuantity = true;
                            break;
                        }
                    }
                }
            }
            // Anything that doesn't match becomes a new item carrying the model, quantity, gift
            // details, offer and warranty.
            if (!flag_AddedQuantity) {
                Item item = new Item();
                item.setProduct(productModel);
                item.setQuantity(selected_quantity);
                item.setProductId(productModel.getId());
                item.setParam(giftCardDetail);

                if (productModel.getActiveOffer() != null && productModel.getActiveOffer().getId() != null) {
                    item.setProduct_offer_id(productModel.getActiveOffer().getId());
                }

                if (selected_warrantyOption != null) {
                    item.setExtended_warranty_id(selected_warrantyOption.getId());
                }
                Constant.list_localCart.add(item);
            }

            // The whole list is saved back as JSON, the badge is updated from it, and the list is
            // sent for pricing.
            String cart = new Gson().toJson(Constant.list_localCart);
            CommonMethods.saveCartListinPref(getActivity(), cart);

            if (getActivity() != null) {
                ((HomeActivity) getActivity()).onUpdateCount(Constant.list_localCart);
            }

            hitGetCartApi();

        }
    }

    private void hitGetCartApi() {

        // Turns each saved item into a request with product, offer, warranty, quantity and gift
        // details; with an empty or missing list nothing is sent.
        ArrayList<Item> localCartList = CommonMethods.getLocalCartList(getActivity());
        ArrayList<AddToCartRequest> arrayList = new ArrayList<>();
        if (localCartList != null && localCartList.size() > 0) {

            for (Item item : localCartList) {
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

                arrayList.add(addToCartRequest);
            }

            CartRequestForGuest cartRequestForGuest = new CartRequestForGuest();
            cartRequestForGuest.setCart_items(arrayList);
            baseFragmentPresenter.getCartForGuest(cartRequestForGuest);
        }
    }

    private void shareProduct() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // Share text includes the active offer price, else the product_offer price, else no
            // price, and always ends with the product URL on its own line.
            sendIntent.putExtra(Intent.EXTRA_TEXT, productModel.getActiveOffer() != null ? (getString(R.string.hey_checkout_this) + " " + productModel.getTitle() + " " + getString(R.string.forText) + " " + productModel.getActiveOffer().getPriceFormatted() + " " + getString(R.string.on_microless_app) + "\n" + productModel.getUrl()) : productModel.getProduct_offer() != null ? (getString(R.string.hey_checkout_this) + " " + productModel.getTitle() + " " + getString(R.string.forText) + " " + productModel.getProduct_offer().getPriceFormatted() + " " + getString(R.string.on_microless_app) + "\n" + productModel.getUrl()) : (getString(R.string.hey_checkout_this) + " " + productModel.getTitle() + " " + getString(R.string.on_microless_app) + "\n" + productModel.getUrl()));
            // Any exception while building or starting the chooser is caught and ignored.
            startActivity(Intent.createChooser(sendIntent, getString(R.string.choose)));

        } catch (Exception e) {

        }
    }


    @Override
    public void onQtySelect(int qty) {
        // Marks the chosen quantity in the adapter, writes it to the text that addToCart reads,
        // and closes the panel.
        qtyAdapter.update(qty);
        fragmentProductDetailBinding.tvQuantity.setText(String.valueOf(qty));
        fragmentProductDetailBinding.layoutQty.setVisibility(View.GONE);
        qtyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonMethods.showErrorLogs("===", "fragment on activity resutl");
        // Cancelled results are ignored for every request code.
        if (resultCode != Activity.RESULT_CANCELED) { // this is common for everything

            // A saved address leads to the address list; without one the add-address screen opens.
            if (resultCode == 107 && requestCode == 104) {  // address selected from the deliver-to bottom sheet
                if (getActivity() != null) {
                    String address = CommonMethods.getAddressFromPref(getActivity());
                    if (address == null || address.isEmpty())
                        OpenAddAddressActivity();
                    else
                        openSelectAddressActivity();
                }
            } else if (requestCode == REQUESTCODE_WISHLIST) {
                // addToWishlist checks the token again, so a sign-in that left no token opens
                // sign-in once more.
                addToWishlist(); // as guest user from this fragmentactivity
            } else if (resultCode == Activity.RESULT_OK && requestCode == 12345) { // back from the no internet screen
                if (getActivity() != null && ((product_id != null && !product_id.isEmpty()) || (productModel != null && productModel.getId() != null))) {
                    hideNoInternetView();
                    reload();
                }
            } else if (requestCode == REQUESTCODE_VIEWALL_GIFTS && resultCode == Activity.RESULT_OK) {   // via all gift option in giftcardesign activity
                // An option chosen on the gift design screen is handled like a tapped variant
                // option.
                if (data.getExtras() != null) {
                    Option option = data.getParcelableExtra(Constant.OPTION);
                    if (option != null) {
                        onVarientOptionClick(option);
                    }
                }
            }
        }
    }

    @Override
    public void onVarientOptionClick(Option varientOption) {

        // Tapping the variant already shown does nothing; any other asks for that product, and the
        // flag makes reviews follow the answer.
        if (!varientOption.getProductId().equals(productModel.getId())) {
            hitSimilarProductApi(String.valueOf(varientOption.getProductId()), offer_id, true);
            flag_review_after_similerProduct = true;

        }
    }

    @Override
    public void onViewAllClick(ArrayList<Option> list_options) {

        Intent intent = new Intent(getActivity(), GiftCardDesignActivity.class);
        // The options are handed over through a static setter in CommonMethods rather than through
        // the intent.
        CommonMethods.setList_options(list_options);
        startActivityForResult(intent, REQUESTCODE_VIEWALL_GIFTS);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached and set to null so no late presenter answer reaches this destroyed fragment
        // through it.
        if (productDetailPresenter != null) {
            productDetailPresenter.onDetach();
            productDetailPresenter = null;
        }

        if (wishlistPresenter != null) {
            wishlistPresenter.onDetach();
        }
    }

    @Override
    public void onWarrantyClick(int position) {

        // Clears the default mark on every option and sets it on the tapped one, so exactly one is
        // marked; position must be a valid index into the list.
        if (list_extended_warranty != null) {
            for (Extended_WarrantyOption extended_warrantyOption : list_extended_warranty) {
                extended_warrantyOption.setIs_default(0);
            }
            list_extended_warranty.get(position).setIs_default(1);
            selected_warrantyOption = list_extended_warranty.get(position);
            extendedWarrantyAdapter.notifyDataSetChanged();
        }
    }

    public void showNoInternetView() {
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        // Uses request code 12345, which onActivityResult answers with hideNoInternetView and
        // reload.
        startActivityForResult(intent, 12345);
    }
    private void hideNoInternetView() {
        // Shows the scroll content and the add-to-cart bar again.
        fragmentProductDetailBinding.scrollview.setVisibility(View.VISIBLE);
        fragmentProductDetailBinding.layoutAddtocart.setVisibility(View.VISIBLE);
    }

    /**
     * Its ordinal is passed as the type argument of slideDown and slideUp.
     */
    enum PopUpType {
        ADDTOCART;
    }

    public void slideDown(View view, int type) {
        // Shows the popup and fades the sheet in over 400 ms; clearing the listener stops an
        // earlier slideUp end handler from hiding the sheet again.
        view.setVisibility(View.VISIBLE);
        if (type == PopUpType.ADDTOCART.ordinal()) { // when slide down addtocart bottom view
            fragmentProductDetailBinding.viewTransparent.setVisibility(View.VISIBLE);
        }
        fragmentProductDetailBinding.bottomSheet.setAlpha(0);
        fragmentProductDetailBinding.bottomSheet.setVisibility(View.VISIBLE);
        fragmentProductDetailBinding.bottomSheet.animate().alpha(1.0f).setDuration(400).setListener(null);

        // Moves the popup from one own height above into place over 700 ms; fillAfter keeps it at
        // the end position. A view not yet laid out has height 0 and does not move.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        animation.setDuration(700);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * Slides the given popup view out of the screen and fades the bottom sheet.
     *
     * @param view
     * @param type
     */
    public void slideUp(View view, int type) {

        // Fades the sheet out over 400 ms and then sets it to GONE, hiding the dim overlay at
        // once.
        if (type == PopUpType.ADDTOCART.ordinal()) {  // when slide up layout out of screen
            fragmentProductDetailBinding.viewTransparent.setVisibility(View.INVISIBLE);
        }
        fragmentProductDetailBinding.bottomSheet.setAlpha(1);

        fragmentProductDetailBinding.bottomSheet.animate().alpha(0.0f).setDuration(400).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fragmentProductDetailBinding.bottomSheet.setVisibility(View.GONE);
            }
        });

        // Slides the popup up by its own height over 700 ms; fillAfter is false, so the popup is
        // set INVISIBLE at the end instead of springing back into view.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -view.getHeight());
        animation.setDuration(700);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (type == PopUpType.ADDTOCART.ordinal()) {
                    fragmentProductDetailBinding.layoutCheckcout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void reload() {
        // Prefers the id of the current model and falls back to the stored product_id; with
        // neither nothing is requested.
        if (productModel != null && productModel.getId() != null) {
            hitSimilarProductApi(String.valueOf(productModel.getId()), offer_id, true);
        } else if (product_id != null) {
            hitSimilarProductApi(product_id, offer_id, true);
        }
    }

    private void hitSimilarProductApi(String productId, int offerId, boolean showProgress) {
        // Without a connection the no-internet screen opens; the wishlist flag resets only when a
        // request really goes out.
        if (getActivity() != null) {
            LoginResponse loginResponse = CommonMethods.getAccessToken(getActivity());
            String token = null;
            if (loginResponse != null)
                token = loginResponse.getAccessToken();

            if (InternetConnection.isInternetConnected(getActivity())) {
                addedToWishlistSinceLoad = false;
                productDetailPresenter.getSimilarProduct(productId, offerId, showProgress);
            } else {
                showNoInternetView();
            }
        }
    }

    @Override
    public void onAmountOptionClick(GiftCardAmountOptions giftCardAmountOptions, int position) {
        // The other entry shows its currency label followed by its value; a regular option shows
        // its own formatted text.
        if (giftCardAmountOptions.getOther()) {
            fragmentProductDetailBinding.tvProductPrice.setText(String.format(Locale.US, "%s %s", giftCardAmountOptions.getValue_formatted(), giftCardAmountOptions.getValue()));
        } else {
            fragmentProductDetailBinding.tvProductPrice.setText(String.format(Locale.US, "%s", giftCardAmountOptions.getValue_formatted()));
        }
        fragmentProductDetailBinding.layoutGiftcardAmount.recyclerGiftcardamount.scrollToPosition(position);
        selectdGiftAmountOption = giftCardAmountOptions;
        // Validates at once so the error and button style follow the choice; addToCart checks
        // again and blocks an invalid amount.
        checkGiftCardAmount(giftCardAmountOptions.getValue());
    }

    private Boolean checkGiftCardAmount(float value) {
        // Both limits are inclusive. With min 50 and max 1000: 20 shows the minimum error, 1500
        // the maximum error, and 50 is valid. Only the button background changes; the button stays
        // clickable.
        float min_amount = productModel.getMin_gift_card_value();
        Boolean isValidAmount = false;
        if (value < min_amount) {
            fragmentProductDetailBinding.layoutGiftcardAmount.bottomSpacerForAmountSection.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutGiftcardAmount.tvAmountError.setVisibility(View.VISIBLE);

            fragmentProductDetailBinding.layoutGiftcardAmount.tvAmountError.setText(String.format(Locale.US, "%s %s", getString(R.string.minimum_amount_is), productModel.getMin_gift_card_value_formatted()));

            fragmentProductDetailBinding.btnAddToCart.setBackground(getResources().getDrawable(R.drawable.shape_addtocart_disable));
        } else if (value > productModel.getMax_gift_card_value()) {
            fragmentProductDetailBinding.layoutGiftcardAmount.bottomSpacerForAmountSection.setVisibility(View.GONE);
            fragmentProductDetailBinding.layoutGiftcardAmount.tvAmountError.setVisibility(View.VISIBLE);
            // The maximum is shown as the raw value, while the minimum uses its formatted text.
            fragmentProductDetailBinding.layoutGiftcardAmount.tvAmountError.setText(String.format(Locale.US, "%s %s", getString(R.string.maximum_amount_is), productModel.getMax_gift_card_value()));
            fragmentProductDetailBinding.btnAddToCart.setBackground(getResources().getDrawable(R.drawable.shape_addtocart_disable));
        } else {
            fragmentProductDetailBinding.layoutGiftcardAmount.bottomSpacerForAmountSection.setVisibility(View.VISIBLE);
            fragmentProductDetailBinding.layoutGiftcardAmount.tvAmountError.setVisibility(View.GONE);
            fragmentProductDetailBinding.btnAddToCart.setBackground(getResources().getDrawable(R.drawable.shape_addtocart));
            isValidAmount = true;
        }
        return isValidAmount;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached again on every resume, and the activity's cart bar is shown.
        productDetailPresenter.onAttach();
        if (wishlistPresenter != null) {
            wishlistPresenter.onAttach();
        }
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).layout_cart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // The callback runs on each stop once one has been set.
        if (callback != null) {
            callback.callbackOnBackPress();
        }

    }

    public void setBackPressCallback(CallbackOnCartScreen callback) {
        this.callback = callback;
    }

    private void RemoveProductFromWishlist(Integer productId) {
        // Needs a token and a connection. Without a token nothing happens; without a connection
        // the no-internet screen opens.
        WishlistRequest request = new WishlistRequest(productId);
        String token = "";
        if (getActivity() != null) {
            LoginResponse loginResponse = CommonMethods.getAccessToken(getActivity());
            if (loginResponse != null)
                token = loginResponse.getAccessToken();
        }

        if (token != null && !token.isEmpty() && getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                // Each removal builds a new presenter with its own inline view and keeps it in the
                // field, replacing any earlier one.
                wishlistPresenter = new WishlistPresenterImpl(new WishlistView() {
                    @Override
                    public void showProgress() {
                        ProgressDialog.showProgressDialog(getActivity());
                    }

                    @Override
                    public void hideProgress() {
                        ProgressDialog.dismissProgressDialog();
                    }

                    @Override
                    public void onError() {
                        ProgressDialog.dismissProgressDialog();
                        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
                    }

                    @Override
                    public void result_remove_item(GetWishlistResponse response) {
                        ProgressDialog.dismissProgressDialog();
                        // SUCCESS greys the heart and clears the model's flag; any other status is
                        // shown as a toast.
                        if (response.getStatus() != null) {
                            if (response.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                                fragmentProductDetailBinding.ivWishlist.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wishlist));
                                fragmentProductDetailBinding.ivWishlist.getDrawable().setTintList(null);
                                productModel.setIs_in_wishlist(false);
                            } else {
                                CommonMethods.showToast(getActivity(), response.getStatus());
                            }
                        } else {
                            CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailur(Throwable throwable) {
                        ProgressDialog.dismissProgressDialog();
                        CommonMethods.showToast(getActivity(), throwable.getMessage());
                    }

                    @Override
                    public void result_wishlist(List<ProductModel> list) {
                    }
                });
                // Attached before the request so its answers can reach the inline view.
                wishlistPresenter.onAttach();
                wishlistPresenter.removeWishlistItem(request);
            } else {
                showNoInternetView();
            }
        }
    }

    /**
     * Reacts only to the email field: an empty field shows the required error while typing and any
     * text clears it; the format is checked later on blur.
     */
    class MyTextWatcher implements TextWatcher {

        EditText etv;

        public MyTextWatcher(EditText edittext) {
            this.etv = edittext;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (etv == fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText()) {
                if (fragmentProductDetailBinding.layoutGiftcard.etEmail.getText().isEmpty()) {
                    fragmentProductDetailBinding.layoutGiftcard.etEmail.showError(getString(R.string.field_required));
                } else {
                    fragmentProductDetailBinding.layoutGiftcard.etEmail.reset();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Switches each gift field's active look with focus; the email field also runs the full email
     * check when it loses focus.
     */
    private class MyFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        public MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (editText == fragmentProductDetailBinding.layoutGiftcard.etEmail.getEditText()) {

                if (hasFocus) { // mean gives focus
                    fragmentProductDetailBinding.layoutGiftcard.etEmail.setActive(true);
                } else { // not has focus
                    fragmentProductDetailBinding.layoutGiftcard.etEmail.setActive(false);
                    isValidEmail();
                }
            } else if (editText == fragmentProductDetailBinding.layoutGiftcard.etYourname.getEditText()) {
                fragmentProductDetailBinding.layoutGiftcard.etYourname.setActive(hasFocus);
            } else if (editText == fragmentProductDetailBinding.layoutGiftcard.etMessage.getEditText()) {
                fragmentProductDetailBinding.layoutGiftcard.etMessage.setActive(hasFocus);
            }
        }
    }

    public void refreshWithNewDeliveryToAddress() {
        // The shared flag asks the home screen to reload, since the delivery place changed.
        Constant.isHomeScreenReloadRequired = true;
        if (productModel != null) {
            CommonMethods.showErrorLogs(" id ", "==id =" + productModel.getId());

            if (productModel.getId() != null) {
                hitSimilarProductApi(String.valueOf(productModel.getId()), offer_id, true);
            }
        }
    }

    @Override
    public void resultAddresses(AddressModel addressModel) {
        // keep the fetched addresses in CommonMethods for the deliver-to dialog
        hideProgress();
        // Stores the addresses in a static list in CommonMethods, where the deliver-to dialog
        // reads them.
        if (addressModel != null && addressModel.getAddresses() != null) {
            CommonMethods.listAddresses = addressModel.getAddresses();
        }

        // The dialog opens only when the bottom-sheet flag is set.
        if (isOpenDeliverToBottomSheet) {
            openDeliverToDialog(deliverTo);
        }
    }

    @Override
    public void result_countries(List<Country> countries, Extras extras) {
        hideProgress();
        // Stores the countries the same way and opens the deliver-to dialog under the same flag.
        CommonMethods.listCountries = countries;
        if (isOpenDeliverToBottomSheet) {
            openDeliverToDialog(deliverTo);
        }

    }
}
