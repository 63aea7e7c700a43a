/*
 * Shows a checkable list of filter values passed under "filter_values" and lets the user toggle
 * them on cloned copies. A tap flips a copy's selected flag between 0 and 1 and redraws the list.
 * The Apply button only starts the activity's back handling. That handling calls
 * onApplyButtonClick, which copies each copy's flag to the original value with the same name and
 * then tells the listener so the parent filter list redraws.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.FragmentSubFilterBinding;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter.SubFilterAdapter;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Value;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;

public class SubFilterFragment extends Fragment implements View.OnClickListener, OnListItemClickListener {
    /**
     * Null when built with the no-argument constructor, and then no parent is told after the
     * write-back.
     */
    private final ApplySubfilterListener applySubfilterListener;
    private FragmentSubFilterBinding binding;
    /**
     * list_filters_values holds the clones the user edits; list_filters_values1 is the list read
     * from the arguments, changed only by onApplyButtonClick.
     */
    private ArrayList<Value> list_filters_values, list_filters_values1;
    private SubFilterAdapter subFilterAdapter;

    public SubFilterFragment() {
        this(null);
    }

    public SubFilterFragment(ApplySubfilterListener applySubfilterListener) {
        this.applySubfilterListener = applySubfilterListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_filter, container, false);
        View view = binding.getRoot();

        if (getArguments() != null) {
            list_filters_values1 = getArguments().getParcelableArrayList("filter_values");
        }
        // Cloning keeps taps off the argument list until the write-back, so the originals keep
        // their earlier state until then.
        list_filters_values = new ArrayList<>();
        for (Value value : list_filters_values1) {
            new Value();
            list_filters_values.add(value.clone());
        }

        setAdapter();

        binding.btnApply.setOnClickListener(this);
        return view;
    }

    private void setAdapter() {
        // A missing or empty list installs no adapter, so no rows are shown and no tap can reach
        // OnListItemClick.
        if (list_filters_values != null && list_filters_values.size() > 0) {
            subFilterAdapter = new SubFilterAdapter(getActivity(), list_filters_values, this);
            binding.recyclerFilters.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerFilters.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerFilters.setAdapter(subFilterAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                if (getActivity() != null) {
                    // Back handling, not this method, performs the write-back before the screen is
                    // popped.
                    getActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * Copies are matched to originals by name. An unmatched copy is skipped, and if names repeat
     * only the first matching original is updated. For example, a copy toggled from 0 to 1 sets
     * its same-named original to 1.
     */
    public void onApplyButtonClick() {
        for (Value value_new : list_filters_values) {
            for (Value value_previous : list_filters_values1) {
                if (value_previous.getName().equals(value_new.getName())) {
                    value_previous.setSelected(value_new.getSelected());
                    break;
                }
            }
        }
        if (applySubfilterListener != null) {
            applySubfilterListener.applyFilter(true);
        }
    }

    @Override
    public void OnListItemClick(int position) {
        // Any value other than 1 counts as unselected and becomes 1.
        if (list_filters_values.get(position).getSelected() == 1) {
            list_filters_values.get(position).setSelected(0);
        } else {
            list_filters_values.get(position).setSelected(1);
        }
        subFilterAdapter.notifyDataSetChanged();
    }
}
