package com.brilelio.meiliao.chat.event;

/**
 * An online notice: who came online and why I hear of it (user_type such as "followers",
 * "gold_house", "watctman").
 */
public class GHMessageEvent {
    public String user_id;
    public String user_type;
    public String user_nickname;
    public String user_headpho;
}
