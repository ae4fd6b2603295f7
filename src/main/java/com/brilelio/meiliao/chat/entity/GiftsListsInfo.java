package com.brilelio.meiliao.chat.entity;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The gift list: categories in order, the red packets, and my balance.
 */
public class GiftsListsInfo {
    public LinkedHashMap<String, List<GiftBean>> allgifts;
    public List<GiftBean> redPacketList;
    public String money;

    public static class GiftBean {
        public String id;
        public String name;
        public String price;
        public String url;
    }
}
