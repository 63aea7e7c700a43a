/*
 * Binds the store list shared with the fragment to rows that show a name, a one-line address and a
 * labelled phone number. A row tap goes to StoreClickListener with that row's Store.
 */
package com.ixdevia.microless.ui.selfcollection_stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.store_locator.interfaces.StoreClickListener;
import com.ixdevia.microless.ui.store_locator.models.Store;

import java.util.ArrayList;
import java.util.Locale;

public class SelfCollectionStoreAdapter extends RecyclerView.Adapter<SelfCollectionStoreAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<Store> list_stores;
    private final StoreClickListener storeClickListener;


    public SelfCollectionStoreAdapter(Context context, ArrayList<Store> list_stores, StoreClickListener storeClickListener)
    {
        this.context = context;
        this.list_stores = list_stores;
        this.storeClickListener = storeClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selfcollection_store, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Store store = list_stores.get(position);
        // Locale.US keeps the formatting fixed. For example, address "Street 1", city "C" and
        // country "X" give "Street 1, C, X", and a null field prints as "null".
        String full_address = String.format(Locale.US, "%s, %s, %s",store.getAddress(),store.getCity(),store.getCountry());
        holder.store_name.setText(store.getName());
        holder.address.setText(full_address);
        // The label comes from string resources. With label "Telephone" and phone "555" the text
        // is "Telephone: 555".
        holder.telephone.setText(String.format(Locale.US, "%s: %s",context.getString(R.string.telephone), store.getPhone()));

        // Passes the Store captured at bind time instead of looking it up again on click.
        holder.root.setOnClickListener(v -> storeClickListener.onStoreClick(store));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        if (list_stores != null){
            return list_stores.size();
        }
        else {
            return 0;
        }

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView store_name;
        private final TextView  address,telephone;
        private final ConstraintLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            store_name = itemView.findViewById(R.id.store_name);
            address = itemView.findViewById(R.id.address);
            telephone = itemView.findViewById(R.id.telephone);
            root = itemView.findViewById(R.id.root);
        }
    }


}
