/*
 * Shows a paged product list for a category, a home listing, a search or a notification payload,
 * with sort, filter and grid/list controls. onCreateView builds the adapter and sort labels, reads
 * the arguments and calls hitApiAccordingToType, which picks a loading path by the TYPE argument.
 * The presenter answers through resultTopCategoryProduct or resultSearchProduct, which fill
 * list_products for the adapter. Every request reads the shared fields sort_by, page,
 * action_params, brand_id and filter_value_id, and updateFilterCount rebuilds the filter parts of
 * these from the selection flags on the last Search. Reaching the bottom raises page, a new sort
 * or filter sets it back to 1, and an offline request opens NoInternetActivity, whose OK result
 * retries that request.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentTopCategoryBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.HomePresenter;
import com.ixdevia.microless.ui.home.HomePresenterImpl;
import com.ixdevia.microless.ui.home.HomeView;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.ProductModel;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.TopCategories;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.FiltersActivity;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter.SortByAdapter;
import com.ixdevia.microless.ui.home.fragments.topcategory.adapter.SearchProductAdapter;
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached;
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.SortByCallback;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Filter;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Value;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The fragment is the presenter's view, the sort dialog's callback, the click listener for the
 * three toolbar buttons, and both listener arguments of every SearchProductAdapter it builds. That
 * adapter reports item taps and the end of the list back here.
 */
public class TopCategoryFragment extends Fragment implements SortByCallback, TopCategoryView, ProductItemClickListener, View.OnClickListener, BottomReached {

    /**
     * These are comma-separated id lists that updateFilterCount rebuilds from the selection flags,
     * for example "5,9". An empty string means nothing is selected. Category requests send them as
     * they are.
     */
    private String brand_id = "",filter_value_id="";
    /**
     * While categoryId is -1, hitTopCategoryProduct sends no request. The discount value goes to
     * the category presenter calls unchanged, including the -1 default.
     */
    private int categoryId = -1,discount=-1;
    /**
     * The sort labels in the order the dialog lists them. A tapped position indexes straight into
     * this list.
     */
    private ArrayList<String> list_sortBy;
    /**
     * sort_by holds either a display label or a lower-cased value, and every comparison against it
     * ignores case. Any sort that is not matched as a price or date sort is sent as
     * sort_by_popularity.
     */
    private String sort_by = "",sort_by_popularity="popularity";
    private SearchProductAdapter productsAdapter;
    /**
     * REQUEST_CODE_APPLYFILTER starts FiltersActivity. A RESULT_RESET result from that request
     * clears every selection.
     */
    private final int REQUEST_CODE_APPLYFILTER = 1,RESULT_RESET = 2;
    /**
     * Chooses between the grid and list layouts in setAdapter. The layout button flips it.
     */
    private boolean grid_view = true;
    /**
     * The 1-based page of the next request. Page 1 clears the list when results arrive and is the
     * only page that shows the blocking progress dialog.
     */
    private int page = 1;
    /**
     * Gates paging. onReachedBottom sets it to false before it asks for the next page, and a
     * result or failure sets it back to true, so only one next-page request is outstanding at a
     * time.
     */
    private boolean current_hit = true;
    private FragmentTopCategoryBinding binding;
    /**
     * Rows from all loaded pages in order. The same list object is handed to each adapter that
     * setAdapter creates, so rebuilding the adapter keeps these rows.
     */
    private ArrayList<ProductModel> list_products;
    /**
     * type is an ordinal of Constant.TopCategoryFragmentOpenFrom and chooses the request path.
     * product_count is the server's total, used for the header text and to decide whether more
     * pages exist.
     */
    private int type,product_count;
    private TopCategoryPresenter topCategoryPresenter;
    /**
     * Each code marks which request NoInternetActivity should retry. onActivityResult maps an OK
     * result back to that request.
     */
    private final int REQUESTCODE_NOINTERNET_hitProductApi = 10001, REQUESTCODE_NOINTERNET_hitTopCategoryProduct = 10002, REQUESTCODE_NOINTERNET_filterApi = 10003, REQUESTCODE_NOINTERNET_searchProduct = 10004;
    /**
     * The last result. Its brand and filter lists carry the selection flags that FiltersActivity,
     * updateFilterCount and resetFilter read and change in place.
     */
    private Search search;
    private String query;
    /**
     * Created only on the Notification_Search path, and detached in onDestroy.
     */
    private HomePresenter homePresenter;
    /**
     * Set only from the HomeFragment arguments. Its title is the last fallback for the header
     * text.
     */
    private MenuItem menuItem;
    /**
     * Request parameters for home listings and searches. Sort, page and filter keys are written
     * into this map. Gson parses untyped JSON numbers into this raw map as Double values.
     */
    private HashMap<String, Object> action_params = null;
    private String actionParamsString;

    /**
     * The steps run in a fixed order. The list and presenter must exist before setAdapter uses
     * them, and sort labels must exist before a dialog can open. Arguments are read before loading
     * starts, because hitApiAccordingToType and the results it triggers read sort_by and
     * action_params.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_category, container, false);
        View view = binding.getRoot();
        // This is the default sort label. An order_by value in the arguments can replace it.
        sort_by = getString(R.string.sort_popularity);
        list_products = new ArrayList<>();
        topCategoryPresenter = new TopCategoryPresenterImpl(this);
        // The presenter is attached before the first request, and onResume attaches it again on
        // each resume.
        topCategoryPresenter.onAttach();
        setClickListener();
        setAdapter();
        init();
        if (getArguments() != null)
        {
            actionParamsString = getArguments().getString(Constant.ACTION_PARAMS);
            // Gson returns null for a null string, which is why the map is checked for null below.
            action_params = new Gson().fromJson(actionParamsString, HashMap.class);

            if (action_params != null) {
                // The sort comes from "order_by" alone; an order id is no sort.
                if (action_params.containsKey("order_by")) {
                    sort_by = action_params.get("order_by").toString();
                }
            }
        }

        // The first load can already reach updateFilterCount, which writes into action_params.
        if (action_params == null) {
            action_params = new HashMap<>();
        }
        // Only the label changes here, because showSortBy's parameter shadows the field.
        showSortBy(sort_by);
        if (getArguments() != null) {
            // The type is stored before loading because paging, sorting and filtering branch on it
            // later. The notification paths overwrite it.
            type = getArguments().getInt(Constant.TYPE);
            hitApiAccordingToType(type);

        }
        // Scrolling down by any positive dy hides searchParent. Nothing in this class makes it
        // visible again.
        binding.recyclerProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    CommonMethods.showInfoLogs("Scrolling", "Scrolling Down" + dy);
                    binding.searchParent.setVisibility(View.GONE);
                }
            }
        });
        // The button row's height is only known after a layout pass, so it is read here into
        // topViewInitalHeight rather than at inflation.
        binding.layoutButtons.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.topViewParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                topViewInitalHeight = binding.layoutButtons.getHeight();
            }
        });

        if(action_params==null)
        {
            action_params = new HashMap<>();
        }
        // The badge shows selections already present in a Search passed in the arguments. It
        // returns at once while no Search is held yet.
        updateFilterCount();
        return view;
    }

    /**
     * Loads the products according to where the fragment was opened from
     */

    private void hitApiAccordingToType(int openFrom) {
        // The category's own product count is set before the request, so the header shows a number
        // while results load.
        if (openFrom == Constant.TopCategoryFragmentOpenFrom.TopCategoryProduct.ordinal()) {
            TopCategories topCategories = getArguments().getParcelable("top_category");
            categoryId = topCategories.getId();
            product_count = topCategories.getCountProducts();
            setSearchResultText(topCategories.getTitle());
            hitTopCategoryProduct();

        } else if (openFrom == Constant.TopCategoryFragmentOpenFrom.HomeFragment.ordinal()) {
            Bundle bundle = getArguments();
            // A Search passed in from the home screen is shown at once. Without one, the listing
            // is requested with action_params.
            if (bundle != null) {

                search = bundle.getParcelable("search_model");
                actionParamsString = getArguments().getString(Constant.ACTION_PARAMS);
                // Replaces the map built in onCreateView, dropping any order_by handling done
                // there. It falls back to an empty map if the argument is absent.
                action_params = new Gson().fromJson(actionParamsString, HashMap.class);
                if (action_params == null)
                    action_params = new HashMap<>();
                categoryId = bundle.getInt(Constant.CATEGORY_ID);
                query = bundle.getString("query");
                // Bundle.getInt returns 0 for a missing key, so on this path discount is 0 rather
                // than -1 when no discount is passed.
                discount = bundle.getInt(Constant.DISCOUNT);
                // A non-empty order_by argument replaces the sort and its label before any request
                // is made.
                if (bundle.getString("order_by") != null && !bundle.getString("order_by").isEmpty())
                {
                    sort_by=bundle.getString("order_by");
                    showSortBy(sort_by);

                }
                menuItem = bundle.getParcelable(Constant.MENU);
                if (search != null)
                    resultSearchProduct(search);
                else
                    hitGetProductsApi();
            }
        } else if (openFrom == Constant.TopCategoryFragmentOpenFrom.Menus.ordinal()) {
            // This path reads the "category_id" key, not Constant.CATEGORY_ID. A passed Search is
            // shown as it is, and otherwise the category is fetched.
            categoryId = getArguments().getInt("category_id");
            discount = getArguments().getInt(Constant.DISCOUNT);
            search = getArguments().getParcelable("search_model");
            if (search != null) {
                resultSearchProduct(search);
            } else
                hitTopCategoryProduct();
        } else if (openFrom == Constant.TopCategoryFragmentOpenFrom.Notification_CategoryId.ordinal()) {
            // Rewriting type to TopCategoryProduct makes later paging, sorting and filtering take
            // the category path. Integer.parseInt throws NumberFormatException when the payload is
            // not a whole number.
            type = Constant.TopCategoryFragmentOpenFrom.TopCategoryProduct.ordinal();
            CommonMethods.showErrorLogs("=======", "top category notification" + getArguments().getString(Constant.PAYLOAD));
            categoryId = Integer.parseInt(getArguments().getString(Constant.PAYLOAD));
            hitTopCategoryProduct();
        } else if (openFrom == Constant.TopCategoryFragmentOpenFrom.Notification_Search.ordinal()) {
            // type becomes SearchProduct so that later pages and sorts go through
            // sortSearchedProduct with the payload as the query. The first page comes from
            // HomePresenter through the anonymous HomeView below.
            type = Constant.TopCategoryFragmentOpenFrom.SearchProduct.ordinal();
            CommonMethods.showErrorLogs("=======", "top category notification" + getArguments().getString(Constant.PAYLOAD));
            query = getArguments().getString(Constant.PAYLOAD);
            // Only the progress, error and search-result callbacks do any work. The logout, user,
            // autocomplete and device callbacks are empty here.
            homePresenter = new HomePresenterImpl(new HomeView() {
                @Override
                public void showProgress() {
                    ProgressDialog.showProgressDialog(getActivity());

                }

                @Override
                public void hideProgress() {
                    ProgressDialog.dismissProgressDialog();

                }

                @Override
                public void onError(String error) {
                    ProgressDialog.dismissProgressDialog();

                }

                @Override
                public void result_logout(JsonObject jsonObject) {

                }

                @Override
                public void onLogoutError(String error) {

                }

                @Override
                public void result_SearchProduct(Search search) {
                    if (search != null) {
                        TopCategoryFragment.this.search = search;
                        product_count = search.getTotalCount();
                        if (product_count > 0)
                            showRecyclerView();
                        else
                            showNoSearchView();

                        // Clears first, so a reload in this mode replaces the results.
                        list_products.clear();
                        if (search.getProducts() != null)
                            list_products.addAll(search.getProducts());
                        productsAdapter.updateList(list_products);
                        productsAdapter.notifyDataSetChanged();

                        // The title order here is query, then category title, then menu title.
                        // resultSearchProduct puts category title first.
                        if (query != null && !query.isEmpty())
                            setSearchResultText(query);

                        else if (search.getCategory() != null && search.getCategory().getTitle() != null)
                            setSearchResultText(search.getCategory().getTitle());

                        else if (menuItem != null && menuItem.getTitle() != null)
                            setSearchResultText(menuItem.getTitle());

                        // Rebuilds the filter parameters and the badge from the flags in the newly
                        // held Search.
                        updateFilterCount();

                    } else
                        showNoSearchView();
                }

                @Override
                public void userDetailApiError(String error) {

                }

                @Override
                public void result_autoComplete(AutocompleteModel autocompleteModel) {

                }

                @Override
                public void result_userDetail(User user) {

                }

                @Override
                public void onErrorAddDevice() {
                    ProgressDialog.dismissProgressDialog();
                }

                @Override
                public void onFailur(Throwable e) {
                    ProgressDialog.dismissProgressDialog();
                }

                @Override
                public void result_add_device_id(JsonObject jsonObject) {

                }
            });
            homePresenter.onAttach();
            homePresenter.getSearchProducts(query);
        } else {
            // Any other type, SearchProduct included, expects a "search_model" argument and shows
            // it with no request. search is used without a null check, so a missing argument
            // throws here.
            search = getArguments().getParcelable("search_model");
            query = getArguments().getString("query");
            product_count = search.getTotalCount();
            list_products.clear();
            if (query != null && !query.isEmpty())
                setSearchResultText(query);
            else if (search.getCategory() != null && search.getCategory().getTitle() != null)
                setSearchResultText(search.getCategory().getTitle());
            else if (menuItem != null && menuItem.getTitle() != null)
                setSearchResultText(menuItem.getTitle());

            if (product_count > 0)
                showRecyclerView();
            else
                showNoSearchView();
            if (search.getProducts() != null) {
                list_products.addAll(search.getProducts());
            }
            productsAdapter.updateList(list_products);
            productsAdapter.notifyDataSetChanged();
        }
    }

    private void showSortBy(String sort_by) {
        // The first character is upper-cased for display. Lower-case values such as those stored
        // by onSortByCallback then match the resource labels, and a date value is mapped to the
        // sort_date label.
        sort_by = sort_by.replace(String.valueOf(sort_by.charAt(0)), String.valueOf(sort_by.charAt(0)).toUpperCase());
        if (sort_by.equalsIgnoreCase(getString(R.string.sort_popularity)))
            sort_by = getString(R.string.sort_popularity);
        else if (sort_by.equalsIgnoreCase(getString(R.string.date)))
            sort_by = getString(R.string.sort_date);
        binding.sortby.setText(sort_by);
    }

    private void hitGetProductsApi() {
        if (getActivity() != null) {
            // The field itself is lower-cased here. The comparisons that follow ignore case, so
            // the sort choice stays the same.
            sort_by = sort_by.toLowerCase();
            if (InternetConnection.isInternetConnected(getActivity())) {
                // Each sort label becomes order_by and order keys. For example, the low-to-high
                // price label gives order_by=price and order=asc.
                if (sort_by.equalsIgnoreCase(getString(R.string.sort_price_lowToHigh))) {
                    action_params.put("order_by", "price");
                    action_params.put("order", "asc");
                } else if (sort_by.equalsIgnoreCase(getString(R.string.sort_price_hightoLow))) {
                    action_params.put("order_by", "price");
                    action_params.put("order", "desc");
                } else if (sort_by.equalsIgnoreCase(getString(R.string.sort_date)) || sort_by.equalsIgnoreCase(getString(R.string.date))) {
                    action_params.put("order_by", "date");
                    // Date and popularity sorts remove "order", so a direction left over from an
                    // earlier price sort is not sent.
                    action_params.remove("order");
                } else {
                    action_params.put("order_by", sort_by_popularity);
                    action_params.remove("order");
                }

                // This overwrites the page from the previous request. The whole map, filters
                // included, goes to the presenter.
                action_params.put("page", page);
                topCategoryPresenter.getProductsByHaspMap(action_params);
            } else {
                showNoInternetView(REQUESTCODE_NOINTERNET_hitProductApi);
            }
        }
    }

    private void hitTopCategoryProduct() {
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                if (categoryId != -1) {
                    if (sort_by.equalsIgnoreCase(getString(R.string.sort_price_lowToHigh))) {
                        // Price sorts use the presenter's method that takes a direction. The other
                        // sorts pass only an order field. Every call sends the current page,
                        // filter_value_id and brand_id.
                        topCategoryPresenter.SearchProductTopCategorySortByPrice(categoryId, discount, "price", "asc", page, filter_value_id,brand_id);
                    } else if (sort_by.equalsIgnoreCase(getString(R.string.sort_price_hightoLow))) {
                        topCategoryPresenter.SearchProductTopCategorySortByPrice(categoryId, discount, "price", "desc", page, filter_value_id,brand_id);
                    } else if (sort_by.equalsIgnoreCase(getString(R.string.sort_date)) || sort_by.equalsIgnoreCase(getString(R.string.date))) {
                        topCategoryPresenter.SearchProductTopCategory(categoryId, discount, "date", page, filter_value_id,brand_id);
                    } else
                        topCategoryPresenter.SearchProductTopCategory(categoryId, discount, sort_by_popularity, page, filter_value_id,brand_id);
                }

            } else {
                showNoInternetView(REQUESTCODE_NOINTERNET_hitTopCategoryProduct);
            }
            // Crash keys are written whether or not the request was sent.
            setCrashlyticsCustomKey(query, sort_by, filter_value_id, brand_id);

        }
    }

    private void showNoSearchView() {
        // The empty view appears only when no rows are loaded. A later page that comes back empty
        // leaves the rows already shown in place.
        if (list_products.isEmpty()) {
            binding.recyclerProducts.setVisibility(View.GONE);
            binding.noSearchResult.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.GONE);
        }

    }

    private void showRecyclerView() {

        binding.recyclerProducts.setVisibility(View.VISIBLE);
        binding.noSearchResult.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.VISIBLE);
    }

    private void setClickListener() {

        binding.layoutSortby.setOnClickListener(this);
        binding.layoutFilter.setOnClickListener(this);
        binding.layoutList.setOnClickListener(this);

    }

    /**
     * Each call builds a new adapter over the shared list_products. Switching between grid and
     * list therefore keeps the loaded rows, the page and the paging state. Tablets get 4 grid
     * columns and phones get 2.
     */
    private void setAdapter() {
        if (grid_view) {
            productsAdapter = new SearchProductAdapter(getActivity(), list_products, Constant.SearchProductView.GRID, this, this);
            if (CommonMethods.isTablet(getActivity()))
                binding.recyclerProducts.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            else
                binding.recyclerProducts.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        } else {
            productsAdapter = new SearchProductAdapter(getActivity(), list_products, Constant.SearchProductView.LIST, this, this);
            binding.recyclerProducts.setLayoutManager(new LinearLayoutManager(getActivity()));

        }

        binding.recyclerProducts.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerProducts.setAdapter(productsAdapter);
    }

    @Override
    public void showProgress() {
        // Only the first page shows the blocking dialog. Later pages use layoutLoader through
        // showBottomLoader.
        if (getActivity() != null && page == 1) {
            ProgressDialog.showProgressDialog(getActivity());
        }
    }

    @Override
    public void hideProgress() {
        // This uses the same page == 1 check as showProgress, so the dialog that was shown is the
        // one dismissed.
        if (page == 1)
            ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void resultTopCategoryProduct(Search search) {
        // Page 1 replaces the rows, and later pages append. For example, if page 1 brought 20 of
        // product_count 45, the list holds 20 and onReachedBottom may ask for page 2.
        if (page == 1)
            list_products.clear();
        this.search = search;
        // Reopens the paging gate and hides the bottom loader before the result is checked, so an
        // empty or null result also ends the loading state.
        current_hit = true;
        binding.layoutLoader.setVisibility(View.GONE);
        if (search != null) {
            product_count = search.getTotalCount();
            if(search.getCategory()!=null) {
                if (search.getCategory().getTitle() != null) {
                    setSearchResultText(search.getCategory().getTitle());

                }
            }
            if (search.getProducts() != null && search.getProducts().size() > 0) {
                showRecyclerView();
                list_products.addAll(search.getProducts());
                productsAdapter.updateList(list_products);
                productsAdapter.notifyDataSetChanged();
                if (page == 1)
                    binding.recyclerProducts.scrollToPosition(0);
                CommonMethods.showErrorLogs("page==", "==listcount==" + list_products.size());
            } else {
                showNoSearchView();
            }
        } else {
            showNoSearchView();
        }
    }

    @Override
    public void resultSearchProduct(Search search) {
        if (page == 1)
            list_products.clear();
        this.search = search;
        current_hit = true;
        binding.layoutLoader.setVisibility(View.GONE);
        if (search != null) {
            if (search.getQuery() != null)
                query = search.getQuery().toString();
            product_count = search.getTotalCount();
            if (search.getProducts() != null && search.getProducts().size() > 0) {
                showRecyclerView();
                list_products.addAll(search.getProducts());
                productsAdapter.updateList(list_products);
                productsAdapter.notifyDataSetChanged();
                if (page == 1)
                    binding.recyclerProducts.scrollToPosition(0);
                CommonMethods.showErrorLogs("search==", "==listcount==" + list_products.size());
            } else {
                showNoSearchView();
            }
            // The title order here is category title, then query, then menu title, and an empty
            // string gives the short text with no quoted part.
            if (search.getCategory() != null && search.getCategory().getTitle() != null)
                setSearchResultText(search.getCategory().getTitle());
            else if (query != null && !query.isEmpty())
                setSearchResultText(query);
            else if (menuItem != null && menuItem.getTitle() != null)
                setSearchResultText(menuItem.getTitle());
            else
                setSearchResultText("");

            // The result can carry new brand and filter lists, so the badge and the filter
            // parameters are rebuilt from their flags.
            updateFilterCount();

        } else
            showNoSearchView();
    }

    private void setSearchResultText(String query) {
        // The text is the count, the results_for phrase, and the query in quotes. An empty query
        // uses the results_small phrase with no quoted part.
        String text = String.format(Locale.US, "%d %s \"%s\"", product_count, getString(R.string.results_for), query);
        if (query.equalsIgnoreCase(""))
            text = String.format(Locale.US, "%d %s", product_count, getString(R.string.results_small));
        Spannable spannable_text = new SpannableString(text);
        int search_index = text.indexOf(getString(R.string.results_for)) + getString(R.string.results_for).length();
        if (query.equalsIgnoreCase(""))
            search_index = text.indexOf(getString(R.string.results_small)) + getString(R.string.results_small).length();
        int text_length = text.length();
        int start = text.indexOf(getString(R.string.results_for));
        if (query.equalsIgnoreCase(""))
            start = text.indexOf(getString(R.string.results_small));
        // Two bold spans leave only the phrase plain. If product_count is 12, the query is tv and
        // results_for reads P, the text is 12 P "tv", and "12 " and ' "tv"' are bold.
        spannable_text.setSpan(new StyleSpan(Typeface.BOLD), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable_text.setSpan(new StyleSpan(Typeface.BOLD), search_index, text_length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSearchResult.setText(spannable_text);
    }

    @Override
    public void onFailur(Throwable throwable, Constant.ApiFailur failur_type) {
        // Reopens current_hit so that onReachedBottom can send another request.
        current_hit = true;

    }

    @Override
    public void onError() {
        // hideProgress only dismisses the dialog on page 1. The toast is shown on every page.
        hideProgress();
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));
    }

    @Override
    public void onProductItemClick(ProductModel product) {
        // The product id goes into the crash keys before the detail screen opens. The cast below
        // requires the host activity to be a HomeActivity.
        CommonMethods.setFirebaseCrashKey("TopCategoryFragment productId", product.getId());
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_model", product);
        fragment.setArguments(bundle);
        ((HomeActivity) getActivity()).addFragment(fragment, getString(R.string.tag_product_detail));
    }

    @Override
    public void onClick(View view) {
        // Each branch dereferences search, so taps are ignored until a result is held.
        if (search == null)
            return;
        int id = view.getId();
        if (id == R.id.layout_sortby) {
            // Sorting and the layout switch only respond when the held Search has products.
            if (search.getProducts() != null && search.getProducts().size() > 0)
                showSortByDialog(sort_by);

        } else if (id == R.id.layout_list) {
            if (search.getProducts() != null && search.getProducts().size() > 0) {
                // The icon is set to the other layout's icon, so it shows what the next tap will
                // switch to.
                if (grid_view) {
                    binding.iconList.setImageResource(R.drawable.grid_icon);
                    grid_view = false;
                    setAdapter();
                } else {
                    binding.iconList.setImageResource(R.drawable.list_icon);
                    grid_view = true;
                    setAdapter();
                }
            }

        } else if (id == R.id.layout_filter) {
            // The brands label comes first, followed by each filter's name in server order. The
            // filter screen gets these keys along with the Search that holds their selection
            // flags.
            ArrayList<String> list_keys = new ArrayList<>();
            if (search.getBrands() != null && search.getBrands().size() > 0) {
                list_keys.add(getString(R.string.brands));
            }
            if (search.getFilters() != null && search.getFilters().size() > 0) {
                for (Filter filter : search.getFilters()) {
                    list_keys.add(filter.getName());
                }
            }
            if (list_keys.size() > 0) {
                Intent intent = new Intent(getActivity(), FiltersActivity.class);
                intent.putExtra("search_model", search);
                intent.putStringArrayListExtra("filter", list_keys);
                startActivityForResult(intent, REQUEST_CODE_APPLYFILTER);
                if (getActivity() != null)
                    getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);

            } else
                CommonMethods.showToast(getActivity(), getString(R.string.no_filter));
        }

    }

    private void init() {
        // The indexes of this list are the positions the sort dialog reports, so the order here is
        // the order shown.
        list_sortBy = new ArrayList<>();
        list_sortBy.add(getString(R.string.sort_popularity));
        list_sortBy.add(getString(R.string.sort_price_hightoLow));
        list_sortBy.add(getString(R.string.sort_price_lowToHigh));
        list_sortBy.add(getString(R.string.sort_date));
    }

    private void showSortByDialog(String sort_by) {
        if (getActivity() != null) {

            // A stored date value is mapped to the sort_date label, so the adapter can mark the
            // current choice against its labels.
            if (sort_by != null) {
                if (sort_by.equalsIgnoreCase(getString(R.string.date)))
                    sort_by = getString(R.string.sort_date);
            }

            final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View v = inflater.inflate(R.layout.dialog_sortby, null);
            dialog.setContentView(v);

            RecyclerView recycler_sortby = (RecyclerView) dialog.findViewById(R.id.recycler_sortby);
            TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            recycler_sortby.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_sortby.setItemAnimator(new DefaultItemAnimator());

            recycler_sortby.setAdapter(new SortByAdapter(getActivity(), list_sortBy, new OnListItemClickListener() {
                @Override
                public void OnListItemClick(int position) {
                    // The dialog closes before the callback runs. The sort_date label is sent as
                    // R.string.Date, which onSortByCallback lower-cases before storing.
                    dialog.dismiss();
                    String sort_by = list_sortBy.get(position);
                    if (sort_by.equalsIgnoreCase(getString(R.string.sort_date)))
                        sort_by = getString(R.string.Date);
                    onSortByCallback(sort_by);
                }
            }, sort_by));
            dialog.show();
            btn_cancel.setOnClickListener(v1 -> dialog.dismiss());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code equal to REQUEST_CODE_APPLYFILTER takes the Search kept in
        // CommonMethods.searchFromFilters, when one is set, and then applies its flags.
        // RESULT_RESET on the filter request clears them.
        if (resultCode == REQUEST_CODE_APPLYFILTER) {
            if (CommonMethods.searchFromFilters != null)
                search = CommonMethods.searchFromFilters;
            applyFilter();
        } else if (requestCode == REQUEST_CODE_APPLYFILTER && resultCode == RESULT_RESET) {
            resetFilter();
        } else if (resultCode == RESULT_OK && requestCode == REQUESTCODE_NOINTERNET_filterApi) {
            hideNoInternetView();

            applyFilterHitApi();

        } else if (resultCode == RESULT_OK && requestCode == REQUESTCODE_NOINTERNET_searchProduct) {

            sortSearchedProduct();
            applyFilterHitApi();

        } else if (resultCode == RESULT_OK && requestCode == REQUESTCODE_NOINTERNET_hitTopCategoryProduct) {
            // The retry paths make the list visible again and resend the request that went
            // offline.
            hideNoInternetView();
            hitTopCategoryProduct();

        } else if (resultCode == RESULT_OK && requestCode == REQUESTCODE_NOINTERNET_hitProductApi) {
            hideNoInternetView();
            hitGetProductsApi();
        }

    }

    /**
     * Clears every brand, value, yes/no and range selection (and their keys in action_params) and
     * reloads page 1.
     */
    private void resetFilter() {
        filter_value_id="";
        brand_id="";
        // Flags are cleared on the held Search objects in place, so FiltersActivity sees nothing
        // selected the next time it opens.
        if (search.getBrands() != null && search.getBrands().size() > 0) {

            for (Brand brand : search.getBrands()) {
                brand.setSelected(0);
            }

        }
        if (search.getFilters() != null && search.getFilters().size() > 0) {
            for (int j = 0; j < search.getFilters().size(); j++) {
                Filter filter = search.getFilters().get(j);
                if (filter.getValues() != null && filter.getValues().size() > 0) {
                    for (Value value : filter.getValues()) {
                        value.setSelected(0);
                    }
                }
                filter.setSelected(0);
                filter.setMin_value("");
                filter.setMax_value("");
                action_params.remove(String.format(Locale.US, "%s_" + getString(R.string.from), filter.getKey()));
                action_params.remove(String.format(Locale.US, "%s_" + getString(R.string.to), filter.getKey()));
            }
        }
        // Rebuilds the parameters from the cleared flags. Brand ids become empty, boolean keys are
        // set to 0, and each string filter's stored ids lose their unselected values.
        updateFilterCount();
        binding.tvFilterCount.setText(String.format(Locale.US, "%d", 0));
        binding.tvFilterCount.setVisibility(View.GONE);
        applyFilterHitApi();
    }

    private void applyFilter() {

        // The parameters must be rebuilt before the reload, because the requests read brand_id,
        // filter_value_id and action_params.
        updateFilterCount();

        applyFilterHitApi();


    }

    /**
     * Counts every selected brand, boolean filter, string value and non-empty range bound for the
     * badge. It also writes the matching request parameters. For example, brands 5 and 9 selected
     * plus one boolean filter on gives brand_id "5,9", that filter's key set to 1, and a badge of
     * 3.
     */
    private void updateFilterCount() {
        int filter_count = 0;
        if (search == null)
            return;

        // Resetting first means the ids reflect only the current flags, not earlier calls.
        brand_id="";
        filter_value_id="";
        // Gathers the selected ids of every string filter. filter_value_id takes this value at the
        // end, for the category requests.
        String selected_value_ids = "";
        if (search.getBrands() != null && search.getBrands().size() > 0) {
            for (Brand brand : search.getBrands()) {
                if (brand.getSelected() == 1) {
                    filter_count++;
                    if (brand_id.isEmpty()) {
                        brand_id = brand_id.concat(String.valueOf(brand.getId()));
                    } else
                        brand_id = brand_id.concat(",").concat(String.valueOf(brand.getId()));
                }

            }
        }
        // Search and home listings send the brands through action_params.
        if (brand_id.isEmpty()) {
            action_params.remove("brand_id");
        } else {
            action_params.put("brand_id", brand_id);
        }
        if (search.getFilters() != null && search.getFilters().size() > 0) {
            for (int j = 0; j < search.getFilters().size(); j++) {
                Filter filter = search.getFilters().get(j);
                if (filter.getType().equalsIgnoreCase(getString(R.string.boolean_str))) {
                    if (filter.getSelected() == 0) {
                        // A boolean filter's key is always written, as 0 or 1. Only 1 adds to the
                        // count.
                        action_params.put(filter.getKey(),0);
                    }
                    else {
                        filter_count++;
                        action_params.put(filter.getKey(),1);
                    }
                } else if (filter.getType().equalsIgnoreCase(getString(R.string.string_str))) {

                    if (filter.getValues() != null && filter.getValues().size() > 0) {
                        for (Value value : filter.getValues()) {
                            if (value.getSelected() == 1) {
                                filter_count++;

                                if (filter_value_id.isEmpty()) {
                                    filter_value_id = filter_value_id.concat(String.valueOf(value.getId()));
                                } else
                                    filter_value_id = filter_value_id.concat(",").concat(String.valueOf(value.getId()));
                            }
                            else {
                                // Drop the unselected value id from the stored filter parameter
                                String value_in_string = String.valueOf(action_params.get(filter.getKey()));
                                if (value_in_string!=null) {
                                    // Only a whole id between commas is removed, so removing 3
                                    // leaves 13 and 33 intact.
                                    String value_id = String.valueOf(value.getId());
                                    if (("," + value_in_string + ",").contains("," + value_id + ",")) {
                                        String replacedStr = removeIdFromList(value_in_string, value_id);
                                        action_params.put(filter.getKey(), replacedStr);
                                    }
                                }
                            }
                        }
                        if(!filter_value_id.isEmpty())
                        {
                            selected_value_ids = selected_value_ids.isEmpty() ? filter_value_id : selected_value_ids.concat(",").concat(filter_value_id);
                            if(action_params.containsKey(filter.getKey()))
                            {
                                // The selected ids are placed in front of ids already stored under
                                // the key. For example, a stored "7,12" with 7 unselected becomes
                                // "12", and a selected 3 then gives "3,12".
                                String value_in_string = String.valueOf(action_params.get(filter.getKey()));
                                if(!value_in_string.contains(filter_value_id))
                                {
                                    filter_value_id = filter_value_id.concat(",").concat(value_in_string);
                                }
                            }

                            action_params.put(filter.getKey(),filter_value_id);
                        }
                        // Cleared for each string filter. The selected ids of all filters are put
                        // back after the loop.
                        filter_value_id = "";
                    }
                } else if (filter.getType().equalsIgnoreCase(getString(R.string.range_str))) {
                    // Each non-empty bound adds one to the count and is sent as "<key>_<from>" or
                    // "<key>_<to>" using the resource suffix strings; a cleared bound is dropped.
                    action_params.remove(String.format(Locale.US, "%s_" + getString(R.string.from), filter.getKey()));
                    action_params.remove(String.format(Locale.US, "%s_" + getString(R.string.to), filter.getKey()));
                    if (filter.getMin_value() != null) {
                        if (filter.getMin_value().length() > 0) {
                            action_params.put(String.format(Locale.US, "%s_" + getString(R.string.from), filter.getKey()), filter.getMin_value());
                            filter_count++;
                        }
                    }
                    if (filter.getMax_value() != null) {
                        if (filter.getMax_value().length() > 0) {
                            filter_count++;
                            action_params.put(String.format(Locale.US, "%s_" + getString(R.string.to), filter.getKey()), filter.getMax_value());
                        }
                    }
                }

            }
        }

        // The category path sends this joined list of all string filters' ids, for example "3,8"
        // from two filters.
        filter_value_id = selected_value_ids;
        CommonMethods.showErrorLogs("filter= ", "filter " + filter_value_id + "  " + brand_id);

        if (filter_count > 0) {
            // Counts of two digits or more get the oval background, and counts of 1 to 9 get the
            // circle. A count of 0 hides the badge.
            if (filter_count > 9)
                binding.tvFilterCount.setBackground(getActivity().getDrawable(R.drawable.shape_oval_green));
            else
                binding.tvFilterCount.setBackground(getActivity().getDrawable(R.drawable.shape_circle_green));

            binding.tvFilterCount.setText(String.format(Locale.US, "%d", filter_count));
            binding.tvFilterCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvFilterCount.setText(String.format(Locale.US, "%d", 0));
            binding.tvFilterCount.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads from page 1 on the path for the current type. The notification types were rewritten
     * to the category or search type, so they take those branches. The result handler clears the
     * old rows when page 1 arrives.
     */
    private void applyFilterHitApi() {
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                page = 1;

                if (type == Constant.TopCategoryFragmentOpenFrom.TopCategoryProduct.ordinal() || type == Constant.TopCategoryFragmentOpenFrom.Menus.ordinal()) {
                    hitTopCategoryProduct();
                } else if (type == Constant.TopCategoryFragmentOpenFrom.SearchProduct.ordinal()) {
                    sortSearchedProduct();
                } else if (type == Constant.TopCategoryFragmentOpenFrom.HomeFragment.ordinal())
                    hitGetProductsApi();

            } else {
                showNoInternetView(REQUESTCODE_NOINTERNET_filterApi);
            }
        }
    }

    private void showNoInternetView(int requestCode) {
        // onActivityResult reads the request code to decide what to retry.
        Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        startActivityForResult(intent, requestCode);
    }

    private void hideNoInternetView() {
        // Only the list's visibility is restored. The empty view and toolbar keep their state.
        binding.recyclerProducts.setVisibility(View.VISIBLE);
    }

    /**
     * Splits on commas and keeps every part that differs from id, then rejoins the parts. For
     * example, "4,7,9" without "7" gives "4,9", and "7" alone gives an empty string.
     */
    private String removeIdFromList(String list, String id) {
        StringBuilder builder = new StringBuilder();
        for (String part : list.split(",")) {
            if (!part.equals(id)) {
                if (builder.length() > 0)
                    builder.append(",");
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * Search-mode request: the query with sort and page, plus action_params for the filter keys.
     */
    private void sortSearchedProduct() {
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                // Price sorts send a direction and the others send only the order field. All four
                // calls pass the query, the page and the whole action_params map.
                if (sort_by.equalsIgnoreCase(getString(R.string.sort_price_lowToHigh))) {
                    topCategoryPresenter.SortSearchedProductSortByPrice(query, "price", "asc", page, action_params);
                } else if (sort_by.equalsIgnoreCase(getString(R.string.sort_price_hightoLow))) {
                    topCategoryPresenter.SortSearchedProductSortByPrice(query, "price", "desc", page, action_params);
                } else if (sort_by.equalsIgnoreCase(getString(R.string.sort_date)) || sort_by.equalsIgnoreCase(getString(R.string.date))) {
                    topCategoryPresenter.SortSearchedProduct(query, "date", page, action_params);
                } else
                    topCategoryPresenter.SortSearchedProduct(query, sort_by_popularity, page, action_params);
            } else {
                showNoInternetView(REQUESTCODE_NOINTERNET_searchProduct);
            }
            setCrashlyticsCustomKey(query, sort_by, filter_value_id, brand_id);

        }
    }

    private void setCrashlyticsCustomKey(String query, String sort_by, String filter, String brand) {
        // Each call sets all four keys together, so a crash report shows the query, filters,
        // brands and sort of the latest request.
        CustomKeysAndValues keysAndValues = new CustomKeysAndValues.Builder()
                .putString("query", query)
                .putString("filter", filter)
                .putString("brand", brand)
                .putString("sort_by", sort_by)
                .build();
        FirebaseCrashlytics.getInstance().setCustomKeys(keysAndValues);
    }


    private final boolean isAnimationStarted = false,
            isGoingDownAnimationStarted = false;
    private int topViewInitalHeight = 0;

    @Override
    public void onReachedBottom() {
        // The next page is asked for only while fewer rows are loaded than product_count and no
        // next-page request is outstanding. The gate closes before page is raised, so repeated
        // bottom events send one request.
        if (getActivity() != null && InternetConnection.isInternetConnected(getActivity()))
            if (list_products.size() < product_count && current_hit) {
                current_hit = false;
                page = page + 1;
                CommonMethods.showErrorLogs("page==", "==page==" + page);
                if (type == Constant.TopCategoryFragmentOpenFrom.TopCategoryProduct.ordinal() || type == Constant.TopCategoryFragmentOpenFrom.Menus.ordinal()) {
                    hitTopCategoryProduct();
                } else if (type == Constant.TopCategoryFragmentOpenFrom.SearchProduct.ordinal()) {
                    sortSearchedProduct();
                } else if (type == Constant.TopCategoryFragmentOpenFrom.HomeFragment.ordinal())
                    hitGetProductsApi();

            }
    }

    @Override
    public void showBottomLoader() {
        // The footer loader appears while more products remain. The result handlers hide it again.
        if (getActivity() != null && InternetConnection.isInternetConnected(getActivity()))
            if (list_products.size() < product_count) {
                binding.layoutLoader.setVisibility(View.VISIBLE);
            }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks into a destroyed view. The category presenter
        // reference is cleared as well.
        if (topCategoryPresenter != null) {
            topCategoryPresenter.onDetach();
            topCategoryPresenter = null;
        }
        if (homePresenter != null) {
            homePresenter.onDetach();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        topCategoryPresenter.onAttach();
    }

    public void reload() {
        // Reloads from the TYPE argument rather than the type field, so the notification types run
        // their original path again.
        hitApiAccordingToType(getArguments().getInt(Constant.TYPE));
    }

    @Override
    public void onSortByCallback(String result) {
        // The label updates at once, before the value is compared.
        showSortBy(result);
        boolean isChanged = false;
        // The new value is stored lower-cased and compared with the stored value ignoring case.
        // Picking the sort already in use sends no request.
        result = result.toLowerCase();
        String previous_sort_by = sort_by;
        if (!sort_by.equalsIgnoreCase(result)) {
            isChanged = true;
            sort_by = result;
        }
        if (isChanged) {
            if (getActivity() != null) {
                if (InternetConnection.isInternetConnected(getActivity())) {
                    // The old rows are cleared and the adapter refreshed before the request, so
                    // they vanish before page 1 of the new sort arrives.
                    page = 1;
                    list_products.clear();
                    productsAdapter.notifyDataSetChanged();
                    if (type == Constant.TopCategoryFragmentOpenFrom.TopCategoryProduct.ordinal() || type == Constant.TopCategoryFragmentOpenFrom.Menus.ordinal()) {
                        hitTopCategoryProduct();
                    } else if (type == Constant.TopCategoryFragmentOpenFrom.SearchProduct.ordinal()) {
                        sortSearchedProduct();
                    } else if (type == Constant.TopCategoryFragmentOpenFrom.HomeFragment.ordinal())
                        hitGetProductsApi();

                } else {
                    // Offline: the previous sort value and its label come back, and the list and
                    // page stay as they were.
                    sort_by = previous_sort_by;
                    showSortBy(previous_sort_by);
                    CommonMethods.showToast(getActivity(), getString(R.string.no_internet_connection));
                }

            }

        }
    }


}
