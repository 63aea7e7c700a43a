/*
 * Runs the create-account screen. Its three fields are validated when they lose focus, on every
 * edit, and again when the create button is pressed. A valid submit first posts the locally stored
 * guest cart to the guest-cart endpoint. It then converts the items the server returns into the
 * sign-up request's cart list, and only after that asks SignUpPresenterImpl to register the user,
 * or opens the no-internet screen when offline. On success the returned tokens are saved through
 * the same LoginResponse path that sign-in uses, a LOGIN_ACTION_SUCCESS broadcast is sent, and the
 * activity finishes with RESULT_OK.
 */
package com.ixdevia.microless.ui.signup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivitySignUpBinding;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.signin.model.CartItem;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignUpResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener, SignUpView {
    private ActivitySignUpBinding binding;
    private SignUpPresenter signUpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, addClickListener and the show/hide setup, because
        // each of them reaches its views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        // The presenter receives this activity as its SignUpView, so its progress and result
        // callbacks land in the overrides further down.
        signUpPresenter = new SignUpPresenterImpl(this);
        init();
        addClickListener();

       // This label belongs to the password field. Its current text is the only record of whether
       // the password is shown, so the click handler reads the label to decide which way to
       // toggle.
       TextView showhidetextview= binding.password.getShowHideView();
       // 145 shows the password as plain text, 129 masks it
       showhidetextview.setOnClickListener(v->{
           if(showhidetextview.getText().toString().equalsIgnoreCase(getString(R.string.show))) {
               showhidetextview.setText(getString(R.string.hide));
               binding.password.getEditText().setInputType(145);
               // Bold is reapplied after each input-type change, so the shown and masked states
               // use the same typeface.
               binding.password.getEditText().setTypeface(null, Typeface.BOLD);
           }
           else {

               binding.password.getEditText().setInputType(129);
               binding.password.getEditText().setTypeface(null, Typeface.BOLD);
               showhidetextview.setText(getString(R.string.show));
           }

       });


    }

    private void addClickListener() {
        binding.toolbar.layoutBackButton.setOnClickListener(this);
        binding.btnCreateAccount.setOnClickListener(this);
        binding.layoutSignIn.setOnClickListener(this);
    }

    /**
     * Swaps the toolbar's back arrow for a close icon and sets the title. It also gives each of
     * the three fields its own focus listener and text watcher, each bound to that field's
     * EditText so the shared listener classes can tell the fields apart.
     */
    private void init() {
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivCrossToolbar.setOnClickListener(this);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.create_account));
        binding.firstname.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.firstname.getEditText()));
        binding.email.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.email.getEditText()));
        binding.password.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.password.getEditText()));
        binding.firstname.getEditText().addTextChangedListener(new MyTextWatcher(binding.firstname.getEditText()));
        binding.email.getEditText().addTextChangedListener(new MyTextWatcher(binding.email.getEditText()));
        binding.password.getEditText().addTextChangedListener(new MyTextWatcher(binding.password.getEditText()));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cross_toolbar:
                onBackPressed();
                break;
            case R.id.btn_create_account:
                onSingupClick();
                break;
            case R.id.layout_sign_in:
                openLoginScreen();
                break;
        }
    }

    private void onSingupClick() {
        String fistName = binding.firstname.getText().trim();
        String email = binding.email.getText().trim();
        String password = binding.password.getText().trim();
        // All three validators run and store their results before the combined check, not inside a
        // short-circuit &&. That way every invalid field shows its error at once, not only the
        // first one that fails.
        boolean isValidFirstName = isFirstNameValid();
        boolean isValidUsername = isUsernameValid();
        boolean isValidPassword = isPasswordValid();
        if (isValidFirstName && isValidUsername && isValidPassword) {
            // Sign-up goes through the guest-cart call first. The trimmed name, email and password
            // travel with that call and are used only once the cart comes back.
            hitGetCartApi(fistName, email, password);
        }

    }

    // Sends the local guest cart to the server so it is attached to the new account
    private void hitGetCartApi(String first_name, String email, String password) {
        // The dialog shown here is dismissed when the cart call returns. The presenter then shows
        // and hides it again around the sign-up call, and resultSignupp dismisses it once more.
        ProgressDialog.showProgressDialog(this);
        ArrayList<Item> cartList = CommonMethods.getLocalCartList(this);
        ArrayList<AddToCartRequest> cartItems = new ArrayList();
        // A null or empty local cart skips the loop but still sends an empty item list, so the
        // sign-up flow continues either way.
        if (cartList != null && cartList.size() > 0) {
            for (Item item : cartList) {
                Item item1 = item;
                AddToCartRequest addToCartRequest = new AddToCartRequest();
                // Product id and quantity are copied for every item. Offer and warranty ids are
                // optional and are set only when they are not null.
                addToCartRequest.setProduct_id(item1.getProduct().getId());
                if (item.getProduct_offer_id() != null) {
                    addToCartRequest.setProduct_offer_id(item.getProduct_offer_id());
                }
                if (item.getExtended_warranty_id() != null) {
                    addToCartRequest.setExtended_warranty_id(item.getExtended_warranty_id());
                }
                addToCartRequest.setQuantity(item.getQuantity());
                cartItems.add(addToCartRequest);
            }
            CartRequestForGuest cartRequestForGuest = new CartRequestForGuest();
            cartRequestForGuest.setCart_items(cartItems);
            getCartItemsGuest(cartRequestForGuest, first_name, email, password);
        } else {
            CartRequestForGuest cartRequestForGuest = new CartRequestForGuest();
            cartRequestForGuest.setCart_items(cartItems);
            getCartItemsGuest(cartRequestForGuest, first_name, email, password);
        }
    }

    /**
     * Posts the cart with the current language id. The sign-up call is made only from inside this
     * callback, after a reply with a success status and non-null data.
     */
    void getCartItemsGuest(CartRequestForGuest cartRequestForGuest, String first_name, String email, String password) {
        RestClient.getApiInterface().getCartAsGuest(cartRequestForGuest, LocaleHelper.getLanguageId()).enqueue(new Callback<CartNewResponse>() {
            @Override
            public void onResponse(Call<CartNewResponse> call, Response<CartNewResponse> response) {
                ProgressDialog.dismissProgressDialog();
                if (response.body() != null) {
                    CartNewResponse cartNewResponse = response.body();
                    // A null body, a non-success status or missing data ends the flow here. The
                    // dialog is dismissed and no sign-up request is sent.
                    if (cartNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS)) {
                        if (cartNewResponse.getData() != null) {
                            List<Item> items = cartNewResponse.getData().getItems();
                            ArrayList<CartItem> cartItems = new ArrayList<>();
                            // Each item the server returns becomes a CartItem built from product
                            // id, quantity and offer id. The cart attached to the new account is
                            // therefore the server's reply, not the local list that was sent.
                            for (Item item : items) {
                                CartItem cartItem = new CartItem(item.getProduct().getId(), item.getQuantity(), item.getProduct_offer_id());
                                cartItems.add(cartItem);
                            }
                            SignUpRequest signUpRequest = new SignUpRequest(first_name, email, password);
                            signUpRequest.setCart_items(cartItems);
                            // Connectivity is checked at this point, just before the sign-up call.
                            // When offline, the no-internet screen opens and the form stays as it
                            // was behind it.
                            if (InternetConnection.isInternetConnected(SignUpActivity.this)) {
                                signUpPresenter.signup(signUpRequest);
                            } else {
                                showNoInternetView();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CartNewResponse> call, Throwable t) {
                CommonMethods.showInfoLogs("", "");
                // A failed cart call only dismisses the dialog. Sign-up is not attempted, and
                // pressing create again repeats the whole sequence.
                ProgressDialog.dismissProgressDialog();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. The slide animation and the finish call follow it, with
        // finishAfterTransition used from API 21 (LOLLIPOP) upward.
        super.onBackPressed();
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
    public void resultSignupp(SignUpResponse signUpResponse) {
        ProgressDialog.dismissProgressDialog();
        // The five token fields are copied into a LoginResponse because
        // CommonMethods.saveAccessToken takes that type. A new account is therefore stored exactly
        // as a sign-in is.
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setAccessToken(signUpResponse.getAccessToken());
        loginResponse.setRefreshToken(signUpResponse.getRefreshToken());
        loginResponse.setExpiresIn(signUpResponse.getExpiresIn());
        loginResponse.setTokenType(signUpResponse.getTokenType());
        loginResponse.setUser_hash(signUpResponse.getUser_hash());
        CommonMethods.saveAccessToken(SignUpActivity.this, loginResponse);
        // Receivers registered for LOGIN_ACTION_SUCCESS see this sign-up as a login, with the same
        // success marker under the login_result key.
        Intent intent = new Intent("LOGIN_ACTION_SUCCESS");
        intent.putExtra("login_result", Constant.SUCCESS);
        this.sendBroadcast(intent);
        CommonMethods.showErrorLogs("login broadcast", "send login broadcast");

        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        // RESULT_OK reaches the activity that started this one for a result, if there is one.
        setResult(Activity.RESULT_OK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
        // Calling finish does not end this method, so the sign-up analytics event below is still
        // logged after the activity has been told to close.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Event.SIGN_UP, "SignUp Done");
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    @Override
    public void signupError(String massage) {
        ProgressDialog.dismissProgressDialog();
        // The text is either the server's first error message or the interactor's generic
        // fallback, and it is shown as a toast.
        CommonMethods.showToast(getApplicationContext(), massage);
    }

    @Override
    public void onFailur(Throwable throwable) {
        ProgressDialog.dismissProgressDialog();
        // Network or conversion failures are shown as a toast of the throwable's own message.
        CommonMethods.showToast(getApplicationContext(), throwable.getMessage());
    }

    /**
     * The value is trimmed first, so a name made only of spaces counts as empty and gets the
     * required-field error.
     */
    private boolean isFirstNameValid() {
        if (binding.firstname.getText().trim().isEmpty()) {
            binding.firstname.showError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    private boolean isUsernameValid() {
        String username = binding.email.getText().trim();
        if (username.isEmpty()) {
            binding.email.showError(getString(R.string.field_required));
            return false;
        } else if (!(username.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+"))) {
            binding.email.showError(getString(R.string.invalid_email_address));
            return false;
        }
        return true;
    }

    private boolean isPasswordValid() {
        String password = binding.password.getText().trim();
        if (password.isEmpty()) {
            binding.password.showError(getString(R.string.field_required));
            return false;
        } else if (password.length() < 6) {
            binding.password.showError(getString(R.string.invalid_password));
            return false;
        }
        return true;
    }

    private void showAlertDialog(Context context, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("login_result", Constant.SUCCESS);
                setResult(101, intent);
                overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Each field gets its own instance. The stored EditText is compared by reference to choose
     * which field's highlight and validator to use.
     */
    private class MyFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        public MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View view, boolean isFocus) {
            if (editText == binding.firstname.getEditText()) {
                if (isFocus) {
                    binding.firstname.setActive(true);
                } else {
                    // Leaving a field turns off its highlight and runs that field's validator, so
                    // an error appears as soon as the user moves on.
                    binding.firstname.setActive(false);
                    isFirstNameValid();
                }

            } else if (editText == binding.email.getEditText()) {
                if (isFocus) {
                    binding.email.setActive(true);
                } else {
                    binding.email.setActive(false);
                    isUsernameValid();
                }
            } else if (editText == binding.password.getEditText()) {
                if (isFocus) {
                    binding.password.setActive(true);
                } else {
                    binding.password.setActive(false);
                    isPasswordValid();
                }
            }

        }

    }

    /**
     * Shows or clears the required-field error on each text change. The other two TextWatcher
     * callbacks are left empty.
     */
    class MyTextWatcher implements TextWatcher {
        EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (editText == binding.firstname.getEditText()) {
                // This check uses the untrimmed text, so typing only spaces clears the error. The
                // trimmed validators still reject that input when the field loses focus or the
                // form is submitted.
                if (binding.firstname.getText().isEmpty()) {
                    binding.firstname.showError(getString(R.string.field_required));
                } else {
                    binding.firstname.reset();
                }
            } else if (editText == binding.email.getEditText()) {
                if (binding.email.getText().isEmpty()) {
                    binding.email.showError(getString(R.string.field_required));
                } else {
                    binding.email.reset();
                }
            } else if (editText == binding.password.getEditText()) {
                if (binding.password.getText().isEmpty()) {
                    binding.password.showError(getString(R.string.field_required));
                } else {
                    binding.password.reset();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private void openLoginScreen() {
        Intent intent = new Intent(SignUpActivity.this, SignInActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an already running SignInActivity to the front by closing
        // the activities above it in the task. The finish call below then removes this screen as
        // well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
        finish();
    }
    private void showNoInternetView() {
        Intent intent = new Intent(SignUpActivity.this, NoInternetActivity.class);
        // Launched for a result with request code 12345, while the filled-in form stays
        // underneath.
        startActivityForResult(intent, 12345);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is set on newBase before super attaches it, so the resources this activity
        // loads follow the language that LocaleHelper returns.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }
}
