package com.brilelio.meiliao.personal.model;

import com.google.gson.Gson;

import java.util.List;

/**
 * System parameters: the menus whose sub-menus give the friend-list tabs.
 */
public class SysParamBean {
    public List<MenuBean> messagemenu;

    public static SysParamBean paseSysPamData(String json) {
        return new Gson().fromJson(json, SysParamBean.class);
    }

    public static class MenuBean {
        public String name;
        public String type;
        public List<SumMenu> summenu;

        public static class SumMenu {
            public String name;
            public String type;
        }
    }
}
