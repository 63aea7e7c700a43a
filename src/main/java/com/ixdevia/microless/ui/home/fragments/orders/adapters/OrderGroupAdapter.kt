/*
 * Shows an order's item groups as rows. Each row shows the group's status text above a nested
 * product list. On every bind, the row gets a new OrderGroupItemsAdapter built from that group's
 * items and a display count. The display count is the full group size unless isViewMoreVisible is
 * set. In that case the first and last groups are trimmed so the preview shows three items in
 * total.
 */
package com.ixdevia.microless.ui.home.fragments.orders.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevia.microless.databinding.LayoutOrderItemgroupBinding
import com.ixdevia.microless.ui.home.fragments.orders.models.ItemGroups

class OrderGroupAdapter(
    private val context: Context,
    private val itemGroups: ArrayList<ItemGroups>,
    private val groupCount: Int,
    private val isViewMoreVisible: Boolean
) :
    RecyclerView.Adapter<OrderGroupAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: LayoutOrderItemgroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            LayoutOrderItemgroupBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding);
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var group = itemGroups.get(position)
        holder.binding.tvItemGroupStatus.text = group.status_text
        var _count = group.items.size
        // In preview mode only three items are shown in total; the last group gets what the earlier groups leave over
        if (isViewMoreVisible) {
            // With a single group, that group shows three rows whatever its size.
            if (groupCount == 1) {
                _count = 3
            } else if (position == groupCount - 1) {
                var filterCount = 0
                for (i in 0..groupCount - 2) {
                    filterCount += itemGroups.get(i).items.size
                }
                _count = 3 - filterCount
            }
        }

        val itemsAdapter =
            OrderGroupItemsAdapter(
                context,
                group.items,
                _count
            );
        // A recycled row still holds the previous group's nested adapter, so each bind replaces
        // its layout manager and adapter.
        holder.binding.rvItems.layoutManager = LinearLayoutManager(context)
        holder.binding.rvItems.itemAnimator = DefaultItemAnimator()
        holder.binding.rvItems.adapter = itemsAdapter
    }

    override fun getItemCount(): Int {
        // The row count is groupCount, not itemGroups.size, so itemGroups must hold at least
        // groupCount entries.
        return groupCount
    }

}
