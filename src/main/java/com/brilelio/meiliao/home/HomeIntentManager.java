/*
 * Starts the home area's screens, each through newIntent plus extras under the keys declared here.
 * The target screens read these extras back: AccusationActivity reads USERID, and GiftShopActivity
 * reads USERID and GIFT_MODE.
 */
package com.brilelio.meiliao.home;

import android.content.Context;
import android.content.Intent;

import com.brilelio.meiliao.app.ui.activity.LoginActivity;
import com.brilelio.meiliao.chat.ui.activity.ChatActivity;
import com.brilelio.meiliao.home.ui.activity.AccusationActivity;
import com.brilelio.meiliao.home.ui.activity.GiftShopActivity;
import com.brilelio.meiliao.home.ui.activity.OtherUserInfoActivity4;

/**
 * Opens the screens of the home area.
 */
public class HomeIntentManager {
    /**
     * The same USERID key is used by the screens here and by the slide fragment's arguments.
     */
    public static final String USERID = "userid";
    public static final String NICKNAME = "nickname";
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String GIFT_MODE = "gift_mode";
    public static final String IM_MODE = "im_mode";

    public static void navToAccusationUser(Context context, String userid) {
        context.startActivity(newIntent(context, AccusationActivity.class).putExtra(USERID, userid));
    }

    public static void navToLoginActivity(Context context, String account, String password) {
        // Account and password travel as plain extras for the login screen to read.
        context.startActivity(newIntent(context, LoginActivity.class).putExtra(ACCOUNT, account).putExtra(PASSWORD, password));
    }

    /**
     * The last three arguments are kept for callers that pass a source; the shop does not use them.
     */
    public static void navtoGiftShopActivity(Context context, String giftMode, String imMode, String userid, String nickname, String headpho, String sex) {
        // giftMode and imMode are passed as given, for example AppConstants.GIFTMODE_TYPE_STORE
        // and IMMODE_TYPE_GIFT_SHOP from the profile screens.
        context.startActivity(newIntent(context, GiftShopActivity.class).putExtra(GIFT_MODE, giftMode)
                .putExtra(IM_MODE, imMode).putExtra(USERID, userid));
    }

    public static void navToOtherUserInfoActivity(Context context, String userid) {
        context.startActivity(newIntent(context, OtherUserInfoActivity4.class).putExtra(USERID, userid));
    }

    public static void navToChatActivity(Context context, String userid, String nickname) {
        context.startActivity(newIntent(context, ChatActivity.class).putExtra(USERID, userid).putExtra(NICKNAME, nickname));
    }

    /**
     * Works from any Context. An Activity keeps the new screen in its own task, while any other
     * context, such as the application, gets FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * starting an activity from outside an activity.
     */
    private static Intent newIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
