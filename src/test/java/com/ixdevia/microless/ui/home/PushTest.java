package com.ixdevia.microless.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.custom_view.CustomPasswordEditText;
import com.ixdevia.microless.firebase.MyFirebaseMessagingService;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.home.fragments.orderhistory_detail.OrderHistoryDetailFragmentNew;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Push messages: the notification, and the screens a tap or the launch extras open. */
public class PushTest extends AppTestBase {

    private static Fragment top(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Hands a message from the push service to the app, as Firebase does. */
    private static Notification receive(String key, String value) {
        // Every message carries the same body plus one routing key, such as product_id.
        Bundle data = new Bundle();
        data.putString("body", "Something for you");
        data.putString(key, value);
        // A new service instance per message, as the system may create one for each delivery.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size()); // a new message replaces the one shown
        return shown.get(0);
    }

    /** The app started from the launcher with the extras a push message carries. */
    private static HomeActivity launchWith(String key, String value) {
        // A launcher start carrying the extras; the splash must pass them on to home.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra(key, value);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Runs the navigation home posts from the extras.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The product listing on top, once it shows its products. */
    private static List<String> listing(HomeActivity home) {
        waitFor(() -> top(home) instanceof TopCategoryFragment);
        RecyclerView list = top(home).requireView().findViewById(R.id.recycler_products);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Texts of the whole fragment, so the header such as "3 results for" is included.
        return texts(top(home).requireView());
    }

    /** Scrolls the listing on top to its end and returns its titles, once it holds the result's count. */
    private static Set<String> pagedToTheEnd(HomeActivity home, int resultCount) {
        RecyclerView list = top(home).requireView().findViewById(R.id.recycler_products);
        // Reaching the last row makes the listing ask for its next page; the wait ends once the
        // count reaches resultCount.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getAdapter().getItemCount() >= resultCount);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows near the scroll position have view holders, so each row is scrolled to
            // before it is read.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_product_name)).getText().toString());
        }
        // Exactly resultCount: no page was loaded twice or past the end.
        assertEquals(resultCount, list.getAdapter().getItemCount());
        return titles;
    }

    /** Signs the demo user in on the app's own sign-in screen, whose success sends the login broadcast. */
    private static void signInDemoUser() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((CustomEditText) signIn.findViewById(R.id.et_email)).setText("demo@example.com");
        ((CustomPasswordEditText) signIn.findViewById(R.id.et_password)).setText("demo1234");
        signIn.findViewById(R.id.btn_sign_in).performClick();
        // Sign-in finishes only after the server accepts the user.
        waitFor(signIn::isFinishing);
        // Delivers the login broadcast to the running home.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A message shows a notification; tapping it while the app runs opens the product, or the category. */
    @Test
    public void notificationTapOpensTheProductOrTheCategory() {
        ActivityController<HomeActivity> running = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = running.get();
        waitFor(() -> texts(top(home).requireView()).contains("Deals of the day"));

        Notification product = receive("product_id", "101");
        assertEquals(home.getString(R.string.app_name), product.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Something for you", product.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(product.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // Hands the tap to the running activity, as a tap on a live task does.
        running.newIntent(tap);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top(home) instanceof ProductDetailFragment);
        waitFor(() -> texts(top(home).requireView()).contains("Aurora X5 Smartphone 128 GB, Midnight Black"));

        Notification category = receive("category_id", "13");
        running.newIntent(shadowOf(category.contentIntent).getSavedIntent());
        List<String> audio = listing(home);
        assertTrue(audio.toString(), audio.contains("Tonewave Go Portable Speaker"));
        assertTrue(audio.toString(), audio.contains("3 results for \"Audio\""));
    }

    /**
     * Launched with a message's extras, the app opens the category, the search result or the
     * order; the category and search listings page on to the rest of their own products, and the category
     * listing stays on signing in.
     */
    @Test
    public void launchExtrasOpenCategorySearchAndOrder() {
        HomeActivity home = launchWith("category_id", "4");
        List<String> cables = listing(home);
        assertTrue(cables.toString(), cables.contains("22 results for \"Cables & Chargers\""));
        // The launch opens the listing over home, not in place of it.
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        Set<String> allCables = pagedToTheEnd(home, 22);
        // A set of 22 means 22 distinct titles: no product repeated across pages.
        assertEquals(22, allCables.size());
        signInDemoUser(); // the listing on top reloads its category
        assertTrue(listing(home).contains("22 results for \"Cables & Chargers\""));

        home = launchWith("search", "linkline");
        List<String> found = listing(home);
        assertTrue(found.toString(), found.contains("22 results for \"linkline\""));
        // The search pages on to the same 22 products as the category.
        assertEquals(allCables, pagedToTheEnd(home, 22));

        HomeActivity orders = launchWith("order_id", "5001");
        assertTrue(top(orders) instanceof OrderHistoryDetailFragmentNew);
        waitFor(() -> texts(top(orders).requireView()).contains(orders.getString(R.string.orderid) + " #5001"));
    }
}
