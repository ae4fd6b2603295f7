package com.brilelio.meiliao.home.ui.activity;

import android.app.AlertDialog;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.event.RefreshNicknameEvent;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;
import com.brilelio.meiliao.home.ui.widget.ScaleTabLayout;
import com.mm.framework.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Another user's profile (user id in the HomeIntentManager.USERID extra).
 */
public class OtherUserInfoActivity4 extends MichatBaseActivity {
    ImageView ivBack;
    ImageView ivMore;
    ImageView mVoiceSignature;
    ImageView mOtherSex;
    ImageView mBigHeadImage;
    ImageView mConcubinageImage;
    ImageView mGiftImage;
    ImageView mMessageImage;
    ImageView mVoiceImage;
    ImageView mVideoImage;
    ImageView tarenzhuyeJuba;
    Toolbar toolbar;
    TextView tvNickname;
    TextView mVoicePrice;
    TextView mVideoPrice;
    TextView mOtherCharm1;
    TextView mOtherCharm2;
    TextView rbID;
    TextView tvOtherfriendtitle;
    TextView tvOtherfriendtitlenext;
    TextView tvSelftitle;
    TextView tvFriendtitlenext;
    TextView mEndText;
    TextView mOnlineText;
    TextView mFollowText;
    TextView mConcubinageText;
    TextView mGiftText;
    TextView mMessageText;
    TextView mVoiceText;
    TextView mVideoText;
    TextView mSignatureText;
    TextView mOutText;
    TextView score;
    LinearLayout mVoiceSignatureLayout;
    LinearLayout mPriceLayout;
    LinearLayout mGiftLayout;
    LinearLayout mConcubinageLayout;
    LinearLayout mSignatureLayout;
    LinearLayout mVipLayout;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;
    CircleImageView mLeftHead;
    CircleImageView mRightHead;
    CircleImageView mLeftMyHead;
    CircleImageView mRightMyHead;
    FrameLayout mRelationLayout;
    ScaleTabLayout mTabLayout;
    ConstraintLayout mAndOtherLayout;
    ConstraintLayout mAndSelfLayout;
    View ratingbarWrap;
    MaterialRatingBar ratingBar;

    OtherUserInfoReqParam user = new OtherUserInfoReqParam();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_otheruserinfo4;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        user.userid = getIntent().getStringExtra(HomeIntentManager.USERID);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        OtherUserActions.load(user.userid, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                user = data;
                OtherUserActions.show(data, tvNickname, rbID, mOtherSex, mBigHeadImage, mFollowText);
                mSignatureText.setText(data.signature);
                mVoicePrice.setText(getString(R.string.profile_voice_price, data.voice_price));
                mVideoPrice.setText(getString(R.string.profile_video_price, data.video_price));
                ratingBar.setRating(data.score);
                score.setText(String.valueOf(data.score));
            }

            @Override
            public void onFail(int errno, String message) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNickname(RefreshNicknameEvent event) {
        OtherUserActions.rename(user, event.nickname, tvNickname);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            OtherUserActions.onClick(this, view.getId(), user, mFollowText);
        }
    }

    /**
     * Explains the score the rating bar shows.
     */
    public void doubt() {
        new AlertDialog.Builder(this).setTitle(R.string.profile_score)
                .setMessage(getString(R.string.profile_score_doubt, user.score)).setPositiveButton(R.string.profile_ok, null).show();
    }
}
