package com.brilelio.meiliao.home.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.entity.GiftsListsInfo.GiftBean;
import com.brilelio.meiliao.chat.service.GiftsService;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.utils.ToastUtil;

/**
 * Picks how many of a gift to send (the first countChoices of COUNTS) and sends them to userid.
 * The backend charges price x count; a refusal is toasted. On success a host context that is an
 * OnGiftSentListener gets my new balance.
 */
public class ChooseGiftCountDialog extends DialogFragment {
    static final int[] COUNTS = {1, 10, 66, 99, 188, 520, 1314};
    private final Context context;
    private final GiftBean gift;
    private final String userid;
    private final String mode;
    private final int countChoices;
    private int count = 1;

    public interface OnGiftSentListener {
        void onGiftSent(String money);
    }

    public ChooseGiftCountDialog(Activity activity, Context context, GiftBean gift, String userid, String mode, int countChoices) {
        this.context = activity != null ? activity : context;
        this.gift = gift;
        this.userid = userid;
        this.mode = mode;
        this.countChoices = Math.max(1, Math.min(countChoices, COUNTS.length));
    }

    public void show(FragmentManager manager) {
        show(manager, "ChooseGiftCountDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[countChoices];
        for (int i = 0; i < countChoices; i++) {
            items[i] = "x" + COUNTS[i];
        }
        return new AlertDialog.Builder(context).setTitle(gift.name + " " + gift.price + context.getString(R.string.coins))
                .setSingleChoiceItems(items, 0, (dialog, which) -> count = COUNTS[which])
                .setPositiveButton(R.string.send_gift, (dialog, which) -> send())
                .setNegativeButton(android.R.string.cancel, null).create();
    }

    private void send() {
        new GiftsService().sendGift(userid, gift.id, count, mode, new ReqCallback<String>() {
            @Override
            public void onSuccess(String money) {
                ToastUtil.showShortToastCenter(context, "赠送成功");
                if (context instanceof OnGiftSentListener) {
                    ((OnGiftSentListener) context).onGiftSent(money);
                }
            }

            @Override
            public void onFail(int errno, String message) {
                ToastUtil.showShortToastCenter(context, message);
            }
        });
    }
}
