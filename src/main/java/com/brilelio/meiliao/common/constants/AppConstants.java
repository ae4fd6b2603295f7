package com.brilelio.meiliao.common.constants;

public class AppConstants {
    /**
     * My sex from the login answer: "1" male, "2" female.
     */
    public static String SELF_SEX;
    public static final String GIFTMODE_TYPE_STORE = "store";
    public static final String IMMODE_TYPE_GIFT_SHOP = "gift_shop";
}
