/*
 * Shows a searchable list of countries for choosing where to deliver, loads them through the
 * address presenter, and hands a tapped country to the hosting activity as a new city picker.
 * onCreateView builds the adapter before it requests countries or wires the search box, because
 * both the presenter's result_countries callback and the text watcher use the adapter. The
 * presenter answers through result_countries, onError or onFailur. The first marks the preselected
 * country and fills the adapter, while the other two hide the progress bar and show a toast.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdevia.microless.databinding.FragmentCountryDialogBinding
import com.ixdevia.microless.ui.add_address.AddAddressPresenter
import com.ixdevia.microless.ui.add_address.AddAddressPresenterImpl
import com.ixdevia.microless.ui.add_address.AddAddressView
import com.ixdevia.microless.ui.add_address.Area
import com.ixdevia.microless.ui.add_address.Info
import com.ixdevia.microless.ui.home.models.City
import com.ixdevia.microless.ui.home.models.Country
import com.ixdevia.microless.ui.home.models.Extras
import com.ixdevia.microless.ui.select_address.models.AddressModel
import com.ixdevia.microless.util.CommonMethods
import com.ixdevia.microless.util.Constant

/**
 * Bundle key that newInstance writes the country code under and onCreate reads it back from.
 */
private const val CountryCode = "countryCode"

class CountryDialogFragment : Fragment(), AddAddressView {

    /**
     * Country code to preselect; it stays null when the fragment has no arguments.
     */
    private var countryCode: String? = null
    /**
     * Set in onAttach by casting the context, so attaching to any other kind of activity throws
     * ClassCastException.
     */
    private lateinit var activity: DeliverToCountryCityActivity
    private lateinit var deliverToCountriesAdapter : DeliverToCountriesAdapter
    private lateinit var binding: FragmentCountryDialogBinding
    /**
     * Holds the latest countries from result_countries; it is cleared and refilled on each result.
     */
    private var listOfCountries = mutableListOf<Country>()
    private var selectedCountry: Country? = null
    /**
     * Created on first use, the getCountries call, with this fragment as the view that receives
     * its callbacks.
     */
    private val addressPresenter: AddAddressPresenter by lazy { AddAddressPresenterImpl(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { countryCode = it.getString(CountryCode) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as DeliverToCountryCityActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCountryDialogBinding.inflate(inflater, container, false)
        setupCountriesAdapter()
        hitApiToGetCountries()
        setUpAutoCompleteTextChangeListener()
        binding.searchbar.etSearch.requestFocus()
        // Emptying the text fires afterTextChanged, which resets the filter and hides this cross
        // again.
        binding.searchbar.ivCross.setOnClickListener{ binding.searchbar.etSearch.setText("")}
        return binding.root
    }

    private fun setUpAutoCompleteTextChangeListener() {
        binding.searchbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Passes the typed text to the adapter's Filter to narrow the visible countries.
                deliverToCountriesAdapter.filter.filter(s)
                // Elvis binds tighter than the comparison, so a null Editable counts as length 0;
                // typing "ab" gives 2 > 0 and shows the cross.
                binding.searchbar.ivCross.visibility = if (s?.length?:0 > 0) View.VISIBLE else View.GONE
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(countryCode: String) =
            CountryDialogFragment().apply {
                // Kept in the arguments Bundle so onCreate can read it back when the fragment is
                // recreated.
                arguments = Bundle().apply { putString(CountryCode, countryCode) }
            }
    }
    private fun setupCountriesAdapter() {
    deliverToCountriesAdapter = DeliverToCountriesAdapter( object : DeliverToCountrySelectListener{
        override fun onCountrySelect(country: Country) {
            // Stored before openCityDialog, which reads it back.
            selectedCountry = country
            openCityDialog()
        }
    })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = deliverToCountriesAdapter
    }

    private fun openCityDialog() {
        selectedCountry?.let{activity.addCityFragment(CityDialogFragment.newInstance(it, null) )}
    }

    private fun hitApiToGetCountries() {
        showProgress()
        addressPresenter.getCountries()
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onError(error: String?) {
        hideProgress()
        CommonMethods.showToast(context, error?: Constant.SomeThing_ent_wrong)
    }

    override fun onFailur(ex: Throwable?) {
        hideProgress()
        CommonMethods.showToast(context, ex?.message?: Constant.SomeThing_ent_wrong)
    }

    override fun result_countries(list_country: MutableList<Country>?, extras: Extras) {
        listOfCountries.clear()
        list_country?.let {
            // Opened from ADDRESS, the passed code is used even if it is empty. Otherwise a
            // non-empty passed code wins, else the saved DELIVER_TO_COUNTRY_CODE preference is
            // used; e.g. an empty code with preference "AE" preselects the country whose
            // country_code is "AE".
            val code =  if (activity.from == Constant.CountryDialogOpenFrom.ADDRESS.ordinal){
                countryCode
            }else if(countryCode.isNullOrEmpty().not()){
                countryCode
            } else CommonMethods.getValueFromPref(activity ,Constant.DELIVER_TO_COUNTRY_CODE )
            if (!code.isNullOrEmpty()){
                // Only the first matching country is flagged, and no flag is cleared here.
                val country = it.find{ it.country_code == code}
                country?.isSelected = true
            }
            listOfCountries.addAll(list_country)
            deliverToCountriesAdapter.updateList(list_country)
        }
        // A null result shows an empty list; listOfCountries was already cleared above.
        if (list_country == null){deliverToCountriesAdapter.updateList(ArrayList())}
    }

    /**
     * The remaining presenter results are not used by this screen.
     */
    override fun result_cities(list_city: MutableList<City>?, info: Info) {
    }

    override fun result_add_address(addAddressModel: AddressModel?) {
    }

    override fun result_update_address(addAddressModel: AddressModel?) {
    }

    override fun result_areas(list_area: MutableList<Area>?) {
    }
    interface DeliverToCountrySelectListener {
        fun onCountrySelect(country: Country)
    }

}
