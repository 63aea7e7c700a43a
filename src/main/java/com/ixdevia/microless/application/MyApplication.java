package com.ixdevia.microless.application;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.ixdevia.microless.network.AuthInterceptor;
import com.ixdevia.microless.util.CommonMethods;

/**
 * Keeps the application context for code that has none at hand (AuthInterceptor, LocaleHelper),
 * starts Firebase and Facebook, and loads the stored access token once at start, so a signed-in
 * user stays signed in after a restart.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context outlives every screen, so a static field holding it keeps no
        // activity alive.
        context = getApplicationContext();
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);
        String token = CommonMethods.getAccessToken(this).getAccessToken();
        // Without a stored token the interceptor's value is left as it was.
        if (token != null) {
            AuthInterceptor.authTokenValue = token;
        }
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
