/*
 * Lists countries with a tick on the selected one, narrows the rows by text through Filterable,
 * and reports taps to the listener. listOfCountries holds the full set, and
 * listOfCountriesFiltered holds the rows that are shown. updateList sets both lists, and the
 * filter replaces only the shown list. Selection works by flipping isSelected on Country objects
 * and tracking the last selected one in previousSelectedCountry.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.RowDeliverToCountryBinding
import com.ixdevia.microless.ui.home.models.Country
import java.util.ArrayList
import java.util.Locale

class DeliverToCountriesAdapter(
    private val countrySelectListener: CountryDialogFragment.DeliverToCountrySelectListener
) : RecyclerView.Adapter<DeliverToCountriesAdapter.MyDeliverToCountriesViewHolder>(), Filterable {

    private var previousSelectedCountry: Country? = null
    private var listOfCountries = mutableListOf<Country>()
    /**
     * Positions in onBindViewHolder and getItemCount index this list, not the full one.
     */
    private var listOfCountriesFiltered = mutableListOf<Country>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyDeliverToCountriesViewHolder {

        val binding =
            RowDeliverToCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyDeliverToCountriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyDeliverToCountriesViewHolder, position: Int) {

        val countryModel = listOfCountriesFiltered[position]

        holder.binding.tvCountry.text = countryModel.country_name
        if (countryModel.isSelected) {
            // A country already flagged when bound becomes the one that the next tap unticks.
            previousSelectedCountry = countryModel
            holder.binding.ivTick.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.ivTick.context, R.drawable.ic_check
                )
            )
        } else {
            holder.binding.ivTick.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.binding.ivTick.context, R.drawable.ic_uncheck
                )
            )
        }

        holder.binding.tvCountry.setOnClickListener {
            if (!countryModel.isSelected) {
                countryModel.isSelected = true
                previousSelectedCountry?.isSelected = false
                previousSelectedCountry = countryModel
                // Full refresh, since the previously ticked row's position isn't tracked.
                notifyDataSetChanged()
            }
            countrySelectListener.onCountrySelect(countryModel)
        }
    }

    override fun getItemCount(): Int {
        return listOfCountriesFiltered.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * As usual for Filter, this runs off the main thread and publishResults runs on it.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint counts as empty and yields the full list.
                val query = constraint?.toString() ?: ""
                val filteredList = if (query.isEmpty()) {
                    // This returns the full list itself, not a copy, so after publishing both
                    // fields share one list.
                    listOfCountries
                } else {
                    val resultList = ArrayList<Country>()

                    // Case-insensitive substring match under Locale.ROOT. A query "AN" or "an"
                    // keeps every name containing "an" in any case.
                    listOfCountries.filter { it.country_name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) }.forEach { resultList.add(it) }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults


            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results show no rows. The cast is unchecked and relies on performFiltering
                // always storing a list of Country.
                listOfCountriesFiltered = if (results?.values == null) mutableListOf() else results.values as MutableList<Country>
                notifyDataSetChanged()
            }

        }
    }

    /**
     * The caller's list is stored by reference in both fields, with no copy. Any active search
     * text is not reapplied, so all countries show until the filter runs again.
     */
    fun updateList(it: MutableList<Country>) {
        listOfCountries = it
        listOfCountriesFiltered = it
        notifyDataSetChanged()
    }

    class MyDeliverToCountriesViewHolder(val binding: RowDeliverToCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

}
