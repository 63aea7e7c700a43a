/*
 * Hosts the country picker and the city picker in one container, under a header whose title names
 * the current step. Intent extras set the starting picker and any values already chosen. A
 * fragment can push a city picker on top through addCityFragment. Back handling restores the
 * country title when that pushed picker is left.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.ActivityDeliverToCountryCityBinding
import com.ixdevia.microless.ui.home.models.City
import com.ixdevia.microless.ui.home.models.Country
import com.ixdevia.microless.util.Constant

class DeliverToCountryCityActivity : AppCompatActivity(){

    private lateinit var binding: ActivityDeliverToCountryCityBinding
    private var currentFragment : Fragment? = null
    var from =0;
    private var selectedCity:City? = null
    private var selectedCountry:Country? =null
    /**
     * With no extras the activity opens on the country picker.
     */
    private var clicked = "country"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deliver_to_country_city)

        init()

        // Extras read: "from", the country and city models as Serializable, and "clicked".
        if (intent != null && intent.extras != null) {
            from = intent.extras!!.getInt("from", 0)
            selectedCountry = intent.extras?.getSerializable(Constant.CountryModel) as? Country
            selectedCity = intent.extras?.getSerializable(Constant.CityModel) as? City

            // getString with a default returns the default when the key is missing or null, so the
            // !! here doesn't throw.
            clicked = intent.extras?.getString("clicked",Constant.COUNTRY)!!

        }




        setupClickListener()


        // A "clicked" value of country opens the country picker with the preselected code. Any
        // other value opens the city picker only if a country is known, because that picker needs
        // one. Otherwise it falls back to the country picker with no selection.
        if(clicked==Constant.COUNTRY){
            changeFragment(CountryDialogFragment.newInstance(selectedCountry?.country_code?:""))
            binding.header.tvTitle.text = getString(R.string.select_your_country)
        }
        else if(selectedCountry==null){
            changeFragment(CountryDialogFragment.newInstance(""))
            binding.header.tvTitle.text = getString(R.string.select_your_country)
        }
        else{
            changeFragment(CityDialogFragment.newInstance(selectedCountry!!,selectedCity))
            binding.header.tvTitle.text = getString(R.string.select_your_city)
        }

    }

    /**
     * Uses replace without adding to the back stack, so pressing back on this first picker
     * finishes the activity.
     */
    private fun changeFragment(fragment: Fragment){
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
    }

    private fun init() {
        binding.header.apply {
            layoutBackButton.visibility = View.VISIBLE
            tvTitle.visibility = View.VISIBLE
            ivLogo.visibility = View.GONE
            ivCrossToolbar.visibility = View.GONE
        }
    }

    private fun setupTitle(title: String) {
        binding.header.tvTitle.text = title
    }

    private fun setupClickListener() {
        binding.header.layoutBackButton.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Uses add with addToBackStack, so the country picker stays underneath and back returns to it.
     */
    fun addCityFragment(fragment: CityDialogFragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment).addToBackStack(null)
                .commit()
        setupTitle(getString(R.string.select_your_city))
    }

    override fun onBackPressed() {
        // More than one fragment means a city picker was pushed. The title is reset before super
        // pops it.
        if (supportFragmentManager.fragments.size > 1 && currentFragment is CityDialogFragment) {
                setupTitle(getString(R.string.select_your_country))
        }
        super.onBackPressed()
    }
}
