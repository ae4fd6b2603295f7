package com.brilelio.meiliao.chat.ui.emoticons;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.entity.GiftsListsInfo;
import com.brilelio.meiliao.chat.service.CallService;
import com.brilelio.meiliao.chat.service.GiftsService;
import com.brilelio.meiliao.chat.ui.keyboard.widget.EmoticonsEditText;
import com.brilelio.meiliao.chat.ui.keyboard.widget.FuncLayout;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.ui.activity.OtherUserActions;
import com.brilelio.meiliao.utils.ToastUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import butterknife.ButterKnife;

/**
 * The chat input bar: text to the peer through IM, hold-to-talk switch, and the emoji, gift and
 * red-packet panels (one at a time in lyKvml), extra actions and calls. The host sets the peer.
 * The no-show bar is a hidden twin of the shown one; both drive the same handlers.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    static final int FUNC_EMOTICON = 1;
    static final int FUNC_GIFT = 2;
    static final int FUNC_RED_PACKET = 3;
    static final String GIFT_MODE = "chat";
    EmoticonsEditText etChat;
    Button btnSend;
    Button btnTalk;
    Button btnVoice;
    Button btnEmoticon;
    Button btnPlus;
    LinearLayout noShowLayout;
    LinearLayout showLayout;
    ImageView btn_sendgifts;
    ImageView btn_red_packet;
    ImageView btnCallVideo;
    ImageView btn_call_audio;
    FuncLayout lyKvml;
    LinearLayout mBottomLayout;
    LinearLayout mNoShowBottomLayout;
    EmoticonsEditText mEditTextNoShow;
    Button mVoiceBtnNoShow;
    ImageView mGiftBtnNoShow;
    ImageView mRedBtnNoShow;
    Button mTalkBtnNoShow;
    Button mEmoticonBtnNoShow;
    Button mSendBtnNoShow;
    Button mPlusBtnNoShow;
    ImageView btnCallAudioNoShow;
    ImageView btnCallVideoNoShow;
    LinearLayout llCWords;
    private String userid;
    private RedPacketLayout giftPanel;
    private RedPacketLayout redPacketPanel;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
        btnSend.setOnClickListener(v -> send(etChat));
        mSendBtnNoShow.setOnClickListener(v -> send(mEditTextNoShow));
        GridView emoticons = new GridView(context);
        emoticons.setNumColumns(8);
        emoticons.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.emoji)));
        emoticons.setOnItemClickListener((parent, view, position, id) -> etChat.insert((String) parent.getItemAtPosition(position)));
        lyKvml.addFuncView(FUNC_EMOTICON, emoticons);
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * My balance after a gift was sent from one of the panels.
     */
    public void setMoneyData(String money) {
        for (RedPacketLayout panel : new RedPacketLayout[]{giftPanel, redPacketPanel}) {
            if (panel != null) {
                panel.setMoneyData(money);
            }
        }
    }

    private void send(final EditText field) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, userid).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.showShortToastCenter(getContext(), "发送失败");
            }

            @Override
            public void onSuccess(TIMMessage message) {
                ToastUtil.showShortToastCenter(getContext(), "发送成功");
                field.setText("");
            }
        });
    }

    private static void show(boolean show, View... views) {
        for (View view : views) {
            view.setVisibility(show ? VISIBLE : GONE);
        }
    }

    void btn_voice() {
        boolean talk = btnTalk.getVisibility() != VISIBLE;
        show(talk, btnTalk, mTalkBtnNoShow);
        show(!talk, etChat, mEditTextNoShow);
    }

    void btn_emoticon() {
        lyKvml.toggleFuncView(FUNC_EMOTICON);
    }

    void btn_plug() {
        show(mBottomLayout.getVisibility() != VISIBLE, mBottomLayout, mNoShowBottomLayout);
    }

    void btn_sendgifts() {
        if (giftPanel == null) {
            lyKvml.addFuncView(FUNC_GIFT, giftPanel = newPanel(true));
        }
        togglePanel(FUNC_GIFT, giftPanel);
    }

    void btn_red_packet() {
        if (redPacketPanel == null) {
            lyKvml.addFuncView(FUNC_RED_PACKET, redPacketPanel = newPanel(false));
        }
        togglePanel(FUNC_RED_PACKET, redPacketPanel);
    }

    void btn_camera() {
        OtherUserActions.call(getContext(), userid, CallService.TYPE_VIDEO);
    }

    void btn_call_audio() {
        OtherUserActions.call(getContext(), userid, CallService.TYPE_VOICE);
    }

    private RedPacketLayout newPanel(boolean gifts) {
        FragmentActivity activity = (FragmentActivity) getContext();
        return gifts ? new SendGiftsViewPager(activity, activity.getSupportFragmentManager(), activity)
                : new RedPacketLayout(activity, activity.getSupportFragmentManager(), activity);
    }

    /**
     * Opens or closes a panel; an opened one is (re)filled from the backend's gift list.
     */
    private void togglePanel(final int key, final RedPacketLayout panel) {
        if (!lyKvml.toggleFuncView(key)) {
            return;
        }
        new GiftsService().getGiftsList(new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                if (key == FUNC_GIFT) {
                    panel.addData(data, userid, GIFT_MODE);
                } else {
                    panel.addRedPacket(data, userid, GIFT_MODE);
                }
            }

            @Override
            public void onFail(int errno, String message) {
                ToastUtil.showShortToastCenter(getContext(), message);
            }
        });
    }
}
