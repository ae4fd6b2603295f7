package com.brilelio.meiliao.common.callback;

/**
 * Answer of a backend request, delivered on the main thread.
 */
public interface ReqCallback<T> {
    void onSuccess(T data);

    void onFail(int errno, String message);
}
