/*
 * Shows and checks the signed-in user's first name on a profile screen, using the home screen's
 * presenter and view callbacks. On creation it attaches focus and text listeners to the name
 * field, builds and attaches the presenter, and asks for user details only when an access token is
 * stored. The name field stays hidden until that request succeeds. A successful result is saved to
 * preferences as JSON and then read back to fill and reveal the field. The required-name check
 * runs on focus loss, on every text change and on the save button.
 */
package com.ixdevia.microless.ui.home.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.FragmentProfileBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.HomePresenter;
import com.ixdevia.microless.ui.home.HomePresenterImpl;
import com.ixdevia.microless.ui.home.HomeView;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.models.AutocompleteModel;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.util.CommonMethods;

public class ProfileFragment extends Fragment implements HomeView {

    private FragmentProfileBinding binding;
    private HomePresenter homePresenter;
    /**
     * Set in onAttach by casting the host context, so hosting this fragment in any other activity
     * throws ClassCastException; the token lookup and the progress dialog both use it.
     */
    private HomeActivity homeActivity;
    /**
     * Holds the copy read from preferences; setDataOnView reads it again after a fresh response
     * has been saved.
     */
    private User user;

    public ProfileFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        homeActivity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        init();

        // The presenter has to exist before getUserDetail below, which calls it, and it is
        // attached before that request goes out.
        homePresenter = new HomePresenterImpl(this);
        homePresenter.onAttach();

        getUserDetail();
        // Stays hidden unless result_userDetail runs setDataOnView; with no token, or when the
        // request fails, nothing here reveals it again.
        binding.fullname.setVisibility(View.GONE);

        user = CommonMethods.getUserDetail(getActivity());

        // The click only runs the required-name check, which puts the required-field error on an
        // empty field.
        binding.btnSavedetail.setOnClickListener(v -> {
            isFirstNameValid();
            isFirstNameValid();

        });


        return binding.getRoot();
    }

    private void init() {

        binding.fullname.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.fullname.getEditText()));
        binding.fullname.getEditText().addTextChangedListener(new MyTextWatcher(binding.fullname.getEditText()));
    }

    private void getUserDetail() {

        // A missing or empty token skips the request entirely, so a signed-out user never triggers
        // it and the field stays hidden.
        String token = CommonMethods.getSharedPrefrences(homeActivity).getString("access_token", null);
        if (token != null && !token.isEmpty()) {
            homePresenter.getUserDetail(true);
        }
    }


    private void setDataOnView() {

        // Reads back the JSON that result_userDetail has just stored instead of using the
        // callback's parameter, so the field shows exactly what was saved; the field is revealed
        // even when nothing could be read.
        if ((user = CommonMethods.getUserDetail(getActivity())) != null) {
            binding.fullname.setText(user.getFirstName());
        }
        binding.fullname.setVisibility(View.VISIBLE);

    }

    private boolean isFirstNameValid() {

        // Trimming makes a whitespace-only entry such as "   " count as empty, so it fails the
        // check.
        String firstName = binding.fullname.getText().trim();

        if (firstName.isEmpty()) {
            binding.fullname.showError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    @Override
    public void result_userDetail(User user) {
        // The progress dialog is closed first, then the user is turned into JSON with Gson, saved
        // to preferences and shown from there.
        ProgressDialog.dismissProgressDialog();
        Gson g = new Gson();
        String data = g.toJson(user);
        CommonMethods.saveUserDetailinPref(homeActivity, data);
        CommonMethods.showErrorLogs("==response=", "==response=" + data);
        setDataOnView();
    }

    @Override
    public void result_autoComplete(AutocompleteModel response) {

    }

    @Override
    public void userDetailApiError(String response) {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void result_add_device_id(JsonObject response) {

    }

    @Override
    public void onErrorAddDevice() {

    }

    @Override
    public void result_SearchProduct(Search response) {

    }

    @Override
    public void result_logout(JsonObject response) {

    }

    @Override
    public void onLogoutError(String response) {

    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(homeActivity);

    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();

    }

    @Override
    public void onError(String message) {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void onFailur(Throwable t) {

    }


    private class MyFocusListener implements View.OnFocusChangeListener {

        private final EditText editText;

        public MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The reference comparison makes the listener act only on the name field's own
            // EditText; gaining focus marks the field active, and losing focus clears that and
            // runs the required check again.
            if (editText == binding.fullname.getEditText()) {

                if (hasFocus) {
                    binding.fullname.setActive(true);
                } else {
                    binding.fullname.setActive(false);
                    isFirstNameValid();
                }
            }
        }
    }


    class MyTextWatcher implements TextWatcher {

        EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every keystroke: an empty field shows the required error at once, and any
            // text clears it with reset.
            if (editText == binding.fullname.getEditText()) {

                if (binding.fullname.getText().isEmpty()) {
                    binding.fullname.showError(getString(R.string.field_required));
                } else {
                    binding.fullname.reset();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
