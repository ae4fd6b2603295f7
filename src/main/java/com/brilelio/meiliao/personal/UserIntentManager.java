package com.brilelio.meiliao.personal;

import android.content.Context;
import android.content.Intent;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.ui.WebViewActivity;
import com.brilelio.meiliao.personal.ui.activity.EditUserInfoActivity;

/**
 * Opens the screens of the personal area.
 */
public class UserIntentManager {

    public static void navToSetUserInfo(Context context, boolean isSelf) {
        context.startActivity(new Intent(context, EditUserInfoActivity.class).putExtra(EditUserInfoActivity.IS_SELF, isSelf));
    }

    /**
     * type is unused by the web screen; title names it and url is loaded.
     */
    public static void navToWebViewActivity(String type, String title, String url, Context context) {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra(WebViewActivity.TITLE, title).putExtra(WebViewActivity.URL, url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void navToPayMoneyActivityH5(Context context) {
        navToWebViewActivity(null, "充值", HttpApi.PAY_MONEY_H5, context);
    }
}
