package com.jalvetec.onkar.module.hotel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvetec.onkar.module.flight.main.MainActivity;

/**
 * String preferences of the hotel module. MainActivity.onCreate sets MainActivity.mContext before
 * the first getInstance(), which takes its context from there.
 */
public class PrefrenceFile {
    private final SharedPreferences sp;

    private PrefrenceFile(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        sp = context.getSharedPreferences(Constant.APP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on every call. All of them use the same preferences file, so every
     * instance sees each write.
     */
    public static PrefrenceFile getInstance() {
        return new PrefrenceFile(MainActivity.mContext);
    }

    /**
     * Null when the key was never set.
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void setString(String key, String value) {
        // apply() writes to disk in the background, but the value can be read at once.
        sp.edit().putString(key, value).apply();
    }
}
