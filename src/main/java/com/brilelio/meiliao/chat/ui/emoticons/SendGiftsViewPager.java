package com.brilelio.meiliao.chat.ui.emoticons;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

/**
 * The gift variant of the panel: its category bar is shown, so addData offers every category
 * (addRedPacket the single red-packet one).
 */
public class SendGiftsViewPager extends RedPacketLayout {

    public SendGiftsViewPager(Context context, FragmentManager fragmentManager, Activity activity) {
        super(context, fragmentManager, activity);
    }

    @Override
    protected void initView(Context context, String[] giftTitle) {
        super.initView(context, giftTitle);
        layout_gift_type.setVisibility(VISIBLE);
    }
}
