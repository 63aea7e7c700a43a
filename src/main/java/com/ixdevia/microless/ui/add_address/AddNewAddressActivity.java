/*
 * Collects a delivery address in a form, either creating a new one or editing one passed in the
 * launching intent. onCreate reads the intent, loads dialling codes from JSON returned by
 * CommonMethods.readCountryCode and asks the presenter for countries. The presenter answers
 * through the AddAddressView callbacks, which fill the form and reveal the area picker. Country
 * and city come back from DeliverToCountryCityActivity through an activity-result launcher, and
 * each chosen city triggers an area request. On submit the fields are validated, then guests have
 * the address saved to preferences while signed-in users have it sent through the presenter.
 * selectedCountry, selectedCity, address, list_areas and the dialling-code selection are shared
 * between the callbacks, the pickers and the validators.
 */
package com.ixdevia.microless.ui.add_address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.custom_dialogs.ProgressDialog;
import com.ixdevia.microless.databinding.ActivityAddNewAddressBinding;
import com.ixdevia.microless.ui.country.model.CountryModel;
import com.ixdevia.microless.ui.countrycode.CountryCode;
import com.ixdevia.microless.ui.countrycode.CountryCodeActivity;
import com.ixdevia.microless.ui.countrycode.CountryCodeClickListener;
import com.ixdevia.microless.ui.countrycode.CountryCodeJosn;
import com.ixdevia.microless.ui.home.dialogs_deliver_to.DeliverToCountryCityActivity;
import com.ixdevia.microless.ui.home.models.City;
import com.ixdevia.microless.ui.home.models.Country;
import com.ixdevia.microless.ui.home.models.Extras;
import com.ixdevia.microless.ui.nointernet.NoInternetActivity;
import com.ixdevia.microless.ui.select_address.models.Address;
import com.ixdevia.microless.ui.select_address.models.AddressModel;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;
import com.ixdevia.microless.util.PlaceOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click listener for the submit and close buttons, as the presenter's view, and as the
 * receiver of picks from the dialling-code dialog.
 */
public class AddNewAddressActivity extends AppCompatActivity implements View.OnClickListener, AddAddressView, CountryCodeClickListener {

    private ActivityAddNewAddressBinding binding;
    private AddAddressPresenter addAddressPresenter;
    private ActivityResultLauncher<Intent> countryCityActivityForResult;
    /**
     * Set from the edited address, from the presenter's deliver_to extras or from the picker
     * result; result_countries swaps it for the full list entry so the name and
     * postal_code_required are known.
     */
    private Country selectedCountry = null;
    /**
     * Its id becomes the city id of the submitted Address, and isCityValid rejects a named city
     * whose id is null.
     */
    private City selectedCity = null;
    /**
     * True only when the intent carries Constant.ADDRESS; it switches titles, skips the default
     * dialling code and routes submit to updateAddress instead of addAddress.
     */
    private boolean isUpdate = false;
    /**
     * Stays -1 until updateUI copies the stored address id, which is then sent with updateAddress.
     */
    private Integer addressId = -1;
    /**
     * Ordinal of Constant.SelectAddressOpenFrom read from the intent; it stays 0 when the extra is
     * absent, and result_add_address compares it with the ordinals.
     */
    private int from;
    /**
     * Holds the address being edited, then is replaced by the Address built on submit, which the
     * result callbacks fall back to.
     */
    private Address address;
    /**
     * Stays null when the JSON is null, empty or parses to null.
     */
    private ArrayList<CountryCode> list_countrycodes;
    /**
     * Paired with selected_country_position, an index into list_countrycodes where -1 means
     * nothing chosen; the index is what the dialling-code dialog receives.
     */
    private CountryCode selected_countrycode;
    /**
     * Areas of the current city; the same list object is handed to AreaAdaptor, and a non-empty
     * list makes the area field required and submitted.
     */
    private ArrayList<Area> list_areas;
    private boolean isAreaSpinnerVisible = false;
    private String auth_token;
    private int selected_country_position = -1;
    /**
     * Lets the first country result from the picker keep the edited address's city and area; once
     * false, every later country result clears them.
     */
    private boolean isFirstTime = true;


    /**
     * The order of calls matters: the presenter must exist before getExtra may call getCountries,
     * the dialling-code list must be loaded before showDefaultCountryCode and the presenter
     * callbacks read it, and list_areas must exist before result_areas clears it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address);
        addAddressPresenter = new AddAddressPresenterImpl(this);

        setupToolbar();
        init();
        createCountryCodesList();

        list_areas = new ArrayList<>();
        getExtra();
        // registerForActivityResult has to be called while the activity is being created, before
        // it is started, so the launcher is registered here.
        createActivityForResultLauncher();

        // Only a new address gets a preset dialling code; in edit mode updateUI takes the code
        // from the stored telephone.
        if (!isUpdate)
            showDefaultCountryCode();

        // The email field is shown only to guests, because only a guest's address carries an
        // email.
        if (isUserLogin()) {
            hideEmailField();
        } else {
            showEmailfield();
        }

        if (isUpdate) {
            binding.toolbar.tvTitle.setText(getString(R.string.edit_address));
            binding.btnAddAddress.setText(getString(R.string.update));
            if (address.getEmail() != null)
                binding.etEmail.getEditText().setText(address.getEmail());
        } else {
            binding.toolbar.tvTitle.setText(getString(R.string.add_new_address));
            binding.btnAddAddress.setText(getString(R.string.add_address));

            // In edit mode getExtra already requested the countries, so each path asks once; when
            // offline nothing is requested and no country is preselected.
            if (InternetConnection.isInternetConnected(this))
                addAddressPresenter.getCountries();
        }


        setupClicks();

    }

    private void setupClicks() {
        binding.btnAddAddress.setOnClickListener(this);

        // Tapping the area text opens a bottom sheet listing list_areas, and tapping the dialling
        // code opens the code dialog.
        binding.spinnerArea.getCityTextView().setOnClickListener(v -> showAreaDialog());
        binding.phoneno.getCodeTextView().setOnClickListener(v -> openCountryCodeDialog());

        binding.tvCountry.setOnClickListener(view -> {
            showCountryDialog(Constant.COUNTRY);
        });
        // Cities depend on a country, so without one the picker opens at the country level first.
        binding.tvCity.setOnClickListener(view -> {
            if (selectedCountry == null)
                showCountryDialog(Constant.COUNTRY);
            else showCountryDialog(Constant.CITY);
        });
    }

    /**
     * A result may carry a country, a city or both; each extra is handled on its own, country
     * first, so the area request made for a new city uses the new country code.
     */
    private void createActivityForResultLauncher() {
        countryCityActivityForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null && data.hasExtra(Constant.CountryModel)) {
                            // Kept only to tell whether the pick really changed the country.
                            Country previousCountry = selectedCountry;
                            selectedCountry = (Country) data.getSerializableExtra(Constant.CountryModel);
                            binding.tvCountry.reset();
                            binding.tvCountry.getTextViewValueField().setText(selectedCountry.getCountry_name());
                            binding.tvCountry.getEditText().setText(selectedCountry.getCountry_name());
                            // Postal-code visibility and the dialling code follow the new
                            // country's postal_code_required and country_code.
                            showOrHidePostalCode();
                            changePhoneNoCode(selectedCountry.getCountry_code());

                            // The first country result only initialises the form unless it changes the country; later changes clear city and area
                            if (!isFirstTime || (previousCountry != null
                                    && !TextUtils.equals(previousCountry.getCountry_code(), selectedCountry.getCountry_code()))) {
                                // Clearing the stored city and area stops result_areas from
                                // restoring the old area under a new city. For example, when
                                // editing an address in country AE, a first result of AE again
                                // sets isFirstTime to false and keeps everything, while a later
                                // pick of any country empties city and area.
                                if (address != null) {
                                    address.setCity("");
                                    address.setArea("");
                                }
                                binding.spinnerArea.getEditText().setText("");
                                binding.spinnerArea.getCityTextView().setText("");
                                binding.spinnerArea.reset();
                                binding.spinnerArea.setVisibility(View.GONE);
                                list_areas.clear();
                            } else
                                isFirstTime = false;
                        }
                        if (data != null && data.hasExtra(Constant.CityModel)) {
                            binding.tvCity.reset();
                            selectedCity = (City) data.getSerializableExtra(Constant.CityModel);
                            binding.tvCity.getTextViewValueField().setText(selectedCity.getCity());
                            binding.tvCity.getEditText().setText(selectedCity.getCity());

                            // Requests the city's areas; the answer arrives in result_areas.
                            getCityAreas();
                        }
                    }
                });
    }

    /**
     * The int extra is read only when present. Constant.ADDRESS switches the form to edit mode and
     * seeds a minimal Country from the stored code and name, which result_countries then matches
     * against the full list.
     */
    private void getExtra() {
        if (getIntent() != null && getIntent().hasExtra("from")) {
            from = getIntent().getIntExtra("from", -1);
        }
        if (getIntent().hasExtra(Constant.ADDRESS)) {
            address = getIntent().getParcelableExtra(Constant.ADDRESS);
            isUpdate = true;
            if (address != null) {
                Country country = new Country();
                country.setCountry_code(address.getCountryCode());
                country.setCountry_name(address.getCountry());
                selectedCountry = country;

                if (InternetConnection.isInternetConnected(this))
                    addAddressPresenter.getCountries();
            }
        }
    }


    /**
     * Parses the dialling-code JSON with Gson into list_countrycodes.
     */
    private void createCountryCodesList() {
        String country_code_json = CommonMethods.readCountryCode(this);
        if (country_code_json != null && !country_code_json.isEmpty()) {
            CountryCodeJosn countryCodeJosn = new Gson().fromJson(country_code_json, CountryCodeJosn.class);
            if (countryCodeJosn != null)
                list_countrycodes = countryCodeJosn.getList_countycode();
        }
    }

    /**
     * The cross icon closes the form through onClick, and the back arrow is hidden.
     */
    private void setupToolbar() {
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivCrossToolbar.setOnClickListener(this);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.add_new_address));
    }

    /**
     * Sends the current country and city so the picker can preselect them. "clicked" names the
     * level to open (Constant.COUNTRY or Constant.CITY), and "from" identifies this form as the
     * caller.
     */
    private void showCountryDialog(String clicked) {
        Intent intent = new Intent(AddNewAddressActivity.this,
                DeliverToCountryCityActivity.class);
        intent.putExtra("from", Constant.CountryDialogOpenFrom.ADDRESS.ordinal());
        intent.putExtra(Constant.CountryModel, selectedCountry);
        intent.putExtra(Constant.CityModel, selectedCity);
        intent.putExtra("clicked", clicked);
        countryCityActivityForResult.launch(intent);
    }

    /**
     * The field is shown only when postal_code_required equals 1; null or any other value hides
     * it. For example, country_code "us" with the flag 1 shows the field labelled as a zip code,
     * and "de" with 1 shows it labelled as a postal code.
     */
    private void showOrHidePostalCode() {
        if (selectedCountry != null) {
            if (selectedCountry.getPostal_code_required() != null && selectedCountry.getPostal_code_required() == 1) {
                binding.etPostalCode.setVisibility(View.VISIBLE);

                if (selectedCountry.getCountry_code().equalsIgnoreCase("us")
                        || selectedCountry.getCountry_code().equalsIgnoreCase("ph")) {
                    binding.etPostalCode.setLabel(getString(R.string.zipCode));
                    binding.etPostalCode.setPlaceHolder(getString(R.string.zipCode));
                } else {
                    binding.etPostalCode.setLabel(getString(R.string.postalCode));
                    binding.etPostalCode.setPlaceHolder(getString(R.string.postalCode));
                }
            } else
                binding.etPostalCode.setVisibility(View.GONE);

        } else binding.etPostalCode.setVisibility(View.GONE);
    }

    /**
     * Case-insensitive linear search on country_code in which the first match wins; with no match
     * the previous selection and dialling code stay. Needs list_countrycodes to be non-null.
     */
    private void changePhoneNoCode(String countryCode) {
        for (int i = 0; i < list_countrycodes.size(); i++) {

            if (countryCode.equalsIgnoreCase(list_countrycodes.get(i).getCountry_code())) {
                selected_country_position = i;
                selected_countrycode = list_countrycodes.get(i);
                binding.phoneno.setCountryCode(list_countrycodes.get(i).getCode());
                break;
            }
        }
    }

    /**
     * Builds a new bottom sheet on each tap. The adaptor shares list_areas, and a picked area's
     * name goes into both the edit text and the text view, which fires MyTextWatcher and clears
     * the field's error.
     */
    private void showAreaDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.dialog_cities);

        RecyclerView recyclerCities = bottomSheetDialog.findViewById(R.id.recycler_cities);
        recyclerCities.setLayoutManager(new LinearLayoutManager(this));
        recyclerCities.setItemAnimator(new DefaultItemAnimator());

        AreaAdaptor adaptor = new AreaAdaptor(this, list_areas, new AreaClickListener() {
            @Override
            public void onAreaClick(Area area) {
                binding.spinnerArea.getEditText().setText(area.getName());
                binding.spinnerArea.getCityTextView().setText(area.getName());
                bottomSheetDialog.dismiss();
            }
        });
        recyclerCities.setAdapter(adaptor);

        bottomSheetDialog.show();
    }

    /**
     * Needs selectedCountry and selectedCity to be non-null; when offline, no request is made and
     * the area list keeps its previous contents.
     */
    void getCityAreas() {
        if (InternetConnection.isInternetConnected(this))
            addAddressPresenter.getAreas(selectedCountry.getCountry_code(), selectedCity.getCity());
    }

    /**
     * Focus listeners validate a field when it loses focus, and text watchers flag it as required
     * while it is typed empty.
     */
    private void init() {
        binding.etName.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etName.getEditText()));
        binding.etEmail.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etEmail.getEditText()));
        binding.etStreet.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etStreet.getEditText()));
        binding.etBuildingName.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etBuildingName.getEditText()));
        binding.etApartmentName.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etApartmentName.getEditText()));
        binding.phoneno.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.phoneno.getEditText()));
        binding.spinnerArea.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.spinnerArea.getEditText()));
        binding.spinnerArea.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.spinnerArea.getEditText()));
        binding.etPostalCode.getEditText().setOnFocusChangeListener(new MyFocusListener(binding.etPostalCode.getEditText()));

        binding.etName.getEditText().addTextChangedListener(new MyTextWatcher(binding.etName.getEditText()));
        binding.etEmail.getEditText().addTextChangedListener(new MyTextWatcher(binding.etEmail.getEditText()));
        binding.etStreet.getEditText().addTextChangedListener(new MyTextWatcher(binding.etStreet.getEditText()));
        binding.etBuildingName.getEditText().addTextChangedListener(new MyTextWatcher(binding.etBuildingName.getEditText()));
        binding.etApartmentName.getEditText().addTextChangedListener(new MyTextWatcher(binding.etApartmentName.getEditText()));
        binding.phoneno.getEditText().addTextChangedListener(new MyTextWatcher(binding.phoneno.getEditText()));
        binding.spinnerArea.getEditText().addTextChangedListener(new MyTextWatcher(binding.spinnerArea.getEditText()));
        binding.etPostalCode.getEditText().addTextChangedListener(new MyTextWatcher(binding.etPostalCode.getEditText()));
    }

    /**
     * Prefers the country saved in preferences, matched by name against the dialling-code list;
     * "UAE" is rewritten to the full name used in the list. It falls back to the device's numeric
     * dialling code when nothing matches.
     */
    private void showDefaultCountryCode() {
        String phone_prefrence = CommonMethods.getCountryFromPref(this);
        boolean isLocationStored = false;

        if (phone_prefrence != null) {
            CountryModel countryModel =
                    new Gson().fromJson(phone_prefrence, CountryModel.class);

            for (int i = 0; i < list_countrycodes.size(); i++) {
                String countryName = countryModel.getName();
                if (countryName.equalsIgnoreCase("UAE"))
                    countryName = "United Arab Emirates";
                if (countryName.equalsIgnoreCase(list_countrycodes.get(i).getName())) {
                    selected_country_position = i;
                    selected_countrycode = list_countrycodes.get(i);
                    binding.phoneno.setCountryCode(list_countrycodes.get(i).getCode());
                    isLocationStored = true;
                    break;
                }
            }
        }

        // Fall back to the dialling code of the device locale
        if (!isLocationStored) {
            // The int is turned into the list's code format; for example 44 becomes "+44".
            int locale = CommonMethods.getCountryCode(this);
            CommonMethods.showErrorLogs("locale", "locale " + locale);
            String countryCode = "+" + locale;

            // Runs only when no code was chosen yet. This path sets the position and the shown
            // code but leaves selected_countrycode unchanged.
            if (selected_country_position == -1 && list_countrycodes != null) {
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

    private void showEmailfield() {
        binding.etEmail.setVisibility(View.VISIBLE);
    }

    private void hideEmailField() {
        binding.etEmail.setVisibility(View.GONE);
    }


    /**
     * Copies the stored address into the fields and records its id for updateAddress. The postal
     * code is filled only when one is stored.
     */
    private void updateUI(Address address) {
        addressId = address.getId();
        binding.etName.getEditText().setText(address.getName());
        binding.etName.setActive(false);

        binding.etStreet.getEditText().setText(address.getStreet());
        binding.etStreet.setActive(false);

        binding.etBuildingName.getEditText().setText(address.getBuilding());
        binding.etBuildingName.setActive(false);

        binding.etApartmentName.getEditText().setText(address.getApartment());
        binding.etApartmentName.setActive(false);

        if (address.getPostalCode() != null) {
            binding.etPostalCode.getEditText().setText(address.getPostalCode());
            binding.etPostalCode.setActive(false);
        }

        showCountry(address.getCountry());
        showCity(address.getCity(), address.getCityId());
        // The stored city's areas are loaded, so result_areas can show the stored area again.
        getCityAreas();

        // Split the stored telephone into dialling code and local number
        if (address.getTelephone() != null && !address.getTelephone().isEmpty()) {
            // The first code in list order that prefixes the number wins. For example, "+44123"
            // with code "+44" shows "+44" as the code and "123" as the number, so list order
            // decides between codes that prefix one another.
            boolean numberUpdated = false;

            if (list_countrycodes != null && list_countrycodes.size() > 0) {
                for (int i = 0; i < list_countrycodes.size(); i++) {
                    CountryCode code = list_countrycodes.get(i);

                    if (address.getTelephone().startsWith(code.getCode())) {
                        binding.phoneno.setCountryCode(
                                address.getTelephone().substring(0, code.getCode().length())
                        );
                        binding.phoneno.getEditText().setText(
                                address.getTelephone().substring(code.getCode().length())
                        );
                        numberUpdated = true;
                        selected_country_position = i;
                        selected_countrycode = code;
                        break;
                    }
                }
                // With no matching code, the whole stored number goes into the number field and
                // the dialling code is left as it was.
                if (!numberUpdated)
                    binding.phoneno.getEditText().setText(address.getTelephone());
            } else
                binding.phoneno.getEditText().setText(address.getTelephone());
        }
        binding.phoneno.setActive(false);

        // For an address flagged incomplete, every validator runs at once so missing fields show
        // their errors on opening.
        if (address.getIncomplete() != null && address.getIncomplete())
            checkAllData();
    }

    /**
     * Rebuilds selectedCity from name and id; a null id with a non-empty name makes isCityValid
     * report an invalid city.
     */
    private void showCity(String city, Integer cityId) {
        binding.tvCity.getTextViewValueField().setText(city);
        binding.tvCity.getEditText().setText(city);
        binding.tvCity.setActive(false);

        this.selectedCity = new City(city);
        this.selectedCity.setId(cityId);
    }

    /**
     * Only changes what is displayed; selectedCountry is left as it is.
     */
    private void showCountry(String country) {
        binding.tvCountry.getTextViewValueField().setText(country);
        binding.tvCountry.setActive(false);
    }

    /**
     * Called for its side effect of showing errors; the boolean results are ignored, and email is
     * not checked here.
     */
    private void checkAllData() {
        isNameValid();
        isCityValid();
        isAreaValid();
        isStreetValid();
        isBuildingValid();
        isAppartmentValid();
        isPhonenoValid();
        isPostalCodeValid();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_add_address:
                String full_name = binding.etName.getText().trim();

                String street = binding.etStreet.getText().trim();

                String area;

                // An area is sent only when the current city has areas; otherwise an empty string
                // is sent.
                if (list_areas.size() > 0)
                    area = binding.spinnerArea.getText().trim();
                else
                    area = "";

                String building_name = binding.etBuildingName.getText().trim();
                String postal_code = binding.etPostalCode.getText().trim();
                String apartment_name = binding.etApartmentName.getText().trim();
                String phone_no = binding.phoneno.getText().trim();
                String cord = binding.phoneno.getCountryCode().trim();
                String email = binding.etEmail.getText().trim();

                // Every validator is called first so all errors appear together, because the later
                // || chain stops at the first failure.
                isNameValid();
                isCityValid();
                isAreaValid();
                isStreetValid();
                isBuildingValid();
                isAppartmentValid();
                isPhonenoValid();
                isPostalCodeValid();

                // The email error is shown without stopping submission here; the guest branch
                // below enforces it.
                if (binding.etEmail.getVisibility() == View.VISIBLE
                        && email.isEmpty()) {
                    binding.etEmail.showError(getString(R.string.field_required));
                }

                // A missing country code or dialling code ends submission before the address is
                // built.
                if (selectedCountry == null || (selectedCountry.getCountry_code() == null || selectedCountry.getCountry_code().isEmpty())) {
                    binding.tvCountry.showError(getString(R.string.field_required));
                    return;
                }

                if (cord.isEmpty()) {
                    binding.phoneno.showError(getString(R.string.field_required));
                    return;
                }

                // A postal code typed earlier is dropped unless the selected country requires one
                // (flag equal to 1).
                if (selectedCountry.getPostal_code_required() == null
                        || (selectedCountry.getPostal_code_required() != null && selectedCountry.getPostal_code_required() == 0))
                    postal_code = "";

                if (!isNameValid() || !isCityValid() || !isAreaValid()
                        || !isStreetValid() || !isBuildingValid() || !isAppartmentValid()
                        || !isPhonenoValid() || !isPostalCodeValid())
                    return;

                // The telephone joins the dialling code and local number, e.g. "+44" and "123"
                // give "+44123", which updateUI splits again when the address is edited.
                address = new Address(full_name, selectedCountry.getCountry_code(), area,
                        street, building_name, apartment_name, cord + phone_no, postal_code,
                        selectedCity.getId());


                if (!isUserLogin()) {

                    if (email.isEmpty()) {
                        binding.etEmail.showError(getString(R.string.field_required));
                        return;
                    }
                    if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+")) {
                        binding.etEmail.showError(getString(R.string.invalid_email_address));
                        return;
                    }

                    address.setEmail(email);
                }


                // An empty or null token marks a guest, which is the same test isUserLogin
                // applies.
                String auth_token = CommonMethods.getAccessToken(this).getAccessToken();
                // Guest user: the address is kept locally instead of being sent to the server
                if (auth_token == null || auth_token.isEmpty()) {
                    // The guest address is marked primary and given the country name, replaced by
                    // the displayed country text when that text is not null.
                    address.setPrimaryAddress(1);
                    address.setCountry(selectedCountry.getCountry_name());

                    if (binding.tvCountry.getTextViewValueField().getText() != null)
                        address.setCountry(binding.tvCountry.getTextViewValueField().getText().toString());

                    // Stored as JSON in preferences and set on the shared order model; nothing is
                    // sent to the server.
                    CommonMethods.saveAddressInPref(this, new Gson().toJson(address));
                    PlaceOrder.getInstance().placeOrderModel.setAddress(address);

                    if (isUpdate)
                        CommonMethods.showToast(getApplicationContext(), getString(R.string.address_updated_successfully));
                    else
                        CommonMethods.showToast(getApplicationContext(), getString(R.string.address_added_successfully));

                    // Returns RESULT_OK to the caller, and onBackPressed closes the form.
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                    return;
                }

                // Signed-in path: an update reuses the id recorded in updateUI, and the progress
                // and result callbacks below handle the reply.
                if (InternetConnection.isInternetConnected(this)) {
                    if (isUpdate) {
                        address.setId(addressId);
                        addAddressPresenter.updateAddress(address, auth_token, addressId);
                    } else
                        addAddressPresenter.addAddress(address, auth_token);

                } else
                    showNoInternetView();


                break;

            // The toolbar cross closes without saving or setting a result.
            case R.id.iv_cross_toolbar:
                onBackPressed();
                break;
        }

    }

    /**
     * Presenter hook shown while a request runs.
     */
    @Override
    public void showProgress() {
        ProgressDialog.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        ProgressDialog.dismissProgressDialog();
    }

    /**
     * Both failure hooks dismiss the progress dialog before showing the message, leaving the form
     * open for another try.
     */
    @Override
    public void onError(String msg) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), msg);
    }

    @Override
    public void onFailur(Throwable error) {
        ProgressDialog.dismissProgressDialog();
        CommonMethods.showToast(getApplicationContext(), error.getMessage());
    }

    /**
     * For a new address, the deliver_to entry in extras preselects the country and city, using its
     * label as the city name. The minimal selectedCountry is then replaced by the list entry with
     * the same country_code (case-sensitive equals), after which the form is filled from the
     * edited address or only country and city are shown.
     */
    @Override
    public void result_countries(List<Country> countryList, Extras extras) {
        if (!isUpdate && extras != null && extras.getDeliver_to() != null
                && extras.getDeliver_to().getCountry_code() != null) {
            Country country = new Country();
            country.setCountry_code(extras.getDeliver_to().getCountry_code());
            selectedCountry = country;

            selectedCity = new City(extras.getDeliver_to().getLabel());
            selectedCity.setId(extras.getDeliver_to().getCity_id());
        }

        if (countryList != null && countryList.size() > 0
                && selectedCountry != null && !TextUtils.isEmpty(selectedCountry.getCountry_code())) {
            for (Country country : countryList) {
                if (country.getCountry_code().equals(selectedCountry.getCountry_code())) {
                    selectedCountry = country;
                    changePhoneNoCode(selectedCountry.getCountry_code());
                    showOrHidePostalCode();
                    break;
                }
            }
        }

        if (address != null) {
            updateUI(address);
        } else if (selectedCountry != null && selectedCity != null) {
            showCountry(selectedCountry.getCountry_name());
            showCity(selectedCity.getCity(), selectedCity.getId());
        }

    }

    /**
     * Required by AddAddressView and left empty here.
     */
    @Override
    public void result_cities(List<City> cities, Info extras) {

    }

    /**
     * The list is cleared first so areas of an earlier city never linger. With areas, the picker
     * is shown and a stored area is restored when its name matches case-insensitively; without
     * areas the picker is hidden, and the empty list lets isAreaValid pass and submit send an
     * empty area.
     */
    @Override
    public void result_areas(List<Area> areas) {

        list_areas.clear();
        if (areas != null && areas.size() > 0) {
            binding.spinnerArea.setVisibility(View.VISIBLE);
            binding.spinnerArea.getCityTextView().setHint(getString(R.string.area));

            isAreaSpinnerVisible = true;
            binding.spinnerArea.getCityTextView().setText("");

            binding.spinnerArea.showSpinner(true);
            list_areas.addAll(areas);
            if (address != null && address.getCity() != null && address.getArea() != null) {
                for (int i = 0; i < areas.size(); i++) {
                    if (address.getArea().equalsIgnoreCase(areas.get(i).getName())) {
                        binding.spinnerArea.getCityTextView().setText(address.getArea());
                        binding.spinnerArea.getEditText().setText(address.getArea());
                        break;
                    }
                }
            }

        } else {
            binding.spinnerArea.setVisibility(View.GONE);
            isAreaSpinnerVisible = false;
            binding.spinnerArea.showSpinner(false);
            binding.spinnerArea.reset();

            if (address != null && address.getArea() != null && !address.getArea().isEmpty())
                binding.spinnerArea.getEditText().setText(address.getCity());
        }
    }

    /**
     * For the ADD_TO_CART caller, the order model gets the server's address or, if absent, the one
     * built on submit, and the method returns early. For DELIVER_TO_BOTTOM_SHEET, the new id is
     * stored as the deliver-to address and the city and country deliver-to values are cleared. Any
     * other caller just receives RESULT_OK.
     */
    @Override
    public void result_add_address(AddressModel address) {
        CommonMethods.showToast(getApplicationContext(), getString(R.string.address_added_successfully));

        if (from == Constant.SelectAddressOpenFrom.ADD_TO_CART.ordinal()) {
            Intent intent = new Intent();
            if (address.getAddress() != null)
                PlaceOrder.getInstance().placeOrderModel.setAddress(address.getAddress());
            else
                PlaceOrder.getInstance().placeOrderModel.setAddress(this.address);

            setResult(Activity.RESULT_OK, intent);
            onBackPressed();

            return;

        } else if (from == Constant.SelectAddressOpenFrom.DELIVER_TO_BOTTOM_SHEET.ordinal()) {
            if (address.getAddress() != null) {
                // Calls toString on the returned id, so the server's address must carry one.
                CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_ADDRESS_ID, address.getAddress().getId().toString());
                CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_CITY, null);
                CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_CITY_ID, null);
                CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_COUNTRY_CODE, null);
                CommonMethods.saveValueInPref(this, Constant.DELIVER_TO_COUNTRY, null);
            }
        }

        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    /**
     * The order model gets the server's copy of the updated address, or the submitted one when the
     * reply has none, before the form closes with RESULT_OK.
     */
    @Override
    public void result_update_address(AddressModel addressModel) {
        Intent intent = new Intent();
        if (addressModel.getAddress() != null)
            PlaceOrder.getInstance().placeOrderModel.setAddress(addressModel.getAddress());
        else
            PlaceOrder.getInstance().placeOrderModel.setAddress(this.address);

        CommonMethods.showToast(getApplicationContext(), getString(R.string.address_updated_successfully));
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Also stores the token in auth_token; a null or empty token counts as signed out.
     */
    private boolean isUserLogin() {
        auth_token = CommonMethods.getAccessToken(this).getAccessToken();
        if (auth_token != null && !auth_token.isEmpty())
            return true;

        return false;
    }

    /**
     * After the default back handling, the slide animation is applied, and on Lollipop and later
     * the activity finishes after its shared-element transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    /**
     * In add mode the selection is recomputed from the saved country or device locale before each
     * opening, so the dialog highlights it; in edit mode the selection taken from the stored
     * telephone is kept. The locale fallback only moves the highlighted position.
     */
    private void openCountryCodeDialog() {
        if (!isUpdate) {
            String phone_prefrence = CommonMethods.getCountryFromPref(this);
            boolean isLocationStored = false;

            if (phone_prefrence != null) {
                CountryModel countryModel =
                        new Gson().fromJson(phone_prefrence, CountryModel.class);

                for (int i = 0; i < list_countrycodes.size(); i++) {
                    String countryName = countryModel.getName();
                    if (countryName.equalsIgnoreCase("UAE"))
                        countryName = "United Arab Emirates";
                    if (countryName.equalsIgnoreCase(list_countrycodes.get(i).getName())) {
                        selected_country_position = i;
                        selected_countrycode = list_countrycodes.get(i);
                        binding.phoneno.setCountryCode(selected_countrycode.getCode());
                        isLocationStored = true;
                        break;
                    }
                }
            }

            if (!isLocationStored) {
                int locale = CommonMethods.getCountryCode(this);
                CommonMethods.showErrorLogs("locale", "locale " + locale);
                String countryCode = "+" + locale;

                if (selected_country_position == -1 && list_countrycodes != null) {
                    for (int i = 0; i < list_countrycodes.size(); i++) {
                        if (countryCode.equalsIgnoreCase(list_countrycodes.get(i).getCode())) {
                            selected_country_position = i;
                            break;
                        }
                    }
                }
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // A DialogFragment that reports picks back through onCountryCodeClick; the highlighted
        // index travels in the arguments under Constant.SELECTED_POSITION.
        CountryCodeActivity countryCodeActivity = new CountryCodeActivity(this);
        countryCodeActivity.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);

        Bundle bundle = new Bundle();
        bundle.putInt(Constant.SELECTED_POSITION, selected_country_position);
        countryCodeActivity.setArguments(bundle);
        countryCodeActivity.show(fragmentManager, "dialog");
    }

    /**
     * Records the picked code and index, shows the code, and moves focus to the number field so
     * the local number can be typed next.
     */
    @Override
    public void onCountryCodeClick(CountryCode code, int position) {
        selected_countrycode = code;
        selected_country_position = position;

        binding.phoneno.setCountryCode(selected_countrycode.getCode());
        binding.phoneno.reset();
        binding.phoneno.getEditText().requestFocus();
    }

    /**
     * Empty text gives "field required"; a named city without an id, such as one shown from stored
     * data with a null id, gives "invalid city".
     */
    private boolean isCityValid() {

        if (binding.tvCity.getText().trim().isEmpty()) {
            binding.tvCity.showError(getString(R.string.field_required));
            return false;
        }
        if (!TextUtils.isEmpty(selectedCity.getCity()) && selectedCity.getId() == null) {
            binding.tvCity.showError(getString(R.string.invalid_city));
            return false;
        }
        return true;
    }

    /**
     * Checked only when the current city has areas. Both branches reject an empty value, but only
     * the first trims it, and only the second clears the error on success.
     */
    private boolean isAreaValid() {

        if (list_areas.size() > 0) {
            if (!isAreaSpinnerVisible) {
                if (binding.spinnerArea.getText().trim().isEmpty()) {
                    binding.spinnerArea.showError(getString(R.string.field_required));
                    return false;
                }
            } else {
                if (binding.spinnerArea.getText().isEmpty()) {
                    binding.spinnerArea.showError(getString(R.string.field_required));
                    return false;
                } else binding.spinnerArea.reset();
            }
        }

        return true;
    }

    /**
     * Checks only that the local number is non-blank; the dialling code is checked in onClick.
     */
    private boolean isPhonenoValid() {
        if (binding.phoneno.getText().trim().isEmpty()) {
            binding.phoneno.showError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    /**
     * Apartment is required for every address.
     */
    private boolean isAppartmentValid() {
        if (binding.etApartmentName.getText().trim().isEmpty()) {
            binding.etApartmentName.showError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    /**
     * Blank input fails only when the selected country's flag is 1; with no country or no flag it
     * passes.
     */
    private boolean isPostalCodeValid() {
        String postal_code = binding.etPostalCode.getText().trim();
        if (selectedCountry != null && selectedCountry.getPostal_code_required() != null &&
                selectedCountry.getPostal_code_required() == 1 && postal_code.isEmpty()) {
            binding.etPostalCode.showError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    /**
     * Building is required for every address.
     */
    private boolean isBuildingValid() {
        if (binding.etBuildingName.getText().trim().isEmpty()) {
            binding.etBuildingName.showError(getString(R.string.field_required));
            return false;
        }
        return true;
    }

    /**
     * After trimming, the street needs at least 3 characters, so "ab" fails and "abc" passes.
     */
    private boolean isStreetValid() {
        String street = binding.etStreet.getText().trim();

        if (street.isEmpty()) {
            binding.etStreet.showError(getString(R.string.field_required));
            return false;
        }

        if (street.length() < 3) {
            binding.etStreet.showError(getString(R.string.please_enter_valid_street));
            return false;
        }

        return true;
    }

    /**
     * Used when the email field loses focus; onClick applies the same pattern inline.
     */
    private boolean isEmailValid() {
        String email = binding.etEmail.getText().trim();

        if (email.isEmpty()) {
            binding.etEmail.showError(getString(R.string.field_required));
            return false;
        }
        if (!email.matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.+[a-zA-Z0-9-]+)*\\.+[a-zA-Z]+")) {
            binding.etEmail.showError(getString(R.string.invalid_email_address));
            return false;
        }

        return true;
    }

    /**
     * The trimmed name must contain a space, so "Sam" fails and "Sam Lee" passes.
     */
    private boolean isNameValid() {
        String name = binding.etName.getText().trim();

        if (name.isEmpty()) {
            binding.etName.showError(getString(R.string.field_required));
            return false;
        }
        if (!name.contains(" ")) {
            binding.etName.showError(getString(R.string.invalidFullName));
            return false;
        }
        return true;
    }


    /**
     * Matches the captured EditText by identity against each form field. Gaining focus activates
     * that field; losing focus deactivates it and runs only its own validator.
     */
    private class MyFocusListener implements View.OnFocusChangeListener {
        private final EditText editText;

        public MyFocusListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onFocusChange(View view, boolean b) {

            if (editText == binding.etName.getEditText()) {
                if (b) {
                    binding.etName.setActive(true);
                } else {
                    binding.etName.setActive(false);
                    isNameValid();
                }
            } else if (editText == binding.etEmail.getEditText()) {
                if (b) {
                    binding.etEmail.setActive(true);
                } else {
                    binding.etEmail.setActive(false);

                    isEmailValid();
                }
            } else if (editText == binding.tvCity.getEditText()) {
                if (b) {
                    binding.tvCity.setActive(true);
                } else {
                    binding.tvCity.setActive(false);

                    isCityValid();
                }
            } else if (editText == binding.etStreet.getEditText()) {
                if (b) {
                    binding.etStreet.setActive(true);
                } else {
                    binding.etStreet.setActive(false);
                    isStreetValid();
                }
            } else if (editText == binding.etBuildingName.getEditText()) {
                if (b) {
                    binding.etBuildingName.setActive(true);
                } else {
                    binding.etBuildingName.setActive(false);
                    isBuildingValid();
                }
            } else if (editText == binding.etApartmentName.getEditText()) {
                if (b) {
                    binding.etApartmentName.setActive(true);
                } else {
                    binding.etApartmentName.setActive(false);
                    isAppartmentValid();
                }
            } else if (editText == binding.etPostalCode.getEditText()) {
                if (b) {
                    binding.etPostalCode.setActive(true);
                } else {
                    binding.etPostalCode.setActive(false);

                    isPostalCodeValid();
                }
            } else if (editText == binding.phoneno.getEditText()) {
                if (b) {
                    binding.phoneno.setActive(true);
                } else {
                    binding.phoneno.setActive(false);
                    isPhonenoValid();
                }
            } else if (editText == binding.tvCity.getEditText()) {
                if (b) {
                    binding.tvCity.setActive(true);
                } else {
                    binding.tvCity.setActive(false);

                    isCityValid();
                }
            } else if (editText == binding.spinnerArea.getEditText()) {
                if (b) {
                    binding.spinnerArea.setActive(true);
                } else {
                    binding.spinnerArea.setActive(false);
                    isAreaValid();
                }
            }
        }
    }

    /**
     * onTextChanged flags a field as required while it is empty and clears the error otherwise. It
     * does not trim, so spaces count as content until the focus-loss or submit checks run.
     */
    class MyTextWatcher implements TextWatcher {
        EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (editText == binding.etName.getEditText()) {
                if (binding.etName.getText().isEmpty())
                    binding.etName.showError(getString(R.string.field_required));
                else binding.etName.reset();
            } else if (editText == binding.etEmail.getEditText()) {
                if (binding.etEmail.getText().isEmpty())
                    binding.etEmail.showError(getString(R.string.field_required));
                else binding.etEmail.reset();
            } else if (editText == binding.etStreet.getEditText()) {
                if (binding.etStreet.getText().isEmpty())
                    binding.etStreet.showError(getString(R.string.field_required));
                else binding.etStreet.reset();
            } else if (editText == binding.etBuildingName.getEditText()) {
                if (binding.etBuildingName.getText().isEmpty())
                    binding.etBuildingName.showError(getString(R.string.field_required));
                else binding.etBuildingName.reset();
            } else if (editText == binding.etApartmentName.getEditText()) {
                if (binding.etApartmentName.getText().isEmpty())
                    binding.etApartmentName.showError(getString(R.string.field_required));
                else binding.etApartmentName.reset();
            } else if (editText == binding.etPostalCode.getEditText()) {
                if (binding.etPostalCode.getText().isEmpty())
                    binding.etPostalCode.showError(getString(R.string.field_required));
                else binding.etPostalCode.reset();
            } else if (editText == binding.phoneno.getEditText()) {
                if (binding.phoneno.getText().isEmpty())
                    binding.phoneno.showError(getString(R.string.field_required));
                else binding.phoneno.reset();
            } else if (editText == binding.tvCity.getEditText()) {
                if (binding.tvCity.getText().isEmpty())
                    binding.tvCity.showError(getString(R.string.field_required));
                else binding.tvCity.reset();
            } else if (editText == binding.spinnerArea.getEditText()) {
                if (binding.spinnerArea.getText().isEmpty())
                    binding.spinnerArea.showError(getString(R.string.field_required));
                else binding.spinnerArea.reset();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    /**
     * Opens the no-connection screen for a result under request code 12345.
     */
    private void showNoInternetView() {
        Intent intent = new Intent(this, NoInternetActivity.class);
        startActivityForResult(intent, 12345);
    }

    /**
     * Applies the stored language to the base context before super attaches it, so this screen's
     * resources resolve in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        LocaleHelper.setLocale(base, LocaleHelper.getLanguage(base));
        super.attachBaseContext(base);
    }
}
