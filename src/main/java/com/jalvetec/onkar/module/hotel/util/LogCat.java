package com.jalvetec.onkar.module.hotel.util;

import android.util.Log;

/**
 * Logs only while Constant.IS_DEBUG is on; a null tag uses the app name.
 */
public class LogCat {

    public static void e(String tag, String msg) {
        // String.valueOf logs a null message as "null".
        if (Constant.IS_DEBUG) Log.e(tag == null ? Constant.APP_NAME : tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (Constant.IS_DEBUG) Log.d(tag == null ? Constant.APP_NAME : tag, String.valueOf(msg));
    }
}
