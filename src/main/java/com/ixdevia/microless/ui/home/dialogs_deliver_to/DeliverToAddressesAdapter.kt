/*
 * Shows saved delivery addresses as cards, highlights the selected one, and passes every tap to
 * the listener. Selection lives in each Address's isSelected flag, and the adapter itself tracks
 * only the address it last selected.
 */
package com.ixdevia.microless.ui.home.dialogs_deliver_to

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.RowDeliverySavedAddressBinding
import com.ixdevia.microless.ui.select_address.models.Address

class DeliverToAddressesAdapter(
    private val context: Context,
    private val listOfAddress: List<Address>,
    private val listener: DeliverToBottomSheetDialog.DeliveryToAddressSelectListener
    ) :
    RecyclerView.Adapter<DeliverToAddressesAdapter.MyViewHolder>() {

    /**
     * Starts null and is set only by taps, so it tracks the address this adapter last marked
     * selected.
     */
    private var previousSelectedAddress: Address? = null
    class MyViewHolder(val binding: RowDeliverySavedAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = RowDeliverySavedAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val address = listOfAddress[position]
        holder.binding.tvName.text = address.name
        // Area appears after the city only when it is non-empty; with an empty area the result is
        // " B, A, S, C X", otherwise " B, A, S, C, R X".
        val fullAddress =
            if (address.area.isNullOrEmpty()) " ${address.building}, ${address.apartment}, ${address.street}, ${address.city} ${address.country}"
            else " ${address.building}, ${address.apartment}, ${address.street}, ${address.city}, ${address.area} ${address.country}"
        if (address.isSelected)
        holder.binding.container.background = ContextCompat.getDrawable(context, R.drawable.shape_selected_delivery_address)
        else holder.binding.container.background = ContextCompat.getDrawable(context, R.drawable.shape_unselected_delivery_address)
        holder.binding.container.setOnClickListener {
            // Tapping an already selected card skips the redraw but still notifies the listener
            // below.
            if (address.isSelected.not()){
                address.isSelected = true
                previousSelectedAddress?.isSelected = false
                previousSelectedAddress = address
                // A full refresh redraws both the old and the new card with their new backgrounds.
                notifyDataSetChanged()
            }
            listener.onAddressSelected(address)
        }
        holder.binding.tvAddress.text = fullAddress
    }

    override fun getItemCount() = listOfAddress.size
}
