package com.brilelio.meiliao.chat.entity;

import com.brilelio.meiliao.home.entity.UserlistInfo;

import java.util.HashMap;
import java.util.List;

/**
 * The friend lists last loaded, by list type; cleared at logout.
 */
public class FriendshipInfo extends HashMap<String, List<UserlistInfo>> {
    private static final FriendshipInfo INSTANCE = new FriendshipInfo();

    public static FriendshipInfo getInstance() {
        return INSTANCE;
    }
}
