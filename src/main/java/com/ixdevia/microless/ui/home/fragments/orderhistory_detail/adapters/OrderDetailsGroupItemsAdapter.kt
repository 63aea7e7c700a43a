/*
 * Binds the products of one order item group into rows. Each row shows the title, an optional
 * seller, the cover image, the price and an integer quantity, and for gift cards also the
 * recipient, the sender and the message. Tapping the title or the image passes the row's product
 * to the ProductItemClickListener supplied by the group adapter. The seller and gift-card views
 * are set to visible or gone on every bind, so recycled rows match their current item.
 */
package com.ixdevia.microless.ui.home.fragments.orderhistory_detail.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixdevia.microless.R
import com.ixdevia.microless.databinding.RowOrderDetailGroupitemBinding
import com.ixdevia.microless.ui.home.fragments.homefragment.interfaces.ProductItemClickListener
import com.ixdevia.microless.ui.home.fragments.orders.models.OrderProduct
import com.ixdevia.microless.util.CommonMethods
import java.util.ArrayList

class OrderDetailsGroupItemsAdapter(
    private var context: Context,
    private var items: ArrayList<OrderProduct>,
    private val itemClickListener: ProductItemClickListener
) :
    RecyclerView.Adapter<OrderDetailsGroupItemsAdapter.MyViewHolder>() {
    private var currentDate: String = ""

    /**
     * The date is taken once, when the adapter is built, so every row bound by this adapter sees
     * the same value.
     */
    init {
        currentDate = CommonMethods.getCurrentDate()
    }

    class MyViewHolder(val binding: RowOrderDetailGroupitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderDetailsGroupItemsAdapter.MyViewHolder {
        val binding = RowOrderDetailGroupitemBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return OrderDetailsGroupItemsAdapter.MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OrderDetailsGroupItemsAdapter.MyViewHolder,
        position: Int
    ) {
        var data = items.get(position)

        var productModel = data.product
        holder.binding.tvItemName.setText(productModel.title)

        if (data.seller != null && !TextUtils.isEmpty(data.seller?.name)) {
            holder.binding.tvSoldBy.visibility = View.VISIBLE
            holder.binding.tvSoldBy.setText(data.seller?.name)
        } else {
            holder.binding.tvSoldBy.visibility = View.GONE
        }

        // Images load through the application context, so the Glide request follows the
        // application lifecycle rather than the given context's. A null URL loads an empty string
        // instead.
        if (productModel.cover_image_url != null) {
            Glide.with(context.applicationContext).load(productModel.cover_image_url)
                .into(holder.binding.ivItemImage)
        } else {
            Glide.with(context.applicationContext).load("")
                .into(holder.binding.ivItemImage)
        }

        var priceFormatted = data.priceFormatted
        // The price text is written only when the formatted string is non-empty.
        if (!TextUtils.isEmpty(priceFormatted))
            holder.binding.tvPrice.setText(priceFormatted)

        // Quantity may arrive as a decimal string; show only the integer part
        var quantity: String? = data.quantity
        // For example, "2.00" becomes "2" and "3" stays "3". An empty or null value is left as it
        // came.
        if (!TextUtils.isEmpty(data.quantity)) {
            if (data.quantity.contains(".")) {
                quantity = data.quantity.substring(0, data.quantity.indexOf("."))
            } else
                quantity = data.quantity
        }
        holder.binding.tvQuantity.setText(context.getString(R.string.qty) + ": " + quantity)

        // The comparison is an exact, case-sensitive match on GIFT_CARD. Any other type, including
        // null, hides the gift-card group.
        var productType = (if (data.product != null) data.product?.type else "")
        if (productType == "GIFT_CARD") {
            holder.binding.groupGiftCardInfo.visibility = View.VISIBLE

            // Missing gift-card params or fields show as empty text.
            holder.binding.tvSendToValue.setText(if (data.params?.gift_card_to != null) data.params?.gift_card_to else "")
            holder.binding.tvFromValue.setText(if (data.params?.gift_card_from != null) data.params?.gift_card_from else "")
            holder.binding.tvMessageValue.setText(if (data.params?.gift_card_message != null) data.params?.gift_card_message else "")

        } else {
            holder.binding.groupGiftCardInfo.visibility = View.GONE
        }


        // The title and the image both report the same product to the listener.
        holder.binding.tvItemName.setOnClickListener {
            itemClickListener.onProductItemClick(data.product)
        }

        holder.binding.ivItemImage.setOnClickListener {
            itemClickListener.onProductItemClick(data.product)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
