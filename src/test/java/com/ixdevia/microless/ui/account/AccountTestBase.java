/*
 * Shared steps for the account tests that act the way a user or the system would. They open home
 * and wait for its page, read and click drawer entries, type into fields, pass activity results
 * back, and create users on the server through the app's own sign-up API. The main looper is
 * pumped after each click, so the effects of a step are visible before the next one runs. A
 * session exists only through the preferences, which keepSignedIn writes and storedToken reads
 * back.
 */
package com.ixdevia.microless.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.signin.model.CartItem;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignUpResponse;
import com.ixdevia.microless.ui.signup.models.SignupNewResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.LocaleHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Shared steps of the account tests: home, the drawer, typing, and fresh users on the stand-in. */
abstract class AccountTestBase extends AppTestBase {

    /**
     * Appended to generated e-mails so that two calls in the same millisecond still produce
     * different addresses.
     */
    private static final AtomicInteger NEXT = new AtomicInteger();

    /** HomeActivity as the splash opens it, once its page has loaded. */
    static HomeActivity openHome() {
        // Built without an intent, so home starts from whatever session the preferences hold at
        // that moment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> texts(home.findViewById(R.id.container)).contains("Deals of the day"));
        return home;
    }

    /** The titles the drawer lists (top level). */
    static List<String> drawerItems(HomeActivity home) {
        // Collects only the children's titles; group objects are skipped, so anything shown only
        // as a group header is not listed.
        ExpandableListAdapter drawer = ((ExpandableListView) home.findViewById(R.id.expandlsit_navmenu)).getExpandableListAdapter();
        List<String> items = new ArrayList<>();
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                items.add(((MenuItem) drawer.getChild(g, c)).getTitle());
            }
        }
        return items;
    }

    /** Taps the drawer row with this title: in the open submenu if one is shown, else at the top level. */
    @SuppressWarnings("unchecked")
    static void clickMenu(HomeActivity home, int title) {
        String name = home.getString(title);
        // While a submenu is visible, only its rows are searched. A title that appears in both
        // places is clicked where a tap would land.
        if (home.findViewById(R.id.layout_submenu).getVisibility() == View.VISIBLE) {
            RecyclerView submenu = home.findViewById(R.id.recycler_submenu);
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) submenu.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row is created and bound directly from the adapter instead of being looked
                // up in the laid-out list, so the bound row carries whatever listener the adapter
                // sets on rl_home.
                RecyclerView.ViewHolder row = adapter.createViewHolder(submenu, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                if (texts(row.itemView).contains(name)) {
                    row.itemView.findViewById(R.id.rl_home).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        } else {
            ExpandableListView list = home.findViewById(R.id.expandlsit_navmenu);
            ExpandableListAdapter drawer = list.getExpandableListAdapter();
            for (int g = 0; g < drawer.getGroupCount(); g++) {
                for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                    if (name.equals(((MenuItem) drawer.getChild(g, c)).getTitle())) {
                        // getChildView builds a new row with a null convertView, and the click
                        // goes to that row's view. Only a listener attached inside getChildView
                        // reacts to it, not the list's child-click listener.
                        drawer.getChildView(g, c, false, null, list).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        // Reached only when no row in the searched list matched the title.
        fail("no drawer item " + name);
    }

    /** What the caller started for a result, checked to be that screen. */
    static ShadowActivity.IntentForResult nextForResult(Activity caller, Class<? extends Activity> type) {
        // Takes the next intent started for a result. A mismatched class means the click opened a
        // different screen than expected.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Hands a finished activity's result back to its caller, as the system does. */
    static void returnResult(Activity caller, ShadowActivity.IntentForResult started, Activity finished) {
        // Passes the finished activity's result code and intent to the caller's onActivityResult,
        // then idles so any work that method posts runs before the next assertion.
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field (a custom field wraps its EditText). */
    static void type(Activity activity, int field, String text) {
        editText(activity.findViewById(field)).setText(text);
    }

    /**
     * Depth-first search that returns the view itself or the first EditText found among its
     * children. It returns null when there is none, and type() then throws a NullPointerException.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String uniqueEmail(String name) {
        return name + System.currentTimeMillis() % 100000000 + NEXT.incrementAndGet() + "@example.com";
    }

    /** Registers a fresh user on the stand-in through the app's own API, with these cart lines. */
    static LoginResponse registerUser(String firstName, String email, String password, CartItem... cart) {
        SignUpRequest request = new SignUpRequest(firstName, email, password);
        // The varargs cart becomes the request's cart lines; with no items given, an empty list is
        // sent.
        request.setCart_items(new ArrayList<>(Arrays.asList(cart)));
        try {
            // Runs synchronously on the test thread. body() is null for an unsuccessful response,
            // and the getData call that follows then throws NullPointerException.
            SignupNewResponse response = RestClient.getApiInterface().signUp(request, LocaleHelper.getLanguageId()).execute().body();
            SignUpResponse data = response.getData();
            // The sign-up tokens are copied into a LoginResponse because saveAccessToken takes
            // that type.
            LoginResponse login = new LoginResponse();
            login.setAccessToken(data.getAccessToken());
            login.setRefreshToken(data.getRefreshToken());
            login.setExpiresIn(data.getExpiresIn());
            login.setUser_hash(data.getUser_hash());
            return login;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the user in as the app keeps a session: the token in the preferences. */
    static void keepSignedIn(LoginResponse login) {
        CommonMethods.saveAccessToken(RuntimeEnvironment.getApplication(), login);
    }

    static String storedToken() {
        // Returns null once the session's access token has been cleared; the tests use this as
        // their signed-out check.
        return CommonMethods.getAccessToken(RuntimeEnvironment.getApplication()).getAccessToken();
    }
}
