/*
 * Drives the saved-cards screen end to end against a private StandInServer whose seed gives the
 * demo user a second card. The server starts before login. Its base URL is pushed into RestClient,
 * so every later API call in the test reaches it. The test then checks both answers of the delete
 * confirmation and the empty state after the last card goes. The @After hook stops the server.
 */
package com.ixdevia.microless.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.network.RestClient;
import com.ixdevia.microless.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import standin.StandInServer;

/** My Account › Payments lists the saved cards and deletes one after a confirmation. */
public class MyPaymentsTest extends AppTestBase {

    /** Cards can't be added through the API: this test's own backend starts with the demo user holding two. */
    private StandInServer own;

    /**
     * Runs after the test even when it failed before the server was assigned, which is why `own`
     * is null-checked.
     */
    @After
    public void stopOwnServer() {
        if (own != null) {
            own.stop();
        }
    }

    @Test
    public void savedCardsAreListedAndOneIsDeletedOnlyAfterConfirming() throws IOException {
        // Must come before login: the login and every screen request go to whatever base URL the
        // REST client was rebuilt with.
        startOwnServerWithTwoDemoCards();
        HomeActivity home = OrdersTest.signedInHome(OrdersTest.login("demo@example.com", "demo1234"));
        OrdersTest.openMyAccountItem(home, R.string.menu_payments);
        RecyclerView cards = home.findViewById(R.id.recycler_wishlist);
        // Waits on the second card's digits as well as the count, so the text assertions below
        // read rows that are already bound.
        waitFor(() -> cards.getAdapter().getItemCount() == 2 && texts(cards).contains("4444"));
        assertTrue(texts(cards).toString(), texts(cards).contains("1111"));
        assertTrue(texts(cards).toString(), texts(cards).contains("Demo User"));

        // "No" keeps the card.
        removeButtonOf(cards, "1111").performClick();
        // getLatestDialog returns the most recently shown dialog, so it is read right after the
        // tap that opens it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.delete_card_confirm), ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.btn_no).performClick();
        assertFalse(confirm.isShowing());
        // Checked at once, without waiting: answering "No" must leave the list at two rows.
        assertEquals(2, cards.getAdapter().getItemCount());

        // "Yes, delete" removes it on the server, and the list comes back with the other card only.
        removeButtonOf(cards, "1111").performClick();
        confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.btn_yes)).performClick();
        // The list reloads from the server after the delete, so the test waits for the row to
        // vanish instead of asserting right away.
        waitFor(() -> !texts(cards).contains("1111"));
        assertEquals(1, cards.getAdapter().getItemCount());
        assertTrue(texts(cards).contains("4444"));

        // Deleting the last one shows the empty view.
        removeButtonOf(cards, "4444").performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes)).performClick();
        View empty = home.findViewById(R.id.empty_payments);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // When the empty view shows, the cards' layout is hidden, so both visibilities are
        // checked.
        assertEquals(View.GONE, home.findViewById(R.id.layout_payments).getVisibility());
    }

    /**
     * Climbs from the text view whose whole text equals lastDigits up to the row that is a direct
     * child of the RecyclerView, then returns that row's remove button. If no text matches,
     * textView returns null and this throws.
     */
    private static View removeButtonOf(RecyclerView cards, String lastDigits) {
        View row = OrdersTest.textView(cards, lastDigits);
        while (row.getParent() != cards) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.btn_remove);
    }

    private void startOwnServerWithTwoDemoCards() throws IOException {
        // Reads the shared seed and appends one card to the first user's cards array, so the demo
        // user must be users[0] in that file.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject card = new JsonObject();
        card.addProperty("id", "card_2");
        card.addProperty("card_number", "5555 XXXX XXXX 4444");
        card.addProperty("card_holder_name", "Demo User");
        card.addProperty("card_type", "MASTERCARD");
        card.addProperty("card_expiry", "06/28");
        card.addProperty("token", "tok_demo_mc");
        seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("cards").add(card);
        // The edited seed goes to a temporary file whose path is handed to the server through the
        // standin.seed system property.
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString(), StandardCharsets.UTF_8);
        System.setProperty("standin.seed", file.toString());
        // The property is cleared and the file deleted even if start fails, so no later server in
        // the same JVM picks up this seed.
        try {
            // Port 0 lets the system choose a free port; baseUrl then reports the one chosen.
            own = StandInServer.start(0);
        } finally {
            System.clearProperty("standin.seed");
            Files.delete(file);
        }
        // Rebuilds the API interface so the client uses the new base URL; without it, calls would
        // keep going to the previous one.
        System.setProperty("api.base_url", own.baseUrl());
        RestClient.createNewApiInterface();
    }
}
