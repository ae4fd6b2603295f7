// Stand-in for the Tencent IM SDK (not served): result of an IM call, on the main thread.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
