/*
 * Shows CountryModel rows, each with a name, a flag image loaded through Glide, and a check or
 * uncheck icon taken from the model's selected flag. The adapter never changes a model itself. A
 * tap reports the tapped position and the last known selected position to the
 * CountrySelectListener, which decides how the list changes. selected_position tracks the selected
 * row and is refreshed whenever a selected row is bound.
 */
package com.ixdevia.microless.ui.country.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.country.CountrySelectListener;
import com.ixdevia.microless.ui.country.model.CountryModel;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyViewHolder> {

    private final ArrayList<CountryModel> list_country;
    private final Context context;
    /**
     * Holds -1 until a selected row has been bound or a row has been tapped; it is passed as the
     * previous position on the next tap.
     */
    private int selected_position = -1;
    private final CountrySelectListener countrySelectListener;

    public CountryAdapter(Context context, ArrayList<CountryModel> list_country, CountrySelectListener countrySelectListener) {
        this.context = context;
        this.list_country = list_country;
        this.countrySelectListener = countrySelectListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_country, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CountryModel country = list_country.get(position);
        // Binding a selected row also records its position, so selected_position follows the
        // models after the list is rebound.
        if (list_country.get(position).isSelected()) {
            holder.select_icon.setImageDrawable(context.getDrawable(R.drawable.ic_check));
            selected_position = position;
        } else {
            holder.select_icon.setImageDrawable(context.getDrawable(R.drawable.ic_uncheck_country));
        }

        holder.country_name.setText(list_country.get(position).getName());

        // Glide gets the application context, so the load is not tied to an Activity's lifecycle.
        Glide.with(context.getApplicationContext()).load(list_country.get(position).getIcon()).into(holder.flag);
        holder.root.setOnClickListener(view -> {
            // Example: if row 3 was bound as selected and row 5 is tapped, the listener gets (5,
            // 3) and selected_position becomes 5. A second tap on row 5 does nothing. position is
            // the value captured when the row was bound.
            int prev_position = selected_position;
            if(selected_position != position){
                countrySelectListener.onSelectCountry(position,prev_position);
                selected_position = position;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list.
        if (list_country != null && list_country.size() != 0) {
            return list_country.size();
        }
        return 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView country_name;
        private final ImageView flag;
        private final ImageView select_icon;
        private final RelativeLayout root;
        public MyViewHolder(View itemView) {
            super(itemView);
            country_name = itemView.findViewById(R.id.country_name);
            flag = itemView.findViewById(R.id.flag);
            select_icon = itemView.findViewById(R.id.icon_select);
            root = itemView.findViewById(R.id.root);
        }
    }
}
