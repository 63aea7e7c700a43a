/*
 * Shows a sectioned product landing page built from a Search result's page layout, and routes taps
 * on its sections to further screens. The arguments decide the source: a ready Search is drawn at
 * once, otherwise the presenter loads one from the action params, with a no-internet screen in
 * between when offline. filterData turns each page-layout entry into a ProductsParent, and
 * updateUI then rebuilds the container with a header, one view per section type (slider, product
 * carousel, banners, product grid, banner carousel) and a closing view-all row. Banner, slider and
 * see-more taps open a new IntroFragment with the tapped item's action params, product taps open
 * product details, and view-all or an empty layout lead to TopCategoryFragment. The fields search,
 * query, actionParamsString and the slider state are shared across these steps.
 */
package com.ixdevia.microless.ui.home.fragments.introfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentIntroBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.adapters.InfinitePagerAdapter;
import com.ixdevia.microless.ui.home.fragments.homefragment.adapters.ProductsAdapter;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ActionParams;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Banner;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Model_SliderItem;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductsParent;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.interfaces.BannersClickListerner;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.home.product_images.interfaces.OnViewpagerItemClick;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view for IntroFragmentPresenterImpl and as the click listener for the product,
 * slider and banner adapters, so all of their callbacks land in this one object.
 */
public class IntroFragment extends Fragment implements IntroFragmentView, ProductItemClickListener, OnViewpagerItemClick,
        BannersClickListerner {

    /**
     * Request code for the no-internet screen; onActivityResult reloads only when a result comes
     * back under this code.
     */
    private static final int INTENT_CALLBACK = 12345;

    /**
     * Holds the last slider that showSlider built, so onResume and onPause resume or pause
     * auto-scroll on that one pager; with several slider sections the earlier ones are not
     * touched.
     */
    private LoopingViewPager viewpager;
    /**
     * Dot indicators of the slider most recently passed to addDots; selectDot indexes this list in
     * step with list_sliderItems.
     */
    private List<ImageView> dots;

    /**
     * Set from the latest Search result and read by updateUI for the heading, the count and the
     * view-all label; it is also passed on to TopCategoryFragment.
     */
    private Search search;
    private Gson gson;
    /**
     * Parsed page-layout sections in server order; filterData appends to it and updateUI renders
     * it in that order.
     */
    private ArrayList<ProductsParent> list_productsParents;
    /**
     * Items of the slider being set up; a new list replaces it for each slider.
     */
    private ArrayList<Model_SliderItem> list_sliderItems;
    /**
     * query comes from the arguments and drives the heading and view-all label; actionParamsString
     * is the raw JSON handed on to follow-up screens.
     */
    private String query, actionParamsString;
    private InfinitePagerAdapter imageAdapter;
    private IntroFragmentPresenter introFragmentPresenter;
    private FragmentIntroBinding binding;
    /**
     * actionParamsString parsed by Gson for the presenter; as an untyped map, JSON numbers come
     * back as Double values and nested objects come back as maps.
     */
    private HashMap<String, Object> action_params;
    /**
     * Lets the header be added only once in updateUI; it is reset only in onCreateView.
     */
    private Boolean isHeaderViewAdded;
    /**
     * Passed on to TopCategoryFragment when the result has no page layout.
     */
    private MenuItem menuItem;// menu item

    /**
     * Reads the arguments and starts loading. Without arguments the view is returned empty and no
     * presenter is created, so no load or reload can run.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isHeaderViewAdded = false;
        // The binding is stored first, since every section builder adds its views to
        // binding.container.
        setBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false));
        View view = getBinding().getRoot();
        gson = new Gson();
        // A fresh list for each new view, so sections parsed for an earlier view are not drawn
        // again.
        list_productsParents = new ArrayList<>();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            actionParamsString = bundle.getString(Constant.ACTION_PARAMS);
            // Apart from building the params below, query only sets the heading and the view-all
            // label.
            query = bundle.getString("query");
            // A search result with a page layout comes ready in RESULT_SEARCH, with its query
            // instead of action params; the query becomes the params of later loads ("view all").
            Search resultSearch = bundle.getParcelable(Constant.RESULT_SEARCH);
            if (actionParamsString == null && resultSearch != null && query != null) {
                // Example: query "usb cable" gives actionParamsString {"query":"usb cable"}.
                JsonObject params = new JsonObject();
                params.addProperty("query", query);
                actionParamsString = params.toString();
            }
            // Gson parses the action params into a plain HashMap.
            action_params = new Gson().fromJson(actionParamsString, HashMap.class);

            menuItem = bundle.getParcelable(Constant.MENU);
            // Created before the branches below, so the reload in onActivityResult finds it set.
            introFragmentPresenter = new IntroFragmentPresenterImpl(this);
            // A ready result is drawn without a network call or a connectivity check.
            if (resultSearch != null) {
                resultProductsByActionParam(resultSearch);
            } else if (getActivity() != null)
                if (InternetConnection.isInternetConnected(getActivity())) {
                    // The presenter reports back through the IntroFragmentView callbacks
                    // implemented in this class.
                    introFragmentPresenter.getProductByQueryAndCategory(action_params);
                } else {
                    // Offline: the no-internet screen opens for a result, and loading resumes in
                    // onActivityResult.
                    showNoInternetView();
                }
        }
        return view;
    }

    /**
     * Rebuilds the page from list_productsParents: it clears the old section views, then adds the
     * header, the sections and the view-all row to binding.container, in that order.
     */
    private void updateUI() {
        // Counts down from the last child to index 1, so the first child in the layout stays and
        // each removal leaves the indices still to visit unshifted; with 4 children it removes 3,
        // then 2, then 1.
        for (int itemPosition = binding.container.getChildCount() - 1; itemPosition > 0; itemPosition--) {
            binding.container.removeViewAt(itemPosition);
        }
        binding.container.invalidate();

        if (getActivity() != null) {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (mInflater != null) {
                // The header is inflated now but attached only inside the section loop, so an
                // empty layout shows no header.
                View view = mInflater.inflate(R.layout.view_intro_header, null);
                TextView category_name = view.findViewById(R.id.category_name);
                TextView resultcount = view.findViewById(R.id.resultcount);

                // The heading uses the query first, then the category title; if neither is set it
                // stays empty.
                String heading = "";
                if (query != null && !query.isEmpty()) {
                    heading = query;
                } else if (search != null && search.getCategory() != null && search.getCategory().getTitle() != null && !search.getCategory().getTitle().isEmpty()) {
                    heading = search.getCategory().getTitle();
                }

                category_name.setText(heading);
                // Shows the server total followed by the results string, e.g. "128 results";
                // search is read here with no null check, so it must be set before updateUI runs.
                String results = search.getTotalCount() + " " + getActivity().getString(R.string.results);
                resultcount.setText(results);

                // The container is made visible only when there is at least one section; nothing
                // here hides it.
                if (list_productsParents != null &&
                        list_productsParents.size() > 0) {
                    binding.container.setVisibility(View.VISIBLE);
                }

                // Sections render in list order; an entry of an unknown type adds no view of its
                // own.
                if (list_productsParents != null && list_productsParents.size() > 0) {
                    for (int i = 0; i < list_productsParents.size(); i++) {

                        //-----  SLIDER -----
                        if (list_productsParents.get(i).getType().equalsIgnoreCase(Constant.SLIDER)) {
                            showSlider(list_productsParents.get(i));
                        }
                        //-----  SLIDER -----

                        if (!isHeaderViewAdded) {
                            // The header goes in on the first section, after that section's slider
                            // if it is one. A slider that is the first section therefore sits
                            // above the header, while every later section goes below it.
                            isHeaderViewAdded = true;
                            binding.container.addView(view);
                        }

                        if (list_productsParents.get(i).getType()
                                .equalsIgnoreCase(Constant.PRODUCTS_CAROUSEL)) {
                            // A product carousel with a null or empty product list adds no view.
                            if (list_productsParents.get(i).getList_products() != null &&
                                    list_productsParents.get(i).getList_products().size() > 0) {
                                //-----  PRODUCTS_CAROUSEL -----
                                showProducts(list_productsParents.get(i));
                                //-----  PRODUCTS_CAROUSEL -----
                            }
                        } else if (list_productsParents.get(i).getType()
                                .equalsIgnoreCase(Constant.BANNERS)) {
                            //-----  BANNERS -----
                            showBanners(list_productsParents.get(i));
                            //-----  BANNERS -----
                        } else if (list_productsParents.get(i).getType()
                                .equalsIgnoreCase(Constant.PRODUCTS_GRID)) {
                            // Grid and banner-carousel sections return without adding a view when
                            // their lists are empty or missing.
                            showGrid(list_productsParents.get(i));
                        } else if (list_productsParents.get(i).getType()
                                .equalsIgnoreCase(Constant.BANNERS_CAROUSEL)) {
                            showBannerCarousel(list_productsParents.get(i));
                        }
                    }

                    //         -----  SEE MORE -----

                    if (getActivity() != null) {
                        // The view-all row is appended after every section, so it is always the
                        // last child.
                        mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view1 = mInflater.inflate(R.layout.row_viewmore, null);
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        binding.container.addView(view1, binding.container.getChildCount(), layoutParams);
                        TextView viewMore = (TextView) view1.findViewById(R.id.btn_viewmore);
                        // The label is the view-all string followed by the query or, failing that,
                        // the category title; with neither set, the text from the layout is kept.
                        if (query != null && !query.isEmpty()) {
                            viewMore.setText(String.format(Locale.US, "%s %s", getString(R.string.view_all), query));
                        } else if (search != null && search.getCategory() != null && search.getCategory().getTitle() != null && !search.getCategory().getTitle().isEmpty()) {
                            viewMore.setText(String.format(Locale.US, "%s %s", getString(R.string.view_all), search.getCategory().getTitle()));
                        }

                        // Adds a TopCategoryFragment carrying the same action params and the
                        // current Search, with its type set to the HomeFragment entry point.
                        view1.setOnClickListener(v -> {
                            TopCategoryFragment fragment = new TopCategoryFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constant.TYPE, Constant.TopCategoryFragmentOpenFrom.HomeFragment.ordinal());
                            bundle.putString(Constant.ACTION_PARAMS, actionParamsString);
                            bundle.putParcelable("search_model", search);
                            fragment.setArguments(bundle);
                            if (getActivity() != null)
                                ((HomeActivity) getActivity()).addFragment(fragment,
                                        getString(R.string.tag_top_category_fragment));
                        });
                    }

                    //         -----  SEE MORE -----
                }
            }
        }
    }

    /**
     * Adds a horizontally scrolling row of banners with an optional bold title; nothing is added
     * when the banner list is null or empty or the fragment has no activity.
     */
    private void showBannerCarousel(ProductsParent object) {
        if (object.getList_banners() != null &&
                object.getList_banners().size() > 0) {
            if (getActivity() != null) {
                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Reuses the grid section layout; only the horizontal LinearLayoutManager makes it
                // a single row.
                View view = mInflater.inflate(R.layout.view_grid, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.container.addView(view, binding.container.getChildCount(), layoutParams);
                RecyclerView recyclerView = view.findViewById(R.id.gridview);
                TextView title = view.findViewById(R.id.title);
                BannersCarouselAdapter parentProductsAdapter = new BannersCarouselAdapter(getActivity(),
                        object.getList_banners(), this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(parentProductsAdapter);
                if (getActivity() != null) {
                    title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_BoldMT.otf"), Typeface.BOLD);
                }
                // The title is 15sp, one step smaller than the 16sp grid and product-carousel
                // titles.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                if (object.getSection_title() != null && !object.getSection_title().isEmpty()) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(object.getSection_title());
                } else {
                    title.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds a product grid section, four columns on tablets and two on phones; it is skipped when
     * there are no products or no activity.
     */
    private void showGrid(ProductsParent object) {
        if (object.getList_products() != null && object.getList_products().size() > 0) {
            if (getActivity() != null) {
                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = mInflater.inflate(R.layout.view_grid, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                binding.container.addView(view, binding.container.getChildCount(), layoutParams);
                RecyclerView recyclerView = view.findViewById(R.id.gridview);
                TextView title = view.findViewById(R.id.title);
                ProductsAdapter parentProductsAdapter = new ProductsAdapter(getActivity(),
                        object.getList_products(), this, 1);
                // This check uses CommonMethods.isTablet on the SDK application context, while
                // showSlider uses the local isTablet.
                if (CommonMethods.isTablet(FacebookSdk.getApplicationContext())) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
                recyclerView.setAdapter(parentProductsAdapter);
                if (getActivity() != null) {
                    title.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_BoldMT.otf"), Typeface.BOLD);
                }
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                if (object.getSection_title() != null && !object.getSection_title().isEmpty()) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(object.getSection_title());
                } else {
                    title.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Gives each slider its own list, so a later slider section leaves the items of an earlier one
     * in place.
     */
    private void setSliderItemsList(ArrayList<Model_SliderItem> event, LoopingViewPager slider, LinearLayout linearlayout) {
        list_sliderItems = new ArrayList<>();
        // A null item list leaves the slider without an adapter and leaves the dots container as
        // it was inflated.
        if (event != null) {
            list_sliderItems.addAll(event);
            setAdapters(slider, linearlayout);
            // Dots show only for two or more items; a single item has nothing to page to.
            if (list_sliderItems.size() > 1) {
                linearlayout.setVisibility(View.VISIBLE);
            } else {
                linearlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens a new IntroFragment for the given action params; a null object does nothing, so taps
     * on items without params are ignored.
     */
    private void openTopCategoryFragment(JsonObject object) {
        if (object != null) {
            openTopCategoryFragmentFromString(object.toString());
        }
    }

    /**
     * Clears this fragment's query, then adds a new IntroFragment whose only argument is the
     * action-params JSON, so that page loads through the presenter rather than from a ready
     * Search.
     */
    void openTopCategoryFragmentFromString(String actionParamsString) {
        query = "";
        IntroFragment fragment = new IntroFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ACTION_PARAMS, actionParamsString);
        fragment.setArguments(bundle);
        if (getActivity() != null)
            ((HomeActivity) getActivity()).addFragment(fragment,
                    getString(R.string.tag_introFragment));
    }

    /**
     * Adds one slider section and makes it the pager that onResume and onPause control.
     */
    private void showSlider(ProductsParent listParentProduct) {
        if (getActivity() != null) {
            int dps = 250, pixels;
            // Converts 250dp to pixels for this screen's density, e.g. 500 px at density 2.0; the
            // value is used only as the tablet height.
            pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, getResources().getDisplayMetrics());
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.view_slider, null);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.container.addView(view, binding.container.getChildCount(), layoutParams);
            LoopingViewPager viewpager_slider = view.findViewById(R.id.viewpager_slider);
            // Tablets get the fixed height; on phones the pager wraps its content.
            if (isTablet(FacebookSdk.getApplicationContext())) {
                viewpager_slider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pixels));
            } else {
                viewpager_slider.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            viewpager = viewpager_slider;
            LinearLayout linearlayout = view.findViewById(R.id.dots);
            setSliderItemsList(listParentProduct.getList_slider_item(), viewpager_slider, linearlayout);
        }
    }

    /**
     * Returns true for the large and extra-large screen-size classes, since the masked size bits
     * are compared with >= against SCREENLAYOUT_SIZE_LARGE; small and normal screens give false.
     */
    private static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Adds a titled row of banners that share the width equally, each showing an image with an
     * optional title and description and opening its action params on tap. It reads getActivity()
     * and the banner list directly, so the fragment must be attached and filterData must have set
     * the list.
     */
    private void showBanners(ProductsParent object) {
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_banner, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.container.addView(view, binding.container.getChildCount(), layoutParams);
        TextView banner_title = view.findViewById(R.id.tv_banner_title);
        LinearLayout layout = view.findViewById(R.id.layout_banner);
        if (object.getSection_title() != null && !object.getSection_title().isEmpty()) {
            banner_title.setVisibility(View.VISIBLE);
            banner_title.setText(object.getSection_title());
        } else {
            banner_title.setVisibility(View.GONE);
        }

        banner_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        for (int i = 0; i < object.getList_banners().size(); i++) {
            Banner banner = object.getList_banners().get(i);
            View inflate = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_banner, null);
            LinearLayout container_banner = inflate.findViewById(R.id.container_banner);
            // Width 0 with weight 1 splits the row equally: with three banners, each takes one
            // third.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.weight = 1;
            // Spacing goes only between banners: from the second banner on, an 8sdp margin goes on
            // the right when the language id is 2 and on the left otherwise.
            if (i > 0) {
                if (LocaleHelper.getLanguageId() != null && LocaleHelper.getLanguageId().intValue() == 2) {
                    layoutParams1.rightMargin = (int) getResources().getDimension(R.dimen._8sdp);
                } else {
                    layoutParams1.leftMargin = (int) getResources().getDimension(R.dimen._8sdp);
                }
            }
            container_banner.setLayoutParams(layoutParams1);


            layout.addView(inflate);
            ImageView imageView = inflate.findViewById(R.id.banner_image);
            TextView tx_title = inflate.findViewById(R.id.tv_banner_item_title);
            TextView tx_des = inflate.findViewById(R.id.tv_banner_item_description);
            // Glide loads the banner image with the application context rather than the fragment.
            Glide.with(getActivity().getApplicationContext())
                    .load(banner.getImageUrl())
                    .into(imageView);

            if (banner.getTitle() != null && !banner.getTitle().isEmpty()) {
                tx_title.setVisibility(View.VISIBLE);
                tx_title.setText(banner.getTitle());
            } else {
                tx_title.setVisibility(View.GONE);
            }

            if (banner.getDescription() != null && !banner.getDescription().isEmpty()) {
                tx_des.setVisibility(View.VISIBLE);
                tx_des.setText(banner.getDescription());
            } else {
                tx_des.setVisibility(View.GONE);
            }
            // The three typefaces are loaded from assets on each pass of the loop, and the section
            // title gets the same bold font again on each pass.
            if (getActivity() != null) {
                Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/arial.ttf");
                Typeface font3 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_BoldMT.otf");
                Typeface font2 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_Black.ttf");
                banner_title.setTypeface(font3, Typeface.BOLD);
                tx_des.setTypeface(font, Typeface.NORMAL);
                tx_title.setTypeface(font2, Typeface.BOLD);
            }
            tx_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tx_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            // banner is a new local on each pass, so each click handler keeps the params of its
            // own banner.
            container_banner.setOnClickListener(v -> openTopCategoryFragment(banner.getActionParams()));
        }
    }

    /**
     * Adds a horizontal product carousel with a bold title, an optional background colour and an
     * optional see-more link.
     */
    private void showProducts(ProductsParent listParentProduct) {
        View view = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_products_section, null);
        // A non-empty colour string goes to Color.parseColor, e.g. "#F5F5F5"; a string it cannot
        // parse makes it throw IllegalArgumentException.
        if (listParentProduct.getBackground_color() != null &&
                listParentProduct.getBackground_color().length() > 0)
            view.setBackgroundColor(Color.parseColor(listParentProduct.getBackground_color()));
        // This section is added with MATCH_PARENT height, while the other sections use
        // WRAP_CONTENT.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.container.addView(view, binding.container.getChildCount(), layoutParams);
        TextView textView_sectionTitle = (TextView) view.findViewById(R.id.tv_section_title);
        RelativeLayout tv_see_more = (RelativeLayout) view.findViewById(R.id.tv_seemore);
        TextView tv_seemore = (TextView) view.findViewById(R.id.see_more);
        RecyclerView recyclerview_products = (RecyclerView) view.findViewById(R.id.recycler_products);
        textView_sectionTitle.setText(listParentProduct.getSection_title());

        if (getActivity() != null) {
            textView_sectionTitle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Arial_BoldMT.otf"), Typeface.BOLD);
        }
        textView_sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        tv_seemore.setText(getString(R.string.see_more));
        // See more shows only when the section names a view_more_action; the click uses
        // view_more_action_params, and a null params object makes it do nothing.
        if (listParentProduct.getView_more_action() != null &&
                !listParentProduct.getView_more_action().isEmpty()) {
            tv_see_more.setVisibility(View.VISIBLE);
        } else {
            tv_see_more.setVisibility(View.GONE);
        }

        ProductsAdapter parentProductsAdapter = new ProductsAdapter(
                getActivity(),
                listParentProduct.getList_products(), this);
        recyclerview_products.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerview_products.setItemAnimator(new DefaultItemAnimator());
        recyclerview_products.setAdapter(parentProductsAdapter);
        tv_see_more.setOnClickListener(v -> {
            openTopCategoryFragment(listParentProduct.getView_more_action_params());
        });
    }

    private void onSeeMoreClick(ActionParams actionParams) {
        if (actionParams != null) {
            query = "";
            if (actionParams.getQuery() != null && !actionParams.getQuery().isEmpty()) {
                query = actionParams.getQuery();
            }
            IntroFragment fragment = new IntroFragment();
            Bundle bundle = new Bundle();
            bundle.putString("query", query);
            fragment.setArguments(bundle);
            if (getActivity() != null)
                ((HomeActivity) getActivity()).addFragment(fragment,
                        getString(R.string.tag_introFragment));
        }
    }

    /**
     * Turns each page_layout JSON object into a ProductsParent and appends it to
     * list_productsParents, keeping server order without clearing earlier entries. section_title
     * and type are read without a presence check, so every entry needs both; all other keys are
     * optional.
     */
    private void filterData(Search result) {
        search = result;
        ArrayList<Model_SliderItem> sliderItems = new ArrayList<>();
        ArrayList<JsonObject> parentProductsList = result.getPage_layout();
        for (int i = 0; i < parentProductsList.size(); i++) {
            ProductsParent productsParent = new ProductsParent();
            JsonObject productsParentObject = parentProductsList.get(i).getAsJsonObject();
            productsParent.setSection_title(productsParentObject.get("section_title").getAsString());
            productsParent.setType(productsParentObject.get(Constant.TYPE).getAsString());
            if (productsParentObject.get("background_color") != null &&
                    !productsParentObject.get("background_color").isJsonNull())
                productsParent.setBackground_color(productsParentObject.get("background_color").getAsString());
            // Skips both a missing key and an explicit JSON null.
            if (productsParentObject.get("view_more_action") != null &&
                    !productsParentObject.get("view_more_action").isJsonNull())
                productsParent.setView_more_action(productsParentObject.get("view_more_action").getAsString());
            if (productsParentObject.get("view_more_action_params") != null &&
                    !productsParentObject.get("view_more_action_params").isJsonNull())
                productsParent.setView_more_action_params(productsParentObject.getAsJsonObject("view_more_action_params"));

            //slider----------------------------------------------------------START-------------------------------------------------------------------------------------------

            if (productsParent.getType().equalsIgnoreCase("slider")) {
                // Type matching ignores case, so "Slider" and "slider" both land here; each item
                // field is optional and is skipped when it is missing or JSON null.
                JsonArray jsonArray = productsParentObject.getAsJsonArray("items");
                // Each slider section gets its own list instance, so earlier sliders keep their
                // items.
                sliderItems = new ArrayList<>();
                for (int y = 0; y < jsonArray.size(); y++) {
                    JsonObject object = jsonArray.get(y).getAsJsonObject();
                    Model_SliderItem module_sliderItem = new Model_SliderItem();
                    if (object.get("id") != null && !object.get("id").isJsonNull())
                        module_sliderItem.setId(object.get("id").getAsInt());
                    if (object.get("action") != null && !object.get("action").isJsonNull())
                        module_sliderItem.setAction(object.get("action").getAsString());
                    if (object.get(Constant.ACTION_PARAMS) != null && !object.get(Constant.ACTION_PARAMS).isJsonNull())
                        module_sliderItem.setAction_params(object.getAsJsonObject(Constant.ACTION_PARAMS));
                    if (object.get("image_url") != null && !object.get("image_url").isJsonNull())
                        module_sliderItem.setImage_url(object.get("image_url").getAsString());
                    if (object.get("pos") != null && !object.get("pos").isJsonNull())
                        module_sliderItem.setPos(object.get("pos").getAsInt());
                    sliderItems.add(module_sliderItem);
                }
                productsParent.setList_slider_item(sliderItems);
            }

            //  slider-----------------------------------------------------END-------------------------------------------------------------------------------------------

            //products-----------------------------------------------------START-------------------------------------------------------------------------------------------

            else if (productsParent.getType().equalsIgnoreCase(Constant.PRODUCTS_CAROUSEL)) {
                // Gson maps each carousel item object straight onto ProductModel.
                ArrayList<ProductModel> products = new ArrayList<>();
                JsonArray jsonArray = productsParentObject.getAsJsonArray(Constant.ITEMS);
                for (int y = 0; y < jsonArray.size(); y++) {
                    JsonObject object = jsonArray.get(y).getAsJsonObject();
                    ProductModel module_product = gson.fromJson(object, ProductModel.class);
                    products.add(module_product);
                }
                productsParent.setList_products(products);

            }

            //products-----------------------------------------------------END-------------------------------------------------------------------------------------------

            //banners-----------------------------------------------------START-------------------------------------------------------------------------------------------

            else if (productsParent.getType().equalsIgnoreCase(Constant.BANNERS)) {
                // Banner items are mapped by Gson the same way, one Banner per item object.
                ArrayList<Banner> banners = new ArrayList<>();
                JsonArray jsonArray = productsParentObject.getAsJsonArray(Constant.ITEMS);
                for (int y = 0; y < jsonArray.size(); y++) {
                    JsonObject object = jsonArray.get(y).getAsJsonObject();
                    Banner module_banner = gson.fromJson(object, Banner.class);
                    banners.add(module_banner);
                }
                productsParent.setList_banners(banners);
            }

            //banners-----------------------------------------------------END-------------------------------------------------------------------------------------------
            else if (productsParent.getType().equalsIgnoreCase(Constant.PRODUCTS_GRID)) {
                // Parsed exactly like a product carousel; only the type differs, and updateUI uses
                // it to pick the grid layout.
                JsonArray jsonArray = productsParentObject.getAsJsonArray(Constant.ITEMS);
                ArrayList<ProductModel> products = new ArrayList<>();
                for (int y = 0; y < jsonArray.size(); y++) {
                    JsonObject object = jsonArray.get(y).getAsJsonObject();
                    ProductModel module_product = gson.fromJson(object, ProductModel.class);
                    products.add(module_product);
                }
                productsParent.setList_products(products);
            } else if (productsParent.getType().equalsIgnoreCase(Constant.BANNERS_CAROUSEL)) {
                // Parsed exactly like a banners section; updateUI uses the type to show it as a
                // scrolling row.
                ArrayList<Banner> banners = new ArrayList<>();
                JsonArray jsonArray = productsParentObject.getAsJsonArray(Constant.ITEMS);
                for (int y = 0; y < jsonArray.size(); y++) {
                    JsonObject object = jsonArray.get(y).getAsJsonObject();
                    Banner module_banner = gson.fromJson(object, Banner.class);
                    banners.add(module_banner);
                }
                productsParent.setList_banners(banners);
            }

            // Every entry is appended, even one whose type matches no branch; such an entry
            // carries only its title, its type and whichever optional fields were present.
            list_productsParents.add(productsParent);
        }
    }

    public FragmentIntroBinding getBinding() {
        return binding;
    }

    public void setBinding(FragmentIntroBinding binding) {
        this.binding = binding;
    }

    /**
     * Records the product id as a crash-report key, then adds a ProductDetailFragment holding the
     * tapped product.
     */
    @Override
    public void onProductItemClick(ProductModel product) {
        CommonMethods.setFirebaseCrashKey("IntroFragment productId", product.getId());
        if (getActivity() != null) {
            ProductDetailFragment fragment = new ProductDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("product_model", product);
            fragment.setArguments(bundle);
            ((HomeActivity) getActivity()).addFragment(fragment,
                    getString(R.string.tag_product_detail));
        }

    }

    /**
     * Binds the slider to an InfinitePagerAdapter over list_sliderItems and moves the selected dot
     * on each page change; it then builds the dots and marks the first one.
     */
    private void setAdapters(LoopingViewPager slider, LinearLayout linearlayout) {
        // The adapter is built on this slider's list_sliderItems.
        slider.setAdapter(imageAdapter = new InfinitePagerAdapter(getActivity(), list_sliderItems, true, this));
        slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CommonMethods.showInfoLogs("ScrollPosiScrolled", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                CommonMethods.showInfoLogs("SlidingIssue1", "" + position);
                // The pager position is one ahead of the dot index here: position 1 selects dot 0
                // and position 3 selects dot 2, while position 0 gives -1, which matches no dot
                // and leaves all of them unselected.
                selectDot(position - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                CommonMethods.showInfoLogs("ScrollPosiChanged", "" + state);
            }
        });
        // Dots are built for each slider, so their count matches its items.
        addDots(linearlayout);
        // Dot 0 is marked at once, before any page-change event arrives.
        selectDot(0);
    }

    /**
     * Adds one unselected dot per item in list_sliderItems to the given container, and records
     * each dot in dots.
     */
    public void addDots(LinearLayout linearlayout) {
        dots = new ArrayList<>();
        int dotsCount = list_sliderItems.size();

        for (int i = 0; i < dotsCount; i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setImageDrawable(getResources().getDrawable(R.drawable.indicator_unselected));
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linearlayout.addView(dot, linearParams);

            LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) dot.getLayoutParams();
            // Sizes and margin are raw pixels, not dp: each dot is 15 px square with 16 px to its
            // right, so the spacing looks different across screen densities.
            layoutParams.setMargins(0, 0, 16, 0);
            dot.getLayoutParams().width = 15;
            dot.getLayoutParams().height = 15;
            dots.add(dot);
        }


    }

    /**
     * Marks dot idx as selected at 20 px and shows all others unselected at 15 px. The loop runs
     * over list_sliderItems while indexing dots, so both must come from the same slider; an idx
     * outside 0..size-1 leaves every dot unselected.
     */
    public void selectDot(int idx) {
        Resources res = getResources();
        for (int i = 0; i < list_sliderItems.size(); i++) {
            int drawableId = (i == idx) ? (R.drawable.indicator_selection)
                    : (R.drawable.indicator_unselected);
            Drawable drawable = res.getDrawable(drawableId);
            if (i == idx) {
                dots.get(i).getLayoutParams().width = 20;
                dots.get(i).getLayoutParams().height = 20;
            } else {
                dots.get(i).getLayoutParams().width = 15;
                dots.get(i).getLayoutParams().height = 15;
            }
            dots.get(i).setImageDrawable(drawable);
            // requestLayout is needed for the changed width and height to take effect.
            dots.get(i).requestLayout();
        }
    }

    /**
     * A slider tap opens a new IntroFragment only when the item has action params.
     */
    @Override
    public void onItemClick(int position, Model_SliderItem sliderItem) {
        if (sliderItem.getAction_params() != null) {
            openTopCategoryFragment(sliderItem.getAction_params());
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
        // The dialog is dismissed before the toast, so a failed load does not leave it on screen.
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), message);
    }

    /**
     * Receives the Search from onCreateView or from the presenter. A non-empty page layout is
     * parsed and drawn here; otherwise, including when the Search is null, this fragment is
     * replaced by TopCategoryFragment with the same params, Search and menu item.
     */
    @Override
    public void resultProductsByActionParam(Search search) {
        this.search = search;
        if (search != null && search.getPage_layout() != null && search.getPage_layout().size() > 0) {
            filterData(search);
            updateUI();
        } else {
            TopCategoryFragment fragment = new TopCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TYPE, Constant.TopCategoryFragmentOpenFrom.HomeFragment.ordinal());
            bundle.putString(Constant.ACTION_PARAMS, actionParamsString);
            bundle.putParcelable("search_model", search);
            bundle.putParcelable(Constant.MENU, menuItem);
            fragment.setArguments(bundle);
            // Uses replaceFragment here, while the other navigation in this class uses
            // addFragment.
            if (getActivity() != null) {
                ((HomeActivity) getActivity()).replaceFragment(fragment, getString(R.string.tag_top_category_fragment));
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When the global flag is set, a zero-duration animation is returned, so the transition
        // completes at once.
        if (Constant.sDisableFragmentAnimations) {
            Animation a = new Animation() {
            };
            a.setDuration(0);
            return a;
        } else {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
    }

    @Override
    public void onBannerClick(JsonObject object) {
        openTopCategoryFragment(object);
    }

    /**
     * Opens the no-internet screen and waits for its result under INTENT_CALLBACK.
     */
    private void showNoInternetView(){
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        startActivityForResult(intent, INTENT_CALLBACK);
    }

    private void hideNoInternetView(){
        // Makes the scroll view visible again before the reload starts.
        binding.scrollview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under INTENT_CALLBACK triggers the reload, which reuses the action_params
        // parsed in onCreateView.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == INTENT_CALLBACK){
                hideNoInternetView();
                introFragmentPresenter.getProductByQueryAndCategory(action_params);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes auto-scroll of the last slider built, if there is one.
        if (viewpager != null)
            viewpager.resumeAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses auto-scroll while the fragment is not in the foreground.
        if (viewpager != null)
            viewpager.pauseAutoScroll();
    }
}
