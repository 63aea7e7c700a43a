/*
 * Collects a contact name, phone number with country dial code, and (for guests) an email before
 * checkout. When the view is created it loads a dial-code list from JSON and picks a default code
 * from the delivery-country argument or the device country. For a logged-in user it fills name and
 * phone from stored user details and hides email. Fields are checked as text changes, on focus
 * loss, and again on Continue, all through the shared isAllValid flag. When the fields pass and
 * the device is online, the values go into the shared PlaceOrder model and the checkout fragment
 * is added to the host.
 */
package com.ixdevia.microless.ui.contact_detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityContactDetailBinding;
import com.ixdevia.microless.ui.checkout.CheckoutActivity;
import com.ixdevia.microless.ui.checkout.interfaces.PaymentMethodNotFound;
import com.ixdevia.microless.ui.countrycode.CountryCode;
import com.ixdevia.microless.ui.countrycode.CountryCodeActivity;
import com.ixdevia.microless.ui.countrycode.CountryCodeClickListener;
import com.ixdevia.microless.ui.countrycode.CountryCodeJosn;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;

/**
 * Acts as the listener for the country-code picker dialog and as the PaymentMethodNotFound
 * callback handed to the checkout fragment it opens.
 */
public class ContactDetailActivity extends Fragment implements CountryCodeClickListener, PaymentMethodNotFound {
    private ActivityContactDetailBinding binding;
    private HomeActivity context;
    /**
     * Starts true and is only ever set to false by the validator methods, so the Continue handler
     * resets it before running them.
     */
    private boolean isAllValid = true;
    private ArrayList<CountryCode> list_countrycodes;
    private CountryCode selected_countrycode;
    /**
     * Index into list_countrycodes, or -1 when no country is chosen yet; the picker dialog
     * receives it as the row to preselect.
     */
    private int selected_country_position = -1;
    /**
     * Compared against each entry's getCountry_code rather than its dial code, so it selects a
     * country, not a prefix.
     */
    private String extraDeliverToCountryCode;
    /**
     * True when the stored access token is non-null and non-empty; it decides whether email is
     * hidden and whether Continue validates it.
     */
    private boolean isUserLogin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView calls methods on context without a null check, so this fragment must be
        // hosted by a HomeActivity.
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_contact_detail, viewGroup, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when no arguments are supplied; showDefaultCountryCode then falls back to
            // the device country.
            extraDeliverToCountryCode = bundle.getString(Constant.DELIVER_TO_COUNTRY_CODE);
        }
        context.hideToggleButton();
        context.setTitle(getString(R.string.contact_details));
        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();

        //get country code json
        String countrycode_json = CommonMethods.readCountryCode(context);

        //set default country code from list
        if ((countrycode_json != null) && (!countrycode_json.isEmpty())) {
            // showDefaultCountryCode loops over list_countrycodes without its own null check, so
            // it is only called after the parsed list is assigned.
            CountryCodeJosn countryCodeJsonObj = new Gson().fromJson(countrycode_json, CountryCodeJosn.class);
            if (countryCodeJsonObj != null) {
                list_countrycodes = countryCodeJsonObj.getList_countycode();
                showDefaultCountryCode();
            }
        }

        //open country code picker dialog
        binding.phoneno.getCodeTextView().setOnClickListener(v->openCountryCodeDialog());

        //check if user login
        isUserLogin = (CommonMethods.getAccessToken(context).getAccessToken() != null) && (!CommonMethods.getAccessToken(context).getAccessToken().isEmpty());
        if (isUserLogin) {

            //hide email if user is already login
            binding.etEmail.setVisibility(View.GONE);

            String name = "";
            //Enter user name from local storage
            if (CommonMethods.getUserDetail(context)!=null && CommonMethods.getUserDetail(context).getFirstName()!=null) {
                // Stored names are in non-lossy ASCII escaped form and are decoded for display;
                // the last name is appended after a space only when present, e.g. "Ana" and "Ruiz"
                // give "Ana Ruiz".
                name = CommonMethods.decodeFromNonLossyAscii(CommonMethods.getUserDetail(context).getFirstName());
                if (CommonMethods.getUserDetail(context).getLastName() != null) {
                    name = name + " " + CommonMethods.decodeFromNonLossyAscii(CommonMethods.getUserDetail(context).getLastName());
                }
            }
            binding.etName.setText(name);

            //Enter country code and phone number from local storage
            if (CommonMethods.getUserDetail(context) != null) {
                // The stored telephone includes its dial-code prefix, which the loop below splits
                // off into the code view.
                String phoneno = CommonMethods.decodeFromNonLossyAscii(CommonMethods.getUserDetail(context).getTelephone());
                if (phoneno != null) {
                    boolean isExist = false;

                    if ((list_countrycodes != null) && (list_countrycodes.size() > 0)) {
                        for (int i = 0; i < list_countrycodes.size(); i++) {
                            CountryCode countryCode = list_countrycodes.get(i);
                            // The first entry in list order whose code prefixes the number wins.
                            // For example, if "+1" comes before "+1264", then "+12645551234"
                            // splits into "+1" and "2645551234".
                            if (phoneno.startsWith(countryCode.getCode())) {
                                binding.phoneno.setCountryCode(phoneno.substring(0, countryCode.getCode().length())); //set country code
                                binding.phoneno.getEditText().setText(phoneno.substring(countryCode.getCode().length())); //set phone no
                                isExist = true;
                                selected_country_position = i;
                                selected_countrycode = countryCode;
                                break;
                            }
                        }

                        // With no prefix match, the whole number goes into the phone field and the
                        // dial code from showDefaultCountryCode stays in place.
                        if (!isExist) {
                            binding.phoneno.getEditText().setText(phoneno);
                        }

                    } else {
                        binding.phoneno.getEditText().setText(phoneno);
                    }
                }
            } else{
                // Logged in but with no stored user detail, the email field is shown again.
                binding.etEmail.setVisibility(View.VISIBLE);
            }
        }

        //setFocusListener
        binding.etName.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etName.getEditText()));
        binding.phoneno.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.phoneno.getEditText()));
        binding.etEmail.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etEmail.getEditText()));

        //handle runtime entry field
        binding.etName.getEditText().addTextChangedListener(new MyTextWatcher(binding.etName.getEditText()));
        // The text watchers only toggle the required-field error. Email format is checked on focus
        // loss and on Continue.
        binding.etEmail.getEditText().addTextChangedListener(new MyTextWatcher(binding.etEmail.getEditText()));
        binding.phoneno.getEditText().addTextChangedListener(new MyTextWatcher(binding.phoneno.getEditText()));

        //Click Listeners
        binding.btnContinue.setOnClickListener(v->{
            // Validators can only clear the flag, so it must be reset here or an earlier failure
            // would block every later attempt.
            isAllValid = true;
            String name = binding.etName.getText().trim();
            String email = binding.etEmail.getText().trim();
            String phoneno = binding.phoneno.getText().trim();
            String countryCode = binding.phoneno.getCountryCode().trim();

            //Validate name
            isNameValid();

            //Validate Phoneno
            isPhonenoValid();

            //Validate Email
            if (!isUserLogin) {
                // Only guests are asked for email, since logged-in users have the field hidden.
                isEmailValid();
            }

            //Validate Countrycode
            if (countryCode.isEmpty()) {
                // This check runs after the phone check, so an empty dial code replaces any phone
                // error with field_required and stops the handler.
                binding.phoneno.showError(getString(R.string.field_required));
                isAllValid = false;
                return;
            }

            if (isAllValid) {
                // Offline, nothing is written to PlaceOrder and the no-internet screen opens
                // instead.
                if (InternetConnection.isInternetConnected(context)) {
                    PlaceOrder.getInstance().placeOrderModel.setContactName(name);
                    // An empty email field, which is normal for logged-in users, falls back to the
                    // stored user's email.
                    if (!email.isEmpty()) {
                        PlaceOrder.getInstance().placeOrderModel.setContactEmail(email);
                    } else if (CommonMethods.getUserDetail(context) != null) {
                        PlaceOrder.getInstance().placeOrderModel.setContactEmail(CommonMethods.getUserDetail(context).getEmail());
                    }
                    // Dial code and number are joined directly, e.g. "+971" and "501234567" become
                    // "+971501234567". This is the same form the prefill loop splits apart.
                    PlaceOrder.getInstance().placeOrderModel.setContactPhoneNumber(countryCode + phoneno);
                    CheckoutActivity checkoutActivity = new CheckoutActivity();
                    // Lets the checkout fragment call noPaymentMethodFound on this screen.
                    checkoutActivity.paymentMethodNotFound = this;
                    Bundle bundle1 = new Bundle();
                    // Tells the checkout fragment which screen opened it.
                    bundle1.putString("from", Constant.ContactDetailActivity);
                    checkoutActivity.setArguments(bundle1);
                    context.addFragment(checkoutActivity, getString(R.string.tag_checkoutScreen));
                } else {
                    showNoInternetView();
                }

            }
        });

        return binding.getRoot();
    }

    @Override
    public void noPaymentMethodFound() {
        showAlertDialog(context.getString(R.string.no_payment_option));
    }

    public void showAlertDialog(String title) {
        // Not cancelable, so only the OK button closes it.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(title);
        alertDialog.setCancelable(false);

        // okBtn set
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    private void showNoInternetView() {
        // Started for a result with request code 12345.
        startActivityForResult(new Intent(context, NoInternetActivity.class), 12345);
    }

    /**
     * One class serves all three fields and tells them apart by comparing its EditText reference
     * with the binding's fields.
     */
    class MyTextWatcher implements TextWatcher {

        EditText editText;

        MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An error shows the moment a field becomes empty and clears the moment it has any
            // text. No format check is done here.
            if (editText == binding.etName.getEditText()) {
                if (binding.etName.getText().isEmpty()) {
                    binding.etName.showError(getString(R.string.field_required));
                } else {
                    binding.etName.reset();
                }
            } else if (editText == binding.etEmail.getEditText()) {
                if (binding.etEmail.getText().isEmpty()) {
                    binding.etEmail.showError(getString(R.string.field_required));
                } else {
                    binding.etEmail.reset();
                }
            } else if (editText == binding.phoneno.getEditText()) {
                if (binding.phoneno.getText().isEmpty()) {
                    binding.phoneno.showError(getString(R.string.field_required));
                } else {
                    binding.phoneno.reset();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Also clears isAllValid on failure; callers use that side effect rather than the returned
     * value.
     */
    private boolean isEmailValid() {
        String email = binding.etEmail.getText().trim();
        if (email.isEmpty()) {
            binding.etEmail.showError(getString(R.string.field_required));
            isAllValid = false;
            return false;
        } else if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+")) {
            binding.etEmail.showError(getString(R.string.invalid_email_address));
            isAllValid = false;
            return false;
        }
        return true;
    }

    /**
     * Only checks that the trimmed name is non-empty, clearing isAllValid on failure.
     */
    private boolean isNameValid() {
        String name = binding.etName.getText().trim();
        if (name.isEmpty()) {
            binding.etName.showError(getString(R.string.field_required));
            isAllValid = false;
            return false;
        }
        return true;
    }

    /**
     * Only checks that the trimmed number is non-empty; the dial code is checked separately in the
     * Continue handler.
     */
    private boolean isPhonenoValid() {
        String phoneno = binding.phoneno.getText().trim();
        if (phoneno.isEmpty()) {
            binding.phoneno.showError(getString(R.string.field_required));
            isAllValid = false;
            return false;
        }
        return true;
    }

    private void openCountryCodeDialog() {

        //set current selected country
        if (selected_country_position == -1) {
            //set default country
            int locale = CommonMethods.getCountryCode(context);
            CommonMethods.showErrorLogs("locale", "locale " + locale);
            // The device's country number is formatted with a leading "+", e.g. 44 becomes "+44",
            // and then matched exactly against each entry's code.
            String countryCode = "+" + locale;

            //check country code is available of not
            if ((selected_country_position == -1) && (list_countrycodes != null)) {
                // If the list is null or nothing matches, the position stays -1 and the dialog
                // opens with no preselected row.
                for (int i = 0; i < list_countrycodes.size(); i++) {
                    if (countryCode.equalsIgnoreCase(list_countrycodes.get(i).getCode())) {
                        selected_country_position = i;
                        break;
                    }

                }
            }
        }


        FragmentManager fm = context.getSupportFragmentManager();
        // Passes this fragment as the click listener; the current selection travels in the
        // arguments bundle.
        CountryCodeActivity countryCodeActivity = new CountryCodeActivity(this);
        countryCodeActivity.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.SELECTED_POSITION, selected_country_position);
        countryCodeActivity.setArguments(bundle);
        countryCodeActivity.show(fm, "dialog");
    }

    @Override
    public void onCountryCodeClick(CountryCode countryCode, int pos) {
        // Storing both lets a reopened dialog preselect this row. reset clears any error on the
        // phone view, and focus moves to the number field.
        selected_countrycode = countryCode;
        selected_country_position = pos;
        binding.phoneno.setCountryCode(selected_countrycode.getCode());
        binding.phoneno.reset();
        binding.phoneno.getEditText().requestFocus();
    }

    /**
     * Gaining focus marks a field active. Losing focus runs that field's full validator, which is
     * where email format errors first appear while typing.
     */
    private class MyFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (editText == binding.etName.getEditText()) {
                if (hasFocus) {
                    binding.etName.setActive(true);
                } else {
                    binding.etName.setActive(false);
                    isNameValid();
                }
            } else if (editText == binding.etEmail.getEditText()) {
                if (hasFocus) {
                    binding.etEmail.setActive(true);
                } else {
                    binding.etEmail.setActive(false);
                    isEmailValid();
                }
            } else if (editText == binding.phoneno.getEditText()) {
                if (hasFocus) {
                    binding.phoneno.setActive(true);
                } else {
                    binding.phoneno.setActive(false);
                    isPhonenoValid();
                }
            }
        }
    }

    /**
     * Expects list_countrycodes to be non-null. It tries the delivery-country argument first and
     * then the device country, leaving the position at -1 if neither matches.
     */
    private void showDefaultCountryCode() {

        //set country code coming from fragment arguments
        boolean isExists = false;
        if (extraDeliverToCountryCode != null) {
            for (int i = 0; i < list_countrycodes.size(); i++) {
                if (extraDeliverToCountryCode.equalsIgnoreCase(list_countrycodes.get(i).getCountry_code())) {
                    selected_country_position = i;
                    selected_countrycode = list_countrycodes.get(i);
                    // Only the argument path sets selected_countrycode; the device-country
                    // fallback below sets just the position and the shown code.
                    binding.phoneno.setCountryCode(selected_countrycode.getCode());
                    isExists = true;
                    break;
                }
            }
        }

        //set current selected country
        if (!isExists) {
            //set default country
            int locale = CommonMethods.getCountryCode(context);
            CommonMethods.showErrorLogs("locale", "locale " + locale);
            String countryCode = "+" + locale;

            // Here the position is still -1 because this method runs before any selection, so the
            // device-country match is applied.
            if ((selected_country_position == -1) && (list_countrycodes != null)) {
                for (int i = 0; i < list_countrycodes.size(); i++) {
                    if (countryCode.equalsIgnoreCase(list_countrycodes.get(i).getCode())) {
                        selected_country_position = i;
                        binding.phoneno.setCountryCode(list_countrycodes.get(i).getCode());
                        break;
                    }

                }
            }
        }
    }


}
