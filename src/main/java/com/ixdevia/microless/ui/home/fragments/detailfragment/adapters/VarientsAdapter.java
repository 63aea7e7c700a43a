/*
 * Shows a product's variants as vertical rows, each holding a variant name and a horizontal nested
 * list of that variant's options. For each bound row, onBindViewHolder builds a fresh inner
 * adapter from the row's options. It picks GiftCardVariantOptionAdapter when type equals
 * Constant.gift_card and VarientOptionsAdapter otherwise. Both adapters receive the same context,
 * fragment, product id and listener, so option taps flow back through VarientOptionListener.
 */
package com.ixdevia.microless.ui.home.fragments.detailfragment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.fragments.detailfragment.ProductDetailFragment;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.VarientOptionListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Varients;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class VarientsAdapter extends RecyclerView.Adapter<VarientsAdapter.MyViewHolder> {

    private final ArrayList<Varients> list_varients;
    /**
     * The hosting fragment is handed unchanged to each inner option adapter, while activity is the
     * Context used to build their layout managers.
     */
    private final ProductDetailFragment context;
    private final Context activity;
    /**
     * product_id and type can be replaced through updateProductId, and they are read only while a
     * row binds.
     */
    private int product_id;
    private final VarientOptionListener varientOptionListener;
    private String type;

    public VarientsAdapter(Context activity,
                           ProductDetailFragment context,
                           ArrayList<Varients> list_varients,
                           int product_id,
                           VarientOptionListener varientOptionListener,
                           String type) {
        this.list_varients = list_varients;
        this.context = context;
        this.activity = activity;
        this.product_id = product_id;
        this.varientOptionListener = varientOptionListener;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_varients, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.varient_name.setText(list_varients.get(position).getName());
        // A variant whose options are null or empty shows only its name, and no inner adapter or
        // layout manager is set for it.
        if (list_varients.get(position).getOptions() != null && list_varients.get(position).getOptions().size() > 0) {
            // A null type, or any value other than Constant.gift_card, falls through to the
            // regular option adapter.
            if (type != null && type.equals(Constant.gift_card)) {
                // The option list of this variant is passed straight to the inner adapter rather
                // than being copied here.
                GiftCardVariantOptionAdapter varientOptionsAdapter = new GiftCardVariantOptionAdapter(activity, context, list_varients.get(position).getOptions(), product_id, varientOptionListener);
                // LinearLayout.HORIZONTAL has the same value as RecyclerView's horizontal
                // orientation, and false keeps the first option at the start.
                holder.recycler_options.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false));
                holder.recycler_options.setItemAnimator(new DefaultItemAnimator());
                holder.recycler_options.setAdapter(varientOptionsAdapter);
            } else {
                VarientOptionsAdapter varientOptionsAdapter = new VarientOptionsAdapter(activity, context, list_varients.get(position).getOptions(), product_id, varientOptionListener);
                holder.recycler_options.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false));
                holder.recycler_options.setItemAnimator(new DefaultItemAnimator());
                holder.recycler_options.setAdapter(varientOptionsAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null variant list gives zero rows instead of throwing.
        return list_varients != null ? list_varients.size() : 0;
    }

    /**
     * Nothing is notified here, so the new id and type reach only rows bound afterwards. A null
     * productId throws NullPointerException when it is unboxed into the int field.
     */
    public void updateProductId(Integer productId, String type){
        this.product_id = productId;
        this.type = type;
    }

    /**
     * Each holder looks up its name view and nested list once when its row is inflated.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView varient_name;
        private final RecyclerView recycler_options;

        public MyViewHolder(View view) {
            super(view);
            varient_name = view.findViewById(R.id.varient_name);
            recycler_options = view.findViewById(R.id.recycler_options);
        }
    }
}
