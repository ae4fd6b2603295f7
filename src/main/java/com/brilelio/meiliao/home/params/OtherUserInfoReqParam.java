package com.brilelio.meiliao.home.params;

/**
 * Another user's profile as the backend answers it; nickname is my memo name for them when set,
 * isfollow is "Y" when I follow them.
 */
public class OtherUserInfoReqParam {
    public String userid;
    public String nickname;
    public String sex;
    public String age;
    public String headpho;
    public String signature;
    public String isfollow;
    public String voice_price;
    public String video_price;
    public float score;
}
