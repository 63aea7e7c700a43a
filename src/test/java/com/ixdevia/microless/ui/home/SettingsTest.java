/*
 * Robolectric tests drive the home activity's drawer to the language and currency screens and
 * check that home restarts in the chosen setting. Each test opens home and taps a drawer row with
 * openFromDrawer, which captures the intent home starts for a result. It builds that screen from
 * the intent and clicks a row and Continue. restartedHome then hands the result back and builds
 * the home that restarts. The helpers keep no state of their own and lean on the inherited waitFor
 * and texts.
 */
package com.ixdevia.microless.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.AppTestBase;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.change_language.ChangeLanguageActivity;
import com.ixdevia.microless.ui.currency.CurrencyActivity;
import com.ixdevia.microless.ui.home.models.MenuItem;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Drawer settings: the app's language and currency, each applied by restarting home. */
public class SettingsTest extends AppTestBase {

    /**
     * A null intent gives a plain launch; waiting for "Deals of the day" means callers get home
     * with its content loaded, not an empty container.
     */
    private static HomeActivity openHome(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitFor(() -> shown(home).contains("Deals of the day"));
        return home;
    }

    /**
     * The fragment in R.id.container is the screen on top; texts gathers the strings shown under
     * its view.
     */
    private static List<String> shown(HomeActivity home) {
        Fragment top = home.getSupportFragmentManager().findFragmentById(R.id.container);
        return texts(top.requireView());
    }

    /** Taps the drawer row with this title and returns the screen it starts for a result. */
    private static Intent openFromDrawer(HomeActivity home, String title) {
        // Groups and children are walked in order, and the first child whose MenuItem title equals
        // the text exactly is clicked; getChildView builds that row view afresh, with no view to
        // reuse.
        ExpandableListView list = home.findViewById(R.id.expandlsit_navmenu);
        ExpandableListAdapter drawer = list.getExpandableListAdapter();
        for (int g = 0; g < drawer.getGroupCount(); g++) {
            for (int c = 0; c < drawer.getChildrenCount(g); c++) {
                if (((MenuItem) drawer.getChild(g, c)).getTitle().equals(title)) {
                    drawer.getChildView(g, c, false, null, list).performClick();
                    return shadowOf(home).getNextStartedActivityForResult().intent;
                }
            }
        }
        // Reached when no child in any group matches, including when the drawer has no groups.
        throw new AssertionError("no drawer row " + title);
    }

    /** Taps the row of the list that shows this text. */
    private static void clickRow(RecyclerView list, String text) {
        // Only rows laid out as children are searched, so the target must be on screen; idling the
        // main looper after the click lets posted work finish before the caller goes on.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Hands the chosen screen's result back to home, which restarts; returns the new home. */
    private static HomeActivity restartedHome(HomeActivity home, Intent screen, Activity finished) {
        // The steps run in order: the screen must have finished with RESULT_OK before its result
        // reaches home, and home must then be finishing and have started a new HomeActivity, which
        // openHome builds.
        assertTrue(finished.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        shadowOf(home).receiveResult(screen, Activity.RESULT_OK, null);
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        return openHome(restart);
    }

    /** Language → pick Arabic → Continue: home restarts in Arabic, and the server answers in it. */
    @Test
    public void changingTheLanguageRestartsHomeInIt() {
        HomeActivity home = openHome(null);
        LocaleHelper.setLocale(home, "en"); // as the splash stores the device language
        Intent screen = openFromDrawer(home, home.getString(R.string.menu_change_language));
        assertEquals(ChangeLanguageActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("English", screen.getStringExtra("language_name"));

        ChangeLanguageActivity languages = Robolectric.buildActivity(ChangeLanguageActivity.class, screen).setup().get();
        // Continue on the language already in use changes nothing.
        clickRow(languages.findViewById(R.id.rvLanguages), "English");
        languages.findViewById(R.id.btn_continue).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(languages).getResultCode());

        // The screen is built anew from the same intent, so the second pick starts from its
        // initial state.
        languages = Robolectric.buildActivity(ChangeLanguageActivity.class, screen).setup().get();
        clickRow(languages.findViewById(R.id.rvLanguages), "العربية");
        languages.findViewById(R.id.btn_continue).performClick();
        HomeActivity again = restartedHome(home, screen, languages);

        // Arabic is checked three ways: the stored language, the locale of the resources, and the
        // right-to-left layout of the window.
        assertEquals("ar", LocaleHelper.getLanguage(again));
        assertEquals("ar", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
        // The server was asked in Arabic (language 2) and named its language so.
        Intent next = openFromDrawer(again, again.getString(R.string.menu_change_language));
        assertEquals("العربية", next.getStringExtra("language_name"));
    }

    /** Currency → search → pick US Dollar → Continue: saved, home restarts with prices in USD. */
    @Test
    public void changingTheCurrencyRestartsHomeWithPricesInIt() {
        HomeActivity home = openHome(null);
        // Before the change, prices show in AED, and the currency screen receives AED as its
        // current code.
        assertTrue(shown(home).toString(), shown(home).contains("AED 1,279.00"));
        Intent screen = openFromDrawer(home, home.getString(R.string.menu_currency));
        assertEquals(CurrencyActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("AED", screen.getStringExtra(Constant.CURRENCY_CODE));

        CurrencyActivity currencies = Robolectric.buildActivity(CurrencyActivity.class, screen).setup().get();
        RecyclerView rows = currencies.findViewById(R.id.rv_currency);
        // The list starts with three currencies; "dollar" filters it to one and shows the clear
        // cross. Tapping the cross restores all three, so the filter is typed again. The last wait
        // also needs one laid-out row, since clickRow only searches laid-out rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        EditText search = currencies.findViewById(R.id.et_search);
        search.setText("dollar");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, currencies.findViewById(R.id.iv_cross).getVisibility());
        currencies.findViewById(R.id.iv_cross).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        search.setText("dollar");
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);

        clickRow(rows, "US Dollar - United States dollar");
        currencies.findViewById(R.id.btn_continue).performClick();
        // Continue saves the code to preferences before home restarts.
        assertEquals("USD", CommonMethods.getValueFromPref(currencies, Constant.CURRENCY_CODE));
        HomeActivity again = restartedHome(home, screen, currencies);

        List<String> prices = shown(again);
        // The restarted home shows the USD price and no AED price, and its drawer passes USD on to
        // the currency screen.
        assertTrue(prices.toString(), prices.contains("USD 348.27"));
        assertFalse(prices.toString(), prices.contains("AED 1,279.00"));
        Intent next = openFromDrawer(again, again.getString(R.string.menu_currency));
        assertEquals("USD", next.getStringExtra(Constant.CURRENCY_CODE));
    }
}
