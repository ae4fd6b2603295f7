package com.brilelio.meiliao.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.entity.GiftsListsInfo.GiftBean;
import com.brilelio.meiliao.common.utils.GlideUtils;

import java.util.List;

/**
 * One page of 8 gifts out of the whole list; item ids are the gifts' indices in the whole list.
 */
public class GiftsGridViewAdapter extends BaseAdapter {
    public static final int PAGE_SIZE = 8;
    private final Context context;
    private final List<GiftBean> gifts;
    private final int page;

    public GiftsGridViewAdapter(Context context, List<GiftBean> gifts, int page) {
        this.context = context;
        this.gifts = gifts;
        this.page = page;
    }

    @Override
    public int getCount() {
        return Math.max(0, Math.min(PAGE_SIZE, gifts.size() - page * PAGE_SIZE));
    }

    @Override
    public GiftBean getItem(int position) {
        return gifts.get((int) getItemId(position));
    }

    @Override
    public long getItemId(int position) {
        return page * PAGE_SIZE + position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
        }
        GiftBean gift = getItem(position);
        ((TextView) view.findViewById(R.id.tv_gift_name)).setText(gift.name);
        ((TextView) view.findViewById(R.id.tv_gift_price)).setText(gift.price + context.getString(R.string.coins));
        if (!TextUtils.isEmpty(gift.url)) {
            GlideUtils.loadImageView(context, gift.url, view.findViewById(R.id.iv_gift));
        }
        return view;
    }
}
