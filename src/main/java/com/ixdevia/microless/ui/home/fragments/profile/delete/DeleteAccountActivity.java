package com.ixdevia.microless.ui.home.fragments.profile.delete;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.DeleteFragmentBinding;
import com.ixdevia.microless.network.ApiInterface;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that allows the customer to close (delete) their account.
 * The user selects a reason for closing, accepts a confirmation checkbox,
 * and taps "Close Account" which calls the backend API.
 */
public class DeleteAccountActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /** View binding for the layout. */
    private DeleteFragmentBinding binding;

    /** The reason the user selected from the dropdown. */
    private String selectedReason;

    /** Whether the user has accepted the confirmation checkbox. */
    private Boolean accepted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.delete_fragment);
        setupListeners();
        setupHeader();
        // Runs before any click, so the button starts disabled because accepted starts false.
        updateDeleteButton();

        // Set up the reason dropdown with predefined reasons
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.reasonsArray, R.layout.drop_down_textview);
        adapter.setDropDownViewResource(R.layout.drop_down_textview);
        binding.spinnerReason.setAdapter(adapter);
        binding.spinnerReason.setOnItemSelectedListener(this);
    }

    /**
     * Capture the selected reason from the dropdown.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner reports its initial selection once the adapter is set, so selectedReason
        // takes the first reason without any tap.
        selectedReason = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No-op
    }

    /**
     * Enable the "Close Account" button only when the checkbox is accepted,
     * switching its background to match the state.
     */
    private void updateDeleteButton() {
        if (accepted) {
            binding.btnCloseAccount.setBackgroundResource(R.drawable.shape_addtocart);
            binding.btnCloseAccount.setEnabled(true);
        } else {
            binding.btnCloseAccount.setBackgroundResource(R.drawable.shape_deleteaccount_disabled);
            binding.btnCloseAccount.setEnabled(false);
        }
    }

    /**
     * Call the backend API to delete the user's account.
     */
    private void deleteAccount() {
        ApiInterface api = RestClient.getApiInterface();
        ProgressDialog.showProgressDialog(DeleteAccountActivity.this);
        api.deleteAccount(selectedReason, CommonMethods.getAccessToken(DeleteAccountActivity.this).getAccessToken()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonMethods.showInfoLogs("=response==", "add device response==" + response.body());
                // Dismissed before the body is parsed, so the indicator is already gone if parsing
                // throws.
                ProgressDialog.dismissProgressDialog();
                if (response.body() != null) {
                    JsonObject jsonObj = response.body();
                    // Assumes a non-null body always has "status" and "data", with "data" an
                    // object; a missing key or other shape fails here.
                    String status = jsonObj.get("status").getAsString();
                    JsonObject dataObj = jsonObj.get("data").getAsJsonObject();

                    // Only a success status shows the dialog; any other status just leaves the
                    // screen open with the loading indicator hidden.
                    if (status.equalsIgnoreCase(Constant.SUCCESS)) {
                        showMessageDialog(dataObj.get("message").getAsString());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure is otherwise ignored; just hide the loading indicator
                ProgressDialog.dismissProgressDialog();
            }
        });
    }

    // ── Click handlers ──────────────────────────────────────────────────

    /** "Close Account" button - triggers the deletion API call. */
    private void onDeleteClick(View v) {
        // No guard against repeat taps; each tap sends another request while the loading dialog is
        // showing.
        deleteAccount();
    }

    /** Tap on the reason row to open the dropdown. */
    private void onReasonClick(View v) {
        binding.spinnerReason.performClick();
    }

    /** Back button in header. */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /** Toggle the confirmation checkbox on/off. */
    private void toggleCheckbox(View v) {
        // Flips on every tap; the icon and the button state are both derived from the new value,
        // so the three stay in step.
        accepted = !accepted;
        binding.ivCheckbox.setImageResource(accepted
                ? R.drawable.ic_checkbox_active
                : R.drawable.ic_checkbox_inactive);
        // The button is re-enabled only through this call, so the checkbox alone decides whether
        // deletion can start.
        updateDeleteButton();
    }

    /** OK button on the message dialog - close this screen with RESULT_OK. */
    private void onDialogOkClick(AlertDialog alertDialog, DialogInterface dialog, int which) {
        alertDialog.dismiss();
        // The result is set before finishing so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finishAfterTransition();
    }

    /** Wire up all click listeners via method references. */
    private void setupListeners() {
        binding.btnCloseAccount.setOnClickListener(this::onDeleteClick);
        binding.layoutReason.setOnClickListener(this::onReasonClick);
        // The included header's back button is made visible in setupHeader.
        binding.header.ivBack.setOnClickListener(this::onBackClick);
        binding.ivCheckbox.setOnClickListener(this::toggleCheckbox);
    }

    /** Configure the header layout for this screen. */
    private void setupHeader() {
        binding.header.ivLogo.setVisibility(View.GONE);
        binding.header.ivClose.setVisibility(View.GONE);
        binding.header.tvTitle.setText(getString(R.string.close_account));
        binding.header.tvTitle.setVisibility(View.VISIBLE);
        binding.header.ivBack.setVisibility(View.VISIBLE);
    }

    /**
     * Show a non-cancelable message dialog with an OK button.
     * Tapping OK closes this screen with RESULT_OK.
     */
    public void showMessageDialog(String message) {
        AlertDialog customDialog = new AlertDialog.Builder(DeleteAccountActivity.this).create();
        customDialog.setMessage(message);
        // Not cancelable, so back or an outside tap cannot dismiss it; the screen closes only
        // through the OK button.
        customDialog.setCancelable(false);
        customDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.ok),
                (dialog, which) -> onDialogOkClick(customDialog, dialog, which)
        );
        customDialog.show();
    }
}
