/*
 * Checks the store locator reached from the home drawer. The StoreLocatorActivity it starts must
 * list three stores, and a tap on one opens StoreDetailActivity. The detail page's call action is
 * checked through the phone permission, and its directions action with and without an app that
 * resolves the maps intent. A second test switches the delivery country to SA and checks the
 * drawer offers no store locator. Each activity is built by hand from the intent the previous one
 * started, since Robolectric only records started intents.
 */
package com.ixdevia.microless.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.store_detail.StoreDetailActivity;
import com.ixdevia.microless.ui.store_locator.StoreLocatorActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The store locator (drawer, site AE) lists the stores; a store's page calls it and gives directions. */
public class StoreLocatorTest extends AppTestBase {

    @Test
    public void storeLocatorListsStoresAndTheStorePageCallsAndGivesDirections() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer fills asynchronously, so the item is looked up until it exists. drawerItem
        // returns the tap rather than performing it.
        waitFor(() -> drawerItem(home, home.getString(R.string.menu_store_locator)) != null);
        drawerItem(home, home.getString(R.string.menu_store_locator)).run();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreLocatorActivity.class.getName(), opened.getComponent().getClassName());

        // Built from the captured intent so its extras reach the locator.
        StoreLocatorActivity locator = Robolectric.buildActivity(StoreLocatorActivity.class, opened).setup().get();
        RecyclerView stores = locator.findViewById(R.id.recycler_stores);
        // Waiting on a store's name as well as the count of three ensures the rows are bound
        // before their texts are read.
        waitFor(() -> stores.getAdapter().getItemCount() == 3 && texts(stores).contains("Abu Dhabi Pick-up Point"));
        assertTrue(texts(stores).toString(), texts(stores).contains("+97143001000"));
        OrdersTest.ancestor(OrdersTest.textView(stores, "Dubai Pick-up Point"), R.id.root).performClick();
        Intent detailIntent = shadowOf(locator).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, detailIntent).setup().get();
        // Collects every text under the activity's content root.
        List<String> shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("Dubai Pick-up Point"));
        assertTrue(shown.toString(), shown.contains(detail.getString(R.string.app_name)
                + ", Warehouse 12, 4th Street, Al Quoz Industrial Area 3, Dubai, United Arab Emirates"));
        // The map's fragment is there; the map itself needs Play services and doesn't draw here.
        assertNotNull(detail.getSupportFragmentManager().findFragmentById(R.id.map));
        ShadowActivity shadow = shadowOf(detail);

        // Call: asks for the phone permission; denied, it says so; granted, it dials the store.
        detail.findViewById(R.id.telephone).performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Clears intents so the check after the denial sees only what the denial started.
        shadow.clearNextStartedActivities();
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(detail.getString(R.string.permission_call_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
        // With the permission now held, the test taps call again instead of delivering a grant
        // result, and the second tap dials directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.telephone).performClick();
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+97143001000", call.getDataString());

        // Directions: without the Maps app the tap is ignored; with it, Maps opens at the store.
        detail.findViewById(R.id.icon_go).performClick();
        // Nothing resolves the maps intent yet, so the tap starts no activity.
        assertNull(shadow.getNextStartedActivity());
        // The resolve info registered below answers only this intent, so its URI and package must
        // be the ones the detail page builds.
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:25.1367,55.2311"))
                .setPackage("com.google.android.apps.maps");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.google.android.apps.maps";
        app.activityInfo.name = "com.google.android.maps.MapsActivity";
        shadowOf(detail.getPackageManager()).addResolveInfoForIntent(maps, app);
        // The second attempt taps the address instead of the go icon; it starts the maps intent at
        // the store's coordinates.
        detail.findViewById(R.id.address).performClick();
        Intent directions = shadow.getNextStartedActivity();
        assertEquals(maps.getDataString(), directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
    }

    /** The drawer offers the store locator on the AE site only. */
    @Test
    public void storeLocatorIsNotOfferedOutsideTheAeSite() {
        // Set before the activity is built, so the home screen starts on the SA site.
        CommonMethods.saveValueInPref(RuntimeEnvironment.getApplication(), Constant.DELIVER_TO_COUNTRY_CODE, "SA");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until Constant.SITE_ID has switched to SA and the drawer holds its help item, so
        // the drawer has been built for that site.
        waitFor(() -> "SA".equals(Constant.SITE_ID) && drawerItem(home, home.getString(R.string.menu_help)) != null);
        // Idling lets any pending drawer update finish before the absence is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(drawerItem(home, home.getString(R.string.menu_store_locator)));
        // Also checked against the drawer's shown texts, not only the adapter.
        assertFalse(texts(home.findViewById(R.id.expandlsit_navmenu)).contains(home.getString(R.string.menu_store_locator)));
    }

    /** A tap on the drawer's item with the title, or null when the drawer has none. */
    private static Runnable drawerItem(HomeActivity home, String title) {
        // Searches every group's children for an exact title match. The indexes are copied into
        // final locals for the lambda, which creates the child view and clicks it.
        ExpandableListView drawer = home.findViewById(R.id.expandlsit_navmenu);
        ExpandableListAdapter adapter = drawer.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((MenuItem) adapter.getChild(g, c)).getTitle().equals(title)) {
                    int group = g, child = c;
                    return () -> adapter.getChildView(group, child, false, null, drawer).performClick();
                }
            }
        }
        return null;
    }
}
