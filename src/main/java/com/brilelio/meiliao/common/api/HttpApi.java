package com.brilelio.meiliao.common.api;

/**
 * Backend address and request paths. The address is the system property "meiliao.server".
 */
public class HttpApi {
    public static final String HOST = System.getProperty("meiliao.server", "http://localhost:8080");

    public static final String LOGIN = "/user/login";
    public static final String USER_LIST = "/home/userlist";
    public static final String MY_PAM = "/user/mypam";
    public static final String SET_NICKNAME = "/user/setnickname";
    public static final String OTHER_USER_INFO = "/user/info";
    public static final String GET_USER_CONFIG = "/user/config/get";
    public static final String SET_USER_CONFIG = "/user/config/set";
    public static final String EXIT_DELETE = "/user/delete";
    public static final String ACCUSATION = "/user/report";
    public static final String FOLLOW = "/friend/follow";
    public static final String CANCEL_FOLLOW = "/friend/unfollow";
    public static final String SET_MEMO_NAME = "/friend/memo";
    public static final String FRIEND_LIST = "/friend/list";
    public static final String GIFTS_LIST = "/gift/list";
    public static final String SEND_GIFT = "/gift/send";
    public static final String CALL_REQUEST = "/call/request";
    public static final String GOLD_HOUSE = "/goldhouse/request";
    public static final String IM_SEND = "/im/send";

    public static final String USER_INTRODUCTION = HOST + "/page/introduction";
    public static final String USER_POLICY = HOST + "/page/policy";
    public static final String PAY_MONEY_H5 = HOST + "/page/pay";
    public static final String DYNAMIC_H5 = HOST + "/page/dynamic";
    public static final String VISITOR_H5 = HOST + "/page/visitor";

    public static class Setting {
        public static final String GET_SYS_PARAM = "/sys/param";
    }
}
