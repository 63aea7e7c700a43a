package com.ixdevia.microless.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.paymentwebview.PaymentFromWebView;
import com.ixdevia.microless.ui.contact_detail.ContactDetailActivity;
import com.ixdevia.microless.ui.home.fragments.cart.CartInteractor;
import com.ixdevia.microless.ui.home.fragments.cart.CartInteractorImpl;
import com.ixdevia.microless.ui.home.fragments.cart.model.CartNewResponse;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.order_summary.OrderSummaryActivity;
import com.ixdevia.microless.ui.select_address.SelectAddressActivity;
import com.ixdevia.microless.ui.selfcollection_stores.SelfCollectionStoreActivity;
import com.ixdevia.microless.ui.shipping_options.ShippingOptionsActivity;
import com.ixdevia.microless.ui.signin.SigninInteractor;
import com.ixdevia.microless.ui.signin.SigninInteractorImpl;
import com.ixdevia.microless.ui.signin.model.CartItem;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/** Delivery or collection, the checkout screen, coupons and placing the order. */
public class CheckoutTest extends CheckoutTestBase {

    /** An address with several shipping handlers opens ShippingOptionsActivity; the chosen one reaches checkout. */
    @Test
    public void severalShippingHandlersAreOfferedBeforeCheckout() {
        // City 1 of AE offers two shipping handlers, so the options screen comes first.
        deliverTo("AE", 1, new CartItem(107, 1, 1071));
        waitFor(() -> current() instanceof ShippingOptionsActivity);
        assertTrue(shown().toString(), shown().containsAll(Arrays.asList("Standard delivery", "AED 15.00", "Express delivery", "AED 35.00")));
        click(home.findViewById(R.id.recycler_shipping_options), "Express delivery");
        home.findViewById(R.id.btn_continue).performClick();
        waitForCheckout();
        assertEquals("Express delivery", text(R.id.shipingHandlerName));
        assertEquals("AED 35.00", text(R.id.shipping_amount));
        // 199 + 35 = 234.
        assertEquals("AED 234.00", text(R.id.total_amount));
    }

    /**
     * One handler (SA) goes straight to checkout: the payment options for the country and the
     * summary; choosing cash on delivery asks for the summary again, now with its processing fee.
     */
    @Test
    public void checkoutShowsPaymentOptionsAndSummary() {
        // SA offers one handler, so ShippingOptionsActivity is skipped.
        deliverTo("SA", 101, new CartItem(107, 2, 1071));
        waitForCheckout();
        assertEquals("Standard delivery", text(R.id.shipingHandlerName));
        assertEquals(Arrays.asList("Credit / debit card", "Cash on delivery", "Bank transfer"),
                texts(home.findViewById(R.id.recycler_payment_method)));
        // 2 × 199 = 398.
        assertEquals("AED 398.00", text(R.id.subtotal_amount));
        assertEquals("AED 30.00", text(R.id.shipping_amount));
        // 398 × 15 / 115 = 51.91, so VAT is already inside the prices. The total, 398 + 30 = 428,
        // does not add it again.
        assertEquals("AED 51.91", text(R.id.estimated_vat_amount));
        assertEquals("AED 428.00", text(R.id.total_amount));
        assertEquals(View.GONE, home.findViewById(R.id.layout_processing_fee).getVisibility());

        click(home.findViewById(R.id.recycler_payment_method), "Cash on delivery");
        // Cash on delivery adds a processing fee of 10: 428 + 10 = 438.
        waitFor(() -> text(R.id.total_amount).equals("AED 438.00"));
        assertEquals("AED 10.00", text(R.id.processing_fees_value));
    }

    /**
     * A coupon is validated (POST coupon/validate/) and priced in the summary; an unknown or an
     * expired coupon shows the server's error, and the one applied before still counts in the next
     * summary; removing it drops the discount.
     */
    @Test
    public void couponsApplyShowTheirErrorsAndRemove() {
        deliverTo("SA", 101, new CartItem(107, 2, 1071));
        waitForCheckout();
        applyCoupon("SAVE10");
        // SAVE10 takes 10% of the subtotal: 398 × 0.10 = 39.80, and 428 − 39.80 = 388.20.
        waitFor(() -> text(R.id.total_amount).equals("AED 388.20"));
        assertEquals("AED 39.80", text(R.id.discount_value));
        assertTrue(texts(home.findViewById(R.id.recycler_coupon_applied)).contains("SAVE10"));

        // Each refused code puts the server's message in tv_coupon_error.
        applyCoupon("NOPE");
        waitFor(() -> text(R.id.tv_coupon_error).equals("The coupon code NOPE is not valid."));
        applyCoupon("SUMMER5");
        waitFor(() -> text(R.id.tv_coupon_error).equals("The coupon code SUMMER5 has expired."));
        click(home.findViewById(R.id.recycler_payment_method), "Bank transfer");
        // Changing the payment method asks for the summary again, so the total is read only once
        // loading has ended.
        waitFor(() -> !isLoading());
        // The refused codes did not drop SAVE10, which still counts in this summary.
        assertEquals("AED 388.20", text(R.id.total_amount));

        row(R.id.recycler_coupon_applied, 0).findViewById(R.id.remove).performClick();
        // With the coupon removed, the total goes back to 398 + 30 = 428.
        waitFor(() -> text(R.id.total_amount).equals("AED 428.00"));
        assertEquals(View.GONE, home.findViewById(R.id.layout_discount).getVisibility());
    }

    /** Self collection: the store list (GET stores/), contact details, then checkout for the store. */
    @Test
    public void selfCollectionGoesThroughStoreAndContactDetails() {
        signUp(new CartItem(107, 1, 1071));
        launchHome();
        openCart();
        home.findViewById(R.id.btn_secure_checkout).performClick();
        waitFor(() -> current() instanceof SelectAddressActivity);
        home.findViewById(R.id.layout_self_collection).performClick();
        waitFor(() -> current() instanceof SelfCollectionStoreActivity && shown().contains("Abu Dhabi Pick-up Point"));
        click(home.findViewById(R.id.recycler_stores), "Abu Dhabi Pick-up Point");
        waitFor(() -> current() instanceof ContactDetailActivity);
        View contact = current().requireView();
        // The name is filled in from the account; the phone is not.
        assertEquals("Kim Tester", ((EditText) contact.findViewById(R.id.et_name).findViewById(R.id.edittext)).getText().toString());
        contact.findViewById(R.id.btn_continue).performClick();
        // With the phone empty, continue shows a required-field error and stays on the screen.
        assertTrue(texts(contact).toString(), texts(contact).contains(home.getString(R.string.field_required)));
        ((EditText) contact.findViewById(R.id.phoneno).findViewById(R.id.edittext)).setText("501234567");
        contact.findViewById(R.id.btn_continue).performClick();
        waitForCheckout();
        assertEquals(home.getString(R.string.self_collection), text(R.id.ship_to));
        assertEquals("Abu Dhabi Pick-up Point", text(R.id.address_name));
        assertEquals(View.GONE, home.findViewById(R.id.shippingHandlerGloParent).getVisibility());
        assertTrue(texts(home.findViewById(R.id.recycler_payment_method)).contains("Pay at pick-up"));
        // A collected order has no shipping charge, so the total is the product price alone.
        assertEquals("AED 199.00", text(R.id.total_amount));
    }

    /** Cash on delivery places the order (POST user/orders/) and opens the order summary. */
    @Test
    public void cashOnDeliveryOrderOpensTheSummary() {
        deliverTo("SA", 101, new CartItem(107, 2, 1071));
        waitForCheckout();
        click(home.findViewById(R.id.recycler_payment_method), "Cash on delivery");
        waitFor(() -> text(R.id.total_amount).equals("AED 438.00"));
        home.findViewById(R.id.btn_place_order).performClick();
        List<String> summary = orderSummary();
        // 438 is the total that includes the cash-on-delivery fee.
        assertTrue(summary.toString(), summary.containsAll(Arrays.asList("Cash on delivery", "AED 438.00", "Tonewave Buds Wireless Earbuds")));
    }

    /** A card order opens the payment page; the billing stand-in answers unpaid, and checkout shows the failure. */
    @Test
    public void unpaidCardOrderShowsTheFailure() {
        deliverTo("SA", 101, new CartItem(107, 1, 1071));
        waitForCheckout();
        home.findViewById(R.id.btn_place_order).performClick();
        PaymentFromWebView payment = startedForResult(home, PaymentFromWebView.class);
        finishPayment(payment);
        returnResult(payment, home);
        AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(failure.isShowing());
        // By default the server answers the payment unpaid, and checkout shows this alert when the
        // screen returns.
        assertEquals(home.getString(R.string.authentication_failed), shadowOf(failure).getMessage().toString());
    }

    /** When the payment goes through, the payment page answers paid and the order summary opens. */
    @Test
    public void paidCardOrderOpensTheSummary() {
        // With this set, the payment page redirects to checkout-done/ instead of checkout-fail/.
        server.setPaymentsSucceed(true);
        deliverTo("SA", 101, new CartItem(107, 1, 1071));
        waitForCheckout();
        home.findViewById(R.id.btn_place_order).performClick();
        PaymentFromWebView payment = startedForResult(home, PaymentFromWebView.class);
        finishPayment(payment);
        returnResult(payment, home);
        List<String> summary = orderSummary();
        // 199 + 30 shipping to SA = 229.
        assertTrue(summary.toString(), summary.containsAll(Arrays.asList("Credit / debit card", "AED 229.00")));
    }

    /**
     * A saved card needs its CVV (at least 3 digits) before the order is placed; the payment
     * page then gets the card's token and the CVV. The demo user's card is used on a server of its
     * own, so other tests that delete saved cards cannot take it away.
     */
    @Test
    public void savedCardNeedsItsCvv() {
        // Port 0 lets the system pick a free port.
        StandInServer own = StandInServer.start(0);
        try {
            System.setProperty("api.base_url", own.baseUrl());
            // Rebuilds the API client, so the base URL set on the line above takes effect.
            RestClient.createNewApiInterface();
            signInDemoWithCart(new AddToCartRequest(107, 1, 1071, null));
            launchHome();
            openCart();
            home.findViewById(R.id.btn_secure_checkout).performClick();
            waitFor(() -> current() instanceof SelectAddressActivity && shown().contains("Demo User"));
            row(R.id.recycler_address, 0).findViewById(R.id.btn_deliver_to_address).performClick();
            waitFor(() -> current() instanceof ShippingOptionsActivity);
            home.findViewById(R.id.btn_continue).performClick();
            waitForCheckout();
            View card = row(R.id.recycler_payment_method, 0);
            assertEquals("VISA 4111 XXXX XXXX 1111", ((TextView) card.findViewById(R.id.payment_method)).getText().toString());
            assertEquals(View.VISIBLE, card.findViewById(R.id.saved_card_info).getVisibility());

            home.findViewById(R.id.btn_place_order).performClick();
            assertEquals(home.getString(R.string.please_enter_cvv), ShadowToast.getTextOfLatestToast());
            ((EditText) card.findViewById(R.id.cvv_txt)).setText("12");
            home.findViewById(R.id.btn_place_order).performClick();
            assertEquals(home.getString(R.string.enter_valid_cvv), ShadowToast.getTextOfLatestToast());
            // No payment page was started by either refused attempt.
            assertEquals(null, shadowOf(home).peekNextStartedActivityForResult());

            ((EditText) card.findViewById(R.id.cvv_txt)).setText("123");
            home.findViewById(R.id.btn_place_order).performClick();
            PaymentFromWebView payment = startedForResult(home, PaymentFromWebView.class);
            String url = shadowOf((WebView) payment.findViewById(R.id.webViewPayment)).getLastLoadedUrl();
            // The payment URL carries the saved card's token and the CVV as query parameters.
            assertTrue(url, url.startsWith(own.baseUrl() + "api-mobile/v2/checkout/payment/?merchant_reference=")
                    && url.endsWith("&payment_token_id=tok_demo_visa&cvv=123"));
        } finally {
            // Stopped in finally, so the server closes even when an assertion fails.
            own.stop();
        }
    }

    // ------------------------------------------------------------------ helpers

    /** A fresh user with the cart and one address there: secure checkout, then "deliver to this address". */
    private void deliverTo(String countryCode, int cityId, CartItem... cart) {
        // A fresh user with this cart, and one address in the given country and city.
        signUp(cart);
        addAddress("Kim Tester", countryCode, cityId, "", "Street 12", "12211");
        launchHome();
        openCart();
        home.findViewById(R.id.btn_secure_checkout).performClick();
        waitFor(() -> current() instanceof SelectAddressActivity && shown().contains("Kim Tester"));
        row(R.id.recycler_address, 0).findViewById(R.id.btn_deliver_to_address).performClick();
    }

    /** The texts of the order summary that checkout opens once the order is made. */
    private List<String> orderSummary() {
        // Peeks first, so waiting does not take the intent away from the next line.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderSummaryActivity.class.getName(), next.getComponent().getClassName());
        OrderSummaryActivity summary = Robolectric.buildActivity(OrderSummaryActivity.class, next).setup().get();
        return texts(summary.getWindow().getDecorView());
    }

    /** Waits for checkout with its payment options and the server's summary. */
    private void waitForCheckout() {
        // An empty total or a progress dialog that is still up means the summary has not arrived
        // yet.
        waitFor(() -> current() instanceof CheckoutActivity && !text(R.id.total_amount).isEmpty() && !isLoading());
    }

    /** Whether the app's progress dialog (a plain Dialog) is up, i.e. a request is on its way. */
    private static boolean isLoading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exact class check leaves out AlertDialog and other subclasses, so coupon and failure
        // alerts do not count as loading.
        return dialog != null && dialog.isShowing() && dialog.getClass() == Dialog.class;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void applyCoupon(String code) {
        ((EditText) home.findViewById(R.id.et_code)).setText(code);
        home.findViewById(R.id.apply).performClick();
    }

    /**
     * What the web view does with the payment page: loads it, and the page's redirect to
     * checkout-done/ or checkout-fail/ goes through the screen's WebViewClient.
     */
    private static void finishPayment(PaymentFromWebView payment) {
        WebView web = payment.findViewById(R.id.webViewPayment);
        String page = shadowOf(web).getLastLoadedUrl();
        String redirect;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
            // Redirects are not followed, so Location holds the checkout-done/ or checkout-fail/
            // address itself.
            connection.setInstanceFollowRedirects(false);
            redirect = connection.getHeaderField("Location");
            connection.disconnect();
        } catch (java.io.IOException e) {
            // A network error fails the test rather than leaving the redirect unset.
            throw new AssertionError(e);
        }
        // Passes the redirect to the screen's WebViewClient, as a real web view would when the
        // page redirects.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
    }

    /** The demo user signed in as the app stores it, with these lines added to the cart (POST cart/). */
    private static void signInDemoWithCart(AddToCartRequest line) {
        // Holds the result of a callback that may run later, so the test can wait for it; any
        // error callback fails the test.
        AtomicReference<LoginResponse> login = new AtomicReference<>();
        new SigninInteractorImpl().login(new LoginRequest("demo@example.com", "demo1234"), new SigninInteractor.LoginListener() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                login.set(loginResponse);
            }

            @Override
            public void loginError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }

            @Override
            public void onFailur(Throwable throwable) {
                throw new AssertionError(throwable);
            }

            @Override
            public void onError() {
                throw new AssertionError("no login");
            }
        });
        waitFor(() -> login.get() != null);
        // Saves the token as the app stores it, so the app starts signed in and the cart request
        // below is made as this user.
        CommonMethods.saveAccessToken(RuntimeEnvironment.getApplication(), login.get());
        AtomicReference<CartNewResponse> added = new AtomicReference<>();
        new CartInteractorImpl().addToCart(line, new CartInteractor.CartActionListener() {
            @Override
            public void onSuccess(CartNewResponse cartNewResponse) {
                added.set(cartNewResponse);
            }

            @Override
            public void onError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }

            @Override
            public void onFailur(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        // Returns only after the server has confirmed the cart line.
        waitFor(() -> added.get() != null);
    }
}
