package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.splash.SplashActivity;
import com.ixdevia.microless.util.CommonMethods;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shared steps of the product-detail journeys: home, a product tapped on it, the drawer, the
 * sign-in screen the app starts for a result, and a fresh account on the stand-in backend.
 */
abstract class DetailJourneyBase extends AppTestBase {

    /**
     * Set by startHome or startOnProduct. Every other step reads it, so one of those two must run
     * first.
     */
    protected HomeActivity home;

    /** The app's main screen with the server's home page shown. */
    protected HomeActivity startHome() {
        // Built directly, without the splash.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> texts(home.findViewById(R.id.container)).contains("Deals of the day"));
        return home;
    }

    /** The app launched with a product's id in its extras (a push message's tap): splash, then home on that product. */
    protected <T extends Fragment> T startOnProduct(String productId, Class<T> screen) {
        // The id goes in as a string extra under "product_id". The splash passes it on to the home
        // it starts.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("product_id", productId);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Gives the splash's timed hand-off time to run, as in CatalogTestBase.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        return waitForScreen(screen);
    }

    /** Taps the product card showing the title (home carousels, lists) and waits for its page. */
    protected <T extends Fragment> T tapProduct(String title, Class<T> screen) {
        click(home.getWindow().getDecorView(), title);
        return waitForScreen(screen);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T waitForScreen(Class<T> screen) {
        // The fragment exists before its view is created, so the view is waited for too.
        waitFor(() -> screen.isInstance(top()) && top().getView() != null);
        return (T) top();
    }

    protected Fragment top() {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The last fragment is taken as the top one. With none, this returns null and waits keep
        // polling.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Clicks the nearest clickable view around the shown text. */
    protected static void click(View root, String text) {
        // The match is exact. contentEquals compares styled text without converting it to a String
        // first.
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        // The click is made on the nearest ancestor that has a listener. Unlike tap, the looper is
        // not idled afterwards.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view under the root (in layout order) that passes the test. */
    protected static View find(View view, Predicate<View> test) {
        // Only this view's own visibility is checked: INVISIBLE and GONE both prune the subtree,
        // but attachment is not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the drawer with the toolbar's toggle and clicks an item by its title. */
    protected void drawer(String title) {
        home.findViewById(R.id.iv_toggle).performClick();
        // One second lets the drawer's opening animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ExpandableListView list = home.findViewById(R.id.expandlsit_navmenu);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (((MenuItem) adapter.getChild(g, c)).getTitle().equals(title)) {
                    // Clicks a row built fresh by the adapter, not the row on screen, so it relies
                    // on the listener being set when the row is built.
                    adapter.getChildView(g, c, false, null, list).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no drawer item " + title);
    }

    /** Drives the sign-in screen the caller started for a result and hands its result back. */
    protected void signInFromStarted(Activity caller, String email, String password) {
        // Reading the started intent consumes it; a second call returns the next one or null.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no screen was started for a result", started);
        assertEquals(SignInActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class, started.intent).setup();
        SignInActivity signIn = controller.get();
        type(signIn.findViewById(R.id.et_email), email);
        type(signIn.findViewById(R.id.et_password), password);
        signIn.findViewById(R.id.btn_sign_in).performClick();
        waitFor(signIn::isFinishing);
        // Delivers the code and intent to the caller as onActivityResult would.
        shadowOf(caller).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /** Types into the edit box of a field (the app's fields wrap an EditText). */
    protected static void type(View field, String text) {
        ((EditText) find(field, v -> v instanceof EditText)).setText(text);
    }

    /** Signs in from the drawer, as a user who is not yet signed in does. */
    protected void signInFromDrawer(String email, String password) {
        drawer(home.getString(R.string.menu_signin));
        signInFromStarted(home, email, password);
    }

    protected String token() {
        return CommonMethods.getAccessToken(home).getAccessToken();
    }

    protected static final String PASSWORD = "secret123";

    /** A new account on the stand-in backend, so a test changes only its own user's state. */
    protected static String registerUser(String name) {
        // nanoTime makes each address unique. The name is lower-cased for the address only.
        String email = name.toLowerCase() + System.nanoTime() + "@example.com";
        // The JSON is built by joining strings, so name must not contain quotes or backslashes.
        post("account/register/", "{\"first_name\":\"" + name + " Tester\",\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}", null);
        return email;
    }

    /** The account's token from the backend itself, for a test's own setup calls. */
    protected static String serverToken(String email) {
        String answer = post("account/login/", "{\"email\":\"" + email + "\",\"password\":\"" + PASSWORD + "\"}", null);
        // Throws if the answer has no access_token, for example for an account with a different
        // password.
        return JsonParser.parseString(answer).getAsJsonObject().get("access_token").getAsString();
    }

    /** The backend's own answer to a call, to check what the app's calls left there. */
    protected static String get(String path, String token) {
        // Paths are relative to api-mobile/v2/ and must not start with a slash.
        return call(new Request.Builder().url(server.baseUrl() + "api-mobile/v2/" + path), token);
    }

    protected static String post(String path, String json, String token) {
        return call(new Request.Builder().url(server.baseUrl() + "api-mobile/v2/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)), token);
    }

    private static String call(Request.Builder request, String token) {
        if (token != null) {
            // The Bearer header is sent only when a token is given; null means an anonymous call.
            request.header("Authorization", "Bearer " + token);
        }
        // The body is read whatever the status code, so an error answer comes back as text, not as
        // an exception. The response is closed either way.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // Turns a failed call into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
