/*
 * Hosts the refine-search flow. It reads the filter names and search model from its launch intent
 * and passes them to a root FilterFragment. That fragment stacks brand or value screens on top
 * through addFragment, which also switches the toolbar to back-and-title mode. Back, from the
 * toolbar or the system, first has the top child write its selections back, then pops the stack,
 * and restores the root toolbar once one fragment remains. The activity finishes with code 1 after
 * putting the model in CommonMethods.searchFromFilters, with code 2 on reset, or with the default
 * cancelled result on cancel.
 */
package com.ixdevia.microless.ui.home.fragments.topcategory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityFiltersBinding;
import com.ixdevia.microless.ui.home.fragments.topcategory.model.Search;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class FiltersActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Result codes this screen returns: 1 for applied filters, 2 for reset.
     */
    private static final int RESULT_RESET = 2;
    private final int RESULT_CODE_APPLYFILTER = 1;
    private ActivityFiltersBinding binding;
    private ArrayList<String> list_filters;
    private Search search_model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filters);

        binding.toolbar.tvTitle.setText(getString(R.string.refine_search));

        binding.toolbar.tvReset.setOnClickListener(this);
        binding.toolbar.tvCancel.setOnClickListener(this);
        binding.toolbar.layoutBackButton.setOnClickListener(this);

        // A missing extra leaves the field null, and that null is still placed in the root
        // fragment's arguments.
        if (getIntent().hasExtra("filter")) {
            list_filters = getIntent().getStringArrayListExtra("filter");
        }

        if (getIntent().hasExtra("search_model")) {
            search_model = getIntent().getParcelableExtra("search_model");
        }

        Fragment fragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("filter", list_filters);
        bundle.putParcelable("search_model", search_model);
        fragment.setArguments(bundle);
        changeFragment(fragment, "filter fragment");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language is applied to the base context before attaching, so string lookups
        // here use it.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                reset();
                break;
            case R.id.tv_cancel:
                finish();
                overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
                break;
            case R.id.layout_back_button:
                onBackPressed();
                break;
        }
    }


    /**
     * Only the topmost fragment is asked to write back. The root list has no such step, so back
     * from it simply finishes the activity.
     */
    private void backButtonPress() {
        List<Fragment> list_frags = getSupportFragmentManager().getFragments();
        if (list_frags.size() > 0) {
            if (list_frags.get(list_frags.size() - 1) instanceof BrandFilterFragment) {
                ((BrandFilterFragment) list_frags.get(list_frags.size() - 1)).onApplyButtonClick();
            } else if (list_frags.get(list_frags.size() - 1) instanceof SubFilterFragment) {
                ((SubFilterFragment) list_frags.get(list_frags.size() - 1)).onApplyButtonClick();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The write-back must run before super pops the child, while that child is still the last
        // fragment in the manager's list.
        backButtonPress();
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        // One remaining fragment means the root list is showing again, so the root toolbar
        // controls come back.
        if (getSupportFragmentManager().getFragments().size() == 1) {
            binding.toolbar.layoutBackButton.setVisibility(View.GONE);
            binding.toolbar.tvReset.setVisibility(View.VISIBLE);
            binding.toolbar.tvCancel.setVisibility(View.VISIBLE);
            binding.toolbar.tvTitle.setText(getString(R.string.refine_search));
        }
    }

    private void changeFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The root is not put on the back stack, so back from it closes the activity instead of
        // leaving an empty container.
        ft.replace(R.id.container, fragment, tag);
        ft.commit();
    }

    public void addFragment(Fragment fragment, String tag, String title) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        // Added rather than replaced, so the root list stays underneath with its adapter; the
        // back-stack entry lets back remove only this screen.
        ft.add(R.id.container, fragment, tag).addToBackStack(null);
        ft.commit();

        binding.toolbar.layoutBackButton.setVisibility(View.VISIBLE);
        binding.toolbar.tvReset.setVisibility(View.GONE);
        binding.toolbar.tvCancel.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(title);
    }

    public void setResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(Constant.DATA, getString(R.string.hello));
        // The model goes back through a static field, not the intent; the intent carries only a
        // fixed string under Constant.DATA.
        CommonMethods.searchFromFilters = search_model;
        setResult(RESULT_CODE_APPLYFILTER, returnIntent);
        finish();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
    }

    public void reset() {
        Intent returnIntent = new Intent();
        // Reset returns code 2 with an empty intent and leaves the model untouched.
        setResult(RESULT_RESET, returnIntent);
        finish();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
    }

}
