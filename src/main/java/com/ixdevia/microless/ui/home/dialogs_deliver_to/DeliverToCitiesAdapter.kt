/*
 * Shows cities as rows with a tick or untick icon, keeps one city selected, reports each tap to a
 * listener, and asks for more data when binding nears the end of the list. The selection lives in
 * each City's isSelected flag, and previousSelectedCity holds the city whose flag a new tap must
 * clear. updateList replaces the rows.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.RowDeliverToCountryBinding
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.BottomReached
import com.ixdevia.microless.ui.home.models.City

class DeliverToCitiesAdapter(
    val listener: CityDialogFragment.DeliveryToCitySelectedListener,
    val bottomReached: BottomReached
) : RecyclerView.Adapter<DeliverToCitiesAdapter.MyDeliverToCitiesViewHolder>() {

    /**
     * Set both when a ticked row is bound and when a row is tapped, so a selection that came with
     * the data is also cleared by the next tap.
     */
    private var previousSelectedCity: City? = null
    private var listOfCities = mutableListOf<City>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDeliverToCitiesViewHolder {
        val binding =
            RowDeliverToCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyDeliverToCitiesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyDeliverToCitiesViewHolder, position: Int) {
        val cityModel = listOfCities[position]
        holder.binding.tvCountry.text = cityModel.city
        if (cityModel.isSelected) {
            previousSelectedCity = cityModel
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
            // Tapping the already-selected city changes nothing, but the listener below is still
            // called.
            if (!cityModel.isSelected) {
                cityModel.isSelected = true
                previousSelectedCity?.isSelected = false
                previousSelectedCity = cityModel
                // The whole list is refreshed because the old selection's row position is not
                // kept.
                notifyDataSetChanged()
            }
            listener.onCitySelected(cityModel)
        }

        // With 20 cities, binding position 16 calls onReachedBottom. It fires again whenever that
        // row is rebound, and lists of fewer than 4 cities never fire it.
        if (listOfCities.size >= 4) {
            if (position == (listOfCities.size - 4)) { //reaching last items
                bottomReached.onReachedBottom()
            }
        }
    }

    override fun getItemCount(): Int {

        return listOfCities.size
    }

    /**
     * Both branches clear the list. Items are copied into the adapter's own list, so later changes
     * to the caller's list show only after another call.
     */
    fun updateList(it: List<City>) {
        if (it.isNotEmpty()) {
            listOfCities.clear()
            listOfCities.addAll(it)
        } else {
            listOfCities.clear()
        }
        notifyDataSetChanged()
    }

    class MyDeliverToCitiesViewHolder(val binding: RowDeliverToCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

}
