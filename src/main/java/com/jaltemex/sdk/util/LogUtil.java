/*
 * Thin wrappers over android.util.Log; e logs the throwable's message together with its stack
 * trace.
 */
package com.jaltemex.sdk.util;

import android.util.Log;

/**
 * The SDK's log.
 */
public class LogUtil {
    public static void e(String tag, Throwable e) {
        Log.e(tag, e.getMessage(), e);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
