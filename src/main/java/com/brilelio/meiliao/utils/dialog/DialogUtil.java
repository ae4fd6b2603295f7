package com.brilelio.meiliao.utils.dialog;

import android.content.Context;

public class DialogUtil {

    /**
     * Shows the first-run notice; its buttons call hideClose.ok() or hideClose.close().
     */
    public static void ShowHideDialog(Context context, HideDialog.HideClose hideClose) {
        new HideDialog(context, hideClose).show();
    }
}
