/*
 * Lists the products of one order group. Each row shows the product title, the seller name when
 * one is present, and the cover image loaded through Glide. The number of rows comes from
 * itemsCount, which the group adapter passes in, rather than from items.size. This lets the caller
 * show only the leading items.
 */
package com.ixdevia.microless.ui.home.fragments.orders.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixdevia.microless.databinding.RowOrderGroupitemBinding
import com.ixdevia.microless.ui.home.fragments.orders.models.OrderProduct
import com.ixdevia.microless.util.CommonMethods

class OrderGroupItemsAdapter(
    private val context: Context,
    private val items: ArrayList<OrderProduct>,
    private val itemsCount: Int
) :
    RecyclerView.Adapter<OrderGroupItemsAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: RowOrderGroupitemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var currentDate: String = ""

    init {
        currentDate = CommonMethods.getCurrentDate()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            RowOrderGroupitemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding);
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var item = items.get(position);
        var product = item.product

        holder.binding.tvItemName.text = product.title

        // TextUtils.isEmpty treats null and "" alike, so a missing name also hides the label.
        // Visibility is set again here because a recycled holder may still be hidden from an
        // earlier bind.
        if (item.seller != null && !TextUtils.isEmpty(item.seller.name)) {
            holder.binding.tvSoldBy.visibility = View.VISIBLE
            holder.binding.tvSoldBy.text = item.seller.name
        } else {
            holder.binding.tvSoldBy.visibility = View.GONE
        }


        // Glide is given the application context, so the request is not bound to the hosting
        // activity.
        if (product.cover_image_url != null) {
            Glide.with(context.applicationContext).load(product.cover_image_url)
                .into(holder.binding.ivItemImage)
        } else {
            Glide.with(context.applicationContext).load("")
                .into(holder.binding.ivItemImage)
        }

    }

    override fun getItemCount(): Int {
        // The row count must not exceed items.size, or items.get in onBindViewHolder throws.
        return itemsCount
    }

}
