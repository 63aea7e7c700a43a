package com.ixdevia.microless.ui.checkout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.add_address.AddAddressInteractor;
import com.ixdevia.microless.ui.add_address.AddAddressInteractorImpl;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartFragment;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.ui.signin.model.CartItem;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.ui.signup.SignUpInteractor;
import com.ixdevia.microless.ui.signup.SignUpInteractorImpl;
import com.ixdevia.microless.ui.signup.models.SignUpRequest;
import com.ixdevia.microless.ui.signup.models.SignUpResponse;
import com.ixdevia.microless.ui.splash.SplashActivity;
import com.ixdevia.microless.util.CommonMethods;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The app launched from its start, with the small steps the cart and checkout tests share. */
abstract class CheckoutTestBase extends AppTestBase {

    protected HomeActivity home;

    protected void launchHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the main looper's clock on 3 s so delayed posts from the splash run before its
        // next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Home is built from the splash's own intent, so any extras it set carry over.
        home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        waitFor(() -> shown().contains("Shop by category"));
        // The splash's start of home is on record as well; later checks look at what home starts.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            shadowOf(home).getNextStartedActivity();
        }
    }

    /** The texts shown in the screen container of home. */
    protected List<String> shown() {
        return texts(home.findViewById(R.id.container));
    }

    protected Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps the toolbar cart and waits for the server's cart (its total). */
    protected void openCart() {
        home.layout_cart.performClick();
        // A non-empty total is the sign that the server's cart has arrived, not just that the
        // fragment is attached.
        waitFor(() -> current() instanceof AddToCartFragment
                && ((TextView) home.findViewById(R.id.total_price)).getText().length() > 0);
    }

    /** Taps a drawer item the way the drawer list does, then the items of the submenus it opens. */
    protected void openMenu(String item, String... subItems) {
        ExpandableListView list = home.findViewById(R.id.expandlsit_navmenu);
        ExpandableListAdapter drawer = list.getExpandableListAdapter();
        View found = null;
        // Child views are built fresh from the adapter, so the group needn't be expanded or laid
        // out; if several children share the title, the last one wins.
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                if (((MenuItem) drawer.getChild(g, c)).getTitle().equals(item)) {
                    found = drawer.getChildView(g, c, false, null, list);
                }
            }
        }
        // Asserting first turns a missing title into a readable failure instead of a null pointer
        // on the click.
        assertTrue("no drawer item " + item, found != null);
        found.performClick();
        // Sub-items are clicked in the order given; each click idles the looper before and after.
        for (String subItem : subItems) {
            click(home.findViewById(R.id.recycler_submenu), subItem);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view of a list row under the view. */
    protected static View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        // Idling lets the list lay out; a position that isn't laid out has no view holder, and the
        // call below then fails on null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected View row(int recyclerId, int position) {
        return row(home.findViewById(R.id.container), recyclerId, position);
    }

    /** Clicks the shown text under root (or the row around it that takes the click). */
    protected static void click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, text);
        assertTrue(text + " not in " + texts(root), view != null);
        // Labels inside rows usually take no clicks, so this walks up to the nearest ancestor that
        // has a listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first and first match in child order; whole-text equality only, and a hidden or gone
     * view hides its whole subtree.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the caller starts for a result (waiting for it), built and shown. */
    protected static <T extends Activity> T startedForResult(Activity caller, Class<T> type) {
        // Peeking first leaves the start on record for the read below.
        waitFor(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertTrue(started.intent.toString(), started.intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Waits until the screen finishes and hands its result back to the caller. */
    protected static void returnResult(Activity screen, Activity caller) {
        // Waiting for finish makes the result code and intent final before they are read.
        waitFor(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        // The screen's starting intent is what ties this result to the caller's recorded request.
        shadowOf(caller).receiveResult(screen.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A guest's cart as the app keeps it (a list of Item as JSON, the product as product detail had it): one of each. */
    protected static void storeGuestCart(int... productIds) {
        // For ids 7 and 9 this stores [{"product_id":7,…},{"product_id":9,…}], each with quantity
        // 1; no ids store [].
        List<String> items = new ArrayList<>();
        for (int id : productIds) {
            items.add("{\"product_id\":" + id + ",\"quantity\":1,\"product\":{\"id\":" + id + ",\"title\":\"Product " + id + "\",\"type\":\"SIMPLE\"}}");
        }
        CommonMethods.saveCartListinPref(RuntimeEnvironment.getApplication(), "[" + String.join(",", items) + "]");
    }

    /** A fresh account with these lines in its server cart, signed in as the app stores it; returns its e-mail. */
    protected static String signUp(CartItem... cart) {
        // The nanosecond time keeps each e-mail new, so repeated sign-ups in one run don't
        // collide.
        String email = "k" + System.nanoTime() + "@example.com";
        SignUpRequest request = new SignUpRequest("Kim Tester", email, "secret12");
        request.setCart_items(new ArrayList<>(Arrays.asList(cart)));
        AtomicReference<SignUpResponse> done = new AtomicReference<>();
        new SignUpInteractorImpl().signup(request, new SignUpInteractor.SignupListener() {
            @Override
            public void onSuccess(SignUpResponse signUpResponse) {
                done.set(signUpResponse);
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onFailur(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        waitFor(() -> done.get() != null);
        // Only the token and user hash are copied: the shape of a sign-in, which is what the app
        // stores.
        LoginResponse login = new LoginResponse();
        login.setAccessToken(done.get().getAccessToken());
        login.setUser_hash(done.get().getUser_hash());
        CommonMethods.saveAccessToken(RuntimeEnvironment.getApplication(), login);
        return email;
    }

    /** Saves an address in the signed-in user's address book. */
    protected static void addAddress(String name, String countryCode, int cityId, String area, String street, String postalCode) {
        Address address = new Address(name, countryCode, area, street, "Palm Tower A", "1203", "+971501234567", postalCode, cityId);
        AtomicReference<Object> done = new AtomicReference<>();
        // Needs a stored sign-in, such as one from signUp, for the token.
        new AddAddressInteractorImpl().addAddress(address, CommonMethods.getAccessToken(RuntimeEnvironment.getApplication()).getAccessToken(),
                new AddAddressInteractor.AddressesListener() {
                    @Override
                    public void onSuccess(AddressModel addressModel) {
                        done.set(addressModel);
                    }

                    @Override
                    public void onError(String message) {
                        throw new AssertionError(message);
                    }

                    @Override
                    public void onFailur(Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        waitFor(() -> done.get() != null);
    }
}
