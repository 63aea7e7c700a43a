/*
 * Exercises HomeActivity under Robolectric: pull-to-refresh, the notice card, slides, banners and
 * drawer rows that lead to landing pages and listings, the logo and Home going back, the
 * double-back exit, the offline screen, contact and help intents, and when a review is requested.
 * The helpers find views by text or by pager position, click them, and then idle the main looper
 * so posted work runs. top reads the container fragment afresh on each call, and shown and listing
 * build on it. Delays are driven with idleFor, and results of started activities are delivered by
 * hand through the shadows.
 */
package com.ixdevia.microless.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.contactus.ContactUsFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.models.Order;
import com.ixdevia.microless.ui.home.fragments.introfragment.IntroFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.order_summary.OrderSummaryActivity;
import com.ixdevia.microless.ui.splash.SplashActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.PlaceOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Home screen jobs: refresh, pop-up notices, landing pages and listings, going home and leaving. */
public class HomeNavigationTest extends AppTestBase {

    private static HomeActivity openHome() {
        // Each call builds a new activity. The deals heading appears only once home's content has
        // loaded from the server.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shown(home).contains("Deals of the day"));
        return home;
    }

    /** The texts of the screen on top. */
    private static List<String> shown(HomeActivity home) {
        // Because the top fragment is read afresh on each call, this follows navigation.
        // requireView throws if that fragment has no view yet.
        return texts(top(home).requireView());
    }

    /** The product listing on top, once it shows its products. */
    private static RecyclerView listing(HomeActivity home) {
        // First waits for the listing fragment to replace the previous screen, then for its
        // adapter to be set and non-empty, since products arrive after the fragment is shown.
        waitFor(() -> top(home) instanceof TopCategoryFragment);
        RecyclerView list = top(home).requireView().findViewById(R.id.recycler_products);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static Fragment top(HomeActivity home) {
        // The one container holds whichever screen is on top, and tests check its class to see
        // where navigation went.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void idleFor(long ms) {
        // Runs every task posted with a delay of up to ms on the main looper, advancing its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the drawer row with this title, as the user does in the open drawer. */
    private static void clickDrawer(HomeActivity home, String title) {
        // Asks the adapter for a fresh child view and clicks that, as the drawer does, rather than
        // searching the rows on screen. The first title that matches wins.
        ExpandableListView list = home.findViewById(R.id.expandlsit_navmenu);
        ExpandableListAdapter drawer = list.getExpandableListAdapter();
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                if (((MenuItem) drawer.getChild(g, c)).getTitle().equals(title)) {
                    drawer.getChildView(g, c, false, null, list).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no drawer row " + title);
    }

    /** Pages the home slider to the slide at listIndex and taps it. */
    private static void clickSlide(HomeActivity home, int listIndex) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Pager items are offset by one from slide indexes: slide 3 is pager item 4. The short
        // idle afterwards lets the pager lay out its pages.
        pager.setCurrentItem(listIndex + 1, false);
        idleFor(50);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Several pages are attached at once. The one on screen is the page whose left edge
            // equals the pager's scroll offset.
            if (page.getLeft() == pager.getScrollX()) {
                page.findViewById(R.id.image).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("slide " + listIndex + " not shown");
    }

    /** The first view under root whose text is exactly this. */
    private static View viewWithText(View root, String text) {
        // Unlike the find helper in CheckoutTestBase, this search ignores visibility, so a hidden
        // view can match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The tappable row or card that holds this text. */
    private static void clickText(View root, String text) {
        View v = viewWithText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        // Climbs to the nearest ancestor that has a click listener, so tapping a label taps its
        // row or card. Such an ancestor must exist, or the cast fails once the climb passes the
        // view hierarchy.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulling the page down loads home again, with what the server answers now. */
    @Test
    public void pullToRefreshReloadsHome() {
        HomeActivity home = openHome();
        assertTrue(shown(home).contains("Dubai"));
        // Another screen has changed where to deliver: the next load of home answers for it.
        CommonMethods.saveValueInPref(home, Constant.DELIVER_TO_COUNTRY_CODE, "AE");
        CommonMethods.saveValueInPref(home, Constant.DELIVER_TO_CITY_ID, "2");

        // The drag is sent as raw touch events: down near the top, a move every 50 px down to 900,
        // then up. This carries far enough to start refreshing.
        SwipeRefreshLayout pull = home.findViewById(R.id.pull_to_refresh);
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 50; y <= 900; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900, 0));
        assertTrue(pull.isRefreshing());
        // The layout calls its listener when the spinner's settling animation ends, which runs as
        // the spinner is drawn; Robolectric draws nothing, so the listener is called as it would.
        refreshListenerOf(pull).onRefresh();

        // The spinner stops when the reload completes. The labels then reflect city id 2 in AE,
        // which the server answers as Abu Dhabi.
        waitFor(() -> !pull.isRefreshing());
        assertTrue(shown(home).toString(), shown(home).contains("Abu Dhabi"));
        assertFalse(shown(home).contains("Dubai"));
        // A single deals heading shows that the reload replaced the old content rather than adding
        // to it.
        assertEquals(1, count(shown(home), "Deals of the day"));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListenerOf(SwipeRefreshLayout pull) {
        try {
            // The listener is read from SwipeRefreshLayout's private mListener field by
            // reflection. If that field is absent, the reflective exception turns into an
            // AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(pull);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int count(List<String> list, String s) {
        // Counts exact matches; used to check that a heading is not shown twice.
        int n = 0;
        for (String x : list) {
            n += x.equals(s) ? 1 : 0;
        }
        return n;
    }

    /** The server's notices come one at a time; a dismissed one does not come back. */
    @Test
    public void popUpNoticesShowOneAtATimeAndStayDismissed() {
        HomeActivity home = openHome();
        // The card and title views stay the same objects from one notice to the next; only their
        // contents change.
        View card = home.findViewById(R.id.layout_notification);
        TextView title = home.findViewById(R.id.title_notificaiton);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Welcome", title.getText().toString());
        assertEquals("Free delivery in the UAE on orders over AED 200.",
                ((TextView) home.findViewById(R.id.msg_notificaiton)).getText().toString());

        // Dismissing hides the card at once, and after a 300 ms idle the next notice shows in the
        // same card.
        home.findViewById(R.id.notification_cross).performClick();
        assertEquals(View.GONE, card.getVisibility());
        idleFor(300);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("New arrivals", title.getText().toString());

        home.findViewById(R.id.notification_cross).performClick();
        idleFor(300);
        // Once the last notice is dismissed, both the card and the transparent overlay behind it
        // stay hidden.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_transparent).getVisibility());

        // A newly built activity shows no card either, so the dismissals outlive the activity that
        // showed them.
        HomeActivity again = openHome();
        assertEquals(View.GONE, again.findViewById(R.id.layout_notification).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.view_transparent).getVisibility());
    }

    /** A slide with a landing page opens it; its "View all" opens the whole listing. */
    @Test
    public void slideOpensLandingPageAndViewAllOpensListing() {
        HomeActivity home = openHome();
        clickSlide(home, 3); // Electronics, which has a landing page
        // The landing page is on top right after the tap, but its content loads later, so the test
        // waits for a heading.
        assertTrue(top(home) instanceof IntroFragment);
        waitFor(() -> shown(home).contains("Best sellers in Electronics"));
        assertTrue(shown(home).toString(), shown(home).contains("Electronics"));
        assertTrue(shown(home).toString(), shown(home).contains("10 results"));
        assertTrue(shown(home).toString(), shown(home).contains("New arrivals"));

        // View all opens the full Electronics listing, whose ten items match the "10 results"
        // shown on the landing page.
        clickText(top(home).requireView(), "View all Electronics");
        RecyclerView list = listing(home);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString(), texts(list).contains("Aurora X5 Smartphone 128 GB, Midnight Black"));
    }

    /**
     * A banner, "see more" and a drawer category whose page has no layout open the listing; a
     * drawer category with children opens its submenu first; a url slide opens the browser.
     */
    @Test
    public void bannerSeeMoreAndDrawerCategoryOpenTheirListings() {
        HomeActivity home = openHome();
        // Laptops is a banner's text on home; clickText climbs to the banner that takes the click.
        clickText(top(home).requireView(), "Laptops");
        RecyclerView laptops = listing(home);
        assertEquals(3, laptops.getAdapter().getItemCount());
        assertTrue(texts(laptops).toString(), texts(laptops).contains("Nimbus Book 14 Laptop, 16 GB RAM, 512 GB SSD"));

        // The logo returns home between steps, so each path starts from the same screen.
        home.findViewById(R.id.iv_logo).performClick();
        waitFor(() -> shown(home).contains("Deals of the day"));
        clickText(top(home).requireView(), "See more");
        RecyclerView deals = listing(home);
        assertTrue(texts(deals).toString(), texts(deals).contains("Tonewave Buds Wireless Earbuds"));

        clickDrawer(home, "Electronics");
        RecyclerView submenu = home.findViewById(R.id.recycler_submenu);
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_submenu).getVisibility());
        // The submenu is measured and laid out by hand so its rows exist as children that
        // clickText can reach.
        submenu.measure(0, 0);
        submenu.layout(0, 0, 600, 1200);
        clickText(submenu, "Audio");
        RecyclerView audio = listing(home);
        assertEquals(3, audio.getAdapter().getItemCount());
        assertTrue(texts(audio).toString(), texts(audio).contains("Tonewave Go Portable Speaker"));

        home.findViewById(R.id.iv_logo).performClick();
        waitFor(() -> shown(home).contains("Deals of the day"));
        clickSlide(home, 4); // a url action
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The url slide only starts an outside activity, so the container still holds
        // HomeFragment.
        assertEquals("https://shop.example/offers/", browser.getDataString());
        assertTrue(top(home) instanceof HomeFragment);
    }

    /** The logo and the Home row go back home; Back twice within 2 s on a lone home exits. */
    @Test
    public void homeItemAndLogoReturnHomeAndBackTwiceExits() {
        HomeActivity home = openHome();
        // Gift Cards opens a listing directly. Home must then leave an empty back stack rather
        // than push home on top of the listing.
        clickDrawer(home, "Gift Cards");
        waitFor(() -> top(home) instanceof TopCategoryFragment);
        clickDrawer(home, home.getString(R.string.menu_home));
        waitFor(() -> shown(home).contains("Deals of the day"));
        assertTrue(top(home) instanceof HomeFragment);
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        // Slide 0 also opens a listing directly, and the logo must clear the back stack as well.
        clickSlide(home, 0);
        waitFor(() -> top(home) instanceof TopCategoryFragment);
        home.findViewById(R.id.iv_logo).performClick();
        waitFor(() -> shown(home).contains("Deals of the day"));
        assertTrue(top(home) instanceof HomeFragment);
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());

        // The first Back only shows the toast. After 2.1 s the window has passed, so the next
        // press only starts a new window, and a third press within 0.5 s of it finishes the
        // activity.
        home.onBackPressed();
        assertEquals(home.getString(R.string.click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        idleFor(2100); // too late: the first press no longer counts
        home.onBackPressed();
        assertFalse(home.isFinishing());
        idleFor(500);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** Offline, home opens the no-connection screen; its retry returns once online and home loads. */
    @Test
    public void noConnectionScreenRetriesAndHomeReloads() {
        // With no active network, the activity starts the offline screen for a result during setup
        // instead of loading home.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        NoInternetActivity offline = Robolectric.buildActivity(NoInternetActivity.class, next).setup().get();
        // A retry while still offline shows the toast and keeps the screen open; once the network
        // is restored, a retry finishes it with RESULT_OK.
        offline.findViewById(R.id.btn_retry).performClick();
        assertEquals(offline.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        offline.findViewById(R.id.btn_retry).performClick();
        assertTrue(offline.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(offline).getResultCode());
        // Home stays empty until that result is delivered back to it by hand, which starts the
        // load.
        assertFalse(shown(home).contains("Deals of the day"));

        shadowOf(home).receiveResult(next, Activity.RESULT_OK, null);
        waitFor(() -> shown(home).contains("Deals of the day"));
    }

    /** Contact us shows the shop's phone and e-mail; the phone calls once the permission is given. */
    @Test
    public void contactUsMailsAndCallsWithPermission() {
        HomeActivity home = openHome();
        clickDrawer(home, home.getString(R.string.menu_contact_us));
        assertTrue(top(home) instanceof ContactUsFragment);
        TextView phone = top(home).requireView().findViewById(R.id.tv_phone);
        TextView email = top(home).requireView().findViewById(R.id.tv_email);
        assertEquals(home.getString(R.string.start_contact_phone), phone.getText().toString());

        email.performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + home.getString(R.string.start_contact_email), mail.getDataString());

        phone.performClick();
        // Without the permission, the tap asks for CALL_PHONE, so the next started activity is the
        // permission prompt, not a call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(home).getNextStartedActivity().getAction()); // the permission prompt
        String[] asked = {Manifest.permission.CALL_PHONE};
        // The permission answer is fed straight to the activity. On a denial it shows the toast
        // and starts nothing.
        home.onRequestPermissionsResult(11111, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(home.getString(R.string.permission_call_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The permission is also granted on the application shadow, so any permission check the
        // call makes passes, and the granted answer starts a call to the tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        home.onRequestPermissionsResult(11111, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + home.getString(R.string.start_contact_phone), call.getDataString());
    }

    /** Help opens the help pages in the browser. */
    @Test
    public void helpOpensTheBrowser() {
        HomeActivity home = openHome();
        clickDrawer(home, home.getString(R.string.menu_help));
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/help/", browser.getDataString());
    }

    /** Whether the app has bound Play's in-app review service since the last call. */
    private static boolean reviewAsked() {
        boolean asked = false;
        Intent started;
        // Every recorded service intent is consumed, so a later call sees only services started
        // after it. Any action containing IN_APP_REVIEW counts as a review request.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            asked |= started.getAction() != null && started.getAction().contains("IN_APP_REVIEW");
        }
        return asked;
    }

    /** Starts the app from the launcher: the splash counts the open, then home starts. */
    private static void openApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 3 s idle lets the splash's delayed start of home happen; home is then built from the
        // intent it started.
        idleFor(3000);
        Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** The order summary that checkout opens once an order is made; its button goes home. */
    private static void orderMade() {
        Bundle summary = new Bundle();
        // The Order is parsed with only an id, and the shared PlaceOrder cart list is emptied
        // before the summary screen is built.
        summary.putParcelable(Constant.ORDER_SUMMARY, new Gson().fromJson("{\"id\": 7001}", Order.class));
        PlaceOrder.getInstance().placeOrderModel.setList_cartItems(new ArrayList<>());
        OrderSummaryActivity ordered = Robolectric.buildActivity(OrderSummaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity.class).putExtra(Constant.BUNDLE, summary)).setup().get();
        // Home is built from the intent that the continue button started, as would happen on
        // leaving the summary.
        ordered.findViewById(R.id.btn_continue_shopping).performClick();
        Robolectric.buildActivity(HomeActivity.class, shadowOf(ordered).getNextStartedActivity()).setup();
    }

    /**
     * After an order, the review prompt is asked of the Play Store (whose answer never comes
     * here) once the app has been opened more than 10 times.
     */
    @Test
    public void reviewIsAskedAfterAnOrderOnceOpenedMoreThanTenTimes() {
        // Nine bare splash opens plus openApp make ten opens, and the order then asks for no
        // review. The eleventh open, which comes after the order, does ask for it.
        for (int i = 0; i < 9; i++) {
            Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        }
        openApp();
        orderMade();
        assertFalse(reviewAsked()); // 10 opens
        openApp();
        assertTrue(reviewAsked());
    }

    /** Without an order the review is never asked, however often the app is opened. */
    @Test
    public void reviewIsNotAskedWithoutAnOrder() {
        // Eleven bare opens plus openApp make twelve, more than ten, yet with no order no review
        // is requested.
        for (int i = 0; i < 11; i++) {
            Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        }
        openApp();
        assertFalse(reviewAsked());
    }
}
