package com.ixdevia.microless.ui.home.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * Returns items from its own list instead of ArrayAdapter's internal storage, and its filter
 * reports that list as it is (the server has matched it already). updateList swaps that list
 * without notifying, so the caller must refresh.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
    private ArrayList<String> list_searchresult;

    public AutoCompleteAdapter(Context context, ArrayList<String> list_searchresult, int itemLayout) {
        super(context, itemLayout);
        this.list_searchresult = list_searchresult;
    }

    public void updateList(ArrayList<String> dataListNew) {
        this.list_searchresult = dataListNew;
    }

    @Override
    public int getCount() {
        return list_searchresult.size();
    }

    @Override
    public String getItem(int position) {
        return list_searchresult.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = list_searchresult;
                results.count = list_searchresult.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
