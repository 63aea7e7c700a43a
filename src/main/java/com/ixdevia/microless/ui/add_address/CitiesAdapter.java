/*
 * Shows a list of City names as rows inflated from the spinner_view layout and reports a tapped
 * row through CityClickListener.
 */
package com.ixdevia.microless.ui.add_address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.models.City;

import java.util.ArrayList;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so the caller must notify the adapter
     * after adding or removing cities.
     */
    private final ArrayList<City> list_cities;
    private final Context context;
    private final CityClickListener cityClickListener;

    public CitiesAdapter(Context context, ArrayList<City> list_cities, CityClickListener cityClickListener) {
        this.context = context;
        this.list_cities = list_cities;
        this.cityClickListener = cityClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.spinner_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row text comes from City.getCity. The click handler reads the list at the bound
        // position when tapped and passes that City on.
        holder.textView.setText(list_cities.get(position).getCity());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cityClickListener.onCityClick(list_cities.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size, so an empty list shows no rows.
        return list_cities.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public MyViewHolder(View view) {
            super(view);
            // The spinner_view layout must contain a TextView with id text1, or textView is null
            // and binding fails.
            textView = (TextView) view.findViewById(R.id.text1);
        }
    }
}
