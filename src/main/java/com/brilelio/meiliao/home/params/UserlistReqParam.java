package com.brilelio.meiliao.home.params;

import com.brilelio.meiliao.home.entity.UserlistInfo;

import java.util.List;

/**
 * Request of the home user list; dataList holds the answer.
 */
public class UserlistReqParam {
    public long lasttime;
    public String tab;
    public int page;
    public String latitude;
    public String longitude;
    public List<UserlistInfo> dataList;
}
