package com.brilelio.meiliao.home.ui.activity;

/**
 * Only the location the home user list request sends; no location service fills it here.
 */
public class HomeActivity2 {
    public static String STR_LATITUDE = "0";
    public static String STR_LONGITUDE = "0";
}
