/*
 * Robolectric tests of catalog search, which check the texts that the visible fragment renders.
 * Each test starts the home activity, types or submits a query, and waits on the main looper until
 * the server's answer shows. The first test follows a tapped suggestion into a results listing.
 * The second follows a result that opens a landing page, then that page's full listing, which can
 * be sorted.
 */
package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.introfragment.IntroFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

public class SearchTest extends CatalogTestBase {

    /** Typing asks autocomplete/ for suggestions; tapping one opens its results listing. */
    @Test
    public void typingShowsSuggestionsAndTappingOneListsItsResults() {
        HomeActivity home = startHome();
        EditText field = openSearch(home);
        field.setText("tonew");
        // Moves the paused main looper's clock forward 300 ms, so work that the field posted with
        // a delay of up to that long runs before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView suggestions = top(home).getView().findViewById(R.id.recycler_search_result);
        // The adapter fills only after the network answer arrives, so its count is polled rather
        // than read once.
        waitFor(() -> suggestions.getAdapter().getItemCount() > 0);
        // assertEquals on lists compares element by element, so the suggestions must arrive in
        // exactly this order.
        assertEquals(List.of("Tonewave", "Tonewave Buds Wireless Earbuds", "Tonewave Studio Over-Ear Headphones",
                "Tonewave Go Portable Speaker", "Home Office Bundle: Nimbus Book 14 + Tonewave Buds"), texts(suggestions));

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on row 0 being on screen; the click goes to the text view inside it.
        suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview).performClick();
        waitFor(() -> top(home) instanceof TopCategoryFragment && productCount(home) > 0);
        // The header counts the results for the tapped suggestion's text, not for the typed
        // fragment "tonew".
        assertEquals("4 results for \"Tonewave\"", text(home, R.id.tv_search_result));
        List<String> shown = texts(products(home));
        assertTrue(shown.toString(), shown.contains("Tonewave Buds Wireless Earbuds"));
        // The price is a separate text in the flattened list, so it is matched on its own and not
        // together with the title.
        assertTrue(shown.toString(), shown.contains("AED 199.00"));
    }

    /**
     * A search whose result has a page layout opens the landing page with that result;
     * its "view all" lists the searched products, also when sorted.
     */
    @Test
    public void aResultWithAPageLayoutOpensTheLandingPageAndItsViewAll() {
        HomeActivity home = startHome();
        submitSearch(openSearch(home), "Electronics");
        // The test also waits for a section title, since the fragment can be on top before its
        // sections are filled.
        waitFor(() -> top(home) instanceof IntroFragment && texts(top(home).getView()).contains("New arrivals"));
        List<String> shown = texts(top(home).getView());
        assertTrue(shown.toString(), shown.contains("Best sellers in Electronics"));
        assertTrue(shown.toString(), shown.contains("10 results"));

        View viewAll = top(home).getView().findViewById(R.id.btn_viewmore);
        assertEquals("View all Electronics", ((TextView) viewAll).getText().toString());
        ((View) viewAll.getParent()).performClick();
        waitFor(() -> top(home) instanceof TopCategoryFragment && productCount(home) > 0);
        assertEquals(10, productCount(home));
        assertEquals("10 results for \"Electronics\"", text(home, R.id.tv_search_result));
        // Choosing sort option 2 keeps all 10 results, but a different product comes first.
        sortBy(home, 2);
        assertEquals(10, productCount(home));
        assertEquals("Tonewave Buds Wireless Earbuds", titles(home).get(0));
    }
}
