/*
 * Keeps one lazily created wrapper around a private SharedPreferences file named by MyPREFERENCES
 * and offers typed getters and setters over it. Every setter opens its own editor and applies it
 * at once, so each call is a separate write.
 */
package com.sg.dorsalio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.sg.dorsalio.baseClasses.AppController;

public class MySharedPreference {

    private static MySharedPreference object;

    private SharedPreferences sharedpreferences;
    private static final String MyPREFERENCES = "CelebApp";

    private MySharedPreference() {
        // Reads AppController.context, so that field must be set before the first getInstance
        // call.
        sharedpreferences = AppController.context
                .getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    public static MySharedPreference getInstance() {
        if (object == null) {
            object = new MySharedPreference();
        }

        return object;
    }

    public void setStringData(String key, String value) {
        Editor editor = sharedpreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure.
        editor.apply();
    }

    public String getStringData(String key) {
        // When a key is absent, the three getters return "", 0 and false.
        return sharedpreferences.getString(key, "");
    }

    public void setIntData(String key, int value) {
        Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getIntData(String key) {
        return sharedpreferences.getInt(key, 0);
    }

    public void setBooleanData(String key, boolean value) {
        Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBooleanData(String key) {
        return sharedpreferences.getBoolean(key, false);
    }

    public void removeData(String key) {
        Editor editor = sharedpreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public void clearSharedPrefs() {
        Editor editor = sharedpreferences.edit();
        editor.clear();
        editor.apply();
    }

}
