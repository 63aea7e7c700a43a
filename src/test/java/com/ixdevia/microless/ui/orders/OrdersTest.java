/*
 * Exercises the orders screens of HomeActivity under Robolectric against the test base's server:
 * the paging and pull-to-refresh of the list, an order's detail, shipment tracking and calling the
 * courier, and paying an outstanding balance through the payment web page. Orders are created over
 * the API by swapping a user's token into AuthInterceptor. The UI is then opened by saving that
 * login and driving the drawer. The static helpers login, signedInHome, openMyAccountItem,
 * ancestor and textView are also used by MyPaymentsTest and StoreLocatorTest.
 */
package com.ixdevia.microless.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.network.ApiInterface;
import com.ixdevia.microless.network.AuthInterceptor;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderNewResponse;
import com.ixdevia.microless.ui.checkout.models.PlaceOrderRequest;
import com.ixdevia.microless.ui.checkout.paymentwebview.PaymentFromWebView;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.AddToCartRequest;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.OrderHistoryDetailFragmentNew;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.signin.model.LoginRequest;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The orders list, an order's detail and paying an order's balance. */
public class OrdersTest extends AppTestBase {

    /** My Account › Orders lists ten orders, loads the next page on scroll, and reloads on a pull. */
    @Test
    public void ordersListPagesOnScrollAndRefreshesOnPull() throws IOException {
        // A new user per test keeps the order count exact: twelve orders make one full page of ten
        // plus a second page of two.
        LoginResponse user = newUser();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ids.add(placeOrder(user, "COD"));
        }
        HomeActivity home = signedInHome(user);
        openMyAccountItem(home, R.string.menu_orders);

        RecyclerView list = home.findViewById(R.id.recycler_orders);
        // The first page holds ten rows, newest first, so the last order placed (index 11) shows
        // and the first (index 0) does not.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(texts(list).contains("Order ID # " + ids.get(11)));
        assertFalse(texts(list).contains("Order ID # " + ids.get(0)));

        // Scrolling to the tenth row (index 9) triggers the next page, which adds the two oldest
        // orders for a count of 12.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The last row is scrolled into view so the oldest order's row is laid out and its label
        // can be found.
        list.scrollToPosition(11);
        waitFor(() -> texts(list).contains("Order ID # " + ids.get(0)));

        // A pull starts at the top of the list: the first page comes again, now led by a new order.
        int newest = placeOrder(user, "COD");
        list.scrollToPosition(0);
        // Idling the main looper lets the scroll to the top settle before the refresh.
        shadowOf(Looper.getMainLooper()).idle();
        // The refresh listener is a private field of SwipeRefreshLayout, so the next line reads
        // mListener by reflection and calls onRefresh as a pull gesture would.
        SwipeRefreshLayout pull = home.findViewById(R.id.pull_to_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        waitFor(() -> texts(list).contains("Order ID # " + newest));
        // After the refresh the list holds exactly one page again (10, not the 12 loaded before),
        // and the spinner has stopped.
        assertEquals(10, list.getAdapter().getItemCount());
        assertFalse(pull.isRefreshing());
    }

    /** Tapping an order shows its status, timeline, shipment, address, totals and items; an item opens the product. */
    @Test
    public void orderDetailShowsStatusesShipmentAndItemsAndOpensTheProduct() throws IOException {
        // Order 5001 belongs to the demo user in the server's seed data; the texts below are what
        // that order must render.
        HomeActivity home = signedInHome(login("demo@example.com", "demo1234"));
        OrderHistoryDetailFragmentNew detail = openOrder(home, 5001);
        View view = detail.getView();
        // The header appears only once the detail request completes, so the assertions wait on it.
        waitFor(() -> texts(view).contains("Order ID #5001"));

        List<String> shown = texts(view);
        assertTrue(shown.toString(), shown.contains("Delivered"));
        assertTrue(shown.toString(), shown.contains("Order placed on May 02, 2024"));
        // The delivery date line is checked only by its prefix.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("Delivered on ")));
        assertTrue(shown.toString(), shown.contains("FX123456"));
        assertTrue(shown.toString(), shown.contains("Falcon Express"));
        assertTrue(shown.toString(), shown.contains("Tonewave Buds Wireless Earbuds"));
        assertTrue(shown.toString(), shown.contains("Cash on delivery"));
        // COD carries a processing charge of 10.00, shown in its own row.
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_processing_fee).getVisibility());
        // For this order the Pay button stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.btn_pay).getVisibility());

        // Climbs from the product name's text to the item's view with id root and taps it. The
        // container then switches to ProductDetailFragment, whose view must load the same name.
        ancestor(textView(view.findViewById(R.id.recyclerview_orders), "Tonewave Buds Wireless Earbuds"), R.id.root).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProductDetailFragment);
        Fragment product = home.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> product.getView() != null && texts(product.getView()).contains("Tonewave Buds Wireless Earbuds"));
    }

    /** A shipment's tracking link opens the browser; calling the courier asks for the phone permission first. */
    @Test
    public void shipmentTrackingOpensTheLinkAndTheCourierIsCalledOncePermitted() throws IOException {
        HomeActivity home = signedInHome(login("demo@example.com", "demo1234"));
        OrderHistoryDetailFragmentNew detail = openOrder(home, 5001);
        View view = detail.getView();
        waitFor(() -> texts(view).contains("FX123456"));
        ShadowActivity shadow = shadowOf(home);
        // Clears earlier started intents, so getNextStartedActivity returns the one the track tap
        // starts.
        shadow.clearNextStartedActivities();

        view.findViewById(R.id.tv_track_shipment).performClick();
        Intent track = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, track.getAction());
        // Only the end of the URL is checked; it must end in the track path with the shipment's
        // number.
        assertTrue(track.getDataString(), track.getDataString().endsWith("/track/FX123456"));

        view.findViewById(R.id.phone_number_clicked).performClick();
        // The call tap does not dial; it requests CALL_PHONE. The request's code and permissions
        // are replayed below as the user's answer.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Cleared again, so any activity started by the denial would be noticed.
        shadow.clearNextStartedActivities();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.permission_call_required), ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and starts nothing.
        assertNull(shadow.getNextStartedActivity());

        // The permission is granted in the shadow application as well as in the result passed on
        // the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+97180012345", call.getDataString());
    }

    /**
     * An order paid by card with nothing received shows "Pay"; the payment page answers unpaid
     * (an alert, the balance stays), then paid once the billing stand-in is set to succeed (the
     * order reloads without a balance).
     */
    @Test
    public void payingTheBalanceOpensThePaymentPageAndReloadsWhenPaid() throws IOException {
        // A fresh user and a card-paid order, so nothing has been received and the whole total is
        // due.
        LoginResponse user = newUser();
        int orderId = placeOrder(user, "CREDIT CARD FULL");
        HomeActivity home = signedInHome(user);
        OrderHistoryDetailFragmentNew detail = openOrder(home, orderId);
        View view = detail.getView();
        TextView pay = view.findViewById(R.id.btn_pay);
        // Pay becomes visible once the detail has loaded. Its label is "Pay " followed by the
        // grand total exactly as shown in the total field.
        waitFor(() -> pay.getVisibility() == View.VISIBLE);
        String grand = ((TextView) view.findViewById(R.id.total)).getText().toString();
        assertEquals("Pay " + grand, pay.getText().toString());
        // A card order has no processing charge ("0.00"): no processing-fee row.
        assertEquals(View.GONE, view.findViewById(R.id.layout_processing_fee).getVisibility());

        // The server is not yet set to let payments succeed, so the page's result is 0 and the
        // screen shows the authentication-failed alert.
        assertEquals(0, payOnThePaymentPage(home, view, orderId));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.authentication_failed), shadowOf(alert).getMessage().toString());
        // Dismissing the alert with its negative button leaves Pay visible.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(View.VISIBLE, pay.getVisibility());

        // From here the shared server approves payments, and the next attempt returns 1.
        server.setPaymentsSucceed(true);
        assertEquals(1, payOnThePaymentPage(home, view, orderId));
        waitFor(() -> pay.getVisibility() == View.GONE);
        // After the reload Pay is gone, and the received amount equals the former grand total.
        assertEquals(grand, ((TextView) view.findViewById(R.id.payment_received)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Taps Pay, keeps the sheet's first option (the card page), taps Place order, then plays the
     * browser's part on the payment page and hands the page's result back. Returns that result.
     */
    private int payOnThePaymentPage(HomeActivity home, View view, int orderId) throws IOException {
        // Pay opens the payment options; the test waits until they are visible and list the card
        // option before placing the order.
        view.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> view.findViewById(R.id.payment_option_parent).getVisibility() == View.VISIBLE
                && texts(view.findViewById(R.id.paymentRecyclerView)).contains("Credit / debit card"));
        view.findViewById(R.id.btn_place_order).performClick();
        // Place order starts PaymentFromWebView for a result, carrying the order id as the
        // MERCHANT_REF extra.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PaymentFromWebView.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(String.valueOf(orderId), started.intent.getStringExtra("MERCHANT_REF"));

        // Robolectric records started activities without launching them, so the page is built here
        // from the captured intent.
        PaymentFromWebView page = Robolectric.buildActivity(PaymentFromWebView.class, started.intent).setup().get();
        WebView web = page.findViewById(R.id.webViewPayment);
        // Fetches the URL the web view loaded over real HTTP without following redirects. The
        // Location header then gives the URL the browser would go to next.
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        http.setInstanceFollowRedirects(false);
        String next = http.getHeaderField("Location");
        http.disconnect();
        // Handing that URL to the web view client lets the page read the outcome and finish with a
        // result code.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next);
        assertTrue(page.isFinishing());
        int result = shadowOf(page).getResultCode();
        // Delivers the page's result to the home activity as if it had returned. Idling then runs
        // the fragment's result handling and any reload.
        shadowOf(home).receiveResult(started.intent, result, null);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Opens My Account › Orders and taps the order's row. */
    private OrderHistoryDetailFragmentNew openOrder(HomeActivity home, int orderId) {
        // Opens the orders list, then scrolls row by row until the order's label is among the
        // shown texts.
        openMyAccountItem(home, R.string.menu_orders);
        RecyclerView list = home.findViewById(R.id.recycler_orders);
        String label = "Order ID # " + orderId;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Stops early once the label is found. If it never shows within the item count, textView
        // returns null and the tap below throws.
        for (int i = 0; i < list.getAdapter().getItemCount() && !texts(list).contains(label); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The tap goes to the label's ancestor with id cl_root, the order's row.
        ancestor(textView(list, label), R.id.cl_root).performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderHistoryDetailFragmentNew);
        return (OrderHistoryDetailFragmentNew) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Drawer: My Account, then the item of its submenu. */
    static void openMyAccountItem(HomeActivity home, int title) {
        // Looks through every group's children for the My Account title, creates the matching
        // child view and clicks it to open the submenu.
        ExpandableListView drawer = home.findViewById(R.id.expandlsit_navmenu);
        ExpandableListAdapter adapter = drawer.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((MenuItem) adapter.getChild(g, c)).getTitle().equals(home.getString(R.string.menu_my_account))) {
                    adapter.getChildView(g, c, false, null, drawer).performClick();
                }
            }
        }
        RecyclerView submenu = home.findViewById(R.id.recycler_submenu);
        // Waiting for the title's text, not just the submenu's visibility, means the item's row is
        // bound before it is tapped.
        waitFor(() -> submenu.getVisibility() == View.VISIBLE && texts(submenu).contains(home.getString(title)));
        ancestor(textView(submenu, home.getString(title)), R.id.rl_home).performClick();
        // Idling runs the screen change the tap posts, so callers find the new fragment's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Walks up the parent chain until a view has the id. If none does, it ends in an exception
     * rather than returning null.
     */
    static View ancestor(View view, int id) {
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Depth-first search, in child order, for the first TextView whose whole text equals the
     * string; returns null when none matches. Only attached children are searched, so RecyclerView
     * rows that are not laid out are never found.
     */
    static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs the user in the way the app does after a login, then opens home. */
    static HomeActivity signedInHome(LoginResponse login) {
        // Saving the token is what makes the activity start signed in. The wait for the "Shop by
        // category" text means the first screen has loaded.
        CommonMethods.saveAccessToken(RuntimeEnvironment.getApplication(), login);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> texts(home.findViewById(R.id.container)).contains("Shop by category"));
        return home;
    }

    static LoginResponse login(String email, String password) throws IOException {
        // Logs in synchronously over the API; a response without an access token fails the test at
        // once.
        LoginResponse login = RestClient.getApiInterface().login(new LoginRequest(email, password), LocaleHelper.getLanguageId()).execute().body();
        assertNotNull(login.getAccessToken());
        return login;
    }

    private static LoginResponse newUser() throws IOException {
        // nanoTime keeps each email distinct, so each call registers a new account.
        String email = "orders" + System.nanoTime() + "@example.com";
        assertEquals("success", RestClient.getApiInterface().signUp(new SignUpRequest("Olga Tester", email, "secret123"),
                LocaleHelper.getLanguageId()).execute().body().getStatus());
        return login(email, "secret123");
    }

    /** Puts the electric kettle in the user's cart and orders it to Dubai; returns the order id. */
    private static int placeOrder(LoginResponse user, String paymentMethod) throws IOException {
        // The API interface is rebuilt with this user's token set in the interceptor's static
        // field. The finally block restores the previous token and rebuilds again, so later calls
        // go out as before.
        CharSequence before = AuthInterceptor.authTokenValue;
        AuthInterceptor.authTokenValue = user.getAccessToken();
        ApiInterface api = RestClient.createNewApiInterface();
        try {
            // Adds one item to the cart and orders it with the given payment method. The server
            // must answer "success", and the new order's id is returned.
            api.addToCart(new AddToCartRequest(111, 1, 1111, null), LocaleHelper.getLanguageId()).execute();
            PlaceOrderRequest order = new PlaceOrderRequest();
            order.setName("Olga Tester");
            order.setPhone("+971501112233");
            order.setCountry_code("AE");
            order.setCity_id(1);
            order.setStreet("Street 4, Al Barsha 1");
            order.setBuilding("Tower B");
            order.setApartment("501");
            order.setCollection_method(Constant.delivery);
            order.setPayment_method(paymentMethod);
            PlaceOrderNewResponse placed = api.placeOrderLogedInUser(order, LocaleHelper.getLanguageId()).execute().body();
            assertEquals("success", placed.getStatus());
            return placed.getData().getOrder().getId();
        } finally {
            AuthInterceptor.authTokenValue = before;
            RestClient.createNewApiInterface();
        }
    }
}
