/*
 * Drives one full launch of the app and prints what it shows instead of asserting on it. The
 * splash is built first, and its start of home is replayed from the intent it fired. Home then
 * loads from the local server until its page has content. Its visible texts and drawer entries go
 * to standard output, and the decor view is drawn into a PNG. AppTestBase's @Before has already
 * started the server, pointed RestClient at it and cleared the token, so this run is signed out.
 * Each step reads what the step before it produced, so the order cannot change.
 */
package com.ixdevia.microless;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see README): the host's part in its shortest form. Starts the stand-in
 * backend, launches the app at SplashActivity, waits past the splash, then prints the home
 * screen's texts and the drawer's items and saves the window as target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        System.out.println("Stand-in backend at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so the splash's posted hand-off to
        // home runs; only after that does getNextStartedActivity return the intent instead of
        // null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // More than five texts inside the container is taken as the sign that the server's page
        // has rendered; the extra second afterwards lets any remaining posted work settle before
        // the dump.
        waitFor(() -> texts(activity.findViewById(R.id.container)).size() > 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("== Home screen");
        texts(activity.getWindow().getDecorView()).forEach(text -> System.out.println("  " + text));
        System.out.println("== Drawer");
        ExpandableListAdapter drawer = ((ExpandableListView) activity.findViewById(R.id.expandlsit_navmenu)).getExpandableListAdapter();
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            System.out.println("  [" + drawer.getGroup(g) + "]");
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                System.out.println("    " + ((MenuItem) drawer.getChild(g, c)).getTitle());
            }
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the NATIVE graphics mode on the
        // class makes draw() paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist; if it
        // doesn't, FileOutputStream throws IOException and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
