package com.brilelio.meiliao.personal.service;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.personal.model.PersonalListBean;

public class SettingService {

    public void getMyPam(ReqCallback<PersonalListBean> callback) {
        RequestHelper.post(HttpApi.MY_PAM, RequestHelper.params(), PersonalListBean.class, callback);
    }

    public void setNickname(String nickname, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.SET_NICKNAME, RequestHelper.params("nickname", nickname), String.class, callback);
    }
}
