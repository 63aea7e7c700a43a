/*
 * Builds the store's home screen from a HomeModel that the presenter delivers to getData: an
 * auto-advancing image slider, product carousels and banner rows, plus one-at-a-time notification
 * cards that are remembered once dismissed. Sections are inflated in server order and appended to
 * a container that keeps its first three static children, so each load first removes the previous
 * load's sections. A single java.util.Timer drives the slider; it is started or stopped by
 * back-stack changes, onResume/onPause and page selection, and a null timer means stopped. Taps on
 * slides, banners, carousels and products open further screens through HomeActivity.addFragment,
 * and a slide whose action is a URL opens in an external viewer. Before fetching, connectivity is
 * checked; when offline, NoInternetActivity is launched and its OK result triggers a new fetch.
 */
package com.ixdevia.microless.ui.home.fragments.homefragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentHomeBinding;
import com.ixdevia.microless.ui.add_address.AddNewAddressActivity;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.base.BaseFragment;
import com.ixdevia.microless.ui.home.fragments.base.BaseFragmentView;
import com.ixdevia.microless.ui.home.fragments.cart.model.Cart;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.adapters.InfinitePagerAdapter;
import com.ixdevia.microless.ui.home.fragments.homefragment.adapters.ProductsAdapter;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Banner;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.HomeNotifications;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductsData;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductsParent;
import com.ixdevia.microless.ui.home.fragments.introfragment.IntroFragment;
import com.ixdevia.microless.ui.home.interfaces.CallbackOnCartScreen;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.DeliverTo;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.home.models.HomeModel;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;
import com.ixdevia.microless.ui.home.search.SearchFragment;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the presenter's view, the product adapter's click listener and the slider adapter's
 * item-click listener, so all rendering and navigation for the home page goes through this one
 * instance.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView, BaseFragmentView, ProductItemClickListener, OnViewpagerItemClick {
    /**
     * Remains the empty string when no saved login exists, and is passed as-is to every presenter
     * fetch.
     */
    private String authToken = "";
    private FragmentHomeBinding binding;
    private HomeFragmentPresenter homeFragmentPresenter;
    /**
     * Shared by the pager adapter, the dot indicators and SliderTimer. setSliderItemsList clears
     * and refills this same instance, so every holder sees the new items.
     */
    private ArrayList<Model_SliderItem> list_sliderItems;
    private ActivityResultLauncher<Intent> addNewAddressLauncher;
    /**
     * Index-aligned with list_sliderItems: selectDot walks list_sliderItems' indexes into this
     * list, so both must have the same size.
     */
    private List<ImageView> dots;
    /**
     * At most one slider timer is kept. Each start site cancels or checks the old one first. A
     * cancelled Timer cannot schedule again, so stopping always nulls the field.
     */
    private Timer timer;
    /**
     * Saved on each load so the deliver-to dialog can be reopened with it once addresses or
     * countries arrive.
     */
    private DeliverTo deliverTo;
    private String query;
    private int category_id;
    private CallbackOnCartScreen callback;
    /**
     * Latest notifications from the server. checkMoreNotifications walks it by index.
     */
    private ArrayList<HomeNotifications> notifications;
    private BroadcastReceiver broadcastReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        final View view = binding.getRoot();
        list_sliderItems = new ArrayList<>();

        // Needs binding, so it must run after the inflate above.
        setAdapters();

        // The presenter receives this view. onAttach is called again in every onResume and paired
        // with onDetach in onDestroyView.
        homeFragmentPresenter = new HomeFragmentPresenterImpl(this);
        homeFragmentPresenter.onAttach();

        // The token is read before the first fetch so the initial request carries it.
        LoginResponse loginResponse = CommonMethods.getAccessToken(getActivity());
        if (loginResponse != null) {
            authToken = loginResponse.getAccessToken();
        }
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                // Initial and explicit reloads pass true, while pull-to-refresh passes false.
                homeFragmentPresenter.getData(true, authToken);
            } else {
                showNoInternetView();
            }
        }

        // On the online path, the spinner is cleared later by getData or onError. When offline, no
        // result will arrive, so it is cleared here.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            if (getActivity() != null) {
                if (InternetConnection.isInternetConnected(getActivity())) {
                    hideNoInternetView();
                    homeFragmentPresenter.getData(false, authToken);
                } else {
                    binding.pullToRefresh.setRefreshing(false);
                    showNoInternetView();
                }
            }
        });

        // The search field does no searching here; gaining focus only pushes SearchFragment under
        // its tag.
        binding.tvSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).addFragment(new SearchFragment(), getString(R.string.tag_search_fragment));
                }
            }
        });

        // Run the slider timer only while this fragment is on top of the back stack
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // getFragmentManager returns null once the fragment is detached, so the listener
                // does nothing then.
                if (getFragmentManager() != null) {
                    Fragment topFragment = getCurrentTopFragment(getFragmentManager());
                    if (topFragment != null) {
                        if (topFragment instanceof HomeFragment) {
                            CommonMethods.showInfoLogs("TopFragment", "HomeFragment");
                            // A timer is created only if none exists, so repeated back-stack
                            // events never run two slider timers at once.
                            if (timer == null) {
                                timer = new Timer();
                                // The first tick comes 6000 ms after scheduling, then every 6000
                                // ms.
                                timer.scheduleAtFixedRate(new SliderTimer(), 6000, 6000);
                            }
                        } else {
                            CommonMethods.showInfoLogs("TopFragment", "OtherFragment");
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                                timer = null;
                            }
                        }
                    } else {
                        // An empty fragment manager also counts as "not on top" and stops the
                        // slider.
                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                            timer = null;
                        }
                    }
                }
            }
        });

        // openAddAddressScreen launches through this launcher, so it may only be called after
        // onCreateView has run.
        addNewAddressLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK reloads; a cancelled add-address screen leaves the current
                    // home data in place.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshWithNewDeliveryToAddress();
                    }
                });
        return view;
    }

    /**
     * With back-stack entries, the top entry's name is looked up as a fragment tag, so this works
     * only when entries are named with the same string as their fragment's tag; otherwise it
     * returns null. Example: entries named "home" then "search" look up tag "search". Without
     * entries, it returns the first non-hidden fragment in the manager's list order, or null.
     */
    public static Fragment getCurrentTopFragment(FragmentManager fragmentManager) {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            String backStackEntry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();
            Fragment topFragment = fragmentManager.findFragmentByTag(backStackEntry);
            return topFragment;
        } else {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && !fragment.isHidden()) {
                        return fragment;
                    }
                }
            }
        }
        return null;
    }

    private void setAdapters() {
        // Converts 250 dp to pixels using the display density; for example, density 2.0 gives 500
        // px. setSliderItemsList later sets the pager to WRAP_CONTENT height, so this fixed tablet
        // height lasts only until slider data arrives.
        int heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics());
        if (CommonMethods.isTablet(FacebookSdk.getApplicationContext())) {
            binding.viewpager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightInPx));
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

    /**
     * Also stops the pull-to-refresh spinner so a failed refresh does not stay in the refreshing
     * state.
     */
    @Override
    public void onError() {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
        binding.pullToRefresh.setRefreshing(false);
    }

    /**
     * A null model or null address list keeps the previously cached CommonMethods.listAddresses.
     */
    @Override
    public void resultAddresses(AddressModel addressModel) {
        hideProgress();
        if (addressModel != null) {
            if (addressModel.getAddresses() != null) {
                CommonMethods.listAddresses = addressModel.getAddresses();
            }
        }

        // Reopens the deliver-to sheet with the address saved by the last getData, when that sheet
        // was requested.
        if (isOpenDeliverToBottomSheet) {
            openDeliverToDialog(deliverTo);
        }
    }

    @Override
    public void result_countries(List<Country> listCountries, Extras extras) {
        hideProgress();
        // The shared country list is replaced unconditionally, even with null.
        CommonMethods.listCountries = listCountries;

        if (isOpenDeliverToBottomSheet) {
            openDeliverToDialog(deliverTo);
        }
    }

    @Override
    public void getData(HomeModel homeModel) {
        // getNotifications must not return null. An empty list keeps the old notifications field
        // and shows no card.
        if (homeModel.getNotifications().size() > 0) {
            notifications = homeModel.getNotifications();
            checkMoreNotifications(0);
        }
        // Keep the first three static children, drop previously added sections
        if (binding.container.getChildCount() > 3) {
            // Removes from the last index down to 3 so each removal does not shift indexes still
            // to be visited. For example, 7 children removes 6, 5, 4 and 3, leaving 0 to 2.
            for (int i = binding.container.getChildCount() - 1; i > 2; i--) {
                binding.container.removeViewAt(i);
            }
        }
        binding.container.invalidate();

        // The deliver-to view calls back into this fragment through this field, so it is set
        // before setData.
        binding.delivertoview.homeDeliverViewInterface = this;
        this.deliverTo = homeModel.getDeliver_to();
        binding.delivertoview.setData(homeModel.getDeliver_to());

        binding.pullToRefresh.setRefreshing(false);

        ProductsData productsData = homeModel.getProductsData();

        // The currency code passed to HomeActivity is empty when the model has no currency.
        if (getActivity() != null) {
            String currency_code = "";
            if (homeModel.getCurrency() != null) {
                currency_code = homeModel.getCurrency().getCode();
            }
            ((HomeActivity) getActivity()).updateMenus(homeModel.getMenu(), currency_code, homeModel.getLanguage());
        }

        // The container is made visible only when there is at least one section; it is never
        // hidden here.
        if (productsData.getProductsParentsList() != null) {
            if (productsData.getProductsParentsList().size() > 0) {
                binding.container.setVisibility(View.VISIBLE);
            }
        }

        // Sections are processed in server order, and each carousel or banner view is appended at
        // the container's end, so on-screen order matches. Types compare case-insensitively,
        // unknown types are skipped, and getType must be non-null. A slider section adds no view
        // but reconfigures the existing pager, so with several slider sections the last one wins.
        ArrayList<ProductsParent> section = productsData.getProductsParentsList();
        if (section != null) {
            for (int i = 0; i < section.size(); i++) {
                if (section.get(i).getType().equalsIgnoreCase(Constant.SLIDER)) {
                    this.setSliderItemsList(section.get(i).getList_slider_item());
                } else if (section.get(i).getType().equalsIgnoreCase(Constant.PRODUCTS_CAROUSEL)) {
                    if (section.get(i).getList_products() != null) {
                        if (section.get(i).getList_products().size() > 0) {
                            this.showProducts(section.get(i));
                        }
                    }

                } else if (section.get(i).getType().equalsIgnoreCase(Constant.BANNERS)) {
                    this.showBanners(section.get(i));
                }
            }
        }
        // The progress dialog is dismissed only after all sections are built.
        ProgressDialog.dismissProgressDialog();

        if (Constant.versionCodeDialogVisible == false) {
        }
    }

    /**
     * Starting at pos, finds the first notification whose id is not in the stored viewed list,
     * shows it, and stops. Example: ids 5, 8, 9 with 5 and 8 viewed and pos 0 skips two entries
     * and shows id 9. If every remaining id is viewed, the overlay is hidden on reaching the last
     * entry. A null stored list counts as nothing viewed, so the entry at pos is shown.
     */
    private void checkMoreNotifications(int pos) {
        ArrayList<Integer> viewedList = CommonMethods.getViewedNotificationsList(getActivity());
        for (int i = pos; i < notifications.size(); i++) {
            if (viewedList != null) {
                if (viewedList.contains(notifications.get(i).getId()) == false) {
                    showNotification(viewedList, notifications.get(i), i);
                    break;
                } else {
                    if (i == notifications.size() - 1) {
                        binding.layoutNotification.setVisibility(View.GONE);
                        binding.viewTransparent.setVisibility(View.GONE);
                    }
                }
            } else {
                showNotification(viewedList, notifications.get(i), i);
                break;
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, so the click handler uses
     * this.notifications for the list. Dismissing records the shown id, persists the whole list as
     * JSON so the next checkMoreNotifications read sees it, and then continues with the following
     * index.
     */
    private void showNotification(ArrayList<Integer> viewedList, HomeNotifications notifications, int pos) {
        binding.viewTransparent.setVisibility(View.VISIBLE);
        final Animation myAnim = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fade_in);
        binding.layoutNotification.startAnimation(myAnim);
        binding.layoutNotification.setVisibility(View.VISIBLE);

        binding.titleNotificaiton.setText(notifications.getTitle());
        binding.msgNotificaiton.setText(notifications.getMessage());
        // A fresh list stands in when nothing is stored yet, so the dismiss handler always has a
        // list to add to.
        ArrayList<Integer> viewedNotifications = viewedList == null ? new ArrayList<>() : viewedList;
        binding.notificationCross.setOnClickListener(view -> {
            final Animation fadeOutAnimation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.fade_out);
            binding.layoutNotification.startAnimation(fadeOutAnimation);
            binding.layoutNotification.setVisibility(View.GONE);
            viewedNotifications.add(notifications.getId());
            CommonMethods.saveViewedNotificationId(getActivity(), new Gson().toJson(viewedNotifications));
            // While entries remain past pos, the next lookup runs 300 ms after the fade-out
            // starts. After the last entry, the overlay and its dimming view are hidden.
            if (pos + 1 < this.notifications.size()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkMoreNotifications(pos + 1);
                    }
                }, 300);
            } else {
                binding.layoutNotification.setVisibility(View.GONE);
                binding.viewTransparent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Appends one section view whose banner rows each get zero width and weight 1, so all banners
     * in the section share the row equally; for example, three banners each take a third.
     * getList_banners must be non-null.
     */
    private void showBanners(ProductsParent productsParent) {
        View view = ((LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_banner, null);

        // A non-empty background colour must be in a format Color.parseColor accepts, such as
        // #RRGGBB, or it throws IllegalArgumentException.
        if (productsParent.getBackground_color() != null && productsParent.getBackground_color().length() > 0) {
            view.setBackgroundColor(Color.parseColor(productsParent.getBackground_color()));
        }

        // The view was inflated without a parent, so its layout params are supplied here when it
        // is added at the container's end.
        binding.container.addView(view, binding.container.getChildCount(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv_banner_title = (TextView) view.findViewById(R.id.tv_banner_title);
        LinearLayout layout_banner = (LinearLayout) view.findViewById(R.id.layout_banner);

        if (productsParent.getSection_title() != null && !productsParent.getSection_title().isEmpty()) {
            tv_banner_title.setVisibility(View.VISIBLE);
            tv_banner_title.setText(productsParent.getSection_title());
        } else {
            tv_banner_title.setVisibility(View.GONE);
        }

        tv_banner_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        for (int index = 0; index < productsParent.getList_banners().size(); index++) {
            Banner banner = productsParent.getList_banners().get(index);
            View view1 = ((LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_banner, null);
            LinearLayout container_banner = (LinearLayout) view1.findViewById(R.id.container_banner);

            LinearLayout.LayoutParams layoutParamsBanner = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsBanner.weight = 1;
            // Spacing between banners goes on the leading side; language id 2 is laid out right-to-left
            if (index > 0) {
                if (LocaleHelper.getLanguageId() != null &&
                        LocaleHelper.getLanguageId() == 2) {
                    if (getActivity() != null) {
                        layoutParamsBanner.rightMargin = (int) getActivity().getResources().getDimension(R.dimen._8sdp);
                    } else {
                        // Without an activity, a fixed 12 px replaces the dimension resource.
                        layoutParamsBanner.rightMargin = 12;
                    }
                } else {
                    if (getActivity() != null) {
                        layoutParamsBanner.leftMargin = (int) getActivity().getResources().getDimension(R.dimen._8sdp);
                    } else {
                        layoutParamsBanner.leftMargin = 12;
                    }

                }
            }
            container_banner.setLayoutParams(layoutParamsBanner);

            layout_banner.addView(view1);

            ImageView banner_image = (ImageView) view1.findViewById(R.id.banner_image);
            TextView tv_banner_item_title = (TextView) view1.findViewById(R.id.tv_banner_item_title);
            TextView tv_banner_item_description = (TextView) view1.findViewById(R.id.tv_banner_item_description);

            // Glide is given the application context, so the image request follows the app's
            // lifecycle rather than this fragment's.
            Glide.with(FacebookSdk.getApplicationContext()).load(banner.getImageUrl()).into(banner_image);

            if (banner.getTitle() != null && !banner.getTitle().isEmpty()) {
                tv_banner_item_title.setVisibility(View.VISIBLE);
                tv_banner_item_title.setText(banner.getTitle());
            } else {
                tv_banner_item_title.setVisibility(View.GONE);
            }
            if (banner.getDescription() != null && !banner.getDescription().isEmpty()) {
                tv_banner_item_description.setVisibility(View.VISIBLE);
                tv_banner_item_description.setText(banner.getDescription());
            } else {
                tv_banner_item_description.setVisibility(View.GONE);
            }

            // Fonts are read from assets for every banner. When the fragment is detached, the text
            // keeps its default typeface.
            if (getActivity() != null) {
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/arial.ttf");
                Typeface typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_BoldMT.otf");
                Typeface typeface_black = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_Black.ttf");

                tv_banner_title.setTypeface(typeface_bold, Typeface.BOLD);
                tv_banner_item_description.setTypeface(typeface, Typeface.NORMAL);
                tv_banner_item_title.setTypeface(typeface_black, Typeface.BOLD);
            }

            tv_banner_item_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_banner_item_description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // Passes the banner's action params; openTopCategoryFragment ignores null params.
            container_banner.setOnClickListener(view12 -> {
                openTopCategoryFragment(banner.getActionParams());
            });
        }
    }

    /**
     * Builds one carousel section: a title, an optional "see more" control, and a horizontal
     * RecyclerView whose ProductsAdapter reports taps back to onProductItemClick on this fragment.
     */
    private void showProducts(ProductsParent productsParent) {
        View view = ((LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_products_section, null);
        if (productsParent.getBackground_color() != null && productsParent.getBackground_color().length() > 0) {
            view.setBackgroundColor(Color.parseColor(productsParent.getBackground_color()));
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.container.addView(view, binding.container.getChildCount(), lp);
        TextView tv_section_title = (TextView) view.findViewById(R.id.tv_section_title);
        RelativeLayout tv_seemore = (RelativeLayout) view.findViewById(R.id.tv_seemore);
        TextView see_more = (TextView) view.findViewById(R.id.see_more);
        ImageView arrow_seemore = (ImageView) view.findViewById(R.id.arrow_seemore);
        RecyclerView recycler_products = (RecyclerView) view.findViewById(R.id.recycler_products);

        // The rotation comes from an integer resource, so its value can differ per configuration.
        arrow_seemore.setRotationY(getResources().getInteger(R.integer.angle_rtl_180));

        tv_section_title.setText(productsParent.getSection_title());
        if (getActivity() != null) {
            Typeface typeface_bold = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_BoldMT.otf");
            tv_section_title.setTypeface(typeface_bold, typeface_bold.BOLD);
        }
        tv_section_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        see_more.setText(getString(R.string.see_more));
        // Visibility depends on the action string being present, while the click passes the
        // separate params object.
        if (productsParent.getView_more_action() != null && !productsParent.getView_more_action().isEmpty()) {
            tv_seemore.setVisibility(View.VISIBLE);
        } else {
            tv_seemore.setVisibility(View.GONE);
        }

        ProductsAdapter productsAdapter = new ProductsAdapter(getActivity(), productsParent.getList_products(), this);
        recycler_products.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycler_products.setItemAnimator(new DefaultItemAnimator());
        recycler_products.setAdapter(productsAdapter);

        tv_seemore.setOnClickListener(view1 -> {
            openTopCategoryFragment(productsParent.getView_more_action_params());
        });
    }

    /**
     * Serialises the params object to a JSON string under ACTION_PARAMS and pushes IntroFragment.
     * It also resets the query and category_id fields. Null params do nothing.
     */
    private void openTopCategoryFragment(JsonObject jsonObject) {
        if (jsonObject != null) {
            query = "";
            category_id = 0;
            String action_params = jsonObject.toString();
            IntroFragment fragment = new IntroFragment();
            Bundle bundle = new Bundle();
            bundle.putString(Constant.ACTION_PARAMS, action_params);
            fragment.setArguments(bundle);

            if (getActivity() != null) {
                ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_introFragment));
            }
        }
    }

    /**
     * Refills the shared item list, installs a new pager adapter, rebuilds the dots and restarts
     * the timer. InfinitePagerAdapter receives this fragment as its item-click listener, so taps
     * reach onItemClick.
     */
    private void setSliderItemsList(ArrayList<Model_SliderItem> list) {
        list_sliderItems.clear();
        if (list != null) {
            list_sliderItems.addAll(list);
        }
        InfinitePagerAdapter pagerAdapter = new InfinitePagerAdapter(getActivity(), list_sliderItems, true, this);
        binding.viewpager.setAdapter(pagerAdapter);
        CommonMethods.showErrorLogs("=============", "========width==========" + getResources().getDisplayMetrics().widthPixels + "========height==========" + getResources().getDisplayMetrics().heightPixels);

        binding.viewpager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CommonMethods.showInfoLogs("ScrollPosiScrolled", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                CommonMethods.showInfoLogs("SlidingIssue1", "" + position);
                // Page positions are offset by one from dot indexes: page 1 lights dot 0. Any
                // other index, such as -1 for page 0, leaves no dot lit.
                selectDot(position - 1);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // The timer is restarted on every selection, so a manual swipe gets a full 6 s
                // before the next automatic advance.
                timer = new Timer();
                timer.scheduleAtFixedRate(new SliderTimer(), 6000, 6000);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                CommonMethods.showInfoLogs("ScrollPosiChanged", "" + state);
            }
        });

        // Old dots are removed before addDots so their count matches the new item list.
        if (dots != null) {
            dots = null;
            binding.dots.removeAllViews();
        }
        addDots();
        selectDot(0);

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new SliderTimer(), 6000, 6000);
    }

    /**
     * Adds one 15 px square dot per slider item, each with a 16 px right margin. The cast works
     * because addView gave each dot LinearLayout params.
     */
    public void addDots() {
        dots = new ArrayList<>();
        LinearLayout dotsLayout = (LinearLayout) binding.dots;

        for (int i = 0; i < list_sliderItems.size(); i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselected));

            dotsLayout.addView(dot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            ((ViewGroup.MarginLayoutParams) dot.getLayoutParams()).setMargins(0, 0, 8 * 2, 0);
            dot.getLayoutParams().width = 15;
            dot.getLayoutParams().height = 15;

            dots.add(dot);
        }
    }

    /**
     * The dot at idx gets the selected drawable at 20 px square, and all others get the unselected
     * one at 15 px. requestLayout applies the size change. The dots list must hold at least
     * list_sliderItems.size() entries.
     */
    public void selectDot(int idx) {
        if (getActivity() != null) {
            Resources res = getResources();
            for (int i = 0; i < list_sliderItems.size(); i++) {
                int drawableId = 0;
                if (i == idx) {
                    drawableId = R.drawable.indicator_selection;
                } else {
                    drawableId = R.drawable.indicator_unselected;
                }
                Drawable drawable = res.getDrawable(drawableId);

                if (i == idx) {
                    dots.get(i).getLayoutParams().width = 20;
                    dots.get(i).getLayoutParams().height = 20;
                } else {
                    dots.get(i).getLayoutParams().width = 15;
                    dots.get(i).getLayoutParams().height = 15;
                }
                dots.get(i).setImageDrawable(drawable);
                dots.get(i).requestLayout();
            }
        }
    }

    @Override
    public void onProductItemClick(ProductModel model) {
        // The product id is recorded as a crash-report key before navigating.
        CommonMethods.setFirebaseCrashKey("HomeFragment productId", model.getId());
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        // The product is handed over as a Parcelable under "product_model".
        bundle.putParcelable("product_model", model);
        fragment.setArguments(bundle);
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_product_detail));
        }
    }

    /**
     * When the slide's action equals the URL constant (compared case-insensitively) and its params
     * hold a non-null url, the URL opens through an ACTION_VIEW intent. Any other action opens
     * IntroFragment with the params as a JSON string. A slide without params does nothing.
     */
    @Override
    public void onItemClick(int position, Model_SliderItem Item) {
        if (Item.getAction_params() != null) {
            JsonObject action_params = Item.getAction_params();
            if (Item.getAction() != null && Item.getAction().length() > 0 && Item.getAction().equalsIgnoreCase(Constant.URL)) {
                if (Item.getAction_params() != null) {
                    if (action_params.get(Constant.URL) != null && !action_params.get(Constant.URL).isJsonNull()) {
                        String url = action_params.get(Constant.URL).getAsString();
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                }
            } else {
                if (action_params != null) {
                    IntroFragment fragment = new IntroFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.ACTION_PARAMS, action_params.toString());
                    fragment.setArguments(bundle);

                    if (getActivity() != null) {
                        ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_introFragment));
                    }
                }
            }
        }
    }

    /**
     * A new receiver instance is made on every call. onResume registers it and onPause unregisters
     * that same instance.
     */
    void setBroadcastReceiver() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the slider timer when the fragment is destroyed.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is rebuilt before registering so the field holds the instance that onPause
        // will unregister.
        setBroadcastReceiver();
        if (homeFragmentPresenter != null) {
            homeFragmentPresenter.onAttach();
        }
        if (getActivity() != null) {
            getActivity().registerReceiver(broadcastReceiver, new IntentFilter("INTERNET_BROADCAST_ACTION"));
        }
        // The pager's own auto-scroll is resumed here and paused in onPause, alongside the slider
        // timer.
        binding.viewpager.resumeAutoScroll();
        // A timer is started only when none exists, since the back-stack listener may already have
        // started one.
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new SliderTimer(), 6000, 6000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
        binding.viewpager.pauseAutoScroll();
        // The timer is nulled after cancelling so onResume and the back-stack listener create a
        // fresh one.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Repeats the full fetch with the current token, without a connectivity check.
     */
    public void reloadData() {
        if (homeFragmentPresenter != null) {
            homeFragmentPresenter.getData(true, authToken);
        }
    }

    private void showNoInternetView() {
        Intent i = new Intent(getActivity(), NoInternetActivity.class);
        // 12345 is the request code that onActivityResult matches.
        startActivityForResult(i, 12345);
    }

    private void hideNoInternetView() {
        binding.scrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Connectivity is checked again after returning; if still offline, nothing happens.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12345) {
                if (InternetConnection.isInternetConnected(getActivity())) {
                    hideNoInternetView();
                    homeFragmentPresenter.getData(true, authToken);
                }
            }
        }
    }

    /**
     * Runs on the timer's thread and posts its work to the UI thread, because pager views may be
     * touched only there. With 3 items, positions cycle 1→2→3→1: the position equal to the item
     * count wraps to 1, lower positions advance by one, and any higher position goes to 0.
     */
    private class SliderTimer extends TimerTask {

        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    CommonMethods.showInfoLogs("SlidingIssue", "" + binding.viewpager.getCurrentItem());
                    if (binding.viewpager.getCurrentItem() == list_sliderItems.size()) {
                        binding.viewpager.setCurrentItem(1);
                    } else if (binding.viewpager.getCurrentItem() - 1 < list_sliderItems.size() - 1) {
                        binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() + 1);
                    } else {
                        binding.viewpager.setCurrentItem(0);
                    }
                });
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls callbackOnBackPress on the callback when one is set.
        if (callback != null) {
            callback.callbackOnBackPress();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onAttach calls in onCreateView and onResume.
        if (homeFragmentPresenter != null) {
            homeFragmentPresenter.onDetach();
        }
    }

    public void refreshWithNewDeliveryToAddress() {
        // Re-fetches the home data so the new delivery address is reflected.
        reloadData();
    }

    public void openAddAddressScreen() {
        Intent addres_intent = new Intent(getActivity(), AddNewAddressActivity.class);
        // Passes "from" as the ordinal of DELIVER_TO_BOTTOM_SHEET. An OK result from the launcher
        // callback triggers refreshWithNewDeliveryToAddress.
        addres_intent.putExtra("from", Constant.SelectAddressOpenFrom.DELIVER_TO_BOTTOM_SHEET.ordinal());
        addNewAddressLauncher.launch(addres_intent);
    }

    /**
     * Cart results and failures need no handling on this screen, so both callbacks are empty.
     */
    @Override
    public void result_getCart(Cart cart) {
    }

    @Override
    public void onFailur(Throwable t) {
    }
}
