/*
 * Shows a list of Area names as rows inflated from the spinner_view layout and reports a tapped
 * row through AreaClickListener.
 */
package com.ixdevia.microless.ui.add_address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.microless.R;

import java.util.ArrayList;

public class AreaAdaptor extends RecyclerView.Adapter<AreaAdaptor.MyViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so the caller must notify the adapter
     * after changing it.
     */
    private final ArrayList<Area> list_cities;
    private final Context context;
    private final AreaClickListener areaClickListener;

    public AreaAdaptor(Context context, ArrayList<Area> list_cities, AreaClickListener areaClickListener) {
        this.context = context;
        this.list_cities = list_cities;
        this.areaClickListener = areaClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.spinner_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The row shows Area.getName. The click handler reads the list at the bound position when
        // tapped and passes that Area to onAreaClick.
        holder.textView.setText(list_cities.get(position).getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaClickListener.onAreaClick(list_cities.get(position));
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

        MyViewHolder(View view) {
            super(view);
            // The spinner_view layout must contain a TextView with id text1, or textView is null
            // and binding fails.
            textView = (TextView) view.findViewById(R.id.text1);
        }
    }
}
