/*
 * Robolectric journeys over the product listing: each test starts the home screen, opens a listing
 * by search or from the drawer's categories, acts on the views and then checks titles and labels
 * read back from the screen. The first test covers the layout switch and paging, and the other two
 * check the order of titles that each sort index yields.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;

public class ListingTest extends CatalogTestBase {

    private static final String X5_BLACK = "Aurora X5 Smartphone 128 GB, Midnight Black";
    private static final String X5_BLUE = "Aurora X5 Smartphone 128 GB, Ocean Blue";
    private static final String X5_256 = "Aurora X5 Smartphone 256 GB, Midnight Black";
    private static final String LITE = "Aurora Lite Smartphone 64 GB";

    /** The listing switches between grid and list, and scrolled to its end loads the next page. */
    @Test
    public void listingTogglesGridAndListAndLoadsTheNextPageAtItsEnd() {
        HomeActivity home = startHome();
        searchListing(home, "cable");
        assertEquals("22 results for \"cable\"", text(home, R.id.tv_search_result));
        // Grid is the starting layout, with two columns.
        assertEquals(2, ((GridLayoutManager) products(home).getLayoutManager()).getSpanCount());

        // The same control flips the layout on each click, so a second click brings the grid back.
        top(home).getView().findViewById(R.id.layout_list).performClick();
        assertFalse(products(home).getLayoutManager() instanceof GridLayoutManager);
        top(home).getView().findViewById(R.id.layout_list).performClick();
        assertTrue(products(home).getLayoutManager() instanceof GridLayoutManager);

        // Scrolling toward the end triggers the next page, and the wait passes only once the rows
        // number all 22 results.
        products(home).scrollToPosition(19);
        waitFor(() -> productCount(home) == 22);
        // A set of 22 distinct titles shows that the appended page repeats nothing from the first.
        assertEquals(22, new HashSet<>(titles(home)).size());
    }

    /** Each sort of the sort sheet reorders a category listing (opened from the drawer). */
    @Test
    public void sortSheetReordersACategoryListing() {
        HomeActivity home = startHome();
        openMenuListing(home, "Electronics", "Mobile Phones");
        assertEquals(List.of(LITE, X5_BLACK, X5_BLUE, X5_256), titles(home));

        // Index 1 reverses the opening order. With this data, index 3 gives that same reversed
        // order, and indexes 2 and 0 both restore the opening one.
        sortBy(home, 1);
        assertEquals("Price: High to Low", text(home, R.id.sortby));
        assertEquals(List.of(X5_256, X5_BLUE, X5_BLACK, LITE), titles(home));
        sortBy(home, 2);
        assertEquals(List.of(LITE, X5_BLACK, X5_BLUE, X5_256), titles(home));
        sortBy(home, 3);
        assertEquals("Newest first", text(home, R.id.sortby));
        assertEquals(List.of(X5_256, X5_BLUE, X5_BLACK, LITE), titles(home));
        sortBy(home, 0);
        assertEquals(List.of(LITE, X5_BLACK, X5_BLUE, X5_256), titles(home));
    }

    /** Newest first on search results sends the date sort, not popularity. */
    @Test
    public void newestFirstOnSearchResults() {
        HomeActivity home = startHome();
        searchListing(home, "cable");
        // The first title under the default sort differs from the first under newest first, which
        // shows that the sort changed the results that come back.
        assertEquals("Linkline USB-C to USB-C Cable 2 m, Black", titles(home).get(0));
        sortBy(home, 3);
        assertEquals("Linkline USB-C to Lightning Cable 1 m, Black", titles(home).get(0));
    }
}
