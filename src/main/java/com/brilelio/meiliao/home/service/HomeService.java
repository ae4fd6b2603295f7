/*
 * Sends home area requests through RequestHelper.post and returns their answers via ReqCallback.
 */
package com.brilelio.meiliao.home.service;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.entity.UserlistInfo;
import com.brilelio.meiliao.home.params.UserlistReqParam;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeService {

    public void getUserList(final UserlistReqParam param, final ReqCallback<UserlistReqParam> callback) {
        // Numbers are turned into strings, as every parameter is posted as text. The anonymous
        // TypeToken subclass keeps the List<UserlistInfo> type that erasure would lose.
        RequestHelper.post(HttpApi.USER_LIST, RequestHelper.params("tab", param.tab, "page", String.valueOf(param.page),
                "lasttime", String.valueOf(param.lasttime), "latitude", param.latitude, "longitude", param.longitude),
                new TypeToken<List<UserlistInfo>>() {
                }.getType(), new ReqCallback<List<UserlistInfo>>() {
                    @Override
                    public void onSuccess(List<UserlistInfo> data) {
                        // The answer is stored on the caller's own request object, which is handed
                        // back with dataList filled.
                        param.dataList = data;
                        callback.onSuccess(param);
                    }

                    @Override
                    public void onFail(int errno, String message) {
                        callback.onFail(errno, message);
                    }
                });
    }

    public void accusationUser(String userid, String reason, ReqCallback<String> callback) {
        // The answer is parsed as a plain String and given to the callback unchanged.
        RequestHelper.post(HttpApi.ACCUSATION, RequestHelper.params("touserid", userid, "reason", reason), String.class, callback);
    }
}
