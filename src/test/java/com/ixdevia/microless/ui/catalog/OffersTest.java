/*
 * Drives the product page's offers screen in two sessions, signed in and as a guest. openOffers
 * taps the phone's card, checks the other-offers summary, opens the offers list and returns its
 * recycler, and row picks one seller's row from that recycler. Each test then adds a second
 * seller's offer and waits for the cart panel to show a total. It then checks the cart count and
 * where the item was stored: the server cart for the account, or the local cart list for the
 * guest.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.product_offer.ProductOffersFragment;
import com.ixdevia.microless.util.CommonMethods;

import org.junit.Test;

import java.util.ArrayList;

/** Other sellers' offers (GET product/{id}/offers/), and adding one of them to the cart. */
public class OffersTest extends DetailJourneyBase {

    private static final String PHONE = "Aurora X5 Smartphone 128 GB, Midnight Black";

    /** Signed in: the offers list marks the page's offer; another seller's offer goes to the account's cart. */
    @Test
    public void signedInAddsAnotherSellersOffer() {
        startHome();
        signInFromDrawer(registerUser("Offers"), PASSWORD);
        RecyclerView rows = openOffers();
        // A yellow background marks the offer the page itself shows, and the other sellers' rows
        // stay white.
        assertEquals(ContextCompat.getColor(home, R.color.offer_yellow),
                ((ColorDrawable) row(rows, "Gulf Gadgets").getBackground()).getColor());
        assertEquals(ContextCompat.getColor(home, R.color.colorWhite),
                ((ColorDrawable) row(rows, "Oasis Electronics").getBackground()).getColor());

        View screen = top().getView();
        row(rows, "Oasis Electronics").findViewById(R.id.addtocart).performClick();
        // Waiting on both the panel's visibility and a non-empty total keeps the assertions below
        // from reading a blank total.
        waitFor(() -> screen.findViewById(R.id.layout_checkcout).getVisibility() == View.VISIBLE
                && !text(screen, R.id.cart_total_value).isEmpty());
        assertEquals("AED 1,350.00", text(screen, R.id.cart_total_value));
        assertEquals(PHONE, text(screen, R.id.product_name));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_cart_count));
        // A raw substring match on the server's cart JSON, so it depends on the key order and on
        // quantity being followed directly by product_offer_id.
        assertTrue(get("cart/", token()).contains("\"product_id\":101,\"quantity\":1,\"product_offer_id\":1013,"));
    }

    /** Guest: the chosen offer goes into the local cart and POST cart/guest/ prices it. */
    @Test
    public void guestAddsAnotherSellersOfferToTheLocalCart() {
        startHome();
        RecyclerView rows = openOffers();
        View screen = top().getView();
        row(rows, "Oasis Electronics").findViewById(R.id.addtocart).performClick();
        waitFor(() -> screen.findViewById(R.id.layout_checkcout).getVisibility() == View.VISIBLE
                && !text(screen, R.id.cart_total_value).isEmpty());
        assertEquals("AED 1,350.00", text(screen, R.id.cart_total_value));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_cart_count));
        // For a guest the item is read back from the local cart list, which must hold exactly one
        // entry carrying offer 1013.
        ArrayList<Item> local = CommonMethods.getLocalCartList(home);
        assertEquals(1, local.size());
        // Integer.valueOf makes both sides objects, matching the Integer that the getter returns.
        assertEquals(Integer.valueOf(1013), local.get(0).getProduct_offer_id());
    }

    /** The phone's page shows "2 other offers from"; tapping it lists the three offers. */
    private RecyclerView openOffers() {
        View page = tapProduct(PHONE, ProductDetailFragment.class).getView();
        // The card's product shows the offers row at once; the lowest other price comes with GET product/{id}.
        waitFor(() -> page.findViewById(R.id.layout_product_offer).getVisibility() == View.VISIBLE && !text(page, R.id.tv_offers_price).isEmpty());
        assertEquals("2 other offers from", text(page, R.id.tv_offers));
        assertEquals("AED 1,299.00", text(page, R.id.tv_offers_price));
        page.findViewById(R.id.view_product_offers).performClick();
        View screen = waitForScreen(ProductOffersFragment.class).getView();
        RecyclerView rows = screen.findViewById(R.id.recycler_offers);
        // Rows are bound after layout, so the count is awaited: the page's own offer plus the two
        // others gives 3.
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals("3 offers available", text(screen, R.id.offers_available_count));
        return rows;
    }

    /**
     * Searches only the rows currently attached to the recycler, by substring on the seller label.
     * With no match it fails, listing every text it saw.
     */
    private static View row(RecyclerView rows, String seller) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), R.id.saller).contains(seller)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no offer from " + seller + " in " + texts(rows));
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * with that id is under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
