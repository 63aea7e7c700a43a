/*
 * Checks connectivity only when retry is tapped. A tap while still offline shows a toast and keeps
 * the screen open, so the caller gets a result only from a successful retry or from Back. The
 * stored language is applied in attachBaseContext, so the layout and the toast text load in that
 * language.
 */
package com.ixdevia.microless.ui.nointernet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixdevia.microless.R;
import com.ixdevia.microless.databinding.ActivityNoInternetBinding;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.InternetConnection;
import com.ixdevia.microless.util.LocaleHelper;

/**
 * Shown when a screen finds no connection. Retry returns RESULT_OK once the device is back
 * online, so the caller (request 12345) reloads; Back returns RESULT_CANCELED.
 */
public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNoInternetBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet);
        binding.btnRetry.setOnClickListener(v -> {
            if (InternetConnection.isInternetConnected(this)) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                CommonMethods.showToast(getApplicationContext(), getString(R.string.no_internet_connection));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Must run before super.attachBaseContext, because resources are resolved from the context
        // attached there.
        LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase));
        super.attachBaseContext(newBase);
    }
}
