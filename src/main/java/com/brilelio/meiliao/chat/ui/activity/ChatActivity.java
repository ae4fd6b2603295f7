package com.brilelio.meiliao.chat.ui.activity;

import android.text.TextUtils;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.ui.fragment.ChooseGiftCountDialog;

/**
 * Chat with the user of the extras: the title names the peer, the keyboard sends to it.
 */
public class ChatActivity extends MichatBaseActivity implements ChooseGiftCountDialog.OnGiftSentListener {
    QqEmoticonsKeyBoard keyboard;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        String userid = getIntent().getStringExtra(HomeIntentManager.USERID);
        String nickname = getIntent().getStringExtra(HomeIntentManager.NICKNAME);
        setTitleText(TextUtils.isEmpty(nickname) ? userid : nickname);
        keyboard = findViewById(R.id.keyboard);
        keyboard.setUserid(userid);
    }

    @Override
    public void onGiftSent(String money) {
        keyboard.setMoneyData(money);
    }
}
