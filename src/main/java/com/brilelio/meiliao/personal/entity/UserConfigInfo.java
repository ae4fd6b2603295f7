package com.brilelio.meiliao.personal.entity;

/**
 * My notification settings on the backend: "1" on, "0" off.
 */
public class UserConfigInfo {
    public String not_disturb_enable;
    public String follow_disturb;
    public String newlistparam;
}
