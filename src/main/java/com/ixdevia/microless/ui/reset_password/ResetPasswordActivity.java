/*
 * Screen where a user enters an email to request a password reset. It validates the field locally,
 * checks connectivity, and then passes the address to a new ResetPasswordPresenterImpl, which
 * reports back through the ResetPasswordView methods here. On success it shows a dialog that
 * leaves the screen when confirmed and logs an analytics event. A server error shows a dialog that
 * returns focus to the email field, and other errors become toasts. Without a connection it opens
 * NoInternetActivity instead.
 */
package com.ixdevia.microless.ui.reset_password;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivityResetPasswordBinding;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

public class ResetPasswordActivity extends AppCompatActivity implements ResetPasswordView, View.OnFocusChangeListener {

    private ActivityResetPasswordBinding binding;
    private EditText et_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        // The toolbar shows a cross button in place of the back arrow, and the cross runs the same
        // animated exit as system back.
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.reset_password));
        init();

        binding.btnResetPassword.setOnClickListener(v -> {
            String userName = binding.etEmail.getText();
            if (isEmailValid()) {
                // A fresh presenter is built on each valid tap, and it keeps this activity as the
                // view for its callbacks.
                ResetPasswordPresenter resetPasswordView = new ResetPasswordPresenterImpl(this);
                if (InternetConnection.isInternetConnected(this)) {
                    resetPasswordView.resetPassword(userName);
                } else {
                    showNoInternetView();
                }
            }
        });

        binding.toolbar.layoutCrossButton.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Must run after the binding exists, because it pulls the inner EditText out of the bound
     * field before attaching the watcher and focus listener.
     */
    private void init() {
        et_email = binding.etEmail.getEditText();
        et_email.addTextChangedListener(new MyTextWatcher(et_email));
        et_email.setOnFocusChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slide animations are set after the default back handling. On API 21 and later the
        // activity finishes after any running transition.
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    @Override
    public void resultResetPassword(String message) {
        showDialog(message, 1);
        // Logs a Firebase LOGIN event whose parameter, also keyed LOGIN, carries the text Password
        // Reset.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundledata = new Bundle();
        bundledata.putString(FirebaseAnalytics.Event.LOGIN, "Password Reset");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundledata);
    }

    /**
     * Any progress dialog is dismissed first. type chooses what OK does: 0 puts focus back on the
     * email field, and any other value closes the dialog and leaves via onBackPressed. The dialog
     * cannot be cancelled, so OK is the only way out.
     */
    private void showDialog(String message, int type) {
        ProgressDialog.dismissProgressDialog();
        AlertDialog alertDialog = new AlertDialog.Builder(ResetPasswordActivity.this).create();
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok),
                (dialog, which) -> {
                    if (type == 0) {
                        binding.etEmail.requestFocus();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        onBackPressed();
                    }
                });
        alertDialog.show();
    }

    @Override
    public void resultResetPasswordError(String message) {
        showDialog(message, 0);
    }

    @Override
    public void onFailur(Throwable e) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), e.getMessage());
    }

    @Override
    public void onError() {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), getString(R.string.something_wrong));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Mirrors the inner EditText's focus onto the custom field's active state.
        binding.etEmail.setActive(hasFocus);
    }


    private boolean isEmailValid() {
        String email = et_email.getText().toString();
        if (email.isEmpty()) {
            binding.etEmail.showError(getString(R.string.field_required));
            return false;
        } else {
            String emailRegex = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+";
            if (!email.matches(emailRegex)) {
                binding.etEmail.showError(getString(R.string.invalid_email_address));
                return false;
            } else return true;
        }
    }

    /**
     * Keeps the inline error in step with typing: an empty field shows the required-field error,
     * and any text resets the field.
     */
    class MyTextWatcher implements TextWatcher {

        EditText editText;

        private MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.etEmail.getText().isEmpty())
                binding.etEmail.showError(getString(R.string.field_required));
            else
                binding.etEmail.reset();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    }

    private void showNoInternetView() {
        Intent intent = new Intent(this, NoInternetActivity.class);
        startActivityForResult(intent, 12345);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored language is applied to the incoming context before the base class attaches
        // it, so strings and resources load in that language.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }
}
