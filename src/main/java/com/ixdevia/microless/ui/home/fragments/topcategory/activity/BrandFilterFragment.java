/*
 * Shows a checkable list of the brands passed under "brand_list" and lets the user toggle them on
 * cloned copies, not on the passed objects. A tap flips a copy's selected flag between 0 and 1 and
 * redraws the list. When the host activity handles back, which the Apply button triggers, it calls
 * onApplyButtonClick. That method copies each copy's flag onto the original brand with the same
 * name and then tells the listener so the parent list redraws.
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
import com.ixdevia.microless.databinding.FragmentBrandFilterBinding;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Brand;
import com.ixdevia.microless.ui.home.fragments.topcategory.activity.adapter.BrandsFilterAdapter;
import com.ixdevia.microless.ui.home.interfaces.OnListItemClickListener;

import java.util.ArrayList;

public class BrandFilterFragment extends Fragment implements View.OnClickListener, OnListItemClickListener {

    /**
     * Notified after selections are written back; it is null when the fragment is built with the
     * no-argument constructor, and then nobody is told.
     */
    private final ApplySubfilterListener applySubfilterListener;
    private FragmentBrandFilterBinding binding;
    /**
     * list_brands holds the clones the user edits; list_brands1 is the list read from the
     * arguments, which only onApplyButtonClick changes.
     */
    private ArrayList<Brand> list_brands, list_brands1;
    private BrandsFilterAdapter brandsFilterAdapter;

    /**
     * Fragments need a public no-argument constructor for the framework to re-create them; this
     * form leaves the listener null.
     */
    public BrandFilterFragment() {
        this(null);
    }

    public BrandFilterFragment(ApplySubfilterListener applySubfilterListener) {
        this.applySubfilterListener = applySubfilterListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brand_filter, container, false);
        View view = binding.getRoot();

        if (getArguments() != null) {
            list_brands1 = getArguments().getParcelableArrayList("brand_list");
        }

        // Cloning each brand keeps taps off the argument list, so the originals keep their prior
        // state until the write-back.
        list_brands = new ArrayList<>();
        for (Brand brand : list_brands1) {
            list_brands.add(brand.clone());
        }

        binding.btnApply.setOnClickListener(this);

        setAdapter();

        return view;
    }

    private void setAdapter() {
        // A missing or empty list installs no adapter, so the RecyclerView stays blank.
        if (list_brands != null && list_brands.size() > 0) {
            brandsFilterAdapter = new BrandsFilterAdapter(getActivity(), list_brands, this);
            binding.recyclerBrands.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerBrands.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerBrands.setAdapter(brandsFilterAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_apply:
                if (getActivity() != null) {
                    // Apply only starts the activity's back handling, which calls
                    // onApplyButtonClick before popping this screen.
                    getActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * Copies are matched to originals by name. A copy with no matching name is skipped, and if
     * names repeat only the first matching original gets the flag. For example, a copy toggled to
     * 1 sets its same-named original to 1.
     */
    public void onApplyButtonClick() {
        for (Brand brand_new : list_brands) {
            for (Brand brand_previous : list_brands1) {
                if (brand_previous.getName().equals(brand_new.getName())) {
                    brand_previous.setSelected(brand_new.getSelected());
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
        if (list_brands.get(position).getSelected() == 1) {
            list_brands.get(position).setSelected(0);
        } else {
            list_brands.get(position).setSelected(1);
        }
        brandsFilterAdapter.notifyDataSetChanged();
    }
}
