/*
 * Hosts the shop's main screen: a navigation drawer, a toolbar with logo or title, search, back
 * and a cart badge, and one fragment container whose content is switched by the navigation helpers
 * below. It also implements the view callbacks of HomePresenterImpl, which loads user details,
 * registers the push token, runs searches and logs out, and pushes menu, currency and language
 * data back through updateMenus. Every navigation helper records the new screen in
 * currentFragment. changeHeader reads that field to set the toolbar, so back handling has to
 * recompute it after each pop. The cart badge is fed from two sources: the stored user's server
 * count when signed in, or the summed quantities of the local cart otherwise. A login broadcast,
 * activity results and notification intents lead back into the same menu rebuild, user-detail and
 * navigation paths.
 */
package com.ixdevia.microless.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.ui.change_language.ChangeLanguageActivity;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.contactus.ContactUsFragment;
import com.ixdevia.microless.ui.currency.CurrencyActivity;
import com.ixdevia.microless.ui.home.adapter.Adapter_NavMenu;
import com.ixdevia.microless.ui.home.adapter.SubmenuAdapter;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartFragment;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.home.fragments.introfragment.IntroFragment;
import com.ixdevia.microless.ui.home.fragments.mypayments.MyPayments;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.OrderHistoryDetailFragmentNew;
import com.ixdevia.microless.ui.home.fragments.orders.OrdersFragment;
import com.ixdevia.microless.ui.home.fragments.product_offer.ProductOffersFragment;
import com.ixdevia.microless.ui.home.fragments.profile.ProfileFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.fragments.wishlist.WishlistFragment;
import com.ixdevia.microless.ui.home.interfaces.OnMenuClickListener;
import com.ixdevia.microless.ui.home.interfaces.SearchListener;
import com.ixdevia.microless.ui.home.interfaces.UpdateCartCount;
import com.ixdevia.microless.ui.home.interfaces.UpdateMenu;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.Language;
import com.ixdevia.microless.ui.home.models.Menu;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.home.search.SearchFragment;
import com.ixdevia.microless.ui.select_address.SelectAddressActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.signin.model.AddDeviceRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.SignUpActivity;
import com.ixdevia.microless.ui.store_locator.StoreLocatorActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the drawer's menu listener, the toolbar click handler, the presenter's view and the
 * receiver for cart-count, menu and search callbacks, so fragments and adapters reach this screen
 * through these interfaces.
 */
public class HomeActivity extends AppCompatActivity implements OnMenuClickListener, View.OnClickListener, HomeView,
        UpdateCartCount, UpdateMenu, SearchListener {

    private DrawerLayout drawer;
    /**
     * Children of the drawer item whose submenu is open; it is empty-handed until onMenuClick
     * opens an item that has children.
     */
    private ArrayList<MenuItem> list_submenu;
    /**
     * Drawer groups keyed by their localized header text. A HashMap has no order, so
     * listDataHeader supplies the display order, and its strings must equal these keys exactly.
     */
    private HashMap<String, ArrayList<MenuItem>> map_nav_menu;
    /**
     * Ordered group headers for the expandable drawer list. Each entry must also be a key of
     * map_nav_menu.
     */
    private List<String> listDataHeader;
    private LinearLayout layout_menulist, layout_submenu;
    private RelativeLayout layout_back_to_mainmenu;
    private TextView tv_title;
    private ExpandableListView expandlsit_navmenu;
    private RecyclerView recycler_submenu;
    private SubmenuAdapter submenuAdapter;
    private Adapter_NavMenu mAdapter;
    private ImageView iv_toogle, iv_logo;
    public ImageView iv_search_toolbar, iv_back_toolbar;
    private TextView tv_username, tv_cart_count;
    public RelativeLayout layout_cart;
    /**
     * Screen that changeHeader treats as visible. Each navigation helper sets it, and back
     * handling resets it from the fragment manager after a pop.
     */
    private Fragment currentFragment;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Language and currency from the last updateMenus call. Both stay null until that call, and
     * they are handed to the pickers so those can mark the current choice.
     */
    private String languageName = null;
    private String currencyCode = null;
    /**
     * Request code for sign-in and sign-up. onActivityResult uses it to refresh the greeting and
     * cart badge.
     */
    private final int REQUEST_CODE_LOGIN = 101;
    /**
     * Request code for the call-phone permission. The permission result handler compares against
     * it to decide whether to show the refusal toast.
     */
    private final int PERMISSION_CALL = 11111;
    /**
     * Server-supplied category menu. getMenuList copies its items into the category group when it
     * is not null.
     */
    private Menu menu;
    private HomePresenter homePresenter;
    /**
     * Raised by the first back press on a lone HomeFragment and cleared 2000 ms later. A second
     * press inside that window lets the activity close.
     */
    private boolean doubleBackToExitPressedOnce;
    private int categoryId, discount;
    public String search_text;
    /**
     * Query of the pending notification search. openResultScreen passes it to the results screen
     * once the presenter answers.
     */
    private String search_query;
    /**
     * Identifier returned by the last commit in replaceFragmentWithAnimationSpecialCase. Because
     * that transaction is added to the back stack, this is its back stack entry id.
     */
    public int saveIdentifierSelectAddress;
    ReviewManager manager;
    ReviewInfo reviewInfo;


    /**
     * Both launchers end in reloadHomeActivity on RESULT_OK, so a new language or currency is
     * applied by restarting this screen.
     */
    private ActivityResultLauncher<Intent> changeLanguageLauncher;
    private ActivityResultLauncher<Intent> currencyActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the steps below matters. Views must be found before listeners and adapters
        // are set. getMenuList must build listDataHeader before setAdapter hands it to the
        // adapter. The presenter must exist before getUserDetail uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Passes false to the review bookkeeping on every launch; onStart then asks CommonMethods
        // whether to show the review prompt.
        CommonMethods.isReviewDone(this, false);
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.setAutoInitEnabled(true);
        init();
        setClickListener();
        getMenuList();
        setAdapter();
        setUserName();
        // Activity result launchers have to be registered before the activity reaches STARTED,
        // which is why this runs in onCreate and not on demand.
        createLauncher();
        setBroadcastReceiver();
        // Listens for the app's login broadcast. The receiver is unregistered in onDestroy, so the
        // two calls must stay paired.
        registerReceiver(broadcastReceiver, new IntentFilter("LOGIN_ACTION_SUCCESS"));
        homePresenter = new HomePresenterImpl(this);
        homePresenter.onAttach();
        getUserDetail();
        // getMenuList always sets listDataHeader, so every group is expanded here and the group
        // arrow indicator is removed.
        if (listDataHeader != null)
            for (int i = 0; i < listDataHeader.size(); i++) {
                expandlsit_navmenu.expandGroup(i);
                expandlsit_navmenu.setGroupIndicator(null);

            }
        // Returning true consumes group clicks, so the expanded groups can never be collapsed by
        // tapping their headers.
        expandlsit_navmenu.setOnGroupClickListener((parent, v, groupPosition, id) -> true);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {


            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                hideKeyboard();

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer always returns it to the main list, so the next opening does
                // not resume inside a submenu.
                if (layout_submenu.getVisibility() == View.VISIBLE) {
                    layout_menulist.setVisibility(View.VISIBLE);
                    layout_submenu.setVisibility(View.GONE);
                }
                // Moves the expandable list back to its first group for the next opening.
                expandlsit_navmenu.setSelectedGroup(0);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Every launch first installs HomeFragment as the root. A notification of type 0 or more
        // then adds its target screen on top, so back from that screen lands on home. A missing or
        // negative type just shows home.
        if (getIntent() != null) {
            if (getIntent().hasExtra(Constant.NOTIFICATION_TYPE)) {
                int type = getIntent().getIntExtra(Constant.NOTIFICATION_TYPE, -1);
                if (type >= 0) {
                    CommonMethods.showErrorLogs("==notification== ", "===notification=" + type + " " + getIntent().getStringExtra(Constant.PAYLOAD));
                    String string = getIntent().getStringExtra(Constant.PAYLOAD);
                    changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
                    openScreenOnNotificationClick(type, string);
                } else {
                    changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
                }
            } else {
                changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
            }
        }
    }

    private void createLauncher() {
        // A cancelled picker leaves the screen as it is. Only RESULT_OK triggers the full restart.
        changeLanguageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadHomeActivity();
            }
        });

        currencyActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                reloadHomeActivity();
            }
        });
    }

    /**
     * Asks for CALL_PHONE only when it has not already been granted. The answer arrives in
     * onRequestPermissionsResult under PERMISSION_CALL.
     */
    private void askPhoneCallPermission() {
        if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_CALL);
        }
    }

    @Override
    protected void onResume() {
        // onUpdateCount(null) first sets the badge from the local cart. setUserName runs after it,
        // so a signed-in user's stored server count replaces that value.
        super.onResume();
        onUpdateCount(null);
        homePresenter.onAttach();
        setUserName();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The review prompt is attempted on every start for which CommonMethods reports it is due.
        if (CommonMethods.isInAppReviewShow(this)) {
            showInAppReivew();
        }
    }

    /**
     * Asks Play for a ReviewInfo and, if that works, launches the review flow with it. Whatever
     * the flow's outcome, it records the review as done. If the request fails, only the exception
     * message is logged, and the next due start tries again.
     */
    private void showInAppReivew() {
        manager = ReviewManagerFactory.create(this);
        com.google.android.play.core.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                reviewInfo = task.getResult();
                com.google.android.play.core.tasks.Task<Void> flow = manager.launchReviewFlow(HomeActivity.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    CommonMethods.isReviewDone(HomeActivity.this, true);
                });
            } else {
                CommonMethods.showErrorLogs("In app Review error ", task.getException().getMessage());
            }
        });
    }

    /**
     * Binds the view fields and creates the empty drawer map. It must run before any other setup
     * step touches these fields.
     */
    private void init() {
        map_nav_menu = new HashMap<>();
        drawer = findViewById(R.id.drawer_layout);
        tv_title = findViewById(R.id.tv_title);
        layout_back_to_mainmenu = findViewById(R.id.layout_back_to_mainmenu);
        layout_submenu = findViewById(R.id.layout_submenu);
        layout_menulist = findViewById(R.id.layout_menulist);
        expandlsit_navmenu = findViewById(R.id.expandlsit_navmenu);
        iv_toogle = findViewById(R.id.iv_toggle);
        iv_logo = findViewById(R.id.iv_logo);
        iv_back_toolbar = findViewById(R.id.iv_back_toolbar);
        iv_search_toolbar = findViewById(R.id.iv_search_toolbar);
        tv_username = findViewById(R.id.tv_username);
        tv_cart_count = findViewById(R.id.tv_cart_count);
        layout_cart = findViewById(R.id.layout_cart);
        recycler_submenu = findViewById(R.id.recycler_submenu);
    }


    /**
     * Sends every toolbar and drawer control to onClick, which tells them apart by view id.
     */
    private void setClickListener() {
        layout_back_to_mainmenu.setOnClickListener(this);
        iv_toogle.setOnClickListener(this);
        iv_logo.setOnClickListener(this);
        iv_back_toolbar.setOnClickListener(this);
        iv_search_toolbar.setOnClickListener(this);
        layout_cart.setOnClickListener(this);
    }

    /**
     * The nav adapter keeps a reference to map_nav_menu, which getMenuList refills in place, so
     * notifyDataSetChanged is enough to show a rebuilt menu. The submenu adapter starts with
     * list_submenu, which is still null here, and gets real data through updateList.
     */
    private void setAdapter() {
        mAdapter = new Adapter_NavMenu(this, map_nav_menu, listDataHeader, this);
        expandlsit_navmenu.setAdapter(mAdapter);
        submenuAdapter = new SubmenuAdapter(this, list_submenu, this);
        recycler_submenu.setLayoutManager(new LinearLayoutManager(this));
        recycler_submenu.setItemAnimator(new DefaultItemAnimator());
        recycler_submenu.setAdapter(submenuAdapter);
    }

    /**
     * Stored user details decide the state. With a user, the greeting shows if a first name
     * exists, and the badge uses the server cart count. Without one, the badge sums the local cart
     * quantities, for example 2 + 3 = 5.
     */
    private void setUserName() {
        User user = null;
        if (CommonMethods.getUserDetail(this) != null) {
            user = CommonMethods.getUserDetail(this);
            if (user != null) {
                if (user.getFirstName() != null && !user.getFirstName().isEmpty()) {
                    tv_username.setText(String.format(Locale.US, "%s, %s!", getString(R.string.hello), user.getFirstName()));
                    tv_username.setVisibility(View.VISIBLE);
                } else {
                    tv_username.setText("");
                    tv_username.setVisibility(View.GONE);
                }
                if (user.getCartItemsCount() != null && user.getCartItemsCount() > 0) {
                    tv_cart_count.setVisibility(View.VISIBLE);
                    tv_cart_count.setText(String.valueOf(user.getCartItemsCount()));
                    // Counts of two or more digits get an oval background so they fit. For
                    // example, 12 uses the oval and 9 uses the circle.
                    if (user.getCartItemsCount() > 9)
                        tv_cart_count.setBackground(getDrawable(R.drawable.shape_oval_white));
                    else
                        tv_cart_count.setBackground(getDrawable(R.drawable.shape_circle_white));
                } else {
                    tv_cart_count.setVisibility(View.GONE);
                }
            } else {
                tv_username.setText("");
                tv_username.setVisibility(View.GONE);
                tv_cart_count.setVisibility(View.GONE);
            }
        } else {
            tv_username.setText("");
            tv_username.setVisibility(View.GONE);

            // Guest path: the badge shows the total quantity of local cart items, not the number
            // of lines. Two items with quantities 4 and 8 show 12.
            ArrayList<Item> list = CommonMethods.getLocalCartList(this);
            if (list != null) {
                int size = 0;
                for (Item item : list) {
                    size = size + item.getQuantity();
                }
                if (size >= 1) {
                    tv_cart_count.setVisibility(View.VISIBLE);
                    if (size > 9)
                        tv_cart_count.setBackground(getDrawable(R.drawable.shape_oval_white));
                    else
                        tv_cart_count.setBackground(getDrawable(R.drawable.shape_circle_white));
                    tv_cart_count.setText(String.valueOf(size));
                } else {
                    tv_cart_count.setVisibility(View.GONE);
                }
            } else {
                tv_cart_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Installs frag as the single root screen. Passing a null name with POP_BACK_STACK_INCLUSIVE
     * pops every back stack entry, and the replace is queued behind those pops.
     * commitAllowingStateLoss lets this run even after the activity state has been saved.
     */
    public void changeFragment(Fragment frag, String tag) {
        this.currentFragment = frag;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, frag, tag);
        ft.commitAllowingStateLoss();
        changeHeader();
    }

    /**
     * Stacks frag over the current screen, which stays in the container below it, and records a
     * back stack entry so back removes it. Search opens without the slide animation.
     */
    public void addFragment(Fragment frag, String tag) {
        this.currentFragment = frag;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!tag.equals(getString(R.string.tag_search_fragment)))
            ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        ft.add(R.id.container, frag, tag).addToBackStack(null);
        ft.commitAllowingStateLoss();
        changeHeader();
    }

    /**
     * Works like replaceFragmentWithAnimation but keeps the commit id in
     * saveIdentifierSelectAddress. It does not refresh the toolbar.
     */
    public void replaceFragmentWithAnimationSpecialCase(Fragment frag, String tag) {
        this.currentFragment = frag;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!tag.equals(getString(R.string.tag_search_fragment)))
            ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        ft.replace(R.id.container, frag, tag).addToBackStack(null);
        saveIdentifierSelectAddress = ft.commitAllowingStateLoss();
    }

    /**
     * Swaps the visible fragment for frag and keeps a back stack entry, so back restores the
     * previous one. The toolbar is not refreshed here.
     */
    public void replaceFragmentWithAnimation(Fragment frag, String tag) {
        this.currentFragment = frag;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!tag.equals(getString(R.string.tag_search_fragment)))
            ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        ft.replace(R.id.container, frag, tag).addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Clears the whole back stack synchronously, then adds frag with its own entry, which leaves
     * exactly one stacked screen. The animation flag is raised only for the duration of the
     * immediate pop, so only the pops see it as true.
     */
    public void replaceFragment(Fragment frag, String tag) {
        this.currentFragment = frag;
        FragmentManager manager = getSupportFragmentManager();
        Constant.sDisableFragmentAnimations = true;
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Constant.sDisableFragmentAnimations = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.container, frag, tag).addToBackStack(null);
        ft.commitAllowingStateLoss();
        changeHeader();
    }

    /**
     * Sets the toolbar for currentFragment's type. Logo or title, back, search, cart and drawer
     * toggle are shown or hidden per case. Types not listed, such as ContactUsFragment, keep the
     * previous toolbar state and only lose the keyboard.
     */
    private void changeHeader() {
        if (currentFragment != null) {
            if (currentFragment instanceof HomeFragment) {
                iv_back_toolbar.setVisibility(View.GONE);
                iv_search_toolbar.setVisibility(View.GONE);
                iv_logo.setFocusableInTouchMode(true);
                iv_logo.setFocusable(true);
                showToggleButton();
                hideTitle();
                showCartButton();
                // Home is the place where a pending home reload, requested elsewhere through the
                // global flag, gets carried out.
                checkHomeScreenReaload();
            } else if (currentFragment instanceof SearchFragment) {
                iv_back_toolbar.setVisibility(View.VISIBLE);
                iv_search_toolbar.setVisibility(View.GONE);
                hideCartButton();
                hideToggleButton();
                hideSearchIcon();
                hideTitle();
            } else if (currentFragment instanceof AddToCartFragment) {
                iv_back_toolbar.setVisibility(View.VISIBLE);
                showSearchIcon();
                hideCartButton();
                setTitle(getString(R.string.shopping_cart));
                showToggleButton();
            } else if (currentFragment instanceof TopCategoryFragment
                    || currentFragment instanceof ProductDetailFragment
                    || currentFragment instanceof IntroFragment
                    || currentFragment instanceof ProductOffersFragment) {
                iv_back_toolbar.setVisibility(View.VISIBLE);
                iv_search_toolbar.setVisibility(View.VISIBLE);
                showCartButton();
                showToggleButton();
                hideTitle();
                if (currentFragment instanceof ProductDetailFragment)
                    checkProductDetailScreenReload();
            } else if (currentFragment instanceof WishlistFragment) {
                hideAllButtonsAndSetTitle(getString(R.string.my_wishlist));
            } else if (currentFragment instanceof MyPayments) {
                hideAllButtonsAndSetTitle(getString(R.string.menu_payments));
            } else if (currentFragment instanceof OrdersFragment) {
                hideAllButtonsAndSetTitle(getString(R.string.my_orders));
            } else if (currentFragment instanceof OrderHistoryDetailFragmentNew) {
                hideAllButtonsAndSetTitle(getString(R.string.order_details));
            } else if (currentFragment instanceof ProfileFragment) {
                hideAllButtonsAndSetTitle(getString(R.string.menu_profile));
            }
            hideKeyboard();
        }
    }

    /**
     * Shared by the plain account screens: they show only a back arrow and a title, and the drawer
     * is locked closed.
     */
    private void hideAllButtonsAndSetTitle(String title) {
        iv_back_toolbar.setVisibility(View.VISIBLE);
        iv_search_toolbar.setVisibility(View.GONE);
        hideCartButton();
        hideToggleButton();
        setTitle(title);
    }

    /**
     * Consumes the global reload flag once, so only the first home screen shown after the request
     * reloads. The cast holds because this is only called from the HomeFragment branch.
     */
    private void checkHomeScreenReaload() {
        if (Constant.isHomeScreenReloadRequired) {
            ((HomeFragment) currentFragment).reloadData();
            Constant.isHomeScreenReloadRequired = false;
        }
    }

    /**
     * Same one-shot flag pattern for product details. It is only called when currentFragment is a
     * ProductDetailFragment.
     */
    private void checkProductDetailScreenReload() {
        if (Constant.isProductDetailScreenReloadRequired) {
            ((ProductDetailFragment) currentFragment).reloadData();
            Constant.isProductDetailScreenReloadRequired = false;
        }
    }

    /**
     * Rebuilds the four drawer groups from scratch. A non-empty stored access token shows My
     * Account, whose children form a submenu; otherwise Sign in and Sign up are shown. Categories
     * come from the last server menu, so that group is empty until updateMenus runs.
     */
    private void getMenuList() {
        map_nav_menu.clear();

        MenuItem item_menu_home = new MenuItem(getString(R.string.menu_home), R.drawable.home_icon);
        MenuItem item_menu_my_account = new MenuItem(getString(R.string.menu_my_account), R.drawable.myaccount_icon);
        MenuItem item_menu_logout = new MenuItem(getString(R.string.menu_logout), R.drawable.ic_logout);
        MenuItem item_menu_contact_us = new MenuItem(getString(R.string.menu_contact_us), R.drawable.contact_us_icon);
        MenuItem menu_item_change_language = new MenuItem(getString(R.string.menu_change_language),
                R.drawable.country);
        MenuItem item_menu_currency = new MenuItem(getString(R.string.menu_currency), R.drawable.currency_icon);
        MenuItem item_menu_signin = new MenuItem(getString(R.string.menu_signin), R.drawable.myaccount_icon);
        MenuItem item_menu_signup = new MenuItem(getString(R.string.menu_signup), R.drawable.wishlist_icon);
        // An icon id of 0 marks these entries as having no drawable.
        MenuItem menu_item_store_locator = new MenuItem(getString(R.string.menu_store_locator), 0);
        MenuItem menu_item_help = new MenuItem(getString(R.string.menu_help), 0);
        MenuItem item_menu_profile = new MenuItem(getString(R.string.menu_profile), R.drawable.ic_profile);
        MenuItem item_menu_orders = new MenuItem(getString(R.string.menu_orders), R.drawable.ic_orders);
        MenuItem item_menu_address = new MenuItem(getString(R.string.menu_addresses), R.drawable.ic_home);
        MenuItem item_menu_wishlist = new MenuItem(getString(R.string.menu_wishlist), R.drawable.ic_wishlist);
        MenuItem item_menu_payments = new MenuItem(getString(R.string.menu_payments), R.drawable.ic_my_payments);

        ArrayList<MenuItem> list_submenu_my_account = new ArrayList<>();
        list_submenu_my_account.add(item_menu_profile);
        list_submenu_my_account.add(item_menu_orders);
        list_submenu_my_account.add(item_menu_address);
        list_submenu_my_account.add(item_menu_wishlist);
        list_submenu_my_account.add(item_menu_payments);
        list_submenu_my_account.add(item_menu_logout);
        item_menu_my_account.setChildren(list_submenu_my_account);

        ArrayList<MenuItem> list_category_menu = new ArrayList<>();
        if (menu != null) {
            list_category_menu.addAll(menu.getItems());
        }
        ArrayList<MenuItem> list_menu_home = new ArrayList<>();
        list_menu_home.add(item_menu_home);
        if (CommonMethods.getSharedPrefrences(this).getString("access_token", null) != null
                && !CommonMethods.getSharedPrefrences(this).getString("access_token", null).isEmpty()) {
            list_menu_home.add(item_menu_my_account);
        } else {
            list_menu_home.add(item_menu_signin);
            list_menu_home.add(item_menu_signup);
        }
        ArrayList<MenuItem> list_menu_informatiom = new ArrayList<>();
        // The store locator entry appears only when the site id is AE, compared without regard to
        // case. Help is always listed.
        if (Constant.SITE_ID.equalsIgnoreCase("AE")) {
            list_menu_informatiom.add(menu_item_store_locator);
        }
        list_menu_informatiom.add(menu_item_help);
        ArrayList<MenuItem> list_menu_currency = new ArrayList<>();
        list_menu_currency.add(item_menu_contact_us);
        list_menu_currency.add(item_menu_currency);
        list_menu_currency.add(menu_item_change_language);
        map_nav_menu.put(getString(R.string.header_home), list_menu_home);
        map_nav_menu.put(getString(R.string.header_category), list_category_menu);
        map_nav_menu.put(getString(R.string.header_currency), list_menu_currency);
        map_nav_menu.put(getString(R.string.header_information), list_menu_informatiom);
        // A new list is created here, but it holds the same four headers in the same order each
        // time, so the list the adapter received at setup still matches the map keys.
        listDataHeader = new ArrayList<>();
        listDataHeader.add(getString(R.string.header_home));
        listDataHeader.add(getString(R.string.header_category));
        listDataHeader.add(getString(R.string.header_currency));
        listDataHeader.add(getString(R.string.header_information));
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // An open drawer takes the first back press, and that press only closes it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            // With two fragments listed, the pop that follows will leave the first one visible, so
            // the toolbar is switched to it before popping. For example, with Home and Wishlist,
            // the home toolbar is restored.
            if (fragmentList.size() == 2) {
                currentFragment = fragmentList.get(0);
                changeHeader();
            }
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            // When HomeFragment is the only screen, the first press just warns and arms a 2000 ms
            // window. Any other state pops normally, and getTopFragment then resyncs
            // currentFragment and the toolbar.
            if (fragmentList.size() == 1 && fragmentList.get(0) instanceof HomeFragment) {

                doubleBackToExitPressedOnce = true;
                CommonMethods.showToast(getApplicationContext(), getString(R.string.click_back_again_to_exit));
                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            } else {
                super.onBackPressed();
                getTopFragment();
            }
        }
    }

    /**
     * The soft keyboard can only be hidden through a window token, so nothing happens when no view
     * has focus.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && this.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onMenuClick(com.ixdevia.microless.ui.home.models.MenuItem menuItem) {
        // Items that have children, such as My Account, open the submenu panel and keep the drawer
        // open. Leaf items are matched by their localized title in the order below, then the
        // submenu is collapsed and the drawer closed.
        if (menuItem.getChildren() != null && menuItem.getChildren().size() > 0) {
            layout_menulist.setVisibility(View.GONE);
            layout_submenu.setVisibility(View.VISIBLE);
            list_submenu = menuItem.getChildren();
            submenuAdapter.updateList(list_submenu);

        } else {
            if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_signin))) {

                Intent i_signin_Intent = new Intent(this, SignInActivity.class);
                startActivityForResult(i_signin_Intent, REQUEST_CODE_LOGIN);
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_signup))) {

                Intent intent = new Intent(this, SignUpActivity.class);
                startActivityForResult(intent, REQUEST_CODE_LOGIN);
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_wishlist))) {

                // The type check against currentFragment keeps repeated taps from stacking a
                // second copy of the same screen.
                if (!(currentFragment instanceof WishlistFragment)) {
                    addFragment(new WishlistFragment(), getString(R.string.tag_wishlistFragment));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_payments))) {

                if (!(currentFragment instanceof MyPayments)) {
                    addFragment(new MyPayments(), getString(R.string.tag_myPaymentsFragment));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_profile))) {

                if (!(currentFragment instanceof ProfileFragment)) {
                    addFragment(new ProfileFragment(), getString(R.string.tag_profileFragment));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_contact_us))) {
                if (!(currentFragment instanceof ContactUsFragment)) {
                    addFragment(new ContactUsFragment(), getString(R.string.tag_contactusFragment));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_orders))) {
                if (!(currentFragment instanceof OrdersFragment)) {
                    replaceFragmentWithAnimation(new OrdersFragment(), getString(R.string.tag_ordersFragment));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_addresses))) {
                if (!(currentFragment instanceof SelectAddressActivity)) {
                    SelectAddressActivity selectAddressActivity = new SelectAddressActivity();
                    Bundle bundle = new Bundle();
                    // The address screen reads the ordinal of MENU from "from" to know it was
                    // opened from the drawer.
                    bundle.putInt("from", Constant.SelectAddressOpenFrom.MENU.ordinal());
                    selectAddressActivity.setArguments(bundle);
                    addFragment(selectAddressActivity, getString(R.string.tag_select_address));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_currency))) {
                openCurrencyActivity();
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_change_language))) {
                openChangeLanguageActivity();
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_logout))) {
                // Without a connection, logout is refused with a toast, and the dialog is never
                // shown.
                if (InternetConnection.isInternetConnected(this)) {
                    showLogoutDialog();
                } else {
                    CommonMethods.showToast(getApplicationContext(), getString(R.string.no_internet_connection));
                }
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_store_locator))) {
                openStoreLocatorActivity();
            } else if (menuItem.getTitle().equalsIgnoreCase(getString(R.string.menu_help))) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/help/"));
                startActivity(intent);
            } else if (menuItem.getActionParams() != null) {

                JsonObject actionParams = menuItem.getActionParams();
                CommonMethods.showInfoLogs("", "");
                if (menuItem.getAction() != null && menuItem.getAction().length() > 0 && menuItem.getAction().equalsIgnoreCase(Constant.URL)) {
                    String url = "";
                    if (actionParams != null && actionParams.get(Constant.URL) != null && !actionParams.get(Constant.URL).isJsonNull()) {
                        url = actionParams.get(Constant.URL).getAsString();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                } else {
                    openIntroFragment(actionParams, menuItem);
                }
            } else if (!(currentFragment instanceof HomeFragment)) {
                changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
            }
            if (layout_submenu.getVisibility() == View.VISIBLE) {
                layout_menulist.setVisibility(View.VISIBLE);
                layout_submenu.setVisibility(View.GONE);
            }
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * The current currency code is passed so the picker can preselect it. It is null until
     * updateMenus has run.
     */
    private void openCurrencyActivity() {
        Intent intent = new Intent(this, CurrencyActivity.class);
        intent.putExtra(Constant.CURRENCY_CODE, currencyCode);
        currencyActivityLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    /**
     * finishAffinity closes this activity and the ones below it in the same task, and a fresh
     * HomeActivity is started. The new instance's attachBaseContext applies the chosen language.
     * Both zero transitions suppress the animation so the restart looks seamless.
     */
    private void reloadHomeActivity() {
        finishAffinity();
        overridePendingTransition(0, 0);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language is applied to the incoming base context before super attaches it, so
        // resources loaded by this activity resolve in that language.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }

    /**
     * The params travel as JSON text and the menu item as a Parcelable, because Bundle cannot hold
     * a JsonObject directly.
     */
    private void openIntroFragment(JsonObject actionParams, MenuItem menuItem) {
        IntroFragment introFragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ACTION_PARAMS, actionParams.toString());
        bundle.putParcelable(Constant.MENU, menuItem);
        introFragment.setArguments(bundle);
        addFragment(introFragment, getString(R.string.tag_introFragment));
    }

    private void openStoreLocatorActivity() {
        Intent storeLocatorIntent = new Intent(this, StoreLocatorActivity.class);
        startActivity(storeLocatorIntent);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    private void openChangeLanguageActivity() {
        Intent changeLanguageIntent = new Intent(this, ChangeLanguageActivity.class);
        changeLanguageIntent.putExtra("language_name", languageName);
        changeLanguageLauncher.launch(changeLanguageIntent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    /**
     * On Yes, the server logout runs only when both the stored push token and the access token are
     * non-empty. Success (result_logout) and failure (onLogoutError) both end in logout(). When
     * either value is missing, only the local session is cleared.
     */
    private void showLogoutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        message.setText(getString(R.string.logout_confirm));
        btn_yes.setOnClickListener(v -> {
            if (InternetConnection.isInternetConnected(this)) {
                LoginResponse loginResponse = CommonMethods.getAccessToken(this);

                String deviceId = CommonMethods.getFirebaseTokenFromPref(this);
                if (deviceId != null && !deviceId.isEmpty() && loginResponse.getAccessToken() != null && !loginResponse.getAccessToken().isEmpty()) {
                    homePresenter.logout(loginResponse.getAccessToken(), deviceId);
                } else {
                    logout();
                }
                dialog.dismiss();
            } else {
                dialog.dismiss();
                CommonMethods.showToast(getApplicationContext(), getString(R.string.no_internet_connection));
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the six controls bound in setClickListener are routed here. Any other id falls
        // through the switch unchanged.
        switch (view.getId()) {
            case R.id.layout_back_to_mainmenu:
                layout_submenu.setVisibility(View.GONE);
                layout_menulist.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_toggle:
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    hideKeyboard();
                    drawer.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.iv_logo:
                if (!(currentFragment instanceof HomeFragment)) {
                    changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
                }
                break;
            case R.id.iv_back_toolbar:
                onBackPressed();
                break;
            case R.id.layout_cart:
                // The cart replaces the current screen instead of stacking, and opening it while
                // it is already shown does nothing.
                if (!(currentFragment instanceof AddToCartFragment)) {
                    replaceFragmentWithAnimation(new AddToCartFragment(), getString(R.string.tag_cartFragment));
                }
                break;
            case R.id.iv_search_toolbar:
                // Search is always stacked, even over another search screen, and addFragment skips
                // its slide animation.
                addFragment(new SearchFragment(), getString(R.string.tag_search_fragment));
                break;
        }
    }

    @Override
    public void result_SearchProduct(Search model) {
        openResultScreen(model);
    }

    @Override
    public void result_autoComplete(AutocompleteModel model) {
    }

    @Override
    public void onTextClick(int position) {
    }

    @Override
    public void onArrowIconClick(String follow_search) {
    }

    @Override
    public void onFailur(Throwable t) {
    }

    /**
     * A result that has page layout entries is shown as a composed page in IntroFragment.
     * Otherwise it is shown as a product listing in TopCategoryFragment. Both receive the pending
     * query and the current categoryId, and the listing also gets the discount.
     */
    private void openResultScreen(Search searchModel) {
        if (searchModel.getPage_layout() != null && searchModel.getPage_layout().size() > 0) {
            IntroFragment introFragment = new IntroFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.RESULT_SEARCH, searchModel);
            bundle.putInt(Constant.CATEGORY_ID, categoryId);
            bundle.putString("query", search_query);
            introFragment.setArguments(bundle);
            addFragment(introFragment, getString(R.string.tag_introFragment));
        } else {
            TopCategoryFragment topCategoryFragment = new TopCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TYPE, Constant.TopCategoryFragmentOpenFrom.SearchProduct.ordinal());
            bundle.putString("query", search_query);
            bundle.putParcelable("search_model", searchModel);
            bundle.putInt("category_id", categoryId);
            bundle.putInt(Constant.DISCOUNT, discount);
            topCategoryFragment.setArguments(bundle);
            addFragment(topCategoryFragment, getString(R.string.tag_top_category_fragment));
        }
    }

    @Override
    public void result_userDetail(User user) {

        // The fresh user details are serialized with Gson and stored. setUserName then reads them
        // back, so the greeting and badge show server values.
        String responseString = new Gson().toJson(user);
        CommonMethods.saveUserDetailinPref(this, responseString);
        setUserName();
        CommonMethods.showErrorLogs("==response=", "==response=" + responseString);

    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    /**
     * Shows the message and dismisses the progress dialog so a failed request does not leave it on
     * screen.
     */
    @Override
    public void onError(String message) {
        CommonMethods.showToast(this, message);
        hideProgress();
    }

    /**
     * Failing to load user details is handled as a session loss, and the local logout runs.
     */
    @Override
    public void userDetailApiError(String message) {
        logout();
    }

    /**
     * A failed server logout still clears the local session, so the user always ends up signed
     * out.
     */
    @Override
    public void onLogoutError(String message) {
        logout();
    }

    /**
     * Clears the stored user, every delivery-to preference, the cached address list and other user
     * detail. It then rebuilds the drawer from the current preferences, resets to a fresh home
     * screen and recomputes the greeting and the badge from the local cart.
     */
    private void logout() {
        CommonMethods.saveUserDetailinPref(this, null);
        CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_ADDRESS_ID, null);
        CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_CITY, null);
        CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_CITY_ID, null);
        CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_COUNTRY, null);
        CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_COUNTRY_CODE, null);
        CommonMethods.clearUserDetail(this);
        CommonMethods.listAddresses = null;
        getMenuList();
        mAdapter.notifyDataSetChanged();
        changeFragment(new HomeFragment(), getString(R.string.tag_homeFragment));
        setUserName();
        onUpdateCount(CommonMethods.getLocalCartList(this));
    }

    /**
     * Device registration failure does not block anything: progress is dismissed and user details
     * are still fetched.
     */
    @Override
    public void onErrorAddDevice() {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showErrorLogs("error", " error add device api");
        getUserDetail();
    }

    @Override
    public void result_logout(JsonObject response) {
        logout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 0 is RESULT_CANCELED. Request 102 is forwarded to an open product detail
        // screen only when it returns 101 with a "login_result" of success.
        if (resultCode != 0 && requestCode == 102) {
            if (resultCode == 101 && data.hasExtra("login_result") && data.getStringExtra("login_result").equalsIgnoreCase(Constant.SUCCESS)) {

                if (currentFragment instanceof ProductDetailFragment) {
                    currentFragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        // Request 222 is forwarded to whichever of these two screens is current at that moment.
        if (requestCode == 222) {
            if (currentFragment instanceof CheckoutActivity) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        if (requestCode == 222) {
            if (currentFragment instanceof OrderHistoryDetailFragmentNew) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        // After sign-in or sign-up returns, whatever the result code, the greeting and badge are
        // refreshed from the stored user.
        if (requestCode == REQUEST_CODE_LOGIN) {
            setUserName();
        }

    }

    /**
     * Fetches user details only when a non-empty access token is stored, so guests never call the
     * presenter here.
     */
    private void getUserDetail() {
        if (CommonMethods.getSharedPrefrences(this).getString("access_token", null) != null
                && !CommonMethods.getSharedPrefrences(this).getString("access_token", null).isEmpty())
            homePresenter.getUserDetail(false);
    }

    @Override
    public void onUpdateCount(ArrayList<Item> list) {
        // A null list means the caller has no list of its own to pass, so the local cart is
        // reloaded. If that is also null, the badge keeps its current state.
        if (list == null) {
            list = CommonMethods.getLocalCartList(this);
        }
        if (list != null) {
            int size = 0;
            for (Item item : list) {
                // The total is summed over quantities: items with quantities 1, 1 and 8 give 10,
                // which selects the oval background.
                size = size + item.getQuantity();
            }
            if (size >= 1) {
                tv_cart_count.setVisibility(View.VISIBLE);
                if (size > 9)
                    tv_cart_count.setBackground(getDrawable(R.drawable.shape_oval_white));
                else
                    tv_cart_count.setBackground(getDrawable(R.drawable.shape_circle_white));
                tv_cart_count.setText(String.valueOf(size));
            } else {
                tv_cart_count.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void UpdateCount(int count) {
        // The count is also written into the stored user, so the next setUserName, for example in
        // onResume, shows the same number instead of a stale one.
        User userDetail = CommonMethods.getUserDetail(this);
        if (userDetail != null) {
            userDetail.setCartItemsCount(count);
            String userDetailString = new Gson().toJson(userDetail);
            CommonMethods.saveUserDetailinPref(this, userDetailString);
        }
        if (count >= 1) {
            tv_cart_count.setVisibility(View.VISIBLE);
            if (count > 9) {
                tv_cart_count.setBackground(getDrawable(R.drawable.shape_oval_white));
            } else {
                tv_cart_count.setBackground(getDrawable(R.drawable.shape_circle_white));
            }
            tv_cart_count.setText(String.valueOf(count));
        } else {
            tv_cart_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMenus(Menu menu, String currencyCode, Language language) {
        this.menu = menu;
        getMenuList();
        languageName = language.getName();
        this.currencyCode = currencyCode;
        mAdapter.updateData(currencyCode, language.getName());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Treats the last fragment reported by the fragment manager as the visible one and refreshes
     * the toolbar for it. An empty list leaves currentFragment unchanged.
     */
    void getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            currentFragment = fragments.get(fragments.size() - 1);
            changeHeader();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homePresenter.onDetach();
        homePresenter = null;
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Once the push token is registered, user details are loaded so the greeting and server cart
     * count are filled in.
     */
    @Override
    public void result_add_device_id(JsonObject response) {
        getUserDetail();
    }

    /**
     * Registers the push token stored in preferences with the access token. When none is stored,
     * it asks Firebase Messaging for the token, saves it and then registers. If that request
     * fails, it logs and does not register.
     */
    private void addDeviceId() {
        String deviceId = CommonMethods.getFirebaseTokenFromPref(this);
        LoginResponse loginResponse = CommonMethods.getAccessToken(this);
        CommonMethods.showInfoLogs("==device_id=", "==device_id=" + deviceId);
        if (deviceId != null) {
            AddDeviceRequest addDeviceRequest = new AddDeviceRequest(deviceId);
            homePresenter.addDeviceId(loginResponse.getAccessToken(), addDeviceRequest);
        } else {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Log.w("FCM-INIT", "FCM getInstanceId failed", task.getException());
                    return;
                }
                if (task.getResult() != null) {
                    // Get new Instance ID token
                    String newToken = task.getResult();
                    CommonMethods.showErrorLogs("newToken", newToken);
                    CommonMethods.saveFirebaseToken(HomeActivity.this, newToken);
                    AddDeviceRequest addDeviceRequest = new AddDeviceRequest(newToken);
                    homePresenter.addDeviceId(loginResponse.getAccessToken(), addDeviceRequest);
                }
            });
        }
    }

    /**
     * Runs when a new intent reaches this running instance. The notification target is stacked
     * over the current screen without resetting to home. A missing type reads as -1, which matches
     * no enum ordinal, so nothing opens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            CommonMethods.showErrorLogs("===", "===" + intent);
            if (intent.hasExtra(Constant.NOTIFICATION_TYPE)) {
                openScreenOnNotificationClick(intent.getIntExtra(Constant.NOTIFICATION_TYPE, -1), intent.getStringExtra(Constant.PAYLOAD));
            }
        }
    }

    /**
     * type is compared with the NotificationType ordinals, and string is the payload. Product,
     * category and order targets are stacked through addFragment. A search instead goes through
     * the presenter and comes back in result_SearchProduct.
     */
    private void openScreenOnNotificationClick(int type, String string) {
        if (type == CommonMethods.NotificationType.PRODUCT_ID.ordinal()) {
            ProductDetailFragment productDetailFragment = new ProductDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Constant.NOTIFICATION_TYPE, Constant.NOTIFICATION);
            bundle.putString(Constant.PAYLOAD, string);
            productDetailFragment.setArguments(bundle);
            addFragment(productDetailFragment, getString(R.string.tag_product_detail));

        } else if (type == CommonMethods.NotificationType.CATEGORY_ID.ordinal()) {
            // The category listing loads the category named by the payload itself.
            if (string != null) {
                TopCategoryFragment topCategoryFragment = new TopCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, Constant.TopCategoryFragmentOpenFrom.Notification_CategoryId.ordinal());
                bundle.putString(Constant.PAYLOAD, string);
                topCategoryFragment.setArguments(bundle);
                addFragment(topCategoryFragment, getString(R.string.tag_top_category_fragment));
            }
        } else if (type == CommonMethods.NotificationType.SEARCH.ordinal()) {
            // The query is kept so openResultScreen can pass it along when the presenter returns
            // the results.
            search_query = string;
            homePresenter.getSearchProducts(string);
        } else if (type == CommonMethods.NotificationType.ORDER_ID.ordinal()) {
            // The payload must be a decimal integer; otherwise Integer.parseInt throws
            // NumberFormatException. A null or empty payload opens nothing.
            if (string != null && !string.isEmpty()) {
                OrderHistoryDetailFragmentNew orderHistoryDetailFragment = new OrderHistoryDetailFragmentNew();
                Bundle bundle = new Bundle();
                int order_id = Integer.parseInt(string);
                bundle.putInt(Constant.ORDER_ID, order_id);
                orderHistoryDetailFragment.setArguments(bundle);
                addFragment(orderHistoryDetailFragment, getString(R.string.tag_order_detail));

            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        iv_logo.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
    }

    public void hideTitle() {
        tv_title.setVisibility(View.GONE);
        iv_logo.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the toggle also locks the drawer closed, so it cannot be swiped open either.
     * showToggleButton unlocks it.
     */
    public void hideToggleButton() {
        iv_toogle.setVisibility(View.GONE);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void showToggleButton() {
        iv_toogle.setVisibility(View.VISIBLE);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void hideCartButton() {
        layout_cart.setVisibility(View.GONE);
    }

    public void showCartButton() {
        layout_cart.setVisibility(View.VISIBLE);
    }

    public void hideSearchIcon() {
        iv_search_toolbar.setVisibility(View.GONE);
    }

    public void showSearchIcon() {
        iv_search_toolbar.setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        iv_back_toolbar.setVisibility(View.GONE);
    }

    public void showBackButton() {
        iv_back_toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * The receiver reacts only to intents that carry "login_result". The menu is rebuilt only on
     * success, but in every case the adapter is redrawn, the push token is registered and the
     * current screen is reloaded if it is one of the four listed types.
     */
    void setBroadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                CommonMethods.showErrorLogs("login broadcast", "login broadcast");
                if (intent.hasExtra("login_result")) {
                    if (intent.getStringExtra("login_result").equalsIgnoreCase(Constant.SUCCESS)) {
                        getMenuList();
                    }
                    mAdapter.notifyDataSetChanged();
                    addDeviceId();
                    if (currentFragment instanceof ProductDetailFragment) {
                        ((ProductDetailFragment) currentFragment).reload();
                    } else if (currentFragment instanceof HomeFragment) {
                        ((HomeFragment) currentFragment).reloadData();
                    } else if (currentFragment instanceof TopCategoryFragment) {
                        ((TopCategoryFragment) currentFragment).reload();
                    } else if (currentFragment instanceof AddToCartFragment) {
                        ((AddToCartFragment) currentFragment).reloadScreen();
                    }
                }

            }
        };
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALL && grantResults.length == 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CommonMethods.showToast(this, getString(R.string.permission_call_required));
        }
        if (currentFragment instanceof ContactUsFragment)
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        else if (currentFragment instanceof OrderHistoryDetailFragmentNew)
            currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
