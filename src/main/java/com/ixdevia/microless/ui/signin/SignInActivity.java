/*
 * Validates the form, merges the local guest cart into the login and hands the request to
 * SigninPresenter. Facebook sign-in goes through LoginManager and a CallbackManager that is
 * registered in onCreate and unregistered in onDestroy. The presenter reports back through the
 * SigninView callbacks. resultLogin starts the user-detail load, and both outcomes of that load
 * end in finishWithLogin. Errors surface as toasts.
 */
package com.ixdevia.microless.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivitySignInBinding;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartRequestForGuest;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.models.User;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.reset_password.ResetPasswordActivity;
import com.ixdevia.microless.ui.signin.model.CartItem;
import com.ixdevia.microless.ui.signin.model.FacebookLoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.SignUpActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen: e-mail and password (carrying the guest cart, as sign-up does), or Facebook. On success the token is saved (by the
 * presenter), the user is loaded, the login broadcast goes out and the screen returns 101 with
 * "login_result" = success, which its callers read.
 */
public class SignInActivity extends AppCompatActivity implements SigninView, View.OnClickListener, FacebookCallback<LoginResult> {

    /**
     * Used as the result code instead of RESULT_OK, so callers must test for this value.
     */
    public static final int RESULT_LOGIN = 101;

    private ActivitySignInBinding binding;
    private SigninPresenter signinPresenter;
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        // Passes this activity in both constructor roles; onAttach here is matched by onDetach in
        // onDestroy.
        signinPresenter = new SigninPresenterImpl(this, this);
        signinPresenter.onAttach();
        // The callback manager must exist and be registered before the Facebook button is tapped,
        // because onActivityResult forwards the login result to it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
        init();
    }

    private void init() {
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.start_sign_in));
        // The cross button acts as back, so closing runs the same slide-out animation and finish
        // as the system back key.
        binding.toolbar.layoutCrossButton.setOnClickListener(v -> onBackPressed());
        binding.btnSignIn.setOnClickListener(this);
        binding.btnFacebook.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.layoutCreateAccount.setOnClickListener(this);

        // The show/hide label toggles the password between plain text (145) and masked (129).
        TextView showHide = binding.etPassword.getShowHideView();
        showHide.setOnClickListener(v -> {
            // The label's current text decides the direction: while it reads "show", the password
            // is masked and gets revealed.
            boolean show = showHide.getText().toString().equalsIgnoreCase(getString(R.string.show));
            binding.etPassword.getEditText().setInputType(show ? 145 : 129);
            binding.etPassword.getEditText().setTypeface(null, Typeface.BOLD);
            showHide.setText(getString(show ? R.string.hide : R.string.show));
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_in:
                onSignInClick();
                break;
            case R.id.btn_facebook:
                // Only read permissions are requested; the outcome returns through
                // onActivityResult to the callback manager and then to onSuccess, onCancel or
                // onError below.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                break;
            case R.id.layout_create_account:
                startActivity(new Intent(this, SignUpActivity.class));
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                // Sign-in is finished when moving to sign-up, so back from sign-up does not return
                // here.
                finish();
                break;
        }
    }

    /**
     * Both fields are checked before either result is used, so every invalid field shows its
     * error at once.
     */
    private void onSignInClick() {
        boolean isValidEmail = isEmailValid();
        boolean isValidPassword = isPasswordValid();
        if (isValidEmail && isValidPassword) {
            if (InternetConnection.isInternetConnected(this)) {
                // Both values are sent trimmed, so leading or trailing spaces in the password are
                // dropped.
                loginWithGuestCart(new LoginRequest(binding.etEmail.getText().trim(), binding.etPassword.getText().trim()));
            } else {
                // Opens the no-internet screen instead of sending anything; no request goes out
                // until the user taps sign in again.
                startActivityForResult(new Intent(this, NoInternetActivity.class), 12345);
            }
        }
    }

    /**
     * As on sign-up: the local guest cart goes to the server first, and the lines it returns ride
     * on the login request, so the account's cart takes them.
     */
    private void loginWithGuestCart(LoginRequest loginRequest) {
        ArrayList<AddToCartRequest> cartItems = new ArrayList<>();
        ArrayList<Item> cartList = CommonMethods.getLocalCartList(this);
        // A null local cart is treated as empty, and the guest-cart call is still made with no
        // items.
        if (cartList != null) {
            for (Item item : cartList) {
                AddToCartRequest addToCartRequest = new AddToCartRequest();
                addToCartRequest.setProduct_id(item.getProduct().getId());
                // Optional ids are copied only when present, so absent ones stay unset on the
                // request.
                if (item.getProduct_offer_id() != null) {
                    addToCartRequest.setProduct_offer_id(item.getProduct_offer_id());
                }
                if (item.getExtended_warranty_id() != null) {
                    addToCartRequest.setExtended_warranty_id(item.getExtended_warranty_id());
                }
                addToCartRequest.setQuantity(item.getQuantity());
                cartItems.add(addToCartRequest);
            }
        }
        CartRequestForGuest cartRequestForGuest = new CartRequestForGuest();
        cartRequestForGuest.setCart_items(cartItems);
        showProgress();
        // The guest-cart call runs first, and in this class the login starts only from its success
        // branch, so a failed cart call means no login attempt.
        RestClient.getApiInterface().getCartAsGuest(cartRequestForGuest, LocaleHelper.getLanguageId()).enqueue(new Callback<CartNewResponse>() {
            @Override
            public void onResponse(Call<CartNewResponse> call, Response<CartNewResponse> response) {
                hideProgress();
                CartNewResponse cartNewResponse = response.body();
                // Success needs a body, a status equal to SUCCESS ignoring case, and data;
                // anything else shows the generic error toast and stops.
                if (cartNewResponse != null && cartNewResponse.getStatus().equalsIgnoreCase(Constant.SUCCESS) && cartNewResponse.getData() != null) {
                    ArrayList<CartItem> guestItems = new ArrayList<>();
                    for (Item item : cartNewResponse.getData().getItems()) {
                        // The login's cart lines take product id, quantity and offer id from the
                        // server's reply rather than from the local list.
                        guestItems.add(new CartItem(item.getProduct().getId(), item.getQuantity(), item.getProduct_offer_id()));
                    }
                    loginRequest.setCart_items(guestItems);
                    signinPresenter.login(loginRequest);
                } else {
                    SignInActivity.this.onError();
                }
            }

            @Override
            public void onFailure(Call<CartNewResponse> call, Throwable t) {
                hideProgress();
                // A network or parsing failure shows the throwable's message as a toast.
                onFailur(t);
            }
        });
    }

    private boolean isEmailValid() {
        String email = binding.etEmail.getText().trim();
        if (email.isEmpty()) {
            binding.etEmail.showError(getString(R.string.field_required));
            return false;
        } else if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+")) {
            binding.etEmail.showError(getString(R.string.invalid_email_address));
            return false;
        }
        // Clears any earlier error once the field is valid.
        binding.etEmail.reset();
        return true;
    }

    private boolean isPasswordValid() {
        // Only emptiness after trimming is checked; a password made only of spaces counts as
        // empty.
        if (binding.etPassword.getText().trim().isEmpty()) {
            binding.etPassword.showError(getString(R.string.field_required));
            return false;
        }
        binding.etPassword.reset();
        return true;
    }

    // Facebook's own login hands its token over here; the app's backend signs the user in with it.
    @Override
    public void onSuccess(LoginResult loginResult) {
        signinPresenter.loginWithFacebook(new FacebookLoginRequest(loginResult.getAccessToken().getToken()));
    }

    /**
     * A cancelled Facebook login leaves the screen as it is, with no message.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(@NonNull FacebookException e) {
        CommonMethods.showToast(getApplicationContext(), e.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets the Facebook SDK finish its login flow and call the callbacks
        // above.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultLogin(LoginResponse loginResponse) {
        // The login response is not read here; the next step is loading the user detail.
        signinPresenter.getUserDetail(true);
    }

    /**
     * The user is kept for the screens that read it; the sign-in is complete even when loading it
     * failed (userDetailApiError), since the token is already saved.
     */
    @Override
    public void result_userDetail(User userDetail) {
        CommonMethods.saveUserDetailinPref(this, new Gson().toJson(userDetail));
        finishWithLogin();
    }

    @Override
    public void userDetailApiError(String massage) {
        finishWithLogin();
    }

    private void finishWithLogin() {
        // The broadcast lets screens that are already open react to the login; setPackage limits
        // delivery to receivers inside this app.
        Intent intent = new Intent("LOGIN_ACTION_SUCCESS");
        intent.setPackage(getPackageName());
        intent.putExtra("login_result", Constant.SUCCESS);
        sendBroadcast(intent);

        // Records the standard LOGIN analytics event, with the login text under that same key.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Event.LOGIN, "Login Done");
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

        Intent result = new Intent();
        result.putExtra("login_result", Constant.SUCCESS);
        // The result is set before finish so the caller's onActivityResult receives 101 and the
        // extra.
        setResult(RESULT_LOGIN, result);
        finish();
        // The exit animation is set right after finish, using the same pair as onBackPressed.
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
    }

    @Override
    public void loginError(String massage) {
        // The presenter's message is shown as is; the form stays open for another try.
        CommonMethods.showToast(getApplicationContext(), massage);
    }

    @Override
    public void onFailur(Throwable throwable) {
        CommonMethods.showToast(getApplicationContext(), throwable.getMessage());
    }

    @Override
    public void onError() {
        // Also reached from the guest-cart reply when it is not a success.
        CommonMethods.showToast(getApplicationContext(), Constant.SomeThing_ent_wrong);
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
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        // finishAfterTransition exists from Lollipop on; older versions fall back to a plain
        // finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and the Facebook callback set up in onCreate.
        signinPresenter.onDetach();
        LoginManager.getInstance().unregisterCallback(callbackManager);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the saved language to the base context before the activity uses it, so its
        // strings come out in that language.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }
}
