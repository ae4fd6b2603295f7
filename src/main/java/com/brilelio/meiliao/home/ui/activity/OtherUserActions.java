package com.brilelio.meiliao.home.ui.activity;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.service.CallService;
import com.brilelio.meiliao.chat.service.FriendshipService;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.common.constants.AppConstants;
import com.brilelio.meiliao.common.utils.GlideUtils;
import com.brilelio.meiliao.db.OtherUserInfoDB;
import com.brilelio.meiliao.douyin.entity.GHResult;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;
import com.brilelio.meiliao.home.ui.fragment.SetMemoNameDialog;
import com.brilelio.meiliao.personal.UserIntentManager;
import com.brilelio.meiliao.personal.service.UserService;
import com.brilelio.meiliao.utils.ToastUtil;

/**
 * The actions an other user's profile offers (activity and slide fragment alike).
 */
public class OtherUserActions {
    /**
     * The backend's errno for a paid action refused for want of coins.
     */
    public static final int ERRNO_NO_COINS = 2;

    /**
     * Loads the user: the cached row first when present, then the backend's answer (kept in the
     * cache); a failure is toasted.
     */
    public static void load(final String userid, final ReqCallback<OtherUserInfoReqParam> callback) {
        OtherUserInfoReqParam cached = OtherUserInfoDB.getOtherUserInfoReqParam(userid);
        if (cached != null) {
            callback.onSuccess(cached);
        }
        new UserService().getOtherUserInfo(userid, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                OtherUserInfoDB.saveOtherUserInfoReqParam(data);
                callback.onSuccess(data);
            }

            @Override
            public void onFail(int errno, String message) {
                ToastUtil.showShortToastCenter(message);
                callback.onFail(errno, message);
            }
        });
    }

    /**
     * Handles a click shared by both screens; false when id is none of them.
     */
    public static boolean onClick(FragmentActivity activity, int id, OtherUserInfoReqParam user, TextView followText) {
        switch (id) {
            case R.id.iv_more:
                new SetMemoNameDialog(user.userid, user.headpho, user.nickname, activity).show(activity.getSupportFragmentManager());
                return true;
            case R.id.otheruerifo_follow:
                follow(user, followText);
                return true;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                HomeIntentManager.navtoGiftShopActivity(activity, AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP,
                        user.userid, user.nickname, user.headpho, user.sex);
                return true;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                HomeIntentManager.navToChatActivity(activity, user.userid, user.nickname);
                return true;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                call(activity, user.userid, CallService.TYPE_VOICE);
                return true;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                call(activity, user.userid, CallService.TYPE_VIDEO);
                return true;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                goldHouse(activity, user.userid);
                return true;
        }
        return false;
    }

    /**
     * Shows what both screens show of a loaded user.
     */
    public static void show(OtherUserInfoReqParam user, TextView name, TextView id, ImageView sex, ImageView head, TextView followText) {
        name.setText(user.nickname);
        id.setText(id.getContext().getString(R.string.profile_id, user.userid));
        sex.setImageResource("2".equals(user.sex) ? R.drawable.profile_sex_female : R.drawable.profile_sex_male);
        GlideUtils.loadImageView(head.getContext(), user.headpho, head);
        showFollow(followText, user);
    }

    /**
     * The new name to show for user (RefreshNicknameEvent): kept in the user, its row and the text.
     */
    public static void rename(OtherUserInfoReqParam user, String nickname, TextView name) {
        user.nickname = nickname;
        OtherUserInfoDB.updateOtherUserInfoReqParamNickname(user.userid, nickname);
        name.setText(nickname);
    }

    private static boolean isFollow(OtherUserInfoReqParam user) {
        return "Y".equals(user.isfollow);
    }

    private static void showFollow(TextView followText, OtherUserInfoReqParam user) {
        followText.setText(isFollow(user) ? R.string.profile_followed : R.string.profile_follow);
    }

    /**
     * Follows or unfollows; on success the user, its cached row and the text follow.
     */
    private static void follow(final OtherUserInfoReqParam user, final TextView followText) {
        final String isfollow = isFollow(user) ? "N" : "Y";
        ReqCallback<String> callback = new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                user.isfollow = isfollow;
                OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(user.userid, isfollow);
                showFollow(followText, user);
            }

            @Override
            public void onFail(int errno, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        };
        if ("Y".equals(isfollow)) {
            new FriendshipService().followUser(user.userid, callback);
        } else {
            new FriendshipService().cancelFollowUser(user.userid, callback);
        }
    }

    /**
     * A voice or video call request (type CallService.TYPE_VOICE / TYPE_VIDEO): toasts the answer
     * (my balance left); a failure is toasted, and a refusal for want of coins opens the pay page.
     */
    public static void call(final Context context, String userid, String type) {
        new CallService().callRequest(userid, type, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showShortToastCenter(context.getString(R.string.profile_call_sent, data));
            }

            @Override
            public void onFail(int errno, String message) {
                failed(context, errno, message);
            }
        });
    }

    /**
     * A gold-house request: toasts the answer's content; as call() on failure.
     */
    private static void goldHouse(final Context context, String userid) {
        new CallService().goldHouse(userid, new ReqCallback<GHResult>() {
            @Override
            public void onSuccess(GHResult data) {
                ToastUtil.showShortToastCenter(data.getContent());
            }

            @Override
            public void onFail(int errno, String message) {
                failed(context, errno, message);
            }
        });
    }

    private static void failed(Context context, int errno, String message) {
        ToastUtil.showShortToastCenter(message);
        if (errno == ERRNO_NO_COINS) {
            UserIntentManager.navToPayMoneyActivityH5(context);
        }
    }
}
