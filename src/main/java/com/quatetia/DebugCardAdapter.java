/*
 * Binds a list of OtherPersonalDataBean profiles into cards for a BaseMultiItemQuickAdapter,
 * filling each row in convert with a photo, place, distance and time text, a score badge coloured
 * by range, and an icon chosen from the follow flag. Taps on the photo and on that icon go, with
 * the row's layout position, to one optional OnItemViewListener supplied through
 * setOnItemViewListener.
 */
package com.quatetia;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.utils.GlideUtils;

import java.util.List;

public class DebugCardAdapter extends BaseMultiItemQuickAdapter<OtherPersonalDataBean, BaseViewHolder> {
    private OnItemViewListener onItemViewListener;
    /**
     * Context kept from the constructor and used for the Glide requests in convert.
     */
    private Context mContext;

    public DebugCardAdapter(Context context, List<OtherPersonalDataBean> data) {
        super(data);
        this.mContext = context;
        // Items reporting type 1 are inflated from debug_home_item_view; this is the only type
        // registered here.
        addItemType(1, R.layout.debug_home_item_view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OtherPersonalDataBean item) {
        ImageView photoimg = helper.getView(R.id.circleImageView);
        // With no head photo nothing is loaded, and clearing the row drops a recycled row's previous
        // image for the placeholder.
        if (item.getHeadpho() != null) {
            GlideUtils.loadImageView(mContext, item.getHeadpho(), photoimg);
        } else {
            Glide.with(mContext).clear(photoimg);
        }
        helper.setText(R.id.tv_debug_place, item.getPlace());
        helper.setText(R.id.tv_debug_disable, item.getKm() + "  " + item.getTime());
        // Badge colour depends on the affinity score range
        if (item.getFeelnumber() > 89) {
            helper.setBackgroundRes(R.id.tv_good_feel_number, R.drawable.debug_good_feel_purple);
        } else if (item.getFeelnumber() > 79 && item.getFeelnumber() < 90) {
            helper.setBackgroundRes(R.id.tv_good_feel_number, R.drawable.debug_good_feel_orange);
        } else if (item.getFeelnumber() > 69 && item.getFeelnumber() < 80) {
            helper.setBackgroundRes(R.id.tv_good_feel_number, R.drawable.debug_good_feel_blue);
        } else {
            helper.setBackgroundRes(R.id.tv_good_feel_number, R.drawable.debug_good_feel_green);
        }
        // Appending an empty string turns the score into text, so 85 shows as "85".
        helper.setText(R.id.tv_good_feel_number, item.getFeelnumber() + "");
        // Only the exact value "N" picks the not-understanding icon; any other flag shows the
        // understanding one.
        if (item.getIsfollow().equals("N")) {
            helper.setImageResource(R.id.iv_debug_not_understanding, R.drawable.debug_not_understanding);
        } else {
            helper.setImageResource(R.id.iv_debug_not_understanding, R.drawable.debug_understanding);
        }
        // Listeners are replaced on every bind, so a recycled row drops its old one, and the
        // position is read at click time rather than bind time.
        helper.getView(R.id.circleImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, so a listener set after binding still
                // gets clicks.
                if (onItemViewListener != null)
                    onItemViewListener.OnviewListener(helper.getView(R.id.circleImageView), helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_debug_not_understanding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewListener != null)
                    onItemViewListener.OnviewListener(helper.getView(R.id.iv_debug_not_understanding), helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemViewListener(OnItemViewListener onItemViewListener) {
        this.onItemViewListener = onItemViewListener;
    }

    /**
     * One callback serves both clickable views; receivers tell them apart by the view passed.
     */
    public interface OnItemViewListener {
        void OnviewListener(View view, int position);
    }
}
