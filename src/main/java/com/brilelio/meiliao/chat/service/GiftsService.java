package com.brilelio.meiliao.chat.service;

import com.brilelio.meiliao.chat.entity.GiftsListsInfo;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.callback.ReqCallback;

public class GiftsService {

    /**
     * All gift categories, the red packets and my balance as money.
     */
    public void getGiftsList(ReqCallback<GiftsListsInfo> callback) {
        RequestHelper.post(HttpApi.GIFTS_LIST, RequestHelper.params(), GiftsListsInfo.class, callback);
    }

    /**
     * Charges price x count against my coins; answers my new balance.
     */
    public void sendGift(String userid, String giftid, int count, String mode, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.SEND_GIFT, RequestHelper.params("touserid", userid, "giftid", giftid,
                "count", String.valueOf(count), "mode", mode), String.class, callback);
    }
}
