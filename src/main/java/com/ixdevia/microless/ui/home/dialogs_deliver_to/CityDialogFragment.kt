/*
 * Lets the user pick a delivery city for a country passed in its arguments, loading cities page by
 * page through the address presenter and showing them in a list. Typing in the search bar is
 * debounced through a Handler, and each search restarts at page 1 with the current query. Results
 * arrive in result_cities, which either replaces the list (page 1) or appends to it, and scrolling
 * to the bottom asks for the next page while no other request is in flight. Picking a city either
 * returns it to the host activity as a result or saves it in preferences, depending on how the
 * host activity was opened.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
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
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached
import com.ixdevia.microless.ui.home.models.City
import com.ixdevia.microless.ui.home.models.Country
import com.ixdevia.microless.ui.home.models.Extras
import com.ixdevia.microless.ui.select_address.models.AddressModel
import com.ixdevia.microless.util.CommonMethods.getValueFromPref
import com.ixdevia.microless.util.CommonMethods.saveValueInPref
import com.ixdevia.microless.util.CommonMethods.showErrorLogs
import com.ixdevia.microless.util.CommonMethods.showToast
import com.ixdevia.microless.util.Constant
import com.ixdevia.microless.util.Constant.CityModel
import com.ixdevia.microless.util.Constant.CountryModel
import com.ixdevia.microless.util.Constant.DELIVER_TO_ADDRESS_ID
import com.ixdevia.microless.util.Constant.DELIVER_TO_CITY
import com.ixdevia.microless.util.Constant.DELIVER_TO_CITY_ID
import com.ixdevia.microless.util.Constant.DELIVER_TO_COUNTRY
import com.ixdevia.microless.util.Constant.DELIVER_TO_COUNTRY_CODE
import com.ixdevia.microless.util.Constant.SomeThing_ent_wrong
import com.ixdevia.microless.util.InternetConnection

/**
 * Bundle keys for the country and city arguments; these string constants, not the model types, are
 * what the Country and City names refer to in newInstance and onCreate.
 */
private const val Country = "country"

private const val City = "city"

class CityDialogFragment : Fragment(), AddAddressView, BottomReached {
    /**
     * Created in setupCountriesAdapter, which must run before any result_cities call, because
     * result_cities pushes the list into it.
     */
    private lateinit var deliverToCitiesAdapter: DeliverToCitiesAdapter
    private val addressPresenter: AddAddressPresenter by lazy {
        AddAddressPresenterImpl(this)
    }

    private var selectedCountry: Country? = null
    private var selectedCity: City? = null
    private lateinit var binding: FragmentCountryDialogBinding
    private var info: Info? = null
    private lateinit var activity: DeliverToCountryCityActivity
    /**
     * Makes the previous selection be marked only on the first response that has a city id to
     * match, so later pages and searches don't mark it again.
     */
    private var isSelectedCityFound: Boolean = false
    private lateinit var handler: Handler
    private var query = ""
    private var page = 1
    /**
     * Blocks paging while a request is in flight; it is reset to true on every result, error or
     * failure.
     */
    private var currentHit = true
    private var listOfCities = ArrayList<City>()
    /**
     * Message code for the debounce handler; AUTO_COMPLETE_DELAY is how long, in milliseconds,
     * typing must pause before a search runs.
     */
    private val TRIGGER_AUTO_COMPLETE = 300
    private val AUTO_COMPLETE_DELAY: Long = 300

    interface DeliveryToCitySelectedListener {
        fun onCitySelected(city: City)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is a DeliverToCountryCityActivity, whose from
        // flag decides how a selection is delivered.
        activity = context as DeliverToCountryCityActivity
    }


    companion object {
        @JvmStatic
        fun newInstance(country: Country, city: City?) =
            CityDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Country, country)
                    putSerializable(City, city)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectedCountry = it.getSerializable(Country) as? Country
            selectedCity = it.getSerializable(City) as? City
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: the adapter must exist before the first request can return, and init must
        // create the handler before the text watcher can post to it.
        binding = FragmentCountryDialogBinding.inflate(inflater, container, false)
        setupCountriesAdapter()
        hitApiToGetCities(true)
        init()
        setUpAutoCompleteTextChangeListener()
        binding.searchbar.etSearch.requestFocus()
        binding.searchbar.ivCross.setOnClickListener {
            // Clearing the text fires afterTextChanged, so this also schedules a search with an
            // empty query.
            binding.searchbar.etSearch.setText("")
        }
        return binding.root
    }

    // Debounced search: a delayed message triggers a fresh first-page lookup
    private fun init() {
        // Runs only if the fragment is still attached and online; otherwise the message is dropped
        // and page is left unchanged. It passes false so no full-screen progress is shown while
        // the user types.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE && getActivity() != null
            ) if (InternetConnection.isInternetConnected(getActivity())) {
                page = 1
                hitApiToGetCities(false)
            }
            false
        })
    }

    private fun setUpAutoCompleteTextChangeListener() {
        binding.searchbar.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


            override fun afterTextChanged(s: Editable?) {
                // Removing the pending message before posting again means that typing quickly, say
                // "d", "du", "dub", sends one request 300 ms after the last key, using whatever
                // query holds at that moment.
                handler.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                query = s.toString()
                if (s?.length ?: 0 > 0) {
                    binding.searchbar.ivCross.visibility = View.VISIBLE
                } else {
                    binding.searchbar.ivCross.visibility = View.GONE
                }
            }

        })

    }

    private fun setupCountriesAdapter() {
        deliverToCitiesAdapter =
            DeliverToCitiesAdapter(object : DeliveryToCitySelectedListener {
                override fun onCitySelected(city: City) {
                    // When opened from the address flow, the city and country go back to the
                    // caller as Intent extras and nothing is saved.
                    if (activity.from == Constant.CountryDialogOpenFrom.ADDRESS.ordinal) {
                        val intent = Intent().apply {
                            putExtra(CityModel, city)
                            putExtra(CountryModel, selectedCountry)
                        }
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        saveValueInPref(
                            activity as Context,
                            DELIVER_TO_COUNTRY,
                            selectedCountry?.country_name
                        )
                        saveValueInPref(
                            activity as Context,
                            DELIVER_TO_COUNTRY_CODE,
                            selectedCountry?.country_code
                        )
                        saveValueInPref(activity as Context, DELIVER_TO_CITY, city.city)
                        saveValueInPref(activity as Context, DELIVER_TO_CITY_ID, city.id.toString())
                        // Saving null for the address id separates this city choice from any saved
                        // address chosen earlier.
                        saveValueInPref(activity as Context, DELIVER_TO_ADDRESS_ID, null)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }

            }, this@CityDialogFragment)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = deliverToCitiesAdapter
    }

    private fun hitApiToGetCities(isLoader: Boolean) {
        if (isLoader) showProgress()
        // No request is made when there is no country or country code.
        selectedCountry?.country_code?.let { addressPresenter.getCities(it, query, page) }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showBottomLoader() {
    }

    override fun onError(error: String?) {
        // Resetting currentHit lets a later bottom reach try again.
        currentHit = true
        hideProgress()
        showToast(context, error ?: SomeThing_ent_wrong)

    }

    override fun onFailur(ex: Throwable?) {
        currentHit = true
        hideProgress()
        showToast(context, ex?.message ?: SomeThing_ent_wrong)
    }

    override fun result_areas(list_area: List<Area>?) {

    }

    override fun result_add_address(addAddressModel: AddressModel?) {

    }

    override fun result_update_address(addressModel: AddressModel?) {

    }

    override fun result_countries(list_country: List<Country>?, extras: Extras) {

    }

    override fun result_cities(list_city: List<City>?, info: Info) {
        currentHit = true
        hideProgress()
        // Kept for onReachedBottom, which uses total_count and index_end to decide whether more
        // pages exist.
        this.info = info
        list_city?.let {
            // Page 1 means a first load or a new search, so the old results are dropped; later
            // pages are appended. If the list is null, the current list stays as it is, but the
            // adapter is still refreshed below.
            if (page == 1) listOfCities.clear()
            listOfCities.addAll(list_city)
        }
        // Mark the previously chosen city once, from the passed city or the saved preference
        if (!isSelectedCityFound) {
            // In the address flow only the passed city counts; otherwise the passed city id wins,
            // and a null id turns into an empty string, so the saved DELIVER_TO_CITY_ID preference
            // is used instead.
            val countryIdToSelect =
                if (activity.from == Constant.CountryDialogOpenFrom.ADDRESS.ordinal) selectedCity?.id?.toString()
                else
                    if ((selectedCity?.id ?: "").toString().isNotEmpty()) {
                        selectedCity?.id.toString()
                    } else getValueFromPref(activity as Context, DELIVER_TO_CITY_ID)

            if (countryIdToSelect.isNullOrEmpty().not()) {
                // The id string must be numeric, since toInt throws otherwise. Only the first city
                // with a matching id is marked.
                listOfCities.firstOrNull { it.id == countryIdToSelect?.toInt() }?.selected = true
                isSelectedCityFound = true
            }

        }
        deliverToCitiesAdapter.updateList(listOfCities)

    }


    override fun onReachedBottom() {
        info?.let {
            // For example, with total_count 45 and index_end 20, page goes from 1 to 2 and a
            // request runs; once index_end reaches 45, or while a request is pending, nothing
            // happens.
            if (it.total_count > it.index_end && currentHit) {
                currentHit = false
                page++
                showErrorLogs("page==", "==page==" + page)
                hitApiToGetCities(true)
            }
        }

    }


}
