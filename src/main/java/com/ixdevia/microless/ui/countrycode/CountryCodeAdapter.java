/*
 * Binds CountryCode rows that show name and code. The selected row gets a visible yellow line and
 * the country_selected background; the others get a white background. Selection lives in each
 * model's selected flag, and previous_position caches the last selected row seen while binding. A
 * tap moves the flag to the tapped row, rebinds all rows and reports the choice to the
 * CountryCodeClickListener.
 */
package com.ixdevia.microless.ui.countrycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.RowCountrycodeBinding;

import java.util.ArrayList;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.MyViewHolder> {
    private final ArrayList<CountryCode> list_countries;
    private final Context context;
    /**
     * Holds -1 until a selected row is bound. It is updated only in onBindViewHolder, so it
     * depends on the rebind that follows each tap.
     */
    private int previous_position = -1;
    private final CountryCodeClickListener countryCodeClickListener;

    public CountryCodeAdapter(Context context, ArrayList<CountryCode> list_countries, CountryCodeClickListener countryCodeClickListener) {
        this.context = context;
        this.list_countries = list_countries;
        this.countryCodeClickListener = countryCodeClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCountrycodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.row_countrycode,parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CountryCode countryCode = list_countries.get(position);
        holder.binding.tvCountryName.setText(countryCode.getName());
        holder.binding.tvCountryCode.setText(countryCode.getCode());
        if(countryCode.isSelected()){
            // Example: with row 2 selected, a tap on row 7 sets row 7 true and row 2 false, and
            // the rebind after notifyDataSetChanged sets this to 7.
            previous_position = position;
            holder.binding.yelowLine.setVisibility(View.VISIBLE);
            holder.binding.layoutName.setBackgroundColor(context.getResources().getColor(R.color.country_selected));
        }else{
            holder.binding.yelowLine.setVisibility(View.GONE);
            holder.binding.layoutName.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

        holder.binding.layoutName.setOnClickListener(view -> {
            // The new row is marked before the old one is cleared. If the same row is tapped
            // again, it is not cleared, because previous_position equals its own position.
            countryCode.setSelected(true);
            if (previous_position != -1 && previous_position != position)
                list_countries.get(previous_position).setSelected(false);
            notifyDataSetChanged();
            // The listener runs after the models are updated; in CountryCodeActivity this call
            // closes the dialog.
            countryCodeClickListener.onCountryCodeClick(countryCode,position);
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (list_countries != null) {
            return list_countries.size();
        }
        return 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowCountrycodeBinding binding;

        public MyViewHolder(RowCountrycodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
