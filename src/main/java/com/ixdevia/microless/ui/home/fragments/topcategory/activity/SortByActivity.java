/*
 * Despite its name, a Fragment shown inside HomeActivity that lists four sort options and reports
 * the one chosen. On creation it reads the current sort from the arguments and maps the date label
 * to the sort_date label so the adapter can mark it. It also switches HomeActivity's toolbar to a
 * back button and a sort title. A tap maps sort_date back to the Date string, passes the choice to
 * the callback, and runs HomeActivity's back handling to close the screen. The host must be
 * HomeActivity, since the context field is set only then and every step uses it.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivitySortByBinding;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter.SortByAdapter;
import com.ixdevia.microless.ui.home.fragments.topcategory.interfaces.SortByCallback;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class SortByActivity extends Fragment implements OnListItemClickListener {

    /**
     * Null when built with the no-argument constructor, and then the choice is not reported.
     */
    private final SortByCallback sortByCallback;
    private ActivitySortByBinding binding;
    private ArrayList<String> list_sortBy;
    private String sort_by;
    /**
     * Set in onAttach only if the host is HomeActivity.
     */
    private HomeActivity context;

    public SortByActivity() {
        this(null);
    }

    public SortByActivity(SortByCallback sortByCallback) {
        this.sortByCallback = sortByCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            this.context = (HomeActivity) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_sort_by, container, false);
        if (getArguments() != null) {
            sort_by = getArguments().getString(Constant.SORT_BY);
            // The incoming date value uses a different label from the list entry; mapping it lets
            // the adapter match it against the sort_date entry.
            if (sort_by != null && sort_by.equalsIgnoreCase(getString(R.string.date))) {
                sort_by = getString(R.string.sort_date);
            }
        }
        init();
        setAdapter();

        context.hideToggleButton();
        context.hideSearchIcon();
        context.hideCartButton();
        context.showBackButton();
        context.setTitle(getString(R.string.sort));
        return binding.getRoot();
    }


    private void init() {
        list_sortBy = new ArrayList<>();
        // This order fixes the positions that OnListItemClick indexes into: popularity 0, price
        // high to low 1, price low to high 2, date 3.
        list_sortBy.add(getString(R.string.sort_popularity));
        list_sortBy.add(getString(R.string.sort_price_hightoLow));
        list_sortBy.add(getString(R.string.sort_price_lowToHigh));
        list_sortBy.add(getString(R.string.sort_date));

    }


    private void setAdapter() {
        SortByAdapter sortByAdapter = new SortByAdapter(context, list_sortBy, this, sort_by);
        binding.recyclerSortby.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerSortby.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerSortby.setAdapter(sortByAdapter);

    }


    @Override
    public void OnListItemClick(int position) {

        String sort_by = list_sortBy.get(position);
        // The date entry is reported as the Date string resource rather than its list label,
        // reversing the mapping done on creation.
        if (sort_by.equalsIgnoreCase(getString(R.string.sort_date))) {
            sort_by = context.getString(R.string.Date);
        }
        if (sortByCallback != null) {
            // The callback runs before back, so the choice is delivered before the screen closes.
            sortByCallback.onSortByCallback(sort_by);
        }
        context.onBackPressed();
    }
}
