/*
 * Full-screen dialog listing country codes that are read as JSON through
 * CommonMethods.readCountryCode, parsed with Gson into CountryCodeJosn and shown by
 * CountryCodeAdapter. An optional SELECTED_POSITION argument marks a preselected row and scrolls
 * to it. A tap in the adapter reaches onCountryCodeClick, which forwards the code and position to
 * the listener given at construction and then closes the dialog. Tapping the background or the
 * header's cancel button closes it without a choice.
 */
package com.ixdevia.microless.ui.countrycode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityCountryCodeBinding;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;

import java.util.ArrayList;

public class CountryCodeActivity extends DialogFragment implements CountryCodeClickListener {

    ActivityCountryCodeBinding binding;
    private ArrayList<CountryCode> list_countrycodes;
    private final CountryCodeClickListener countryCodeClickListener;
    private int selected_position;
    /**
     * The no-argument constructor leaves the listener null, so a tap then only closes the dialog.
     */
    public CountryCodeActivity() {
        this.countryCodeClickListener = null;
    }

    public CountryCodeActivity(CountryCodeClickListener countryCodeClickListener) {
        this.countryCodeClickListener = countryCodeClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_country_code,container, false);
        View view = binding.getRoot();


        if(getArguments() != null){
            // Without arguments the field keeps Java's default of 0 rather than -1.
            selected_position = getArguments().getInt(Constant.SELECTED_POSITION,-1);
        }
        String code = CommonMethods.readCountryCode(getActivity());
        if(code == null || code.isEmpty()){
            // dismiss() does not end this method: the adapter is still created, with a null list,
            // and shows no rows.
            dismiss();
        }else {
            CountryCodeJosn countryCodeJosn = new Gson().fromJson(code,CountryCodeJosn.class);
            if(countryCodeJosn != null){
                list_countrycodes = countryCodeJosn.getList_countycode();
            }
        }

        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(getActivity(), list_countrycodes, this);

        binding.recyclerCountrycode.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerCountrycode.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCountrycode.setAdapter(countryCodeAdapter);

        // The flag is set after setAdapter but before the rows are first bound, so the marked row
        // is highlighted on first draw.
        if (selected_position >= 0 && list_countrycodes != null){
            list_countrycodes.get(selected_position).setSelected(true);
            binding.recyclerCountrycode.scrollToPosition(selected_position);
        }


        binding.layoutBackground.setOnClickListener(view1 -> dismiss());
        binding.header.cancel.setOnClickListener(view1 -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Runs after super.onStart() has shown the dialog, and stretches its window to fill the
        // screen in both directions.
        if (dialog != null && dialog.getWindow() != null){
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCountryCodeClick(CountryCode countryCode, int position) {
        if (countryCodeClickListener != null) {
            countryCodeClickListener.onCountryCodeClick(countryCode,position);
        }
        dismiss();
    }
}
