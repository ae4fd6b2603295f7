/*
 * Shows short toasts centred on screen. The one-argument form uses the application context, so it
 * can be called without an activity.
 */
package com.brilelio.meiliao.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.brilelio.meiliao.app.MiChatApplication;

public class ToastUtil {

    public static void showShortToastCenter(String msg) {
        showShortToastCenter(MiChatApplication.getContext(), msg);
    }

    public static void showShortToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
