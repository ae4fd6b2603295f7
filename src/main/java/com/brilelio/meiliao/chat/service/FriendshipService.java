package com.brilelio.meiliao.chat.service;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.entity.UserlistInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FriendshipService {

    public void followUser(String userid, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.FOLLOW, RequestHelper.params("touserid", userid), String.class, callback);
    }

    public void cancelFollowUser(String userid, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.CANCEL_FOLLOW, RequestHelper.params("touserid", userid), String.class, callback);
    }

    /**
     * Answers the name to show: the memo, or the nickname again when the memo is empty.
     */
    public void setUserMemoName(String userid, String memoname, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.SET_MEMO_NAME, RequestHelper.params("touserid", userid, "memoname", memoname), String.class, callback);
    }

    /**
     * type: "all" (follow both ways), "follow" (I follow) or "follower" (follow me).
     */
    public void getFriendList(String type, ReqCallback<List<UserlistInfo>> callback) {
        RequestHelper.post(HttpApi.FRIEND_LIST, RequestHelper.params("type", type), new TypeToken<List<UserlistInfo>>() {
        }.getType(), callback);
    }
}
