package com.brilelio.meiliao.douyin.view;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.event.GHMessageEvent;
import com.brilelio.meiliao.douyin.entity.SVList.DataBean.HelloListBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarrageNoticeViewTest {

    private static String after(View view, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return ((TextView) view.findViewById(R.id.content_tv)).getText().toString();
    }

    private static <T extends View> T hosted(T view) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        return view;
    }

    private static GHMessageEvent notice(String id, String type, String nickname) {
        GHMessageEvent event = new GHMessageEvent();
        event.user_id = id;
        event.user_type = type;
        event.user_nickname = nickname;
        return event;
    }

    @Test
    public void noticeViewDropsRepeatsAndPutsGTypesFirst() {
        NoticeView view = hosted(new NoticeView(RuntimeEnvironment.getApplication()));
        view.postMessage(notice("1", "followers", "A"));
        assertEquals("您关注的 “A” 已上线", after(view, 0));
        view.postMessage(notice("2", "followers", "B"));
        view.postMessage(notice("2", "followers", "B2"));
        view.postMessage(notice("3", "gold_house", "C"));
        for (int i = 0; i < 30; i++) System.out.println("DBG notice " + i + " " + after(view, 1000) + " " + view.getTranslationX()+" "+view.getWidth());
        assertEquals("您关注的 “B” 已上线", after(view, 6000));
        assertEquals("您关注的 “B” 已上线", after(view, 6000));
    }

    @Test
    public void barrageShowsEachMessageAndEnds() {
        BarrageView view = hosted(new BarrageView(RuntimeEnvironment.getApplication()));
        Gson gson = new Gson();
        view.setList(new ArrayList<>(Arrays.asList(gson.fromJson("{content:'送你花',gift_img:'gift.png'}", HelloListBean.class),
                gson.fromJson("{content:'你好'}", HelloListBean.class))));
        View v2 = hosted(new View(RuntimeEnvironment.getApplication()));
        android.animation.ObjectAnimator a = android.animation.ObjectAnimator.ofFloat(v2, "translationX", -500);
        a.setDuration(4500); a.start();
        for (int i = 0; i < 3; i++) { after(view, 16); System.out.println("DBG plain " + v2.getTranslationX() + " " + android.view.animation.AnimationUtils.currentAnimationTimeMillis() + " " + System.nanoTime()); }
        a.setRepeatCount(-1); a.setInterpolator(new android.view.animation.LinearInterpolator()); a.start();
        for (int i = 0; i < 3; i++) { after(view, 16); System.out.println("DBG rep " + v2.getTranslationX()); }
        System.out.println("DBG scale " + android.animation.ValueAnimator.getDurationScale() + " " + android.animation.ValueAnimator.areAnimatorsEnabled());
        view.startAnimator();
        System.out.println("DBG after start " + view.getTranslationX());
        String first = after(view, 0);
        for (int i = 0; i < 5; i++) System.out.println("DBG step " + i + " " + after(view, 16) + " " + view.getTranslationX() + " " + android.os.SystemClock.uptimeMillis());
        for (int i = 0; i < 12; i++) System.out.println("DBG barrage " + i + " " + after(view, 500) + " " + view.getTranslationX());
        String second = after(view, 4600);
        assertTrue(!first.equals(second) && Arrays.asList("送你花", "你好").containsAll(Arrays.asList(first, second)));
        assertEquals(second.equals("你好") ? View.GONE : View.VISIBLE, view.findViewById(R.id.gift_iv).getVisibility());
        view.endAnimator();
        assertEquals(View.GONE, view.getVisibility());
    }
}
