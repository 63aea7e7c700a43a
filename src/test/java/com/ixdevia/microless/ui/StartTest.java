/*
 * Checks the launch path: the splash records English as the language, and after three seconds of
 * looper time it starts HomeActivity. Home is then built from that same intent and must render the
 * server's home sections and fill the drawer. AppTestBase clears the auth token beforehand, so the
 * drawer is expected to offer sign-in.
 */
package com.ixdevia.microless.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.splash.SplashActivity;
import com.ixdevia.microless.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class StartTest extends AppTestBase {

    /** The splash stores the device language and opens home, which shows the server's page. */
    @Test
    public void splashOpensHomeWithTheServersSectionsAndMenu() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("en", LocaleHelper.getLanguage(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The intent is taken from the splash rather than built here, so the assertion also proves
        // which activity the splash chose to open.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The wait ends once the "Shop by category" heading appears. The other texts are then
        // checked on a second snapshot taken after that point.
        waitFor(() -> texts(home.findViewById(R.id.container)).contains("Shop by category"));
        List<String> shown = texts(home.findViewById(R.id.container));
        assertTrue(shown.toString(), shown.contains("Deals of the day"));
        assertTrue(shown.toString(), shown.contains("Dubai"));

        ExpandableListAdapter drawer = ((ExpandableListView) home.findViewById(R.id.expandlsit_navmenu)).getExpandableListAdapter();
        List<String> items = new ArrayList<>();
        // Only the MenuItem children of each group are collected, not the group objects.
        // "Electronics" comes from the server's menu, and the sign-in entry comes from the app's
        // own strings.
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                items.add(((MenuItem) drawer.getChild(g, c)).getTitle());
            }
        }
        assertTrue(items.toString(), items.contains("Electronics"));
        assertTrue(items.toString(), items.contains(home.getString(R.string.menu_signin)));
    }
}
