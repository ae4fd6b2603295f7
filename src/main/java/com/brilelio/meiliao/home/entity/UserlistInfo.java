package com.brilelio.meiliao.home.entity;

/**
 * One user of the home list; isFollow is "Y" when I follow them, else "N".
 */
public class UserlistInfo {
    public String userid;
    public String nickname;
    public String gender;
    public String headpho;
    public String memotext;
    public String age;
    public String isFollow;
}
