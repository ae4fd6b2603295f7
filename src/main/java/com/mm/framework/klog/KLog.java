package com.mm.framework.klog;

import android.util.Log;

import java.util.Arrays;

/**
 * Debug log: the first argument as the tag when there are several.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(Object... msg) {
        if (msg.length > 1) {
            Log.d(String.valueOf(msg[0]), Arrays.toString(Arrays.copyOfRange(msg, 1, msg.length)));
        } else {
            Log.d(TAG, Arrays.toString(msg));
        }
    }
}
