/*
 * Binds a list of order item groups into rows, each showing the group's status text, a nested
 * vertical list of its products and optional shipment details. For each group, onBindViewHolder
 * builds a fresh OrderDetailsGroupItemsAdapter over that group's items and hands it the same
 * ProductItemClickListener, so product taps from every nested list reach one listener. The courier
 * row and the tracking-number row are shown or hidden independently of each other. The separator
 * above a group is hidden only for the first group.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.LayoutOrderDetailGroupAdapterBinding
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener
import com.ixdevia.microless.ui.home.fragments.orders.models.ItemGroups
import java.util.ArrayList
import java.util.Locale

/**
 * The context is used for inflation, nested layout managers and string and dimension lookups. The
 * itemGroups list is stored as given and read by position, so later changes to it appear only
 * after the usual RecyclerView notify calls.
 */
class OrderDetailsGroupAdapter(
    private var context: Context,
    private var itemGroups: ArrayList<ItemGroups>,
    private val itemClickListener: ProductItemClickListener
) :
    RecyclerView.Adapter<OrderDetailsGroupAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: LayoutOrderDetailGroupAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailsGroupAdapter.MyViewHolder {
        val binding = LayoutOrderDetailGroupAdapterBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return OrderDetailsGroupAdapter.MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OrderDetailsGroupAdapter.MyViewHolder,
        position: Int
    ) {
        var data = itemGroups.get(position)
        holder.binding.tvItemGroupStatus.setText(data.status_text)
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's products.
        var adapter = OrderDetailsGroupItemsAdapter(context, data.items, itemClickListener)
        holder.binding?.rvItems?.setLayoutManager(LinearLayoutManager(context))
        holder.binding?.rvItems?.itemAnimator = DefaultItemAnimator()
        holder.binding?.rvItems?.setAdapter(adapter)

        if (data.shipment != null) {
            var shipped = false
            // The courier row appears only when a courier exists and its name is non-empty.
            // shipped records this so the tracking row below can adjust its top spacing.
            if (data?.shipment?.courier != null && !TextUtils.isEmpty(data?.shipment?.courier?.name)) {
                holder.binding.tvShipment.visibility = View.VISIBLE
                holder.binding.ivShipment.visibility = View.VISIBLE
                holder.binding.seprator.visibility = View.VISIBLE
                shipped = true
                // The text is the shipped_with string, then a space, then the courier name.
                holder.binding.tvShipment.setText(context.getString(R.string.shipped_with) + " " + (if (data?.shipment?.courier?.name != null) data?.shipment?.courier?.name else ""))
            } else {
                holder.binding.tvShipment.visibility = View.GONE
                holder.binding.ivShipment.visibility = View.GONE
                holder.binding.tvShipment.setText("")
            }

            // Tracking is checked separately from the courier, so a group can show either row,
            // both rows or neither.
            if (!TextUtils.isEmpty(data?.shipment?.trackNumber)) {
                holder.binding.tvTrackingNo.visibility = View.VISIBLE
                holder.binding.ivTrackingNo.visibility = View.VISIBLE
                holder.binding.seprator.visibility = View.VISIBLE
                // The text is built with Locale.US as the label, a colon, a space and then the
                // value. For example, a label of "Tracking number" and a value of 12345 gives
                // "Tracking number: 12345".
                holder.binding.tvTrackingNo.setText(
                    String.format(
                        Locale.US,
                        "%s: %s",
                        context.getString(R.string.tracking_number),
                        (if (data?.shipment?.trackNumber != null) data?.shipment?.trackNumber else "")
                    )
                )
                // Without a courier line, the tracking row moves up to the top and needs its own margin
                if (!shipped) {
                    // The cast throws if the icon's parent layout params are not ConstraintLayout
                    // params. The _16sdp dimension comes back as a float in pixels and is
                    // truncated to an int.
                    var params = holder.binding.ivTrackingNo.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin =
                        context?.resources?.getDimension(R.dimen._16sdp)?.toInt()!!
                    holder.binding.ivTrackingNo.layoutParams = params
                }
            } else {
                holder.binding.tvTrackingNo.visibility = View.GONE
                holder.binding.ivTrackingNo.visibility = View.GONE
                holder.binding.tvTrackingNo.setText("")
            }
        } else {
            // With no shipment at all, every shipment view is hidden, including seprator.
            holder.binding.tvTrackingNo.visibility = View.GONE
            holder.binding.ivTrackingNo.visibility = View.GONE
            holder.binding.tvShipment.visibility = View.GONE
            holder.binding.ivShipment.visibility = View.GONE
            holder.binding.seprator.visibility = View.GONE
        }

        // Hiding this only for position 0 puts separators between groups, never above the first
        // one.
        if (position == 0) {
            holder.binding.sepratorShipment.visibility = View.GONE
        } else {
            holder.binding.sepratorShipment.visibility = View.VISIBLE
        }
    }

    /**
     * The list has one row per group.
     */
    override fun getItemCount(): Int {
        return itemGroups.size
    }


}
