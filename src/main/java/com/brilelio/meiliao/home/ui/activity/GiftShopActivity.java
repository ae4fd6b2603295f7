/*
 * Hosts a SendGiftsViewPager gift panel. initView builds and attaches it, then initData asks
 * GiftsService for the gift list and hands it over with the target user and gift mode. Because the
 * base class calls getIntentData, initView and initData in that order, the panel and the extras
 * exist before the answer arrives.
 */
package com.brilelio.meiliao.home.ui.activity;

import android.widget.FrameLayout;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.entity.GiftsListsInfo;
import com.brilelio.meiliao.chat.service.GiftsService;
import com.brilelio.meiliao.chat.ui.emoticons.SendGiftsViewPager;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.ui.fragment.ChooseGiftCountDialog;
import com.brilelio.meiliao.utils.ToastUtil;

/**
 * The gift shop: the gift panel with the backend's gift list, sending to the user of the extras.
 */
public class GiftShopActivity extends MichatBaseActivity implements ChooseGiftCountDialog.OnGiftSentListener {
    SendGiftsViewPager panel;
    private String userid;
    private String giftMode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gift_shop;
    }

    @Override
    protected void getIntentData() {
        userid = getIntent().getStringExtra(HomeIntentManager.USERID);
        giftMode = getIntent().getStringExtra(HomeIntentManager.GIFT_MODE);
    }

    @Override
    protected void initView() {
        // Passes the activity, which implements OnGiftSentListener, to the panel.
        panel = new SendGiftsViewPager(this, getSupportFragmentManager(), this);
        ((FrameLayout) findViewById(R.id.fl_gift_shop)).addView(panel);
    }

    @Override
    protected void initData() {
        new GiftsService().getGiftsList(new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                panel.addData(data, userid, giftMode);
            }

            @Override
            public void onFail(int errno, String message) {
                // On failure the panel stays without data and only the message is toasted.
                ToastUtil.showShortToastCenter(GiftShopActivity.this, message);
            }
        });
    }

    @Override
    public void onGiftSent(String money) {
        // The money string of a sent gift is handed to the panel to show.
        panel.setMoneyData(money);
    }
}
