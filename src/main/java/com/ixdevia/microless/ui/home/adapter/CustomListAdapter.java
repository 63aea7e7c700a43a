/*
 * Backs a search suggestion list whose rows report two kinds of tap to a SearchListener: the arrow
 * sends the row's text and the text sends the row's position. getCount, getItem and getView all
 * read dataList, which both updateList and the filter replace. On its first run the filter makes
 * its own copy of the list. It then narrows that copy by case-insensitive prefix and publishes the
 * matches as the new dataList.
 */
package com.ixdevia.microless.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.interfaces.SearchListener;
import com.ixdevia.microless.util.CommonMethods;

import java.util.ArrayList;

public class CustomListAdapter extends ArrayAdapter {

    private final Context mContext;
    private final int itemLayout;
    private final SearchListener searchListener;
    private final ListFilter listFilter = new ListFilter();
    /**
     * The list the rows currently show. After filtering it holds only the matches.
     */
    private ArrayList<String> dataList;
    /**
     * Snapshot made on the first filtering run and searched by every later run. Later calls to
     * updateList do not change it.
     */
    private ArrayList<String> dataListAllItems;

    public CustomListAdapter(Context context, int resource, ArrayList<String> storeDataLst, SearchListener searchListener) {
        super(context, resource, storeDataLst);
        dataList = storeDataLst;
        mContext = context;
        itemLayout = resource;
        this.searchListener = searchListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        // Logs each item as it is read, which happens for every row bound in getView.
        CommonMethods.showInfoLogs("CustomListAdapter", dataList.get(position));
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }

        TextView storeName = (TextView) convertView.findViewById(R.id.textview);
        ImageView iv_arrow_search = (ImageView) convertView.findViewById(R.id.iv_arrow_search);
        storeName.setText(getItem(position));
        iv_arrow_search.setOnClickListener(v -> {
            // Sends the displayed text, which equals the item at this position in the current
            // list.
            searchListener.onArrowIconClick(storeName.getText().toString());
        });
        storeName.setOnClickListener(v -> {
            // The position is an index into the list as currently filtered, not into the full
            // snapshot.
            searchListener.onTextClick(position);
        });
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    public void updateList(ArrayList<String> dataList) {
        // Replaces the rows without notifying, so the caller must call notifyDataSetChanged. The
        // filter snapshot stays as it was.
        this.dataList = dataList;
    }

    public class ListFilter extends Filter {
        private final Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Filter runs performFiltering on a worker thread. The lock guards creation and
            // reading of the snapshot there.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            // A null or empty prefix returns the whole snapshot.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {

                // Compare lower case strings
                String prefixString = prefix.toString().toLowerCase();

                // Local to here so we're not changing actual array
                final ArrayList<String> inner_values = new ArrayList<String>(dataListAllItems);

                final ArrayList<String> newValues = new ArrayList<String>();

                for (String inner_value : inner_values) {
                    // Only the start of each item is compared, ignoring case. For example, prefix
                    // "ap" keeps "Apple" and "APPS" but not "Snapple".
                    if (inner_value.toLowerCase().startsWith(prefixString)) {
                        newValues.add(inner_value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();

            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Update the list using the filtered values
            if (results != null && results.values != null) {
                dataList = (ArrayList<String>) results.values;
            } else {
                dataList = null;
            }

            // With matches, the rows redraw in place. With none, the adapter reports its data as
            // invalid.
            if (results != null && results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
