package com.brilelio.meiliao.personal.model;

/**
 * My own profile as the backend answers it.
 */
public class PersonalListBean {
    public String userid;
    public String nickname;
    public String headpho;
    public String sex;
    public String age;
}
