/*
 * Robolectric tests of the cart reached from the toolbar, for two kinds of user. A signed-in
 * user's cart lives on the server. A guest's cart is stored locally and priced by the server. The
 * tests also cover where secure checkout leads: address selection, straight to checkout, or
 * sign-in first. Totals follow from unit prices of AED 199 for product 107 and AED 149 for product
 * 111.
 */
package com.ixdevia.microless.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment;
import com.ixdevia.microless.ui.select_address.SelectAddressActivity;
import com.ixdevia.microless.ui.shipping_options.ShippingOptionsActivity;
import com.ixdevia.microless.ui.signin.SignInActivity;
import com.ixdevia.microless.ui.signin.model.CartItem;
import com.ixdevia.microless.util.CommonMethods;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The cart from the toolbar, editing it, and secure checkout. */
public class CartTest extends CheckoutTestBase {

    /** A signed-in user's cart comes from GET cart/: rows, the total and recommended products. */
    @Test
    public void signedInCartShowsRowsTotalAndRecommended() {
        // The rows are 2 × 107 and 1 × 111, so the total is 2 × 199 + 149 = 547 and the toolbar
        // badge counts units, 2 + 1 = 3.
        signUp(new CartItem(107, 2, 1071), new CartItem(111, 1, 1111));
        launchHome();
        openCart();
        List<String> shown = shown();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Tonewave Buds Wireless Earbuds", "Qty: 2",
                "Brewmaster Electric Kettle 1.7 L", "Qty: 1", "AED 547.00", "Recommended for you", "Tonewave Studio Over-Ear Headphones")));
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_cart_count)).getText().toString());
    }

    /** For a guest: the stored cart is priced by POST cart/guest/; changes are stored locally. */
    @Test
    public void guestCartIsPricedByTheServerAndChangedLocally() {
        // The local guest cart holds one each of 107 and 111; the shown 348 is 199 + 149.
        storeGuestCart(107, 111);
        launchHome();
        openCart();
        assertTrue(shown().toString(), shown().containsAll(Arrays.asList("Tonewave Buds Wireless Earbuds", "AED 199.00",
                "Brewmaster Electric Kettle 1.7 L", "AED 348.00", "Tonewave Studio Over-Ear Headphones")));

        // Quantity 3 on the first row gives 3 × 199 + 149 = 746; for a guest the new quantity is
        // kept in the local list.
        chooseQuantity(0, 3);
        waitFor(() -> shown().contains("AED 746.00"));
        assertEquals(3, (int) CommonMethods.getLocalCartList(home).get(0).getQuantity());

        // Removing row 1, product 111, leaves 3 × 199 = 597 and a single local line.
        row(R.id.recycler_cartitems, 1).findViewById(R.id.trash_parent).performClick();
        waitFor(() -> shown().contains("AED 597.00"));
        assertFalse(shown().contains("Brewmaster Electric Kettle 1.7 L"));
        assertEquals(1, CommonMethods.getLocalCartList(home).size());
    }

    /** Signed in: quantity (PUT cart/), remove (DELETE cart/), add a recommended product (POST cart/), continue shopping. */
    @Test
    public void changeQuantityRemoveAddRecommendedAndContinueShopping() {
        signUp(new CartItem(107, 1, 1071), new CartItem(111, 1, 1111));
        launchHome();
        openCart();
        assertTrue(shown().contains("AED 348.00"));

        // The same arithmetic as in the guest test, 3 × 199 + 149 = 746, but for a signed-in user.
        chooseQuantity(0, 3);
        waitFor(() -> shown().contains("AED 746.00"));

        row(R.id.recycler_cartitems, 1).findViewById(R.id.trash_parent).performClick();
        waitFor(() -> shown().contains("AED 597.00"));
        assertFalse(shown().contains("Brewmaster Electric Kettle 1.7 L"));

        // The recommended product's title is read before the add, so that the new second cart row
        // can be matched to it.
        View recommended = row(R.id.recycler_recomend_foryou, 0);
        String title = ((TextView) recommended.findViewById(R.id.tv_product_name)).getText().toString();
        recommended.findViewById(R.id.btnAddToCart).performClick();
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.recycler_cartitems)).getAdapter().getItemCount() == 2);
        assertEquals(title, ((TextView) row(R.id.recycler_cartitems, 1).findViewById(R.id.tv_product_name)).getText().toString());

        home.findViewById(R.id.continue_shopping).performClick();
        waitFor(() -> current() instanceof HomeFragment && shown().contains("Shop by category"));
    }

    /** Signed in, secure checkout opens the address selection with self collection offered. */
    @Test
    public void secureCheckoutOpensAddressSelection() {
        signUp(new CartItem(107, 1, 1071));
        launchHome();
        openCart();
        home.findViewById(R.id.btn_secure_checkout).performClick();
        waitFor(() -> current() instanceof SelectAddressActivity);
        // Opened from checkout, the address list offers self collection, unlike when it is opened
        // from My Account.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_self_collection).getVisibility());
        assertEquals(home.getString(R.string.select_shipping_address), ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A cart that needs no shipping (a gift card) goes to checkout directly. */
    @Test
    public void cartWithoutShippingGoesStraightToCheckout() {
        // Product 113 needs no shipping, so no address or shipping step comes between the cart and
        // checkout.
        signUp(new CartItem(113, 1, 1131));
        launchHome();
        openCart();
        home.findViewById(R.id.btn_secure_checkout).performClick();
        waitFor(() -> current() instanceof CheckoutActivity);
        waitFor(() -> shown().contains("Credit / debit card"));
    }

    /**
     * A guest signs in first and the stored cart comes along into the account: back on the
     * cart, the address selection opens and checkout prices the guest's speaker.
     */
    @Test
    public void guestSignsInFirstAndCheckoutHasTheGuestCart() {
        String email = signUp();
        addAddress("Kim Tester", "AE", 1, "", "Street 12", "12211");
        // Clears the stored sign-in so the app starts as a guest, while the account and its
        // address stay on the server.
        CommonMethods.clearUserDetail(RuntimeEnvironment.getApplication());
        // The account itself has an empty cart, so the AED 349.00 checked at the end can only come
        // from this guest cart.
        storeGuestCart(109);
        launchHome();
        openCart();
        home.findViewById(R.id.btn_secure_checkout).performClick();
        // As a guest, secure checkout starts sign-in for a result instead of opening address
        // selection.
        SignInActivity screen = startedForResult(home, SignInActivity.class);
        ((TextView) screen.findViewById(R.id.et_email).findViewById(R.id.edittext)).setText(email);
        ((TextView) screen.findViewById(R.id.et_password).findViewById(R.id.edittext)).setText("secret12");
        screen.findViewById(R.id.btn_sign_in).performClick();
        // Passing sign-in's result back is what lets the cart go on to address selection.
        returnResult(screen, home);
        waitFor(() -> current() instanceof SelectAddressActivity && shown().contains("Kim Tester"));
        row(R.id.recycler_address, 0).findViewById(R.id.btn_deliver_to_address).performClick();
        waitFor(() -> current() instanceof ShippingOptionsActivity);
        click(home.findViewById(R.id.recycler_shipping_options), "Standard delivery");
        home.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> current() instanceof CheckoutActivity && shown().contains("Credit / debit card"));
        waitFor(() -> "AED 349.00".equals(((TextView) home.findViewById(R.id.total_amount)).getText().toString()));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the row's quantity picker and taps the quantity. */
    private void chooseQuantity(int position, int quantity) {
        // Clicking the spinner area shows a quantity list inside the same row, whose position N −
        // 1 holds quantity N; for example, quantity 3 is at position 2.
        row(R.id.recycler_cartitems, position).findViewById(R.id.layout_spinner).performClick();
        View picker = row(R.id.recycler_cartitems, position);
        row(picker, R.id.recycler_qty, quantity - 1).findViewById(R.id.qty).performClick();
    }
}
