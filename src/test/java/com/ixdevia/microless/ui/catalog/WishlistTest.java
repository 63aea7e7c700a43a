/*
 * Robolectric tests of the wishlist, covering the heart icon on a product page and the wishlist
 * list under My Account. Both tests register a user and drive the UI. They then check the outcome
 * twice: on screen, and by reading user/wishlist/ or cart/ straight from the server with that
 * user's token. The heart's state is read from the drawable resource it was created from, plain or
 * red.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.wishlist.WishlistFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The heart on the product page, and the wishlist screen of My Account. */
public class WishlistTest extends DetailJourneyBase {

    /**
     * Title of the product whose server id is 107. It is used both to open that product's page and
     * to find its wishlist row.
     */
    private static final String BUDS = "Tonewave Buds Wireless Earbuds";

    /** A guest's heart opens sign-in; after signing in the add is retried; a second tap removes it. */
    @Test
    public void guestHeartSignsInFirstThenAddsAndASecondTapRemoves() {
        String email = registerUser("Heart");
        startHome();
        View page = tapProduct(BUDS, ProductDetailFragment.class).getView();
        ImageView heart = page.findViewById(R.id.iv_wishlist);
        // The heart is tapped only once the page's cart area is visible, that is, once the product
        // has loaded.
        waitFor(() -> page.findViewById(R.id.layout_cart).getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.ic_wishlist, shadowOf(heart.getDrawable()).getCreatedFromResId());

        page.findViewById(R.id.wishlist).performClick();
        // The guest's tap starts sign-in; signing in there returns to the page, where the pending
        // add is retried and the heart turns red.
        signInFromStarted(home, email, PASSWORD);
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_wishlist_red);
        // The trailing comma in the match stops id 107 from also matching longer ids such as 1071.
        assertTrue(get("user/wishlist/", token()).contains("\"id\":107,"));

        page.findViewById(R.id.wishlist).performClick();
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.ic_wishlist);
        assertFalse(get("user/wishlist/", token()).contains("\"id\":107,"));
    }

    /** My Account › Wishlist lists the products; remove, move to cart, and open one. */
    @Test
    public void wishlistScreenRemovesMovesToCartAndOpensAProduct() {
        String email = registerUser("List");
        String token = serverToken(email);
        // Fills the wishlist on the server before the app starts, so the screen opens already
        // holding three products.
        for (int id : new int[]{107, 108, 106}) {
            post("user/wishlist/", "{\"product_id\":" + id + "}", token);
        }
        startHome();
        signInFromDrawer(email, PASSWORD);
        drawer(home.getString(R.string.menu_my_account));
        // Drains the main looper so that the submenu opened by the drawer tap is laid out before
        // one of its rows is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(home.findViewById(R.id.recycler_submenu), home.getString(R.string.menu_wishlist));
        View list = waitForScreen(WishlistFragment.class).getView();
        // The label always reads "(N items)", including "(1 items)" further down.
        waitFor(() -> "(3 items)".equals(text(list, R.id.wishlist_count)));
        RecyclerView rows = list.findViewById(R.id.recycler_wishlist);

        // The laptop is out of stock, so its row shows the badge and hides move-to-cart.
        View laptop = row(rows, "Nimbus Book Pro 16 Laptop, 32 GB RAM, 1 TB SSD");
        assertEquals(View.VISIBLE, laptop.findViewById(R.id.outOfStock).getVisibility());
        assertEquals(View.GONE, laptop.findViewById(R.id.btn_movetocart).getVisibility());

        row(rows, "Tonewave Studio Over-Ear Headphones").findViewById(R.id.btn_remove).performClick();
        waitFor(() -> "(2 items)".equals(text(list, R.id.wishlist_count)));

        // Moving to cart does four things: the wishlist count drops from 2 to 1, a toast appears,
        // the toolbar badge shows 1, and product 107 moves from the server wishlist to the server
        // cart.
        row(rows, BUDS).findViewById(R.id.btn_movetocart).performClick();
        waitFor(() -> "(1 items)".equals(text(list, R.id.wishlist_count)));
        assertEquals(home.getString(R.string.added_toCart), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_cart_count));
        assertTrue(get("cart/", token).contains("\"product_id\":107,"));
        assertFalse(get("user/wishlist/", token).contains("\"id\":107,"));

        // An out-of-stock product still opens its page, and that page shows the out-of-stock
        // label.
        row(rows, "Nimbus Book Pro 16 Laptop, 32 GB RAM, 1 TB SSD").findViewById(R.id.layout_info).performClick();
        View page = waitForScreen(ProductDetailFragment.class).getView();
        waitFor(() -> page.findViewById(R.id.tv_outofstock).getVisibility() == View.VISIBLE);
    }

    /**
     * Scans only the RecyclerView children that are attached now, not every adapter item. It
     * returns the first child whose product name equals the title, and otherwise fails with the
     * list's texts.
     */
    private static View row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (title.equals(text(row, R.id.tv_product_name))) {
                return row;
            }
        }
        throw new AssertionError("no row " + title + " in " + texts(rows));
    }

    /**
     * Casts to TextView, so the id must belong to a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
