/*
 * Screen for picking a gift card design from the options returned by
 * CommonMethods.getList_options(), shown through GiftCardAdapter. Choosing an option puts it in a
 * result Intent under Constant.OPTION with RESULT_OK and closes the screen. The toolbar's cross
 * closes the screen without a result. Every close goes through onBackPressed, which adds a slide
 * transition. The base context gets the stored language before the activity is built.
 */
package com.ixdevia.microless.ui.giftcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityGiftCardDesignBinding;
import com.ixdevia.microless.ui.home.fragments.detailfragment.models.VarientOptionListener;
import com.ixdevia.microless.ui.home.fragments.homefragment.models.Option;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.ArrayList;

public class GiftCardDesignActivity extends AppCompatActivity implements View.OnClickListener, VarientOptionListener {

    private ActivityGiftCardDesignBinding binding;
    private GiftCardAdapter giftCardAdapter;
    private ArrayList<Option> list_giftCards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card_design);

        setToolbar();
        list_giftCards = CommonMethods.getList_options();
        setAdapter();
    }

    /**
     * Shows a titled toolbar with a cross button and hides the logo and the back arrow.
     */
    private void setToolbar() {
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.layoutCrossButton.setVisibility(View.VISIBLE);
        binding.toolbar.ivCrossToolbar.setOnClickListener(this);
        binding.toolbar.ivBackToolbar.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.gift_card_desings));
    }

    private void setAdapter() {
        giftCardAdapter = new GiftCardAdapter(this, list_giftCards, this);
        binding.recyclerGiftcards.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerGiftcards.setAdapter(giftCardAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cross_toolbar) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition runs right after super.onBackPressed(), which by default
        // finishes the activity; that is when the exit animation takes effect.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_out_to_bottom, R.anim.slide_in_from_top);
    }

    @Override
    public void onVarientOptionClick(Option option) {
        Intent intent = new Intent();
        intent.putExtra(Constant.OPTION, option);
        // setResult must come before onBackPressed finishes the activity, or the caller would not
        // receive the chosen option.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onViewAllClick(ArrayList<Option> list_options) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before super.attachBaseContext, so the activity's resources use
        // the chosen language.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }
}
