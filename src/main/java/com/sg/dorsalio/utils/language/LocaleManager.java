package com.sg.dorsalio.utils.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language ("en" or "es") and applies it to a context. The choice lives in its own
 * preference file, so clearing the session preferences on logout keeps it.
 */
public class LocaleManager {
    private static final String PREFS_NAME = "LanguagePrefs";
    private static final String LANGUAGE_KEY = "language";
    private static final String DEFAULT_LANGUAGE = "en";

    /**
     * Wraps the context with the stored language.
     */
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguagePref(context));
    }

    /**
     * Stores the language and wraps the context with it.
     */
    public static Context setNewLocale(Context context, String language) {
        // apply() writes to disk later, but the in-memory value changes at once, so
        // getLanguagePref already sees it.
        getPreferences(context).edit().putString(LANGUAGE_KEY, language).apply();
        return updateResources(context, language);
    }

    public static String getLanguagePref(Context context) {
        // With no choice stored yet, English is used.
        return getPreferences(context).getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This changes the process-wide default, which Utils' date texts also use through
        // Locale.getDefault().
        Locale.setDefault(locale);
        // A copy, so the configuration of the passed context is left untouched.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Only the returned context carries the language; the given one is unchanged.
        return context.createConfigurationContext(configuration);
    }
}
