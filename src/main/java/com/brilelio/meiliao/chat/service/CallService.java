package com.brilelio.meiliao.chat.service;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.douyin.entity.GHResult;

public class CallService {
    public static final String TYPE_VOICE = "voice";
    public static final String TYPE_VIDEO = "video";

    /**
     * A voice or video call to userid; the backend charges the callee's price against my coins.
     */
    public void callRequest(String userid, String type, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.CALL_REQUEST, RequestHelper.params("touserid", userid, "type", type), String.class, callback);
    }

    public void goldHouse(String userid, ReqCallback<GHResult> callback) {
        RequestHelper.post(HttpApi.GOLD_HOUSE, RequestHelper.params("touserid", userid), GHResult.class, callback);
    }
}
