/*
 * Lists the filter names received as arguments along with the search model, and opens a detail
 * screen when an entry is tapped. The localized brands entry opens BrandFilterFragment with the
 * model's brands. Any other entry opens SubFilterFragment with the values of the first filter
 * whose name matches. Both child screens get this fragment as their listener, so applyFilter
 * redraws the list once they write selections back. The Apply button first runs isValid, which
 * stores the entered price bounds on the model's range filter and checks them. Only when that
 * passes does it ask FiltersActivity to return the model.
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
import com.ixdevia.microless.databinding.FragmentFilterBinding;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter.FilterAdapter;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Filter;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;
import java.util.Locale;

public class FilterFragment extends Fragment implements OnListItemClickListener, View.OnClickListener, ApplySubfilterListener {

    private FragmentFilterBinding binding;
    private ArrayList<String> list_filters;
    /**
     * Model whose brands and filter values go to the child screens and whose range filter isValid
     * updates with the entered bounds.
     */
    private Search search_model;
    private FilterAdapter filterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false);
        View view = binding.getRoot();

        if (getArguments() != null) {
            list_filters = getArguments().getStringArrayList("filter");
            search_model = getArguments().getParcelable("search_model");
            // The adapter is set up only when arguments exist. Without them filterAdapter stays
            // null, so isValid skips every price check and applyFilter has nothing built to
            // redraw.
            setAdapter();
        }

        binding.btnApply.setOnClickListener(this);

        return view;
    }

    private void setAdapter() {
        if (list_filters != null && list_filters.size() > 0) {
            filterAdapter = new FilterAdapter(getActivity(), list_filters, search_model, this);
            binding.recyclerFilters.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerFilters.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerFilters.setAdapter(filterAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                // Validation runs only while attached to an activity; a failed check keeps this
                // screen open with an error shown on one field.
                if (getActivity() != null && isValid()) {
                    ((FiltersActivity) getActivity()).setResult();
                }
                break;
        }
    }

    /**
     * Returns false right after showing an error on the field that failed, otherwise true. Each
     * entered bound is stored on the range filter before it is checked. For example, with bounds
     * 100 to 5000, a min of 50 shows the minimum error. A min of 200 with a max of 150 passes both
     * range checks but fails the min-over-max check.
     */
    private Boolean isValid() {
        // The range filter is the first filter whose type equals the range_str text, ignoring
        // case. Without one, no bound is stored or range-checked, but min over max is still
        // compared.
        Filter filter_price = null;
        ArrayList<Filter> list_filters = search_model.getFilters();
        if (list_filters != null && list_filters.size() > 0) {
            for (Filter f : list_filters) {
                if (f.getType().equalsIgnoreCase(getString(R.string.range_str))) {
                    filter_price = f;
                    break;
                }
            }
        }
        // All price checks are skipped when there is no adapter or no min field.
        if (filterAdapter != null && filterAdapter.minValueParent != null) {
            String min_str = filterAdapter.minValueParent.getEditText().getText().toString();

            if (filter_price != null && min_str != null && min_str.length() > 0) {
                int int_min = Integer.parseInt(min_str);
                filter_price.setMin_value(min_str);
                // Bounds arrive as text and are cut to int toward zero, so a bound of 99.9
                // compares as 99.
                int min_range = (int) Float.parseFloat(filter_price.getRange_min());
                int max_range = (int) Float.parseFloat(filter_price.getRange_max());
                if (int_min < min_range) {
                    filterAdapter.minValueParent.showError(String.format(Locale.US, "%s %s", getString(R.string.minimum_amount_will_be), filter_price.getRange_min()));
                    return false;
                } else if (int_min > max_range) {
                    filterAdapter.minValueParent.showError(String.format(Locale.US, "%s %s", getString(R.string.maximum_amount_will_be), filter_price.getRange_max()));
                    return false;
                }
            } else if (filter_price != null) {
                // A cleared field drops the bound applied before.
                filter_price.setMin_value(null);
            }
            String max_str = filterAdapter.maxValueParent.getEditText().getText().toString();
            if (filter_price != null && max_str != null && max_str.length() > 0) {
                int int_max = Integer.parseInt(max_str);
                filter_price.setMax_value(max_str);
                int min_range = (int) Float.parseFloat(filter_price.getRange_min());
                int max_range = (int) Float.parseFloat(filter_price.getRange_max());
                if (int_max < min_range) {
                    filterAdapter.maxValueParent.showError(String.format(Locale.US, "%s %s", getString(R.string.minimum_amount_will_be), filter_price.getRange_min()));
                    return false;
                } else if (int_max > max_range) {
                    filterAdapter.maxValueParent.showError(String.format(Locale.US, "%s %s", getString(R.string.maximum_amount_will_be), filter_price.getRange_max()));
                    return false;
                }
            } else if (filter_price != null) {
                filter_price.setMax_value(null);
            }
            // This comparison runs only after each entry has passed its own range check.
            if (min_str != null && min_str.length() > 0 && max_str != null && max_str.length() > 0) {
                int int_min = Integer.parseInt(min_str);
                int int_max = Integer.parseInt(max_str);
                if (int_min > int_max) {
                    filterAdapter.minValueParent.showError(getString(R.string.min_value_error));
                    return false;
                }
            }
            if (min_str != null && min_str.length() > 0) {
                if (filter_price != null) {
                    filter_price.setMin_value(min_str);
                }
            }
            if (max_str != null && max_str.length() > 0) {
                if (filter_price != null) {
                    filter_price.setMax_value(max_str);
                }
            }
        }
        return true;
    }

    @Override
    public void OnListItemClick(int position) {
        // The entry must equal the localized brands label exactly to open the brand screen.
        if (list_filters.get(position).equals(getString(R.string.brands))) {
            Fragment fragment = new BrandFilterFragment(this);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brand_list", search_model.getBrands());
            fragment.setArguments(bundle);
            if (getActivity() != null) {
                ((FiltersActivity) getActivity()).addFragment(fragment, "brand filter fragment", getString(R.string.brands));
            }
        } else {
            // Only the first filter whose name matches opens; if none matches, the tap does
            // nothing.
            for (Filter filter : search_model.getFilters()) {
                if (filter.getName().equals(list_filters.get(position))) {

                    Fragment fragment = new SubFilterFragment(this);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("filter_values", filter.getValues());
                    fragment.setArguments(bundle);
                    if (getActivity() != null) {
                        ((FiltersActivity) getActivity()).addFragment(fragment, "sub filter fragment", filter.getName());
                        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void applyFilter(boolean isApply) {
        // Children call this after copying their selections into the model's lists, so redrawing
        // shows the new choices.
        filterAdapter.notifyDataSetChanged();
    }
}
