/*
 * Entry screen that first applies the device language when no app language is saved and records
 * another app open. It then forwards to HomeActivity. When the launch intent carries a recognised
 * extra, such as one from a notification, it converts that extra into a type code and a payload
 * and opens home at once. Otherwise it waits three seconds and opens home with a slide animation.
 * Both paths finish the splash, so Back does not return to it.
 */
package com.ixdevia.microless.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevia.microless.R;
import com.ixdevia.microless.ui.home.HomeActivity;
import com.ixdevia.microless.util.CommonMethods;
import com.ixdevia.microless.util.Constant;
import com.ixdevia.microless.util.LocaleHelper;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        changePhoneLanguage();

         CommonMethods.saveInOpenCount(this);// save open count in preferences

        // Only the first matching key in this chain is used, so an intent with both
        // NOTIFICATION_TYPE and product_id is routed by NOTIFICATION_TYPE.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra(Constant.NOTIFICATION_TYPE)) {
                // If the extra is present but not stored as an int, getIntExtra returns -1, and
                // that code is forwarded unchanged.
                int type = getIntent().getIntExtra(Constant.NOTIFICATION_TYPE, -1);
                openHomeScreen(getIntent().getStringExtra(Constant.PAYLOAD), type);
            } else if (getIntent().hasExtra("product_id")) {
                // The raw extra must be a String for this cast, and the enum ordinal becomes the
                // same int code that the NOTIFICATION_TYPE path carries.
                openHomeScreen((String) getIntent().getExtras().get("product_id"), CommonMethods.NotificationType.PRODUCT_ID.ordinal());
            } else if (getIntent().hasExtra(Constant.CATEGORY_ID)) {
                openHomeScreen((String) getIntent().getExtras().get(Constant.CATEGORY_ID), CommonMethods.NotificationType.CATEGORY_ID.ordinal());
            } else if (getIntent().hasExtra(Constant.SEARCH)) {
                openHomeScreen((String) getIntent().getExtras().get(Constant.SEARCH), CommonMethods.NotificationType.SEARCH.ordinal());
            } else if (getIntent().hasExtra(Constant.ORDER_ID)) {
                openHomeScreen((String) getIntent().getExtras().get(Constant.ORDER_ID), CommonMethods.NotificationType.ORDER_ID.ordinal());
            } else {
                // Extras that match none of the known keys fall back to the normal timed launch.
                CallScreenUi();
            }
        } else {
            CallScreenUi();
        }
    }

    /**
     * A saved language always wins; the device language is applied only when none is saved and the
     * app supports it, otherwise the current locale is left alone.
     */
    private void changePhoneLanguage(){
        if (LocaleHelper.getLanguage(this).isEmpty()) {
            String deviceLanguage = Locale.getDefault().getLanguage();

            if (CommonMethods.isAppSupportingLanguage(deviceLanguage)) {
                LocaleHelper.setLocale(SplashActivity.this, deviceLanguage);
            }
        }
    }

    /**
     * HomeActivity receives the type and payload under fixed keys. The payload can be null when
     * getStringExtra finds no PAYLOAD extra.
     */
    private void openHomeScreen(String payload, int type) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(Constant.NOTIFICATION_TYPE, type);
        intent.putExtra(Constant.PAYLOAD, payload);
        startActivity(intent);
        finish();
    }

    /**
     * The no-argument Handler posts to the calling thread's looper, which is the main thread here,
     * and the runnable runs after 3000 ms.
     */
    private void CallScreenUi() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                finish();

            }
        }, 3000L);
    }

}
