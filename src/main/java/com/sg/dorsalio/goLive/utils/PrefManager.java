/*
 * Returns one fixed, app-private SharedPreferences file, so every caller that goes through it
 * shares the same stored settings.
 */
package com.sg.dorsalio.goLive.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.agora.openlive",
                Context.MODE_PRIVATE);
    }
}
