/*
 * Tests the notice and barrage views by hosting each in a plain activity, pausing the
 * choreographer and moving the main looper clock forward in 16 ms steps, then reading the content
 * text after each stretch. The notice test checks queue order and the dropping of repeats. The
 * barrage test checks that both messages appear once each and that the gift image follows whether
 * a message has one.
 */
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarrageNoticeViewTest {

    /**
     * Runs millis / 16 + 1 steps of 16 ms: 0 still advances one frame, and 6000 advances 376
     * steps, or 6016 ms.
     */
    private static String after(View view, long millis) {
        for (long t = 0; t <= millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return ((TextView) view.findViewById(R.id.content_tv)).getText().toString();
    }

    // hosted in a plain activity; then frames run only as the clock moves
    private static <T extends View> T hosted(T view) {
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        after(view, 0);
        ShadowChoreographer.setPaused(true);
        return view;
    }

    /**
     * Builds an event with only the three user fields set.
     */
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
        // B comes at once, before A's animation has started, and waits
        view.postMessage(notice("1", "followers", "A"));
        view.postMessage(notice("2", "followers", "B"));
        assertEquals("您关注的 “A” 已上线", after(view, 0));
        // queued while A shows: a repeat of a queued user is dropped, g… types go first
        view.postMessage(notice("2", "followers", "B2"));
        view.postMessage(notice("3", "gold_house", "C"));
        // C, a g type, jumps ahead of the waiting B; B2 repeats B's user id 2 and is dropped.
        assertEquals("您的 “C” 已上线", after(view, 6000));
        assertEquals("您关注的 “B” 已上线", after(view, 6000));
        // With nothing left in the queue, the view keeps showing B.
        assertEquals("您关注的 “B” 已上线", after(view, 6000));
    }

    @Test
    public void barrageShowsEachMessageAndEnds() {
        BarrageView view = hosted(new BarrageView(RuntimeEnvironment.getApplication()));
        Gson gson = new Gson();
        // Gson reads these loose JSON strings with unquoted names and single quotes; only the
        // first message has a gift image.
        view.setList(new ArrayList<>(Arrays.asList(gson.fromJson("{content:'送你花',gift_img:'gift.png'}", HelloListBean.class),
                gson.fromJson("{content:'你好'}", HelloListBean.class))));
        view.startAnimator();
        String first = after(view, 0);
        // the list is shuffled at the start; each repeat shows the next message
        assertEquals(first.equals("你好") ? View.GONE : View.VISIBLE, view.findViewById(R.id.gift_iv).getVisibility());
        String second = after(view, 6000);
        assertTrue(!first.equals(second) && Arrays.asList("送你花", "你好").containsAll(Arrays.asList(first, second)));
        assertEquals(second.equals("你好") ? View.GONE : View.VISIBLE, view.findViewById(R.id.gift_iv).getVisibility());
        // Ending the animation hides the whole view.
        view.endAnimator();
        assertEquals(View.GONE, view.getVisibility());
    }
}
