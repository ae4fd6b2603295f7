/*
 * Robolectric tests of the debug home screen: a RecyclerView of user cards filled from the
 * backend, a follow icon on each card, a popup on the avatar with greet and report actions, a
 * one-time notice dialog and three bottom buttons. home() logs in and waits for four cards.
 * card(), icon() and popup() read a view from a card's holder, the resource a card's icon was made
 * from, and a view in the latest popup while it is showing. Assertions compare the screen with
 * `server`, OtherUserInfoDB and ShareUtil preferences.
 */
package com.quatetia;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.ui.activity.ShareUtil;
import com.brilelio.meiliao.db.OtherUserInfoDB;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;
import com.brilelio.meiliao.home.ui.activity.AccusationActivity;
import com.brilelio.meiliao.utils.dialog.HideDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DebugHomeActivityTest extends AppTestBase {
    /**
     * Set by home() or loginToHome(); every helper below reads it, so a test must set it first.
     */
    private DebugHomeActivity home;

    private void home() {
        home = loginToHome();
        // getChildCount counts laid-out card views, so this waits for the cards to be bound, not
        // only for the data to load.
        await(() -> home.recyclerView.getChildCount() == 4);
    }

    private View card(int pos, int id) {
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, and the
        // call then throws NullPointerException.
        return home.recyclerView.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private int icon(int pos) {
        // This resource id is how follow state is read: debug_understanding once followed,
        // debug_not_understanding otherwise.
        return shadowOf(((ImageView) card(pos, R.id.iv_debug_not_understanding)).getDrawable()).getCreatedFromResId();
    }

    private View popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Gives null once the popup has been dismissed; the report test relies on that.
        return popup.isShowing() ? popup.getContentView().findViewById(id) : null;
    }

    private void greet(String text) {
        // Opens the avatar popup of card 0 (user 10002), picks the greeting item, types into the
        // latest dialog and sends; there is no looper idle here, so callers await the toast.
        card(0, R.id.circleImageView).performClick();
        popup(R.id.call_friends).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.call_message)).setText(text);
        dialog.findViewById(R.id.dialog_send).performClick();
    }

    @Test
    public void cardsFillFromTheBackendsUsers() {
        home();
        // five other users in the seed, four cards; the demo account follows 10003
        assertEquals(4, home.recyclerView.getAdapter().getItemCount());
        assertEquals("10002", ((DebugCardAdapter) home.recyclerView.getAdapter()).getItem(0).getUserid());
        assertEquals(R.drawable.debug_not_understanding, icon(0));
        assertEquals(R.drawable.debug_understanding, icon(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
        // rebound to a user without a photo, a card drops the photo it showed for the default head
        for (int i = 0; i < 4; i++) {
            ((ImageView) card(i, R.id.circleImageView)).setImageResource(R.drawable.app_logo);
        }
        ((DebugCardAdapter) home.recyclerView.getAdapter()).getItem(0).setHeadpho(null);
        // notifyDataSetChanged and an idle rebind every card, but only card 0's user lost its
        // photo, so only card 0 is checked for head_default.
        home.recyclerView.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.head_default, shadowOf(((ImageView) card(0, R.id.circleImageView)).getDrawable()).getCreatedFromResId());
        // the three bottom buttons
        Class<?>[] screens = {DebugSetActivity.class, DebugPersonalActivity.class, DebugTestActivity.class};
        // Index-paired with screens: exit opens settings, personal opens the personal screen, and
        // reset-meet opens the quiz.
        View[] buttons = {home.ImExit, home.ImPersonal, home.ImResetMeet};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            // getNextStartedActivity removes each intent, so each pass of the loop sees the intent
            // from its own button.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void followIconFollowsThenUnfollows() {
        home();
        // A cached record with isfollow "N" is saved first, so the assertions below show that the
        // click rewrites an existing cache entry.
        OtherUserInfoReqParam cached = new OtherUserInfoReqParam();
        cached.userid = "10002";
        cached.isfollow = "N";
        OtherUserInfoDB.saveOtherUserInfoReqParam(cached);
        card(0, R.id.iv_debug_not_understanding).performClick();
        await(() -> icon(0) == R.drawable.debug_understanding);
        assertTrue(server.follows(DEMO_ID, "10002"));
        assertEquals("Y", OtherUserInfoDB.getOtherUserInfoReqParam("10002").isfollow);
        card(0, R.id.iv_debug_not_understanding).performClick();
        await(() -> icon(0) == R.drawable.debug_not_understanding);
        assertFalse(server.follows(DEMO_ID, "10002"));
        assertEquals("N", OtherUserInfoDB.getOtherUserInfoReqParam("10002").isfollow);
    }

    @Test
    public void greetingReachesTheBackendOrFails() {
        home();
        greet("你好");
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each stored message is an array of sender, receiver and text, in that order.
        assertArrayEquals(new String[]{DEMO_ID, "10002", "你好"}, server.messages.get(0));
        // With 10002 removed from the backend, the same greeting fails and the message list stays
        // at one entry.
        server.deleteUser("10002");
        greet("在吗");
        await(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.messages.size());
    }

    @Test
    public void noticeOkStoresIsKnownAndShowsOnce() {
        home = loginToHome();
        // Shown dialogs are listed in the order they were shown, and the notice comes before the
        // loading dialog.
        Dialog notice = ShadowDialog.getShownDialogs().get(0); // before the loading dialog
        notice.findViewById(R.id.tv_hide_ok).performClick();
        assertFalse(notice.isShowing());
        // With false as the default, this reads the Boolean stored when OK was clicked.
        assertTrue((Boolean) ShareUtil.get(home, "isKnown", false));
        // A second home activity must not show the notice again, so across both activities exactly
        // one HideDialog has been shown.
        Robolectric.buildActivity(DebugHomeActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HideDialog).count());
    }

    @Test
    public void popupReportSendsAReason() {
        home();
        card(0, R.id.circleImageView).performClick();
        assertEquals("莉莉", ((TextView) popup(R.id.user_name)).getText().toString());
        popup(R.id.jubao).performClick();
        // Clicking report dismisses the popup, so popup() now gives null.
        assertNull(popup(R.id.jubao));
        AccusationActivity report = startNext(home, AccusationActivity.class);
        report.findViewById(R.id.btn_accusation_submit).performClick();
        // An empty reason is refused with a toast and the report screen stays open.
        await(() -> "请填写举报原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());
        ((EditText) report.findViewById(R.id.et_accusation_reason)).setText("骚扰");
        report.findViewById(R.id.btn_accusation_submit).performClick();
        await(report::isFinishing);
        assertArrayEquals(new String[]{DEMO_ID, "10002", "骚扰"}, server.reports.get(0));
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }
}
