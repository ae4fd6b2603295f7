/*
 * Each instance opens one private SharedPreferences file through the application context. Strings
 * go through an instance, while the int system settings use static helpers that reopen
 * SYSTEM_SETTING on every call.
 */
package com.brilelio.meiliao.utils;

import android.content.SharedPreferences;

import com.brilelio.meiliao.app.MiChatApplication;

import static android.content.Context.MODE_PRIVATE;

/**
 * SharedPreferences by file name; the system settings (1 on, 0 off) live in "michat_systemsetting".
 */
public class SPUtil {
    public static final String SYSTEM_SETTING = "michat_systemsetting";
    public static final String NEW_MESSAGE_VOICE = "new_message_voice";
    public static final String NEW_MESSAGE_VIRBRATOR = "new_message_virbrator";

    private final SharedPreferences sp;

    public SPUtil(String name) {
        sp = MiChatApplication.getContext().getSharedPreferences(name, MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background. A read through the same file right afterwards
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static int readSystemSettingSP(String key) {
        // A key never written reads as 1, so an unset setting counts as on.
        return new SPUtil(SYSTEM_SETTING).sp.getInt(key, 1);
    }

    public static void writeSystemSettingSP(String key, int value) {
        new SPUtil(SYSTEM_SETTING).sp.edit().putInt(key, value).apply();
    }
}
