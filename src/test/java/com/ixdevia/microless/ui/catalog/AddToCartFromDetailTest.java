package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.cart.AddToCartFragment;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.util.CommonMethods;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Add to cart from the product page, as a guest and signed in. */
public class AddToCartFromDetailTest extends DetailJourneyBase {

    private static final String PHONE = "Aurora X5 Smartphone 128 GB, Midnight Black";

    /** Guest: the local cart, POST cart/guest/ for the totals, the panel and the badge; a second add merges. */
    @Test
    public void guestAddsToTheLocalCartAndSeesThePanel() {
        startHome();
        View page = openInStock(PHONE);
        // The price is read before adding, because with quantity 1 the cart total must equal it.
        String price = text(page, R.id.tv_product_price);

        page.findViewById(R.id.btn_add_to_cart).performClick();
        // The panel shows before the totals arrive. The total is filled only once POST cart/guest/
        // answers.
        waitFor(() -> page.findViewById(R.id.layout_checkcout).getVisibility() == View.VISIBLE
                && !text(page, R.id.cart_total_value).isEmpty());
        assertEquals(PHONE, text(page, R.id.product_name));
        assertEquals(price, text(page, R.id.cart_total_value));
        // The badge sits in home's toolbar, outside the product page's views.
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_cart_count));
        assertTrue(((RecyclerView) page.findViewById(R.id.recycler_bought_together)).getAdapter().getItemCount() > 0);
        ArrayList<Item> local = CommonMethods.getLocalCartList(home);
        assertEquals(1, local.size());
        assertEquals(Integer.valueOf(101), local.get(0).getProduct().getId());

        // Hiding the panel makes the second add show it again.
        page.findViewById(R.id.continue_shopping).performClick();
        page.findViewById(R.id.btn_add_to_cart).performClick();
        // Waiting for both the badge and a changed total makes the assertions read the second
        // answer, not the first.
        waitFor(() -> "2".equals(text(home.getWindow().getDecorView(), R.id.tv_cart_count))
                && !text(page, R.id.cart_total_value).equals(price));
        // Adding the same product again merges into one line of quantity 2 instead of a second
        // line.
        assertEquals(1, CommonMethods.getLocalCartList(home).size());
        assertEquals(Integer.valueOf(2), CommonMethods.getLocalCartList(home).get(0).getQuantity());
        // Total of the merged line of two phones. This fixed figure ties the test to the server's
        // price for product 101.
        assertEquals("AED 2,558.00", text(page, R.id.cart_total_value));

        page.findViewById(R.id.checkout).performClick();
        waitForScreen(AddToCartFragment.class);
    }

    /** Signed in: POST cart/ puts the product in the account's cart; the panel and the badge follow. */
    @Test
    public void signedInAddGoesToTheAccountsCart() {
        startHome();
        signInFromDrawer(registerUser("Cart"), PASSWORD);
        View page = openInStock(PHONE);
        String price = text(page, R.id.tv_product_price);

        page.findViewById(R.id.btn_add_to_cart).performClick();
        waitFor(() -> page.findViewById(R.id.layout_checkcout).getVisibility() == View.VISIBLE
                && !text(page, R.id.cart_total_value).isEmpty());
        assertEquals(price, text(page, R.id.cart_total_value));
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_cart_count));
        // A signed-in add must not touch the local cart.
        assertTrue(CommonMethods.getLocalCartList(home) == null || CommonMethods.getLocalCartList(home).isEmpty());
        String cart = get("cart/", token());
        // Matches the server's raw JSON, so it depends on field order and on the absence of
        // spaces.
        assertTrue(cart, cart.contains("\"product_id\":101,\"quantity\":1") && cart.contains("\"total_qty\":1,"));
    }

    /** Signed in: the server refusing a third (the offer takes at most two) leaves the cart and the badge as they were. */
    @Test
    public void signedInAddBeyondTheOffersLimitIsRefused() {
        startHome();
        signInFromDrawer(registerUser("Limit"), PASSWORD);
        View page = openInStock(PHONE);
        // Each add waits for its badge count before the next, so the third add is the one the
        // server refuses.
        for (int i = 1; i <= 2; i++) {
            String count = String.valueOf(i);
            page.findViewById(R.id.btn_add_to_cart).performClick();
            waitFor(() -> count.equals(text(home.getWindow().getDecorView(), R.id.tv_cart_count)));
            page.findViewById(R.id.continue_shopping).performClick();
        }
        page.findViewById(R.id.btn_add_to_cart).performClick();
        // The refusal shows the app's generic message, not the server's text.
        waitFor(() -> home.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.tv_cart_count));
        assertTrue(get("cart/", token()).contains("\"total_qty\":2,"));
    }

    /** Guest: gift cards for two recipients stay two lines of the local cart, as the server keeps them. */
    @Test
    public void guestGiftCardsForTwoRecipientsStaySeparate() {
        // Product 113 is a gift card, opened the way a push message's tap opens it.
        View page = startOnProduct("113", ProductDetailFragment.class).getView();
        waitFor(() -> page.findViewById(R.id.layout_cart).getVisibility() == View.VISIBLE && !text(page, R.id.tv_product_price).isEmpty());
        type(page.findViewById(R.id.et_email), "ana@example.com");
        page.findViewById(R.id.btn_add_to_cart).performClick();
        // The badge follows each POST cart/guest/ answer, so the next add waits for the panel that answer shows.
        waitFor(() -> "1".equals(text(home.getWindow().getDecorView(), R.id.tv_cart_count)) && !text(page, R.id.cart_total_value).isEmpty());
        page.findViewById(R.id.continue_shopping).performClick();

        type(page.findViewById(R.id.et_email), "ben@example.com");
        page.findViewById(R.id.btn_add_to_cart).performClick();
        waitFor(() -> "2".equals(text(home.getWindow().getDecorView(), R.id.tv_cart_count)));
        ArrayList<Item> local = CommonMethods.getLocalCartList(home);
        // Different recipients make two lines, kept in the order they were added.
        assertEquals(2, local.size());
        assertEquals("ana@example.com", local.get(0).getParam().getGift_card_to());
        assertEquals("ben@example.com", local.get(1).getParam().getGift_card_to());
    }

    /**
     * Opens the product and waits until it can be added to the cart.
     */
    private View openInStock(String title) {
        View page = tapProduct(title, ProductDetailFragment.class).getView();
        // The card's product is shown at once; the warranty options come with GET product/{id}.
        waitFor(() -> page.findViewById(R.id.layout_cart).getVisibility() == View.VISIBLE && !text(page, R.id.tv_product_price).isEmpty()
                && page.findViewById(R.id.recycler_warranty).getVisibility() == View.VISIBLE);
        return page;
    }

    /**
     * Throws if id is missing under root or names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
