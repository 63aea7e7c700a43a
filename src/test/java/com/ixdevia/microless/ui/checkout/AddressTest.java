/*
 * Robolectric tests of the address book reached through My Account. Each test signs up a user and
 * opens the address list. Where needed, it first saves an address on the server. It moves between
 * activities with startedForResult and returnResult, so screens that answer with a result run in
 * turn: the add/edit form, then the country picker. Addresses are checked as the multi-line
 * strings the list renders.
 */
package com.ixdevia.microless.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_view.CustomCityView;
import com.ixdevia.microless.custom_view.CustomCountrySpinnerViewNew;
import com.ixdevia.microless.custom_view.CustomEditText;
import com.ixdevia.microless.custom_view.CustomPhononoView;
import com.ixdevia.microless.ui.add_address.AddNewAddressActivity;
import com.ixdevia.microless.ui.home.dialogs_deliver_to.DeliverToCountryCityActivity;
import com.ixdevia.microless.ui.select_address.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The address book in My Account, and adding or editing an address. */
public class AddressTest extends CheckoutTestBase {

    /** My Account › Addresses lists the saved addresses; edit (PUT) and delete (DELETE) change the list. */
    @Test
    public void addressBookListsEditsAndDeletes() {
        signUp();
        // Saves one address on the server before the app starts, so the list has a row to edit and
        // then delete.
        addAddress("Kim Tester", "AE", 1, "Al Barsha", "Street 12, Al Barsha 1", "");
        launchHome();
        openMenu(home.getString(R.string.menu_my_account), home.getString(R.string.menu_addresses));
        waitFor(() -> current() instanceof SelectAddressActivity && shown().contains("Kim Tester"));
        // Each address renders as four lines joined by newlines: building and apartment, street,
        // city and area, country.
        assertTrue(shown().toString(), shown().contains("Palm Tower A, 1203\nStreet 12, Al Barsha 1\nDubai, Al Barsha\nUnited Arab Emirates"));
        // Opened from My Account, the list shows neither self collection nor a deliver-here
        // button; CartTest shows that both appear when the list is opened from checkout.
        assertEquals(View.GONE, home.findViewById(R.id.layout_self_collection).getVisibility());
        assertEquals(View.GONE, row(R.id.recycler_address, 0).findViewById(R.id.btn_deliver_to_address).getVisibility());

        row(R.id.recycler_address, 0).findViewById(R.id.edit).performClick();
        AddNewAddressActivity edit = startedForResult(home, AddNewAddressActivity.class);
        CustomEditText street = edit.findViewById(R.id.et_street);
        CustomCityView area = edit.findViewById(R.id.spinner_area);
        // The edit form fills asynchronously, so the test waits until both the street and the area
        // from the saved address are shown.
        waitFor(() -> street.getText().equals("Street 12, Al Barsha 1") && area.getText().equals("Al Barsha"));
        // The dial code is filled in to match the saved address's country, AE.
        assertEquals("+971", ((CustomPhononoView) edit.findViewById(R.id.phoneno)).getCountryCode());
        street.getEditText().setText("Street 34, Al Barsha 2");
        edit.findViewById(R.id.btn_add_address).performClick();
        // Passing the form's result back to home is what makes the list show the edited street.
        returnResult(edit, home);
        waitFor(() -> shown().contains("Palm Tower A, 1203\nStreet 34, Al Barsha 2\nDubai, Al Barsha\nUnited Arab Emirates"));

        // Delete first asks for confirmation; only the positive button of the latest dialog goes
        // on with it.
        row(R.id.recycler_address, 0).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !shown().contains("Kim Tester"));
    }

    /**
     * A new address: country and city from the picker, an area from GET areas/, a dial code from
     * CountryCodeActivity; a missing required postal code is refused before anything is sent.
     */
    @Test
    public void newAddressTakesCountryCityAreaAndDialCode() {
        signUp();
        launchHome();
        openMenu(home.getString(R.string.menu_my_account), home.getString(R.string.menu_addresses));
        waitFor(() -> current() instanceof SelectAddressActivity);
        home.findViewById(R.id.layout_add_new_address).performClick();
        AddNewAddressActivity add = startedForResult(home, AddNewAddressActivity.class);
        CustomCountrySpinnerViewNew country = add.findViewById(R.id.tvCountry);
        // Before any choice is made, the form's country field already shows the United Arab
        // Emirates.
        waitFor(() -> country.getTextViewValueField().getText().toString().equals("United Arab Emirates"));

        country.performClick();
        DeliverToCountryCityActivity picker = startedForResult(add, DeliverToCountryCityActivity.class);
        waitFor(() -> texts(picker.findViewById(R.id.container)).contains("Saudi Arabia"));
        // The country and the city are both picked in the one picker activity; the city names
        // appear only after the country tap.
        click(picker.findViewById(R.id.container), "Saudi Arabia");
        waitFor(() -> texts(picker.findViewById(R.id.container)).contains("Riyadh"));
        click(picker.findViewById(R.id.container), "Riyadh");
        returnResult(picker, add);

        CustomCityView area = add.findViewById(R.id.spinner_area);
        // The area field shows from the start; its picker text shows once GET areas/ has answered.
        waitFor(() -> area.getVisibility() == View.VISIBLE && area.getCityTextView().getVisibility() == View.VISIBLE);
        // The areas open in a dialog whose list holds the areas of the city just chosen.
        area.getCityTextView().performClick();
        Dialog areas = ShadowDialog.getLatestDialog();
        click(areas.findViewById(R.id.recycler_cities), "Al Olaya");

        CustomPhononoView phone = add.findViewById(R.id.phoneno);
        // Picking Saudi Arabia also switched the dial code to +966; the next steps override it by
        // hand.
        assertEquals("+966", phone.getCountryCode());
        phone.getCodeTextView().performClick();
        // The code picker is a DialogFragment, which is committed asynchronously, so the looper is
        // drained before it is looked up by the tag "dialog".
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment codes = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("dialog");
        click(codes.requireView(), "United Arab Emirates");
        assertEquals("+971", phone.getCountryCode());

        type(add, R.id.et_name, "Sara Tester");
        type(add, R.id.et_street, "King Fahd Road");
        type(add, R.id.et_building_name, "Tower 5");
        type(add, R.id.et_apartment_name, "88");
        phone.getEditText().setText("501112233");
        CustomEditText postalCode = add.findViewById(R.id.et_postal_code);
        // The postal code field is shown for this country, and the next click shows that it is
        // required.
        assertEquals(View.VISIBLE, postalCode.getVisibility());
        add.findViewById(R.id.btn_add_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form stays open and its own texts now include the required-field message.
        assertFalse(add.isFinishing());
        assertTrue(texts(postalCode).toString(), texts(postalCode).contains(add.getString(R.string.field_required)));

        postalCode.getEditText().setText("12211");
        add.findViewById(R.id.btn_add_address).performClick();
        returnResult(add, home);
        waitFor(() -> shown().contains("Sara Tester"));
        // The postal code leads the city line, giving "12211, Riyadh, Al Olaya". The phone keeps
        // the hand-picked +971, not +966 from the address country.
        assertTrue(shown().toString(), shown().containsAll(Arrays.asList(
                "Tower 5, 88\nKing Fahd Road\n12211, Riyadh, Al Olaya\nSaudi Arabia", "+971501112233")));
    }

    /**
     * Sets the text of the inner EditText; the id must belong to a CustomEditText on the screen.
     */
    private static void type(AddNewAddressActivity screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).getEditText().setText(text);
    }
}
