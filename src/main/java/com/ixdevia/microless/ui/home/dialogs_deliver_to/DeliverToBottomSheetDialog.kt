/*
 * Bottom sheet where the user picks a delivery destination: one of their saved addresses when
 * logged in, or a country and city chosen in DeliverToCountryCityActivity. Building the view fills
 * the address list, either from the CommonMethods.listAddresses cache or from the presenter, and
 * reads stored preference values to label the country and city fields. Choosing an address stores
 * its id and clears the country and city keys. Either that choice or an OK result from the
 * country/city activity dismisses the sheet and asks the parent HomeFragment or
 * ProductDetailFragment to refresh. The result launchers are registered in onCreate, before any
 * click can launch them.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.FragmentDeliverToBottomSheetDialogBinding
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment
import com.ixdevia.microless.ui.home.fragments.homefragment.HomeFragment
import com.ixdevia.microless.ui.home.models.City
import com.ixdevia.microless.ui.home.models.Country
import com.ixdevia.microless.ui.home.models.DeliverTo
import com.ixdevia.microless.ui.select_address.SelectAddresPresenter
import com.ixdevia.microless.ui.select_address.SelectAddresPresenterImpl
import com.ixdevia.microless.ui.select_address.SelectAddresView
import com.ixdevia.microless.ui.select_address.models.Address
import com.ixdevia.microless.ui.select_address.models.AddressModel
import com.ixdevia.microless.ui.shipping_options.models.ShippingOptionResponse
import com.ixdevia.microless.ui.signin.SignInActivity
import com.ixdevia.microless.util.CommonMethods
import com.ixdevia.microless.util.Constant
import java.io.Serializable

/**
 * Acts as the SelectAddresView for SelectAddresPresenterImpl, so fetched addresses arrive through
 * resultAddresses.
 */
class DeliverToBottomSheetDialog : BottomSheetDialogFragment(), SelectAddresView {
    private lateinit var binding: FragmentDeliverToBottomSheetDialogBinding
    /**
     * Assigned from outside after construction. setUpUi checks isInitialized and uses it only as a
     * fallback when no country or city is stored in preferences.
     */
    lateinit var deliverTo: DeliverTo
    /**
     * The same list instance is handed to the adapter and is only cleared and refilled in place,
     * so notifyDataSetChanged shows the new contents.
     */
    private val listOfAddresses: MutableList<Address> by lazy { mutableListOf() }
    private lateinit var addressesAdapter: DeliverToAddressesAdapter
    private lateinit var selectAddressPresenter: SelectAddresPresenter
    private lateinit var singInForResult: androidx.activity.result.ActivityResultLauncher<Intent>
    private lateinit var countryCityActivityForResult: androidx.activity.result.ActivityResultLauncher<Intent>
    /**
     * These four fields hold the current country and city that are passed to the picker activity.
     * An empty name means nothing is selected: no model is sent, and a city click is refused.
     */
    private var selectedCountryName: String = ""
    private var selectedCountryCode: String = ""
    private var selectedCityName: String = ""
    private var selectedCityId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers must be registered before the fragment is started, so
        // registration cannot wait for a click.
        createLauncher()
    }

    private fun createLauncher() {
        singInForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.resultCode == SignInActivity.RESULT_LOGIN) {
                // setUpUi rebuilds the adapter and re-evaluates login, so the address group
                // replaces the login prompt.
                setUpUi()
            }
        }

        countryCityActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.resultCode == RESULT_OK) {
                // The result data is not read here. Dismissing triggers the parent refresh, which
                // picks up whatever the picker stored.
                dismissBottomSheet()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeliverToBottomSheetDialogBinding.inflate(inflater, container, false)
        // Must run after inflation because setUpUi and the listeners use binding.
        setUpUi()
        setupClickListener()
        return binding.root
    }

    private fun setUpUi() {
        // The adapter is created first so that the cached path, which fills the list synchronously
        // below, already has an adapter to notify.
        setupAddressAdapter()
        val isUserLogin = CommonMethods.isUserLogin(context)
        if (isUserLogin) {
            binding.groupLogin.visibility = View.GONE
            binding.groupAddresses.visibility = View.VISIBLE
            // A non-empty cache avoids a network call. Otherwise the presenter fetches addresses
            // and resultAddresses fills the list later.
            if (CommonMethods.listAddresses != null && CommonMethods.listAddresses.isNotEmpty()) {
                addAddressIntoListAndNotify(CommonMethods.listAddresses)
            } else
                getAddresses()
        } else {
            binding.groupLogin.visibility = View.VISIBLE
            binding.groupAddresses.visibility = View.GONE
        }
        //now check country and city value
        selectedCountryName =
            CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_COUNTRY) ?: ""
        selectedCountryCode =
            CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_COUNTRY_CODE) ?: ""

        var countryName = CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_COUNTRY)

        // A stored address id takes precedence: the country field shows the placeholder even
        // though selectedCountryName still holds any stored country.
        if (!CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_ADDRESS_ID)
                .isNullOrEmpty()
        ) {
            countryName = getString(R.string.select_your_country)
        } else {
            // The else below pairs with the inner isInitialized check. A stored name is shown as
            // is. Without one, deliverTo.country_code is looked up in CommonMethods.listCountries,
            // and the selection fields are set only on a match.
            if (countryName.isNullOrEmpty())
                if (this::deliverTo.isInitialized) {
                    val matchCountry =
                        CommonMethods.listCountries.firstOrNull { it.country_code == deliverTo.country_code }
                    if (matchCountry != null) {
                        selectedCountryName = matchCountry.country_name ?: ""
                        selectedCountryCode = matchCountry.country_code
                    }
                    countryName = matchCountry?.country_name
                        ?: getString(R.string.select_your_country)
                } else
                    countryName = getString(R.string.select_your_country)

        }
        selectedCityName = CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_CITY) ?: ""
        selectedCityId = CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_CITY_ID) ?: ""
        var cityName = CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_CITY)

        // Same precedence as for the country: a stored address id hides any stored city behind the
        // placeholder.
        if (!CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_ADDRESS_ID)
                .isNullOrEmpty()
        ) {
            cityName = getString(R.string.select_your_city)
        } else if (cityName.isNullOrEmpty()) {

            // Falls back to deliverTo.label as the city name. For example, city_id 12 becomes
            // selectedCityId "12", which showCountriesDialog later parses back with toInt.
            if (this::deliverTo.isInitialized) {
                cityName = deliverTo.label
                selectedCityName = cityName
                selectedCityId = deliverTo.city_id.toString()
            } else
                cityName = getString(R.string.select_your_city)

        }
        binding.tvCountryValue.text = countryName
        binding.tvCityValue.text = cityName
    }

    interface DeliveryToAddressSelectListener {
        fun onAddressSelected(address: Address)
    }

    private fun setupAddressAdapter() {
        addressesAdapter = DeliverToAddressesAdapter(
            requireActivity(),
            listOfAddresses,
            object : DeliveryToAddressSelectListener {
                // Clearing the country and city keys means the next setUpUi takes the address
                // branch and shows placeholders in both fields.
                override fun onAddressSelected(address: Address) {
                    //save this address to pref
                    CommonMethods.saveValueInPref(
                        context,
                        Constant.DELIVER_TO_ADDRESS_ID,
                        address.id.toString()
                    )
                    CommonMethods.saveValueInPref(activity, Constant.DELIVER_TO_COUNTRY, null)
                    CommonMethods.saveValueInPref(activity, Constant.DELIVER_TO_COUNTRY_CODE, null)
                    CommonMethods.saveValueInPref(activity, Constant.DELIVER_TO_CITY, null)
                    CommonMethods.saveValueInPref(activity, Constant.DELIVER_TO_CITY_ID, null)
                    dismissBottomSheet()
                }
            })
        binding.rvAddresses.layoutManager = LinearLayoutManager(context)
        binding.rvAddresses.adapter = addressesAdapter
    }

    /**
     * Only HomeFragment and ProductDetailFragment parents are refreshed; any other parent just
     * sees the sheet close.
     */
    private fun dismissBottomSheet() {
        dismiss()
        if (parentFragment is HomeFragment)
            (parentFragment as HomeFragment).refreshWithNewDeliveryToAddress()
        else if (parentFragment is ProductDetailFragment) {
            (parentFragment as ProductDetailFragment).refreshWithNewDeliveryToAddress()
        }
    }

    /**
     * A Country or City model is built only from non-empty names. The clicked value,
     * Constant.COUNTRY or Constant.CITY, is forwarded to the activity together with the
     * DELIVERY_TO origin ordinal.
     */
    private fun showCountriesDialog(clicked: String) {
        val country: Country? = if (TextUtils.isEmpty(selectedCountryName)) null else {
            Country().apply {
                country_code = selectedCountryCode
                country_name = selectedCountryName
            }
        }
        val city: City? = if (TextUtils.isEmpty(selectedCityName)) null else {
            City().apply {
                this.city = selectedCityName
                id = selectedCityId.toInt()
            }
        }
        val countryCityIntent = Intent(context, DeliverToCountryCityActivity::class.java).apply {
            putExtra("from", Constant.CountryDialogOpenFrom.DELIVERY_TO.ordinal)
            putExtra(Constant.CountryModel, country as Serializable?)
            putExtra(Constant.CityModel, city as Serializable?)
            putExtra("clicked", clicked)
        }
        countryCityActivityForResult.launch(countryCityIntent)
    }

    private fun setupClickListener() {
        binding.btnLogin.setOnClickListener { onLoginButtonClick() }
        binding.clAddNewAddress.setOnClickListener { onAddNewAddressClick() }
        binding.tvCountryValue.setOnClickListener {
            showCountriesDialog(Constant.COUNTRY)
        }
        binding.tvCityValue.setOnClickListener {
            // A city needs a country first. selectedCountryName may come from preferences or from
            // the deliverTo match in setUpUi.
            if (TextUtils.isEmpty(selectedCountryName)) {
                CommonMethods.showToast(context, getString(R.string.pleaseselect_country_first))
            } else
                showCountriesDialog(Constant.CITY)
        }
    }

    private fun onLoginButtonClick() {
        val loginIntent = Intent(context, SignInActivity::class.java)
        singInForResult.launch(loginIntent)
    }

    /**
     * Adding an address is handled by the parent screen. The sheet closes first and does not
     * refresh the parent here.
     */
    private fun onAddNewAddressClick() {
        dismiss()
        if (parentFragment is HomeFragment)
            (parentFragment as HomeFragment).openAddAddressScreen()
        else if (parentFragment is ProductDetailFragment) {
            (parentFragment as ProductDetailFragment).openAddAddressScreen()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DeliverToBottomSheetDialog()
    }

    private fun getAddresses() {
        // The presenter is created only when a fetch is needed, with this sheet as its view.
        selectAddressPresenter = SelectAddresPresenterImpl(this)
        selectAddressPresenter.getAddresses(CommonMethods.getAccessToken(context).accessToken)

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun onError() {

    }

    override fun onFailur(t: Throwable?) {

    }

    /**
     * A null model or a null address list leaves the current list untouched.
     */
    override fun resultAddresses(addressModel: AddressModel?) {
        addressModel?.addresses?.let {
            addAddressIntoListAndNotify(it)
        }
    }

    /**
     * Marks the cached choice as selected by setting isSelected on the passed Address objects
     * themselves. For example, with stored id "7" and addresses 3 and 7, address 3 becomes
     * unselected, 7 selected, and "7" is written back. With no stored id, the flags are left as
     * received.
     */
    private fun addAddressIntoListAndNotify(addresses: ArrayList<Address>) {
        //before entering addresses we will check what is our cahced address and set that as default selected
        listOfAddresses.clear()
        var temAddedId = CommonMethods.getValueFromPref(context, Constant.DELIVER_TO_ADDRESS_ID)
        if (temAddedId.isNullOrEmpty().not()) {
            addresses.forEach {
                val addressId = it.id
                if (addressId == temAddedId.toInt()) {
                    CommonMethods.saveValueInPref(
                        context,
                        Constant.DELIVER_TO_ADDRESS_ID,
                        it.id.toString()
                    )
                    it.isSelected = true
                } else
                    it.isSelected = false
            }
        }
        listOfAddresses.addAll(addresses)
        // Guards calls made before setupAddressAdapter has created the adapter.
        if (this::addressesAdapter.isInitialized)
            addressesAdapter.notifyDataSetChanged()

    }

    override fun resultMakePrimary(addressModel: AddressModel?) {

    }

    override fun resultDeleteAddress() {

    }

    override fun resultShippingOptions(shippingOptionResponse: ShippingOptionResponse?) {

    }


}
