/*
 * Queues online notices and shows them one at a time as a card that slides in from the right,
 * pauses, and slides out to the left. postMessage drops a message whose user_id and user_type
 * match one already queued, keeps the queue sorted so types starting with g come first, then calls
 * start. start takes the head of the queue, fills the text and avatar by user_type, removes it and
 * posts the animation setup. When an AnimatorSet ends, the listener calls start again while
 * messages remain, and a click reports the message shown last.
 */
package com.brilelio.meiliao.douyin.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.MiChatApplication;
import com.brilelio.meiliao.chat.event.GHMessageEvent;
import com.brilelio.meiliao.utils.DimenUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoticeView extends RelativeLayout implements View.OnClickListener {

    private TextView tv;//消息内容
    private CircleImageView headIv;//Head Portrait

    private OnNoticeClickListener onNoticeClickListener;

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    public interface OnNoticeClickListener {//点击回调
        void OnClick(GHMessageEvent messageEvent);
    }

    /**
     * Timings are in ms and both animators start together. The slide-in is delayed 300 and lasts
     * 2000, so it ends at 2300. The card then stays still until the slide-out starts at 4300, and
     * the set ends at 5500 after that 1200 ms run.
     */
    private static final int delayTime = 300;
    private static final int startTime = 2000; //滑入动画时间
    private static final int endTime = 1200; //滑出动画时间
    private static final int pauseTime = 4300; //滑出动画的延迟时间
    private AnimatorSet animatorSet;
    private List<GHMessageEvent> messageEvents; //消息集合
    private GHMessageEvent currentMessage; //当前消息
    /**
     * Set between posting initAnimator and running it, so start cannot queue a second setup while
     * animatorSet still holds the previous, finished set.
     */
    private boolean animatorPending; //动画已排队但尚未开始

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice, this, false);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(view, lp);
        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        messageEvents = new ArrayList<>();
        setOnClickListener(this);
    }



    /**
     * A null message adds nothing but still tries to show the next queued one. The duplicate check
     * only covers queued messages, not the one on screen, which was already removed.
     */
    public void postMessage(GHMessageEvent messageEvent) {
        if (messageEvents == null || messageEvent == null) {
            start();
            return;
        }
        //遍历消息集合，查看消息集合中是否包含消息体
        for (GHMessageEvent messageEvent1 : messageEvents) {
            if (messageEvent1.user_id.equals(messageEvent.user_id) && messageEvent1.user_type.equals(messageEvent.user_type)) {
                return;
            }
        }
        messageEvents.add(messageEvent); //添加数据
        // Collections.sort is stable, so messages with the same type keep their arrival order.
        Collections.sort(messageEvents, new NoticeSort()); //按 user_type 排序, g开头的类型排在最前
        start();
    }


    private void start() {
        // While a notice is animating, or its animation is posted but not yet started, new messages
        // wait. onAnimationEnd picks them up.
        if (animatorPending || (animatorSet != null && animatorSet.isRunning())) { //如果有正在执行的动画 不再执行任何操作
            return;
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        // The card is shifted right by one screen width before the text changes, so every notice
        // begins its slide from the same place.
        setVisibility(VISIBLE);
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        if (messageEvents != null && messageEvents.size() > 0) { //如果有消息数据
            currentMessage = messageEvents.get(0);
            // Any other user_type leaves the previous notice's text in tv, while the avatar and
            // the queue still advance.
            switch (currentMessage.user_type) {
                case "followers"://关注
                    String ss = "您关注的 “" + currentMessage.user_nickname + "” 已上线";
                    tv.setText(ss);
                    break;
                case "gold_house":
                    String content;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//根据版本不同用不同方式
                        // Both branches build the same markup; the font tag colours the quoted
                        // nickname, and the flags form of Html.fromHtml needs API 24.
                        content = "您的 <font color='#fff35c'>“" + currentMessage.user_nickname + "”</font> 已上线";
                        tv.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        content = "您的 <font color='#fff35c'>“" + currentMessage.user_nickname + "”</font> 已上线";
                        tv.setText(Html.fromHtml(content));
                    }
                    break;
                case "watctman"://守望
                    String s = "您的蜜友小宝贝 “" + currentMessage.user_nickname + "” 已上线";
                    tv.setText(s);
                    break;
            }

            Glide.with(headIv.getContext()).load(currentMessage.user_headpho).into(headIv);

            //移除使用过的消息体
            messageEvents.remove(0);

            //初始化动画
            animatorPending = true;
            // Posting defers the setup to a later turn of the UI thread, normally after the layout
            // pass caused by the new text, so getWidth in initAnimator reflects the current card.
            post(new Runnable() {
                @Override
                public void run() {
                    animatorPending = false;
                    initAnimator();
                }
            });
        }
    }

    /**
     * Worked example with a 1080 px screen and a 600 px card: pauseP = (1080 - 600) / 2 + 600 =
     * 840 and stopP = 1680. translationX goes from 1080 to -840 with overshoot, then to -1680, so
     * the second leg moves 840 px, which is half a screen plus half the card. Integer division
     * drops an odd pixel.
     */
    private void initAnimator() {
        //动画第一阶段 向左滑动到屏幕中间 然后停留
        int pauseP = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - getWidth()) / 2 + getWidth();
        //动画第二阶段 向左滑出屏幕 移动距离为一个屏幕+view的宽度
        int stopP = DimenUtil.getScreenWidth(MiChatApplication.getContext()) + getWidth();

        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "translationX", -pauseP);
        objectAnimator1.setDuration(startTime); //动画时长
        objectAnimator1.setStartDelay(delayTime); //延迟时间
        objectAnimator1.setInterpolator(new OvershootInterpolator()); //插值器  产生一个超出低值或高值的效果  可以使View超过正常值一点点后再回到正常值

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "translationX", -stopP);
        objectAnimator2.setDuration(endTime);
        objectAnimator2.setStartDelay(pauseTime);
        objectAnimator2.setInterpolator(new LinearInterpolator());

        animatorSet = new AnimatorSet();
        // with() plays both animators at once, so only their delays make them run in sequence; the
        // slide-out starts from wherever the overshoot left translationX.
        animatorSet.play(objectAnimator1).with(objectAnimator2);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }

    /**
     * One listener is shared by every set, and only onAnimationEnd acts, chaining to the next
     * queued message; when the queue is empty the card stays where the slide-out left it.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (messageEvents != null && messageEvents.size() > 0) {
                start();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    //按 user_type 排序, g开头的类型排在最前, 其余按字母顺序
    public static class NoticeSort implements Comparator<GHMessageEvent> {

        @Override
        public int compare(GHMessageEvent o1, GHMessageEvent o2) {
            // Types starting with g compare as a, which sorts before followers and watctman. For
            // example, gold_house against followers compares a to followers and returns a negative
            // value, and two g types compare equal.
            String o1s = o1.user_type.substring(0, 1).equals("g") ? "a" : o1.user_type;
            String o2s = o2.user_type.substring(0, 1).equals("g") ? "a" : o2.user_type;
            return o1s.compareTo(o2s);
        }
    }

    @Override
    public void onClick(View v) {
        // currentMessage is not cleared after its animation, so a tap reports the last notice
        // shown, and nothing happens before the first one.
        if (onNoticeClickListener != null && currentMessage != null) {
            onNoticeClickListener.OnClick(currentMessage);
        }
    }
}
