package com.ixdevia.microless.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ixdevia.microless.application.MyApplication;

import java.util.Locale;

/**
 * The app language ("en", "ar" or "ru") kept in the preferences that survive a logout; "" until
 * one is set.
 */
public class LocaleHelper {

    private static final String LANGUAGE = "language";

    /**
     * Stores the language and applies it to the context's resources in place, so the caller's
     * context loads strings in that language from now on.
     */
    public static void setLocale(Context context, String language) {
        // A null or empty language leaves both the stored value and the current resources
        // unchanged.
        if (language == null || language.isEmpty()) {
            return;
        }
        CommonMethods.getSharedPrefrences1(context).edit().putString(LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        // Also sets the JVM default locale, so formatting that uses Locale.getDefault() follows
        // the same language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Arabic turns the layout right to left here. English and Russian turn it left to right.
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getLanguage(Context context) {
        return CommonMethods.getSharedPrefrences1(context).getString(LANGUAGE, "");
    }

    /**
     * The server's id of the app language: 1 English, 2 Arabic (right to left), 3 Russian; null
     * while none is set.
     */
    public static Integer getLanguageId() {
        Context context = MyApplication.getContext();
        // With no application context yet, this returns null, the same as when no language is set.
        if (context == null) {
            return null;
        }
        switch (getLanguage(context)) {
            case "en":
                return 1;
            case "ar":
                return 2;
            case "ru":
                return 3;
            default:
                return null;
        }
    }
}
