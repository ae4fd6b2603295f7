package com.brilelio.meiliao.personal.entity;

/**
 * The signed-in user.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();
    private String id;

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
