package com.ixdevia.microless.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.topcategory.TopCategoryFragment;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.ui.home.search.SearchFragment;
import com.ixdevia.microless.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app from its launcher to the screens of the catalogue, the way a user reaches them. */
abstract class CatalogTestBase extends AppTestBase {

    /** SplashActivity, then the HomeActivity it opens, with the home page shown. */
    protected HomeActivity startHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by three seconds so the splash's timed hand-off runs.
        // If the splash waits longer, getNextStartedActivity returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the intent the splash started, so its extras reach home.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Home counts as loaded once the server's home page text is on screen.
        waitFor(() -> texts(home.findViewById(R.id.container)).contains("Deals of the day"));
        return home;
    }

    /** The screen on top of HomeActivity's container. */
    protected static Fragment top(HomeActivity home) {
        // The container's current fragment, i.e. the last one added.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Focuses home's search box, which opens the search screen, and returns its field. */
    protected static EditText openSearch(HomeActivity home) {
        // Focus, not a click, opens the search screen. The idle lets that fragment transaction
        // commit before the check.
        home.findViewById(R.id.tv_search).requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchFragment.class, top(home).getClass());
        return top(home).getView().findViewById(R.id.tv_search);
    }

    /** Types the text into the search field and presses the keyboard's search key. */
    protected static void submitSearch(EditText field, String text) {
        field.setText(text);
        // setText alone does not search; the search only starts from the editor action.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Searches from home and waits for the results listing. */
    protected static void searchListing(HomeActivity home, String text) {
        submitSearch(openSearch(home), text);
        waitForListing(home);
    }

    protected static void waitForListing(HomeActivity home) {
        // The listing screen appears before its products load, so both conditions are needed.
        waitFor(() -> top(home) instanceof TopCategoryFragment && productCount(home) > 0);
    }

    /** Taps the drawer's menu items along the path (a parent opens its submenu) and waits for the listing. */
    protected static void openMenuListing(HomeActivity home, String... path) {
        // Only child rows are collected, so a first path step never matches a group header. The
        // next step then searches only the chosen item's children.
        ExpandableListAdapter drawer = ((ExpandableListView) home.findViewById(R.id.expandlsit_navmenu)).getExpandableListAdapter();
        List<MenuItem> items = new ArrayList<>();
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                items.add((MenuItem) drawer.getChild(g, c));
            }
        }
        for (String title : path) {
            // Titles must match exactly; a missing title throws NoSuchElementException.
            MenuItem item = items.stream().filter(i -> i.getTitle().equals(title)).findFirst().get();
            home.onMenuClick(item);
            items = item.getChildren();
        }
        waitForListing(home);
    }

    /** Opens the sort sheet, taps its row (popularity, high to low, low to high, newest) and waits for the reload. */
    protected static void sortBy(HomeActivity home, int row) {
        // The reload counts as done once at least min(count, 20) products are listed. With 35
        // listed it waits for 20; with 8, for 8.
        int count = productCount(home);
        top(home).getView().findViewById(R.id.layout_sortby).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.recycler_sortby);
        // The idle lets the sheet lay out its rows; an unbound row has no view holder.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Tapping a row must close the sheet.
        assertFalse(sheet.isShowing());
        waitFor(() -> productCount(home) >= Math.min(count, 20));
    }

    /** The product titles of the listing, in its order. */
    protected static List<String> titles(HomeActivity home) {
        RecyclerView list = products(home);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < productCount(home); i++) {
            // RecyclerView binds only rows near the screen, so each position is scrolled to and
            // the looper idled before its holder is read.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_product_name);
            out.add(name.getText().toString());
        }
        // Leaves the list at its top for whatever the test does next.
        list.scrollToPosition(0);
        return out;
    }

    /** Taps the listed product with the title and waits for its page to show the server's product. */
    protected static View openProduct(HomeActivity home, String title) {
        RecyclerView list = products(home);
        for (int i = 0; i < productCount(home); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.tv_product_name)).getText().toString())) {
                row.performClick();
                // The page is done once the review area shows either the rating or the no-review
                // layout.
                waitFor(() -> top(home) instanceof ProductDetailFragment && (shown(top(home).getView(), R.id.layout_no_review) || shown(top(home).getView(), R.id.layout_overall_rating)));
                return top(home).getView();
            }
        }
        throw new AssertionError(title + " not listed");
    }

    protected static RecyclerView products(HomeActivity home) {
        return top(home).getView().findViewById(R.id.recycler_products);
    }

    protected static int productCount(HomeActivity home) {
        RecyclerView.Adapter<?> adapter = products(home).getAdapter();
        // With no adapter yet the count is 0, so waits keep polling instead of failing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The text shown in a TextView of the top screen. */
    protected static String text(HomeActivity home, int id) {
        return ((TextView) top(home).getView().findViewById(id)).getText().toString();
    }

    /** Taps the shown text under the root: the nearest view from it upwards that reacts to a click. */
    protected static void tap(View root, String label) {
        // Searches only shown views, and the first match in layout order wins.
        View v = find(root, label);
        if (v == null) {
            throw new AssertionError(label + " not in " + texts(root));
        }
        // Climbs to the nearest ancestor that has a click listener, since a label is often just
        // text inside a clickable row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        // isShown requires the view and all of its ancestors to be visible and attached.
        return v != null && v.isShown();
    }
}
