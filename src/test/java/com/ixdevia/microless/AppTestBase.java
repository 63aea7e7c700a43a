package com.ixdevia.microless;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevia.microless.network.AuthInterceptor;
import com.ixdevia.microless.network.RestClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app under Robolectric against the stand-in backend on 127.0.0.1: one server per
 * Robolectric sandbox, reached through the "api.base_url" setting that RestClient reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public abstract class AppTestBase {

    /**
     * Static, so the server outlives each test instance. It is started once and reused by later
     * tests in the same sandbox.
     */
    protected static StandInServer server;

    static {
        // Crashlytics and the other libraries try the network in the background: a closed port
        // makes them fail at once. Loopback, where the stand-in runs, bypasses the proxy.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        // Crashlytics hands an uncaught background exception on to the default handler and, with
        // none (as on a plain JVM, unlike a device), exits the process.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> System.out.println(thread.getName() + ": " + e));
    }

    @Before
    public void startServer() {
        if (server == null) {
            // Started lazily on the first test. Because it is reused, the lines below reset what
            // earlier tests changed.
            server = StandInServer.start(0);
        }
        // Set before each test, because RestClient reads it when the interface is rebuilt below.
        System.setProperty("api.base_url", server.baseUrl());
        server.setPaymentsSucceed(false);
        // Clearing the token and then rebuilding the client keeps an earlier test's session out of
        // this test's requests.
        AuthInterceptor.authTokenValue = "";
        RestClient.createNewApiInterface();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // 15 s in total. Each round idles the main looper and sleeps 20 ms, so there are at most
        // about 750 rounds.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag. Later sleeps then throw at once, so the loop spins
                // until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** The texts of every shown TextView under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so its children are skipped as well. Empty texts
        // are skipped below.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

