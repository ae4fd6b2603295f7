/*
 * Scrolling barrage row that shows one HelloListBean at a time (content text, head image and an
 * optional gift image) and slides itself from the right past the left in an endless 4.5-second
 * loop. addData or startAnimator starts the loop through start, which shuffles the list when a
 * pass begins and then shows the next item on each repeat. endAnimator stops the loop and hides
 * the view. The list is shared with the caller, and setData ignores updates once the animator is
 * gone or the Activity is destroyed.
 */
package com.brilelio.meiliao.douyin.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.MiChatApplication;
import com.brilelio.meiliao.douyin.entity.SVList;
import com.brilelio.meiliao.utils.DimenUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarrageView extends RelativeLayout {

    private static final long duration = 4500; //动画的持续时间

    private ObjectAnimator animator; //动画
    private Context context; //上下文对象
    private List<SVList.DataBean.HelloListBean> list; //发送消息集合
    private int position; //当前发送消息的位置

    private static final float interval = 2.0f;

    private TextView tv; //content
    private CircleImageView headIv; // head
    private ImageView giftIv; //gift

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflated with attachToRoot false and added with wrap_content params, so the item keeps
        // its own size inside this layout; the three child lookups then search that item.
        View view = LayoutInflater.from(context).inflate(R.layout.item_barrage, this, false);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(view, lp);

        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        giftIv = findViewById(R.id.gift_iv);
    }

    /**
     * Stores the caller's list itself, so later shuffles and addData appends change that same
     * list; this call does not start the animation.
     */
    public void setList(List<SVList.DataBean.HelloListBean> list) {
        //保存发送消息集合
        this.list = list;
    }

    /**
     * A null item still restarts the loop if the list already has entries, and every call restarts
     * the pass from the right and reshuffles.
     */
    public void addData(SVList.DataBean.HelloListBean helloListBean) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (helloListBean != null) {
            list.add(helloListBean);
        }
        startAnimator();
    }

    public void startAnimator() {
        if (list == null || list.size() <= 0) {
            return;
        }
        start();
    }

    /**
     * Does nothing, not even hiding, when no animator exists; clearing animator also makes any
     * later setData return early.
     */
    public void endAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
            setVisibility(View.GONE);
        }
    }

    private void start() {

        // Listeners are removed before cancel so the old pass cannot change content, leaving only
        // one animator to drive translationX.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        setVisibility(View.VISIBLE);
        // Worked example on a 1080 px wide screen: translationX runs from 1080 to -2160, which is
        // 3240 px in 4500 ms at a constant 0.72 px per ms with the linear interpolator, and each
        // repeat jumps back to 1080.
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        animator = ObjectAnimator.ofFloat(this, "translationX", -DimenUtil.getScreenWidth(MiChatApplication.getContext()) * 2);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);//无限循环
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Collections.shuffle(list);
                setData(list.get(0)); //重新shuffle消息集合,给当前View设置消息集合中的第一条数据,并把位置设为1
                position = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //每当动画执行一次,给当前View设置list中当前position的数据并位置数据++
                int index = position % list.size();
                if (list.size() > index) {
                    setData(list.get(index));
                }
                position++;
            }
        });
        animator.start();
    }

    private void setData(SVList.DataBean.HelloListBean helloListBean) {
        // Skips updates after endAnimator has cleared animator or after the hosting Activity is
        // destroyed; image loads go through the application context.
        if (animator == null || context == null || (context instanceof Activity && ((Activity) context).isDestroyed())) { //以上情况需要return
            return;
        }
        tv.setText(helloListBean.getContent());
        Glide.with(MiChatApplication.getContext()).load(helloListBean.getHeadpho()).into(headIv);
        // The gift icon shows only when the item has a gift image; otherwise GONE removes it from
        // the layout.
        if (helloListBean.getGift_img() != null) {
            giftIv.setVisibility(VISIBLE);
            Glide.with(MiChatApplication.getContext()).load(helloListBean.getGift_img()).into(giftIv);
        } else {
            giftIv.setVisibility(GONE);
        }
    }


}
