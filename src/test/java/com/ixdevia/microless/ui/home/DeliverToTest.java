/*
 * Drives the home screen's deliver-to flow under Robolectric against the server the base class
 * exposes, reaching it through the app's screens or, for setup, through direct HTTP posts.
 * openHome builds HomeActivity and waits for its content. openSheet taps the deliver-to area and
 * returns the bottom sheet's view, and clickRow taps a list row found by its text. Each test
 * chains these steps, checks what the app saved in preferences, then waits for the home label to
 * change. The signed-in test first registers a user and an address with post and stores the token,
 * so the app opens already signed in.
 */
package com.ixdevia.microless.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.dialogs_deliver_to.CityDialogFragment;
import com.ixdevia.microless.ui.home.dialogs_deliver_to.DeliverToBottomSheetDialog;
import com.ixdevia.microless.ui.home.dialogs_deliver_to.DeliverToCountryCityActivity;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.signin.model.LoginResponse;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** Deliver-to: the sheet from home, the country and city pickers, saved addresses, and the reload. */
public class DeliverToTest extends AppTestBase {

    /**
     * Returns the fragment and hands the activity back through the one-element array, so callers
     * get both from one call. The container fragment is looked up once, before waiting, so the
     * wait relies on that same fragment staying on top until its view shows the deals heading.
     */
    private static HomeFragment openHome(HomeActivity[] out) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        out[0] = home;
        Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> texts(top.requireView()).contains("Deals of the day"));
        return (HomeFragment) top;
    }

    private static String deliverToLabel(HomeFragment home) {
        // Tests poll this label because home updates it only after a reload completes.
        return ((TextView) home.requireView().findViewById(R.id.tv_deliver_to)).getText().toString();
    }

    /** Taps "Deliver to" on home and waits for the sheet. */
    private static View openSheet(HomeFragment home) {
        home.requireView().findViewById(R.id.layout_deliverto).performClick();
        // The sheet is added by tag to the home fragment's child manager, so the wait polls for
        // that tag. The extra idle lets the dialog create its view before requireView is called.
        waitFor(() -> home.getChildFragmentManager().findFragmentByTag("DeliverToBottomSheetDialog") != null);
        shadowOf(Looper.getMainLooper()).idle();
        DeliverToBottomSheetDialog sheet = (DeliverToBottomSheetDialog) home.getChildFragmentManager()
                .findFragmentByTag("DeliverToBottomSheetDialog");
        return sheet.requireView();
    }

    /** Taps the row of the list that shows this text. */
    private static void clickRow(RecyclerView list, String text) {
        // Only rows attached as children of the list are searched, so the row must already be laid
        // out; callers wait on getChildCount first for this reason.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                // Country rows take the click on tv_country and other rows on their container
                // view, so a row must have one of the two ids.
                View tappable = row.findViewById(R.id.tv_country);
                (tappable != null ? tappable : row.findViewById(R.id.container)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Listing every text of the list in the message shows what was on screen when no row
        // matched.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Guest: sheet → country picker with search → that country's cities, paged and searched → saved, home reloads. */
    @Test
    public void guestPicksCountryAndCityAndHomeReloads() {
        // The one-element array lets openHome hand back the activity, which is needed to read the
        // intent it starts and to deliver the picker's result.
        HomeActivity[] activity = new HomeActivity[1];
        HomeFragment home = openHome(activity);
        assertEquals("Dubai", deliverToLabel(home));

        View sheet = openSheet(home);
        // The login button is visible for a guest; the signed-in test expects it GONE.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.btn_login).getVisibility());
        assertEquals("United Arab Emirates", ((TextView) sheet.findViewById(R.id.tv_country_value)).getText().toString());
        assertEquals("Dubai", ((TextView) sheet.findViewById(R.id.tv_city_value)).getText().toString());

        // Tapping the country value starts the picker for a result. Robolectric only records that
        // intent, so the test takes it from the shadow and builds the picker from it by hand.
        sheet.findViewById(R.id.tv_country_value).performClick();
        Intent pick = shadowOf(activity[0]).getNextStartedActivityForResult().intent;
        assertEquals(DeliverToCountryCityActivity.class.getName(), pick.getComponent().getClassName());
        DeliverToCountryCityActivity picker = Robolectric.buildActivity(DeliverToCountryCityActivity.class, pick).setup().get();
        RecyclerView countries = picker.findViewById(R.id.recycler_view);
        // The unfiltered country list has three entries and "saud" narrows it to one. The test
        // also waits for that single row to be attached, so that clickRow can find it.
        waitFor(() -> countries.getAdapter().getItemCount() == 3);
        ((EditText) picker.findViewById(R.id.et_search)).setText("saud");
        waitFor(() -> countries.getAdapter().getItemCount() == 1 && countries.getChildCount() == 1);
        clickRow(countries, "Saudi Arabia");

        // Picking a country adds the city page as the second fragment in the picker's manager
        // (index 1), and the title switches to the city prompt.
        Fragment cityPage = picker.getSupportFragmentManager().getFragments().get(1);
        assertTrue(cityPage instanceof CityDialogFragment);
        assertEquals(picker.getString(R.string.select_your_city), ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView cities = cityPage.requireView().findViewById(R.id.recycler_view);
        // Saudi Arabia has 11 cities, served 10 a page: nearing the end of the list loads the rest.
        waitFor(() -> cities.getAdapter().getItemCount() == 11);
        EditText search = cityPage.requireView().findViewById(R.id.et_search);
        search.setText("jed");
        // Advancing the clock by 300 ms runs any search work posted with a delay before the count
        // is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> cities.getAdapter().getItemCount() == 1 && cities.getChildCount() == 1);
        clickRow(cities, "Jeddah");

        // The picker writes the choice to preferences and finishes at once. Robolectric does not
        // pass the result back to home, so the test delivers it by hand with the original intent.
        assertTrue(picker.isFinishing());
        assertEquals("SA", CommonMethods.getValueFromPref(picker, Constant.DELIVER_TO_COUNTRY_CODE));
        assertEquals("102", CommonMethods.getValueFromPref(picker, Constant.DELIVER_TO_CITY_ID));
        shadowOf(activity[0]).receiveResult(pick, Activity.RESULT_OK, null);
        // The label changes only after the result arrives and home's reload finishes, so the test
        // polls for it.
        waitFor(() -> deliverToLabel(home).equals("Jeddah"));
    }

    /** Signed in: the sheet lists the user's saved addresses; picking one saves it and home reloads for it. */
    @Test
    public void signedInUserPicksSavedAddressAndHomeReloads() throws IOException {
        // The user is registered through the API, and System.nanoTime keeps the e-mail unique
        // across runs. The returned data object carries access_token, which the address call below
        // needs.
        JsonObject token = post("account/register/", "{\"first_name\": \"Dana\", \"email\": \"dana"
                + System.nanoTime() + "@example.com\", \"password\": \"secret12\", \"cart_items\": []}", null);
        String access = token.get("access_token").getAsString();
        // The address is created with the token sent as a Bearer header. Once this address is
        // picked, the test expects home to show Sharjah.
        post("user/addresses/", "{\"name\": \"Dana Office\", \"country_code\": \"AE\", \"city_id\": 3, \"street\": \"Al Majaz 2\","
                + " \"building\": \"Tower 5\", \"apartment\": \"804\", \"telephone\": \"+971501112233\"}", access);
        // The whole data object is parsed as a LoginResponse and stored before home is built, so
        // the app starts signed in.
        CommonMethods.saveAccessToken(RuntimeEnvironment.getApplication(), new Gson().fromJson(token, LoginResponse.class));

        HomeActivity[] activity = new HomeActivity[1];
        HomeFragment home = openHome(activity);
        assertEquals("Dubai", deliverToLabel(home));
        View sheet = openSheet(home);
        // When signed in, the sheet hides the login button and lists saved addresses instead.
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_login).getVisibility());
        RecyclerView addresses = sheet.findViewById(R.id.rv_addresses);
        // The address list loads asynchronously; one attached row means the single saved address
        // has arrived.
        waitFor(() -> addresses.getChildCount() == 1);
        List<String> row = texts(addresses);
        assertTrue(row.toString(), row.contains("Dana Office"));

        clickRow(addresses, "Dana Office");
        // Picking an address stores its id under its own key, separate from the country and city
        // keys that the guest flow writes.
        String addressId = CommonMethods.getValueFromPref(activity[0], Constant.DELIVER_TO_ADDRESS_ID);
        assertTrue(addressId != null && !addressId.isEmpty());
        waitFor(() -> deliverToLabel(home).equals("Sharjah"));
    }

    /** A call to the stand-in backend, for setting up a user; returns its data. */
    private static JsonObject post(String path, String body, String token) throws IOException {
        // The path is appended to the base URL after api-mobile/v2/. Only the data member of the
        // JSON answer is returned, so callers read fields such as access_token directly from it.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api-mobile/v2/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // Registration passes null and sends no Authorization header; the address call needs the
        // token.
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection's getInputStream throws IOException, so a failed
        // setup call fails the test instead of returning data.
        try (InputStream in = http.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonObject("data");
        }
    }
}
