package com.brilelio.meiliao.common.base;

import com.google.gson.JsonElement;

/**
 * The backend's answer as a whole: errno (0 is success), content (a message) and data.
 */
public class ResponseResult {
    private int errno;
    private String content;
    private JsonElement data;

    public int getErrno() {
        return errno;
    }

    public String getContent() {
        return content;
    }

    public JsonElement getData() {
        return data;
    }
}
