/*
 * Shows another user's profile inside a sliding page. The fragment reads the user id from its
 * arguments, asks OtherUserActions to load the profile, and fills the name, id, sex icon, head
 * image and follow text. The loaded profile is held in user, which click handling and nickname
 * refreshes then read and change. EventBus registration lasts exactly as long as the view, from
 * onCreateView to onDestroyView.
 */
package com.brilelio.meiliao.douyin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.event.RefreshNicknameEvent;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;
import com.brilelio.meiliao.home.ui.activity.OtherUserActions;
import com.brilelio.meiliao.home.ui.widget.ScaleTabLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Another user's profile as a sliding page (user id in the HomeIntentManager.USERID argument).
 */
public class OtherUserInfoFragmentSlide extends Fragment {
    TextView tvNickname;
    TextView rbID;
    TextView mFollowText;
    TextView mConcubinageText;
    TextView mGiftText;
    TextView mMessageText;
    TextView mVoiceText;
    TextView mVideoText;
    ImageView mOtherSex;
    ImageView mBigHeadImage;
    ImageView mConcubinageImage;
    ImageView mGiftImage;
    ImageView mMessageImage;
    ImageView mVoiceImage;
    ImageView mVideoImage;
    ImageView tarenzhuyeJuba;
    LinearLayout mGiftLayout;
    LinearLayout mConcubinageLayout;
    LinearLayout mVipLayout;
    LinearLayout llOtheruserifoVoice;
    LinearLayout llOtheruserifoVideo;
    ScaleTabLayout mTabLayout;
    FrameLayout otheruerifo_fragment;
    NestedScrollView nestedScrollView;

    private Unbinder unbinder;
    /**
     * Until a load answer arrives only userid is set, so clicks before then use empty fields.
     */
    OtherUserInfoReqParam user = new OtherUserInfoReqParam();

    /**
     * Passing the id through arguments keeps it available when the system recreates the fragment.
     */
    public static OtherUserInfoFragmentSlide newInstance(String userid) {
        OtherUserInfoFragmentSlide fragment = new OtherUserInfoFragmentSlide();
        Bundle args = new Bundle();
        args.putString(HomeIntentManager.USERID, userid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otheruserinfo_slide, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        user.userid = getArguments().getString(HomeIntentManager.USERID);
        // onSuccess can run twice: at once with a cached row, then again with the backend's
        // answer.
        OtherUserActions.load(user.userid, new ReqCallback<OtherUserInfoReqParam>() {
            @Override
            public void onSuccess(OtherUserInfoReqParam data) {
                user = data;
                // Display is skipped when the name view is null, but user is still replaced.
                if (tvNickname != null) {
                    OtherUserActions.show(data, tvNickname, rbID, mOtherSex, mBigHeadImage, mFollowText);
                }
            }

            @Override
            public void onFail(int errno, String message) {
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in onCreateView, so a new view can register
        // again.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNickname(RefreshNicknameEvent event) {
        // The event carries only a name, so it is applied to whichever user this page holds.
        OtherUserActions.rename(user, event.nickname, tvNickname);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.otheruerifo_close) {
            getActivity().finish();
        } else {
            // Ids that OtherUserActions does not know are ignored, since onClick then does nothing
            // and returns false.
            OtherUserActions.onClick(getActivity(), view.getId(), user, mFollowText);
        }
    }
}
