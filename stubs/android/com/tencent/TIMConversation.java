// Stand-in for the Tencent IM SDK (not served): a conversation whose text messages go to the
// peer through the app's backend; errors without a signed-in IM identity or for an unknown peer.
package com.tencent;

import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.api.RequestHelper;
import com.brilelio.meiliao.common.callback.ReqCallback;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < msg.getElementCount(); i++) {
            if (msg.getElement(i) instanceof TIMTextElem) {
                text.append(((TIMTextElem) msg.getElement(i)).getText());
            }
        }
        String from = TIMManager.getInstance().getLoginUser();
        if (from == null) {
            from = "";
        }
        RequestHelper.post(HttpApi.IM_SEND, RequestHelper.params("from", from, "to", peer, "text", text.toString()),
                String.class, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callback.onSuccess(msg);
                    }

                    @Override
                    public void onFail(int errno, String message) {
                        callback.onError(errno, message);
                    }
                });
    }
}
