/*
 * Shows a list of Store objects in a RecyclerView, one row_storelist row per store, and passes the
 * store of a tapped row to the StoreClickListener given at construction. onCreateViewHolder
 * inflates a row and MyViewHolder finds its views. onBindViewHolder fills those views from the
 * store at that position and wires the tap. The adapter keeps the caller's list itself, not a
 * copy, and getItemCount reports zero rows for a null list.
 */
package com.ixdevia.microless.ui.store_locator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.store_locator.interfaces.StoreClickListener;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.ArrayList;
import java.util.Locale;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.MyViewHolder>{
    private final Context context;
    private final ArrayList<Store> list_stores;
    private final StoreClickListener storeClickListener;

    public StoreListAdapter(Context context, ArrayList<Store> list_stores, StoreClickListener storeClickListener) {
        this.context = context;
        this.list_stores = list_stores;
        this.storeClickListener = storeClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_storelist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Store model = list_stores.get(position);
        // The address line joins the app name, address, city and country with ", ", giving "<app
        // name>, <address>, <city>, <country>"; Locale.US only fixes how the %s placeholders are
        // formatted.
        String storeAddress = String.format(Locale.US, "%s, %s, %s, %s",context.getString(R.string.app_name), model.getAddress(), model.getCity(), model.getCountry());
        holder.store_name.setText(model.getName());
        holder.address.setText(storeAddress);
        holder.telephone.setText(model.getPhone());

        // The listener is set again on every bind and captures this bind's model, so a recycled
        // row reports the store it shows now, not the one it held before.
        holder.root.setOnClickListener(v -> {
            storeClickListener.onStoreClick(model);
        });

    }

    @Override
    public int getItemCount() {
        if (list_stores != null) return list_stores.size();
        else return 0;
    }

    /**
     * Looks up the four views once per inflated row, so later binds reuse them instead of calling
     * findViewById again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView store_name;
        private final TextView address;
        private final TextView telephone;
        private final LinearLayout root;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            store_name = itemView.findViewById(R.id.store_name);
            address = itemView.findViewById(R.id.address);
            telephone = itemView.findViewById(R.id.telephone);
            root = itemView.findViewById(R.id.root);

        }
    }

}
