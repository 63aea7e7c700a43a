/*
 * Robolectric journeys over the product detail screen. Each test opens the page from a search
 * result or a drawer category and reads it back through texts and visibility checks. The tests
 * cover what the page shows, stock states, variant switching, gift card designs chosen in a second
 * activity, and what adding to the cart stores in the local cart. The cart checks read
 * CommonMethods.getLocalCartList as a guest, and the item indexes follow the order of the adds.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.ui.giftcard.GiftCardDesignActivity;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.cart.model.Item;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.GiftCardDetail;
import com.ixdevia.microless.util.CommonMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;

public class ProductDetailTest extends CatalogTestBase {

    private static final String X5_BLACK = "Aurora X5 Smartphone 128 GB, Midnight Black";
    private static final String X5_256 = "Aurora X5 Smartphone 256 GB, Midnight Black";
    private static final String BIRTHDAY = "StandIn Gift Card - Happy Birthday";

    /**
     * A product opened from the listing shows product/{id}/: images, price, seller, delivery,
     * specifications, overview, related products and the first three of its reviews.
     */
    @Test
    public void productPageShowsTheServersProduct() {
        HomeActivity home = startHome();
        searchListing(home, "Aurora X5");
        View page = openProduct(home, X5_BLACK);

        List<String> shown = texts(page);
        // The expected 14% fits 220 off 1,499.00 (14.7%) with the fraction dropped rather than
        // rounded up to 15.
        assertTrue(shown.toString(), shown.containsAll(List.of(X5_BLACK, "AED 1,279.00", "AED 1,499.00", "14% OFF",
                "Sold by Gulf Gadgets fulfilled by Shop", "Display", "6.5 inches", "RAM", "8 GB")));
        assertEquals(2, ((ViewPager) page.findViewById(R.id.viewpager_images)).getAdapter().getCount());
        String delivery = ((TextView) page.findViewById(R.id.tv_delivery_day)).getText().toString();
        // Only the fixed parts are checked, because the countdown and the date depend on the
        // clock.
        assertTrue(delivery, delivery.startsWith("Order in the next ") && delivery.contains(" to Dubai and receive it by "));
        // The few-left label stays hidden for this product, unlike the speaker in the next test.
        assertFalse(shown(page, R.id.tv_leftInstock));
        // The overview HTML reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // loaded data holds its text.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview_overview)).getLastLoadDataWithBaseURL().data.contains("50 MP camera"));
        assertTrue(texts(page.findViewById(R.id.recycler_similar_products)).containsAll(
                List.of("Aurora X5 Smartphone 128 GB, Ocean Blue", X5_256, "Aurora Lite Smartphone 64 GB")));
        List<String> reviews = texts(page.findViewById(R.id.recycler_review));
        assertTrue(reviews.toString(), reviews.containsAll(List.of("Lena V.", "Anil P.", "Sara M.", "Camera is fine in daylight only.")));
        // The fourth review is left off the page's first three, while the count below still
        // includes it.
        assertFalse(reviews.contains("Omar K."));
        assertTrue(texts(page).contains("Based on 4 reviews"));
    }

    /** The stock shown follows the offer: few left, or none (notify me instead of add to cart). */
    @Test
    public void stockFollowsTheShownOffer() {
        HomeActivity home = startHome();
        searchListing(home, "Tonewave Go");
        View page = openProduct(home, "Tonewave Go Portable Speaker");
        // Low stock shows as an exact count, and add to cart stays available.
        assertEquals("Only 2 left in stock", ((TextView) page.findViewById(R.id.tv_leftInstock)).getText().toString());
        assertTrue(shown(page, R.id.btn_add_to_cart));

        // A new search from the toolbar. Idling attaches the search screen before its field is
        // filled.
        home.findViewById(R.id.iv_search_toolbar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submitSearch(top(home).getView().findViewById(R.id.tv_search), "Nimbus Book Pro");
        waitForListing(home);
        page = openProduct(home, "Nimbus Book Pro 16 Laptop, 32 GB RAM, 1 TB SSD");
        assertTrue(shown(page, R.id.tv_outofstock));
        assertTrue(shown(page, R.id.btn_notify));
        assertFalse(shown(page, R.id.btn_add_to_cart));
    }

    /** A variant option reloads the page with that variant's product. */
    @Test
    public void variantOptionOpensThatVariant() {
        HomeActivity home = startHome();
        searchListing(home, "Aurora X5");
        View page = openProduct(home, X5_BLACK);
        List<String> variants = texts(page.findViewById(R.id.recycler_varients));
        // Headers and options come in order: each attribute name is followed by its values.
        assertEquals(List.of("Colour", "Black", "Blue", "Storage", "128 GB", "256 GB"), variants);

        tap(page.findViewById(R.id.recycler_varients), "256 GB");
        // The variant loads asynchronously, so the wait keys on the new title, and the price then
        // belongs to the 256 GB product.
        waitFor(() -> X5_256.equals(text(home, R.id.tv_product_name)));
        assertEquals("AED 1,549.00", text(home, R.id.tv_product_price));
    }

    /** With more than three designs the third tile opens GiftCardDesignActivity; a design picked there reloads the page. */
    @Test
    public void giftCardDesignsViewAllPicksADesign() {
        HomeActivity home = startHome();
        View page = openGiftCard(home);
        // The design is chosen in a separate activity started for a result, which is captured here
        // rather than launched.
        tap(page.findViewById(R.id.recycler_varients), "View all");
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(GiftCardDesignActivity.class.getName(), request.getComponent().getClassName());

        GiftCardDesignActivity designs = Robolectric.buildActivity(GiftCardDesignActivity.class, request).setup().get();
        View list = designs.findViewById(R.id.recycler_giftcards);
        // The designs activity lists all four designs, not just the tiles on the page.
        assertEquals(List.of("Happy Birthday", "Thank You", "Congratulations", "Eid Mubarak"), texts(list));
        tap(list, "Eid Mubarak");
        assertTrue(designs.isFinishing());
        // Results are not routed between separately built activities, so the finished activity's
        // result code and intent are handed to home by hand.
        shadowOf(home).receiveResult(request, shadowOf(designs).getResultCode(), shadowOf(designs).getResultIntent());
        waitFor(() -> "StandIn Gift Card - Eid Mubarak".equals(text(home, R.id.tv_product_name)));
    }

    /**
     * The quantity (up to the offer's maximum) and the picked warranty go with the item into
     * the cart; after switching to a variant without warranties, none is sent for it.
     */
    @Test
    public void quantityAndWarrantyGoWithTheItem() {
        HomeActivity home = startHome();
        searchListing(home, "Aurora X5");
        View page = openProduct(home, X5_BLACK);

        page.findViewById(R.id.tv_quantity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only 1 and 2 are offered, so this offer's maximum is 2.
        assertEquals(List.of("1", "2"), texts(page.findViewById(R.id.recycler_qty)));
        tap(page.findViewById(R.id.recycler_qty), "2");
        assertEquals("2", text(home, R.id.tv_quantity));
        // Picking a quantity closes the list and writes the choice into the quantity field.
        assertFalse(shown(page, R.id.layout_qty));
        tap(page.findViewById(R.id.recycler_warranty), "2 years extended warranty");
        addToCart(home, page);
        Item item = CommonMethods.getLocalCartList(home).get(0);
        assertEquals(101, (int) item.getProduct().getId());
        assertEquals(2, (int) item.getQuantity());
        // The picked 2-year option is stored by its id, 2.
        assertEquals(2, (int) item.getExtended_warranty_id());

        // Continue shopping leaves the cart panel before the variant switch.
        page.findViewById(R.id.continue_shopping).performClick();
        tap(page.findViewById(R.id.recycler_varients), "256 GB");
        waitFor(() -> X5_256.equals(text(home, R.id.tv_product_name)));
        assertFalse(shown(page, R.id.recycler_warranty));
        addToCart(home, page);
        // The second add is appended, so the 256 GB item sits at index 1 while the first item
        // stays at 0.
        item = CommonMethods.getLocalCartList(home).get(1);
        assertEquals(103, (int) item.getProduct().getId());
        assertNull(item.getExtended_warranty_id());
    }

    /**
     * A gift card takes an amount (a preset, or another one within the limits), the
     * recipient's e-mail (checked), a name, a message and a delivery date from the calendar.
     */
    @Test
    public void giftCardPersonalisationGoesWithTheItem() {
        HomeActivity home = startHome();
        View page = openGiftCard(home);
        View amounts = page.findViewById(R.id.recycler_giftcardamount);
        // The last two texts belong to the free-amount field: its currency label and its starting
        // value, 0.
        assertEquals(List.of("AED 50.00", "AED 100.00", "AED 250.00", "AED 500.00", "AED", "0"), texts(amounts));
        // The default price is the second preset, not the first.
        assertEquals("AED 100.00", text(home, R.id.tv_product_price));
        tap(amounts, "AED 250.00");
        assertEquals("AED 250.00", text(home, R.id.tv_product_price));

        EditText other = amounts.findViewById(R.id.option_value);
        other.setText("20");
        other.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // 20 is below the 50.00 minimum, so an error shows and adding is refused, and the local
        // cart list is still null afterwards.
        assertEquals("Minimum amount is AED 50.00", text(home, R.id.tv_amount_error));
        page.findViewById(R.id.btn_add_to_cart).performClick();
        assertNull(CommonMethods.getLocalCartList(home));
        other = amounts.findViewById(R.id.option_value);
        other.setText("300");
        other.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(shown(page, R.id.tv_amount_error));
        // An accepted free amount shows as a plain number with one decimal, unlike the formatted
        // presets.
        assertEquals("AED 300.0", text(home, R.id.tv_product_price));

        CustomEditText email = page.findViewById(R.id.et_email);
        email.setText("friend@example");
        page.findViewById(R.id.btn_add_to_cart).performClick();
        // The address has no dot after the @ and fails the check. Its error is among the field's
        // texts, and the cart stays untouched.
        assertTrue(texts(email).contains("Please enter a valid e-mail address"));
        assertNull(CommonMethods.getLocalCartList(home));
        email.setText("friend@example.com");
        ((CustomEditText) page.findViewById(R.id.et_yourname)).setText("Sam");
        ((CustomEditText) page.findViewById(R.id.et_message)).setText("Happy birthday!");

        // Taking the date relative to today keeps the test independent of the day it runs.
        LocalDate day = LocalDate.now().plusDays(10);
        page.findViewById(R.id.iv_calender).performClick();
        AlertDialog calendar = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) calendar.findViewById(R.id.calanderview)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field shows day-month-year with a two-digit day and month, while the stored date
        // checked below is in LocalDate's year-month-day form.
        assertEquals(String.format("%02d-%02d-%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear()),
                ((CustomEditText) page.findViewById(R.id.et_deliver_date)).getText());

        addToCart(home, page);
        GiftCardDetail card = CommonMethods.getLocalCartList(home).get(0).getParam();
        // 300 is the free amount entered last, not the 250 preset picked before it.
        assertEquals(300f, card.getGift_card_amount(), 0);
        assertEquals("friend@example.com", card.getGift_card_to());
        assertEquals("Sam", card.getGift_card_from());
        assertEquals("Happy birthday!", card.getGift_card_message());
        assertEquals(day.toString(), card.getGift_card_delivery_date());
    }

    /** Opens the birthday gift card from the drawer's Gift Cards listing. */
    private View openGiftCard(HomeActivity home) {
        openMenuListing(home, "Gift Cards");
        View page = openProduct(home, BIRTHDAY);
        // Fails early if the opened page is not laid out as a gift card.
        assertTrue(shown(page, R.id.layout_giftcard));
        return page;
    }

    /** Taps Add to cart (as a guest) and waits for the cart panel. */
    private static void addToCart(HomeActivity home, View page) {
        TextView total = page.findViewById(R.id.cart_total_value);
        // Clearing the total first makes the wait pass only when this add refills it, not on a
        // value left over from an earlier add.
        total.setText("");
        page.findViewById(R.id.btn_add_to_cart).performClick();
        waitFor(() -> total.getText().length() > 0);
    }
}
