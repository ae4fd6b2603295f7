/*
 * Wraps backend endpoints for the personal area as one-line POST calls through RequestHelper. Each
 * method turns its arguments into named form fields and passes the class the reply is expected as,
 * along with the caller's callback. The class keeps no state, so the calls are independent and may
 * be made in any order.
 */
package com.brilelio.meiliao.personal.service;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.base.ResponseResult;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;
import com.brilelio.meiliao.personal.entity.UserConfigInfo;
import com.brilelio.meiliao.personal.model.PersonalListBean;

public class UserService {

    /**
     * Account and password go out as plain form fields named "account" and "password".
     */
    public void login(String account, String password, ReqCallback<PersonalListBean> callback) {
        RequestHelper.post(HttpApi.LOGIN, RequestHelper.params("account", account, "password", password), PersonalListBean.class, callback);
    }

    /**
     * Answers the system parameters as JSON text.
     */
    public void getSysParam(ReqCallback<ResponseResult> callback) {
        RequestHelper.post(HttpApi.Setting.GET_SYS_PARAM, RequestHelper.params(), ResponseResult.class, callback);
    }

    public void getUserConfig(ReqCallback<UserConfigInfo> callback) {
        RequestHelper.post(HttpApi.GET_USER_CONFIG, RequestHelper.params(), UserConfigInfo.class, callback);
    }

    /**
     * Sends a single setting per call as a key/value pair, so changing two settings takes two
     * requests.
     */
    public void setUserConfig(String key, String value, ReqCallback<String> callback) {
        RequestHelper.post(HttpApi.SET_USER_CONFIG, RequestHelper.params("key", key, "value", value), String.class, callback);
    }

    public void exitDelete(ReqCallback<ResponseResult> callback) {
        RequestHelper.post(HttpApi.EXIT_DELETE, RequestHelper.params(), ResponseResult.class, callback);
    }

    /**
     * The other user's id is sent under the field name "touserid", not "userid".
     */
    public void getOtherUserInfo(String userid, ReqCallback<OtherUserInfoReqParam> callback) {
        RequestHelper.post(HttpApi.OTHER_USER_INFO, RequestHelper.params("touserid", userid), OtherUserInfoReqParam.class, callback);
    }
}
