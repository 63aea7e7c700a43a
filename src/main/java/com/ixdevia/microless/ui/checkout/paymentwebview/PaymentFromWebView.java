/*
 * Activity that shows the server's payment page in a WebView and reports the outcome to whoever
 * started it. onCreate builds the page URL from intent extras and the stored user hash, then loads
 * it. The WebViewClient watches each navigation and finishes with result 1 when a URL contains the
 * checkout-done path, or result 0 when it contains the checkout-fail path. Progress dialog
 * dismissal is tied to the page finishing on known URLs, and the toolbar cross button leaves
 * through the same animated back path as the system back key.
 */
package com.ixdevia.microless.ui.checkout.paymentwebview;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivityPaymentFromWebViewBinding;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.models.PaymentOptionValue;
import com.ixdevia.microless.util.CommonMethods;

public class PaymentFromWebView extends AppCompatActivity implements View.OnClickListener {

    ActivityPaymentFromWebViewBinding binding;
    private String auth_token;
    private String user_hash;
    /**
     * Also read in onPageFinished to recognise the first page, so it must hold the exact URL that
     * was loaded.
     */
    String urlMain = "";
    private PaymentOptionValue selectedPaymentOptionValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PaymentFromWebView.this, R.layout.activity_payment_from_web_view);
        init();
        // Must run before the URL is built, because it fills user_hash, which goes into the query
        // string.
        isUserLogin();
        WebView myWebView = (WebView) findViewById(R.id.webViewPayment);
        // Consuming the long click and turning long-clicking off stops the WebView's text
        // selection and context actions on the payment page.
        myWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        myWebView.setLongClickable(false);
        String code = "";
        String merchantRef = "";
        // With no extras at all, urlMain keeps its initial empty value, and that is what gets
        // loaded below.
        if (getIntent().getExtras() != null) {

            merchantRef = getIntent().hasExtra("MERCHANT_REF") ? getIntent().getStringExtra("MERCHANT_REF") : "";
            code = getIntent().hasExtra("payment_method_code") ? getIntent().getStringExtra("payment_method_code") : "";

            if (getIntent().hasExtra("PAYMENT_OPTION_TYPE")) {
                // Only a card_type of VISA or MASTERCARD, in any letter case (for example "visa"),
                // sends the saved card's token and CVV. Any other or null type uses the plain URL
                // with just the merchant reference and user hash.
                selectedPaymentOptionValue = getIntent().getParcelableExtra("PAYMENT_OPTION_TYPE");

                // Saved cards pay with their stored token and the entered CVV
                if (selectedPaymentOptionValue.getCard_type() != null &&
                        (selectedPaymentOptionValue.getCard_type().equalsIgnoreCase("VISA") || selectedPaymentOptionValue.getCard_type().equalsIgnoreCase("MASTERCARD"))) {
                    urlMain = RestClient.getBaseUrl() + "api-mobile/v2/checkout/payment/?merchant_reference=" + merchantRef + "&user_hash=" + user_hash
                            + "&payment_token_id=" + selectedPaymentOptionValue.getToken() + "&cvv=" + selectedPaymentOptionValue.getSelected_CVV();
                } else {
                    urlMain = RestClient.getBaseUrl() + "api-mobile/v2/checkout/payment/?merchant_reference=" + merchantRef + "&user_hash=" + user_hash;
                }
            } else {
                urlMain = RestClient.getBaseUrl() + "api-mobile/v2/checkout/payment/?merchant_reference=" + merchantRef + "&user_hash=" + user_hash;
            }

            // Appended after whichever URL variant was chosen, but only when the extra was present
            // and non-empty.
            if (!TextUtils.isEmpty(code)) {
                urlMain += "&payment_method_code=" + code;
            }

        }
        // JavaScript is turned on because the payment page is loaded as a live page; the
        // WebChromeClient handles browser-level events such as dialogs.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebChromeClient(new WebChromeClient());
        myWebView.loadUrl(urlMain);
        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (url.contains("https://sbcheckout.payfort.com/FortAPI/paymentPage")) {
                } else if (url.contains("https://checkout.payfort.com/FortAPI/paymentPage")) {
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlToLoad) {
                // Matching is by substring, so the done or fail path is detected anywhere in the
                // URL, including a redirect on another host. Result 1 is RESULT_FIRST_USER, not
                // RESULT_OK (-1), so the caller must check for 1.
                CommonMethods.showInfoLogs("LoadingURL", "" + urlToLoad);
                if (urlToLoad.contains("checkout/payment/checkout-done/")) {
                    setResult(1);
                    finish();
                } else if (urlToLoad.contains("checkout/payment/checkout-fail/")) {
                    setResult(0);
                    finish();
                }
                view.loadUrl(urlToLoad);
                return false;
            }

            @Override
            public void onPageFinished(WebView myWebView, String urlToLoad) {
                CommonMethods.showInfoLogs("LoadingURL", "Finish Loading...");
                // Only the URL first loaded (checked by containment, so the query string must
                // match in full) and the two hosted payment page URLs dismiss the progress dialog;
                // other pages leave it as it is.
                if (urlToLoad.contains(urlMain)) {
                    ProgressDialog.dismissProgressDialog();
                } else if (urlToLoad.contains("https://sbcheckout.payfort.com/FortAPI/paymentPage")) {
                    ProgressDialog.dismissProgressDialog();
                } else if (urlToLoad.contains("https://checkout.payfort.com/FortAPI/paymentPage")) {
                    ProgressDialog.dismissProgressDialog();
                }
            }

        });
    }

    /**
     * Reads the token and user hash from the stored access token and returns true only when the
     * token is non-null and non-empty; onCreate ignores the returned value and uses only the side
     * effect.
     */
    private boolean isUserLogin() {
        auth_token = CommonMethods.getAccessToken(PaymentFromWebView.this).getAccessToken();
        user_hash = CommonMethods.getAccessToken(PaymentFromWebView.this).getUser_hash();
        return auth_token != null && !auth_token.isEmpty();
    }

    private void init() {
        // Swaps the usual back arrow for a cross button wired to this activity's onClick.
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.layoutCrossButton.setOnClickListener(this);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.secure_checkout));
    }

    @Override
    public void onClick(View v) {
        // Only the cross button is handled, and it goes through onBackPressed so both ways out
        // share the same exit animation.
        switch (v.getId()) {
            case R.id.layout_cross_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // No result is set on this path, so the caller receives Activity.RESULT_CANCELED, which is
        // 0, the same value as the checkout-fail case. finishAfterTransition is used only where
        // the platform (API 21 and up) provides it.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }
}
