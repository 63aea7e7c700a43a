/*
 * Exercises the listing's filter screen. Each test opens FiltersActivity from the listing's filter
 * button, drives its rows and the brand or value sub-screens, then hands its result back to
 * HomeActivity and checks titles, counts and the filter badge. The filterRequest field is shared
 * state: openFilters sets it, and returnResult pairs the filter screen's result with it. Each
 * apply or reset must therefore follow the openFilters call that built that same screen.
 * returnResult treats the closing of the latest dialog as the end of the listing's reload.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.FiltersActivity;
import com.ixdevia.microless.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class FiltersTest extends CatalogTestBase {

    /**
     * The intent the listing started for a result, kept so that the result can be delivered back
     * against the same request.
     */
    private Intent filterRequest;

    /** Brands and values narrow the listing, the badge counts them, reset brings everything back. */
    @Test
    public void brandsAndValuesFilterTheListingAndResetClearsThem() {
        HomeActivity home = startHome();
        openMenuListing(home, "Deals");
        // With no filters applied the Deals listing holds 8 products; both resets check for a
        // return to this count.
        assertEquals(8, productCount(home));

        FiltersActivity filters = openFilters(home);
        // The row order is part of the expectation, not only the set of labels.
        assertEquals(List.of("Brands", "Colour", "Storage", "Free shipping", "Price"), rowLabels(filters));
        tapRow(filters, "Brands");
        pick(filters, "Aurora");
        tapRow(filters, "Colour");
        pick(filters, "White");
        // The picked values show on the filter list before anything is applied.
        assertTrue(texts(filters.findViewById(R.id.recycler_filters)).containsAll(List.of("Aurora", "White")));
        apply(home, filters);
        assertEquals(List.of("Aurora Lite Smartphone 64 GB"), titles(home));
        // Picking Aurora and White leaves one phone, and the badge reads 2.
        assertEquals("2", text(home, R.id.tv_filter_count));

        reset(home, openFilters(home));
        assertEquals(8, productCount(home));
        assertFalse(shown(top(home).getView(), R.id.tv_filter_count));
    }

    /**
     * A yes/no filter and a price range narrow the listing; a minimum above the maximum is
     * refused on the filter screen; filters applied again keep the range; reset clears them too.
     */
    @Test
    public void yesNoAndPriceRangeFilterTheListingAndResetClearsThem() {
        HomeActivity home = startHome();
        openMenuListing(home, "Deals");

        FiltersActivity filters = openFilters(home);
        tapRow(filters, "Free shipping");
        CustomEditText min = row(filters, "Price").findViewById(R.id.minValue);
        CustomEditText max = row(filters, "Price").findViewById(R.id.maxValue);
        // Before anything is typed, the hints show the ends of the listing's price range.
        assertEquals("199", min.getEditText().getHint().toString());
        assertEquals("3599", max.getEditText().getHint().toString());
        min.setText("3500");
        max.setText("1000");
        // With a minimum of 3500 above a maximum of 1000, Apply keeps the screen open and shows
        // the error on the minimum field.
        filters.findViewById(R.id.btn_apply).performClick();
        assertFalse(filters.isFinishing());
        assertTrue(texts(min).contains("Minimum value can't be more than the maximum value"));

        min.setText("1000");
        max.setText("3500");
        apply(home, filters);
        assertEquals(List.of("Nimbus Book 14 Laptop, 16 GB RAM, 512 GB SSD", "Aurora X5 Smartphone 128 GB, Ocean Blue"), titles(home));
        assertEquals("3", text(home, R.id.tv_filter_count));

        // Reopened, the range reads back as it was typed, and a value applies on top of it.
        filters = openFilters(home);
        // The minimum reads back as the literal "1000" typed earlier.
        assertEquals("1000", ((CustomEditText) row(filters, "Price").findViewById(R.id.minValue)).getText());
        tapRow(filters, "Colour");
        pick(filters, "Blue");
        apply(home, filters);
        // Blue, added to the two earlier results, leaves only the Ocean Blue phone.
        assertEquals(List.of("Aurora X5 Smartphone 128 GB, Ocean Blue"), titles(home));

        // A bound cleared on the filter screen is no longer applied.
        filters = openFilters(home);
        // Free shipping is tapped again and the minimum emptied. With Blue and the 3500 maximum
        // still set, the listing widens to the speaker and the blue phone.
        tapRow(filters, "Free shipping");
        ((CustomEditText) row(filters, "Price").findViewById(R.id.minValue)).setText("");
        apply(home, filters);
        assertEquals(List.of("Tonewave Go Portable Speaker", "Aurora X5 Smartphone 128 GB, Ocean Blue"), titles(home));

        reset(home, openFilters(home));
        assertEquals(8, productCount(home));
        assertFalse(shown(top(home).getView(), R.id.tv_filter_count));
    }

    /** On a category listing, opened from a push message's extras, a picked value narrows the listing. */
    @Test
    public void aValueNarrowsACategoryListing() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("category_id", "4");
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        waitForListing(home);

        FiltersActivity filters = openFilters(home);
        tapRow(filters, "Colour");
        pick(filters, "White");
        apply(home, filters);
        // The header text gives both the result count and the category named by the extras.
        assertEquals("11 results for \"Cables & Chargers\"", text(home, R.id.tv_search_result));
    }

    /** Taps the listing's filter button and starts the FiltersActivity it asks for. */
    private FiltersActivity openFilters(HomeActivity home) {
        top(home).getView().findViewById(R.id.layout_filter).performClick();
        // Kept for returnResult. The assert below checks that the listing asked for the filter
        // screen and nothing else.
        filterRequest = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(FiltersActivity.class.getName(), filterRequest.getComponent().getClassName());
        return Robolectric.buildActivity(FiltersActivity.class, filterRequest).setup().get();
    }

    private static RecyclerView shownList(FiltersActivity filters) {
        // Idling first lets a pending fragment change from the previous tap take effect. The
        // container then holds either the main filter list or the brand list, which uses a
        // different RecyclerView id.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = filters.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        RecyclerView list = screen.findViewById(R.id.recycler_filters);
        return list != null ? list : screen.findViewById(R.id.recycler_brands);
    }

    private static List<String> rowLabels(FiltersActivity filters) {
        RecyclerView list = shownList(filters);
        List<String> out = new java.util.ArrayList<>();
        // getChildCount covers only the rows laid out as views, not the adapter's full count.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.brand_name)).getText().toString());
        }
        return out;
    }

    private static View row(FiltersActivity filters, String label) {
        RecyclerView list = shownList(filters);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The price row carries its label in range_name, which is read only when brand_name
            // does not match.
            if (label.equals(((TextView) row.findViewById(R.id.brand_name)).getText().toString())
                    || label.equals(((TextView) row.findViewById(R.id.range_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(label + " not in " + rowLabels(filters));
    }

    private static void tapRow(FiltersActivity filters, String label) {
        row(filters, label).findViewById(R.id.layout_brand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On a brand or value sub-screen: ticks the names and taps its Apply, back to the filter list. */
    private static void pick(FiltersActivity filters, String... names) {
        for (String name : names) {
            tapRow(filters, name);
        }
        // This is the sub-screen fragment's own Apply; it returns to the filter list and does not
        // close the activity.
        filters.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.btn_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the filter screen's Apply and hands its result to the listing, which reloads. */
    private void apply(HomeActivity home, FiltersActivity filters) {
        filters.findViewById(R.id.btn_apply).performClick();
        // A valid apply or a reset closes the screen, unlike the refused range earlier.
        assertTrue(filters.isFinishing());
        returnResult(home, filters);
    }

    private void reset(HomeActivity home, FiltersActivity filters) {
        filters.findViewById(R.id.tv_reset).performClick();
        assertTrue(filters.isFinishing());
        returnResult(home, filters);
    }

    private void returnResult(HomeActivity home, FiltersActivity filters) {
        shadowOf(home).receiveResult(filterRequest, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        // The latest dialog, taken right after the result is delivered, is treated as the reload's
        // progress indicator.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }
}
