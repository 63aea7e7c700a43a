/*
 * Drives a product search screen. Typing in the box is debounced through a Handler and sent to the
 * presenter for autocomplete suggestions, which fill a RecyclerView through SearchAdapter.
 * Pressing the keyboard's search action or tapping a suggestion stores the query and asks the
 * presenter for products. Results arrive through the HomeView callbacks, and result_SearchProduct
 * opens either IntroFragment or TopCategoryFragment in HomeActivity. The fragment shares
 * search_text with HomeActivity and keeps list_autocomplete_result as the same list object the
 * adapter binds. Offline checks open NoInternetActivity, except the keyboard search action, which
 * shows a toast.
 */
package com.ixdevia.microless.ui.home.search;

import static android.app.Activity.RESULT_OK;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentSearchBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.HomePresenter;
import com.ixdevia.microless.ui.home.HomePresenterImpl;
import com.ixdevia.microless.ui.home.HomeView;
import com.ixdevia.microless.ui.home.fragments.introfragment.IntroFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.interfaces.SearchListener;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.home.search.adapter.SearchAdapter;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;

import java.util.ArrayList;

public class SearchFragment extends Fragment implements SearchListener, HomeView {

    /**
     * Identifies the debounced autocomplete message in handler; onTextChanged removes and re-posts
     * it, and the Handler callback acts only on this value.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 300;
    /**
     * Delay in milliseconds between the last keystroke and the autocomplete request.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    private Handler handler;
    private FragmentSearchBinding binding;
    private SearchAdapter searchAdapter;
    /**
     * Suggestions shown by searchAdapter. After setAdapter and after each non-empty
     * result_autoComplete, the adapter holds this same list object, so clearing it empties the
     * rows once the adapter is notified. onTextClick indexes it with the adapter's row position.
     */
    private ArrayList<String> list_autocomplete_result;
    private HomeActivity homeActivity;
    private HomePresenter homePresenter;
    /**
     * Last trimmed query from the keyboard or a tapped suggestion; it is recorded even when
     * offline and passed as the "query" argument to whichever fragment result_SearchProduct opens.
     */
    private String search_query;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        View view = binding.getRoot();
        if (getActivity() != null) {
            homeActivity = (HomeActivity) getActivity();
        }
        list_autocomplete_result = new ArrayList<>();
        // The presenter gets this fragment as its HomeView, so its results come back through the
        // result_ and error callbacks below; onResume calls onAttach again and onDestroy calls
        // onDetach.
        homePresenter = new HomePresenterImpl(this);
        homePresenter.onAttach();
        setAdapter();

        binding.tvSearch.setThreshold(1);

        // Every text change, including the setText calls made by the close button and by
        // suggestion clicks, goes through this watcher and so schedules an autocomplete request;
        // for an empty box the delayed message does nothing because the Handler checks the text
        // first.
        binding.tvSearch.addTextChangedListener(new TextWatcherListener());

        binding.tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.tvSearch.getText().toString().trim().isEmpty()) {
                    return true;
                }
                if (getActivity() != null) {
                    if (InternetConnection.isInternetConnected(getActivity())) {
                        hideNoInternetView();
                        homeActivity.search_text = binding.tvSearch.getText().toString();
                        CommonMethods.setFirebaseCrashKey("SearchFragment searchText", homeActivity.search_text);
                        homePresenter.getSearchProducts(binding.tvSearch.getText().toString().trim());
                    } else {
                        showNoInternetView();
                    }
                }
                search_query = binding.tvSearch.getText().toString().trim();
            }
            return false;
        });

        // Clearing the text also hides this button through the watcher; the list is cleared in
        // place, which empties the adapter because it shares this list.
        binding.ivSearchClose.setOnClickListener(v -> {
            binding.tvSearch.setText("");
            homeActivity.search_text = "";
            list_autocomplete_result.clear();
            searchAdapter.notifyDataSetChanged();
        });

        // The callback fires AUTO_COMPLETE_DELAY after the last keystroke and sends the untrimmed
        // current text, doing nothing when the box is empty. For example, typing "l", "a", "p"
        // with under 300 ms between keys produces a single request for "lap".
        handler = new Handler(msg -> {
            if ((msg.what == TRIGGER_AUTO_COMPLETE)) {
                if (!TextUtils.isEmpty(binding.tvSearch.getText())) {
                    CommonMethods.showErrorLogs("===", "===" + binding.tvSearch.getText().toString());
                    if (getActivity() != null) {
                        if (InternetConnection.isInternetConnected(getActivity())) {
                            hideNoInternetView();
                            homePresenter.getAutoCompleteResult(binding.tvSearch.getText().toString());

                        } else {
                            showNoInternetView();
                        }

                    }

                }
            }
            return false;
        });

        // Replaces the listener set above
        binding.tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.tvSearch.getWindowToken(), 0);
                if (!binding.tvSearch.getText().toString().trim().isEmpty()) {
                    if (getActivity() != null) {
                        if (InternetConnection.isInternetConnected(getActivity())) {


                            hideNoInternetView();
                            // HomeActivity and setFirebaseCrashKey get the untrimmed text, while
                            // the presenter gets the trimmed text.
                            homeActivity.search_text = binding.tvSearch.getText().toString();
                            CommonMethods.setFirebaseCrashKey("SearchFragment searchText", homeActivity.search_text);
                            homePresenter.getSearchProducts(binding.tvSearch.getText().toString().trim());
                        } else {
                            CommonMethods.showToast(getActivity(), getString(R.string.no_internet_connection));
                        }

                    }
                    search_query = binding.tvSearch.getText().toString().trim();

                }
                handled = true;
            }
            return handled;
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Focuses the box and asks for the soft keyboard so typing can start at once; onStop
        // clears the focus again.
        binding.tvSearch.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.tvSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    class TextWatcherListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Debounce autocomplete requests while typing
            handler.removeMessages(TRIGGER_AUTO_COMPLETE);
            // Removing the pending message first means only the last keystroke within
            // AUTO_COMPLETE_DELAY leads to a request.
            handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE,
                    AUTO_COMPLETE_DELAY);


            // The close button is shown only while the box has text.
            if (s != null && s.length() > 0) {
                binding.ivSearchClose.setVisibility(View.VISIBLE);
            } else {
                binding.ivSearchClose.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void showNoInternetView() {
        final Intent intent = new Intent(getActivity(), NoInternetActivity.class);
        // Request code 12345 is matched in onActivityResult to retry once connectivity returns.
        startActivityForResult(intent, 12345);
    }

    private void hideNoInternetView() {
        binding.recyclerSearchResult.setVisibility(View.VISIBLE);
    }


    private void setAdapter() {
        searchAdapter = new SearchAdapter(getActivity(), list_autocomplete_result, this);
        binding.recyclerSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerSearchResult.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSearchResult.setAdapter(searchAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the presenter again on every resume, in addition to the call in onCreateView.
        homePresenter.onAttach();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CommonMethods.showErrorLogs("visible", "==visisble" + isVisibleToUser);

    }

    @Override
    public void onArrowIconClick(String str) {
        // setText fires the watcher, so suggestions for the chosen text are requested after the
        // debounce delay; the cursor is then moved to the end.
        binding.tvSearch.setText(str);
        binding.tvSearch.setSelection(str.length());

    }

    @Override
    public void onTextClick(int position) {
        if (getActivity() != null) {
            if (InternetConnection.isInternetConnected(getActivity())) {
                hideNoInternetView();
                // Setting the text here also schedules an autocomplete request through the
                // watcher, alongside the product search started below.
                binding.tvSearch.setText(list_autocomplete_result.get(position));
                homeActivity.search_text = list_autocomplete_result.get(position);
                binding.tvSearch.setSelection(binding.tvSearch.getText().length());
                homePresenter.getSearchProducts(list_autocomplete_result.get(position));
            } else {
                showNoInternetView();
            }
        }
        search_query = list_autocomplete_result.get(position);

    }


    @Override
    public void onLogoutError(String error) {

    }

    @Override
    public void result_add_device_id(JsonObject jsonObject) {

    }

    @Override
    public void result_autoComplete(AutocompleteModel autocompleteModel) {

        // Null or empty results clear the shown list. Otherwise the fragment adopts the model's
        // list as its own, so both it and the adapter refer to that list.
        if (autocompleteModel.getResults() != null && autocompleteModel.getResults().size() > 0) {
            list_autocomplete_result = autocompleteModel.getResults();
            searchAdapter.updateList(list_autocomplete_result);
            // updateList has already notified, so the search string is set afterwards and a second
            // notify rebinds the rows with highlighting for the trimmed current text.
            searchAdapter.updateSearchString(binding.tvSearch.getText().toString().trim());
            searchAdapter.notifyDataSetChanged();

        } else {
            list_autocomplete_result.clear();
            searchAdapter.updateList(list_autocomplete_result);
        }
    }

    @Override
    public void result_SearchProduct(Search search) {
        // A search with at least one page layout opens IntroFragment with category id 0. A null or
        // layout-less result opens TopCategoryFragment in search mode, which still receives the
        // possibly null Search.
        if (search != null && search.getPage_layout() != null && search.getPage_layout().size() > 0) {
            IntroFragment introFragment = new IntroFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.RESULT_SEARCH, search);
            bundle.putInt(Constant.CATEGORY_ID, 0);
            bundle.putString("query", search_query);
            introFragment.setArguments(bundle);
            homeActivity.addFragment(introFragment, getString(R.string.tag_introFragment));

        } else {
            TopCategoryFragment topCategoryFragment = new TopCategoryFragment();
            Bundle b = new Bundle();
            // TYPE carries the enum's ordinal as an int, so the receiving fragment compares
            // ordinals.
            b.putInt(Constant.TYPE, Constant.TopCategoryFragmentOpenFrom.SearchProduct.ordinal());
            b.putString("query", search_query);
            b.putParcelable("search_model", search);
            topCategoryFragment.setArguments(b);
            homeActivity.addFragment(topCategoryFragment, getString(R.string.tag_top_category_fragment));

    }
    }

    @Override
    public void userDetailApiError(String error) {

    }

    @Override
    public void result_userDetail(User user) {

    }

    @Override
    public void result_logout(JsonObject jsonObject) {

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
        // Errors only close the dialog; onFailur also shows a generic toast.
        ProgressDialog.dismissProgressDialog();


    }

    @Override
    public void onErrorAddDevice() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onFailur(Throwable e) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getActivity(), getString(R.string.something_wrong));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (homePresenter != null) {
            homePresenter.onDetach();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        binding.tvSearch.clearFocus();
    }

    private void hideKeyboard() {
        // Hides the keyboard using the root view's window token.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After NoInternetActivity returns OK, only suggestions are reloaded for the current text;
        // a product search is not repeated.
        if (resultCode == RESULT_OK && requestCode == 12345) {
            hideNoInternetView();
            homePresenter.getAutoCompleteResult(binding.tvSearch.getText().toString());

        }

    }
}
