package com.brilelio.meiliao.chat.entity;

import java.util.HashMap;

/**
 * Group data the app holds, by group id; cleared at logout.
 */
public class GroupInfo extends HashMap<String, Object> {
    private static final GroupInfo INSTANCE = new GroupInfo();

    public static GroupInfo getInstance() {
        return INSTANCE;
    }
}
