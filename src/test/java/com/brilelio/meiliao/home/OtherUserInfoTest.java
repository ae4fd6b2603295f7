/*
 * Robolectric tests drive the other-user profile screen against the test backend, reaching it
 * either through the personal screen's friend list or by firing the navigation intent directly,
 * then clicking views and waiting until the screen, `server` and the local profile cache in
 * OtherUserInfoDB agree. Every click goes through click(), which idles the main looper afterwards
 * so the next click is accepted. The memo-name tests reopen SetMemoNameDialog through the more
 * button each time. The paid-action test checks the toasts and the pay-page intent for an account
 * first without coins and then with 110 of them.
 */
package com.brilelio.meiliao.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.ui.WebViewActivity;
import com.brilelio.meiliao.db.OtherUserInfoDB;
import com.brilelio.meiliao.home.entity.UserlistInfo;
import com.brilelio.meiliao.home.ui.activity.OtherUserInfoActivity4;
import com.brilelio.meiliao.home.ui.fragment.SetMemoNameDialog;
import com.quatetia.DebugHomeActivity;
import com.quatetia.DebugPersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherUserInfoTest extends AppTestBase {

    /**
     * Logs in, lets HomeIntentManager build the profile intent, then takes that intent from the
     * application's started-activity queue and builds the activity from it, so the activity gets
     * the same extras real navigation passes; returns only once the name view shows some text.
     */
    private OtherUserInfoActivity4 open(String userid) {
        login();
        HomeIntentManager.navToOtherUserInfoActivity(RuntimeEnvironment.getApplication(), userid);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherUserInfoActivity4 activity = Robolectric.buildActivity(OtherUserInfoActivity4.class, intent).setup().get();
        await(() -> text(activity, R.id.otheruerifo_name).length() > 0);
        return activity;
    }

    /**
     * A click, then the main looper idles so the debounced click listeners take the next one.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Walks home, then personal, then the first friend row, to reach a profile, then checks that
     * follow flips both the server state and the cached isfollow flag relative to what the server
     * held before, that message passes the same userid on, that the doubt dialog's message begins
     * with the shown score, and that back finishes the screen.
     */
    @Test
    public void friendRowOpensProfileThatFollows() {
        DebugHomeActivity home = loginToHome();
        click(home.findViewById(R.id.iv_debug_personal));
        DebugPersonalActivity personal = startNext(home, DebugPersonalActivity.class);
        ListView list = personal.findViewById(R.id.lv_debug_friend);
        await(() -> list.getCount() > 0);
        String userid = ((UserlistInfo) list.getItemAtPosition(0)).userid;
        // Read before any click, so the assertions below hold whether or not the seed has the demo
        // account already following this friend.
        boolean followed = server.follows(DEMO_ID, userid);
        shadowOf(list).performItemClick(0);
        OtherUserInfoActivity4 activity = startNext(personal, OtherUserInfoActivity4.class);
        // Waiting for the userid rather than for any text makes sure the name compared next
        // belongs to this profile.
        await(() -> text(activity, R.id.otheruerifo_id).contains(userid));
        assertEquals(((UserlistInfo) list.getItemAtPosition(0)).nickname, text(activity, R.id.otheruerifo_name));
        String followText = text(activity, R.id.otheruerifo_follow);
        click(activity.findViewById(R.id.otheruerifo_follow));
        // The follow button's text changing is the signal that the request came back; only after
        // that are the server and the cache checked.
        await(() -> !text(activity, R.id.otheruerifo_follow).equals(followText));
        assertEquals(!followed, server.follows(DEMO_ID, userid));
        // Example: if followed was true, the click unfollows, so server.follows turns false and
        // the cache stores "N".
        assertEquals(followed ? "N" : "Y", OtherUserInfoDB.getOtherUserInfoReqParam(userid).isfollow);
        click(activity.findViewById(R.id.otheruerifo_message_text));
        // Only the USERID extra of the next intent is checked, not which activity it targets.
        assertEquals(userid, shadowOf(activity).getNextStartedActivity().getStringExtra(HomeIntentManager.USERID));
        click(activity.findViewById(R.id.doubt));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith(text(activity, R.id.score)));
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    /**
     * Sets a memo name for 10002 and checks that it replaces the nickname on screen and in the
     * cache, then clears it with the clear icon and commits, after which the name view shows 莉莉
     * again.
     */
    @Test
    public void memoNameReplacesNicknameUntilCleared() {
        OtherUserInfoActivity4 activity = open("10002");
        SetMemoNameDialog dialog = showMemoDialog(activity);
        // shown at its layout's 280dp, not squeezed to its narrowest child
        assertEquals(Math.round(280 * activity.getResources().getDisplayMetrics().density), dialog.getView().findViewById(R.id.ll_setmemoname).getWidth());
        ((EditText) dialog.getView().findViewById(R.id.et_memoname)).setText("小莉");
        click(dialog.getView().findViewById(R.id.rb_commit));
        await(() -> text(activity, R.id.otheruerifo_name).equals("小莉"));
        // The memo is stored in the cached record's nickname field.
        assertEquals("小莉", OtherUserInfoDB.getOtherUserInfoReqParam("10002").nickname);
        // The dialog is opened again through the more button and looked up afresh rather than
        // reusing the earlier reference.
        dialog = showMemoDialog(activity);
        click(dialog.getView().findViewById(R.id.iv_clean));
        click(dialog.getView().findViewById(R.id.rb_commit));
        await(() -> text(activity, R.id.otheruerifo_name).equals("莉莉"));
    }

    /**
     * The tag string must match the one the activity shows the dialog under, or the await never
     * ends.
     */
    private SetMemoNameDialog showMemoDialog(OtherUserInfoActivity4 activity) {
        click(activity.findViewById(R.id.iv_more));
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("SetMemoNameDialog") != null);
        return (SetMemoNameDialog) activity.getSupportFragmentManager().findFragmentByTag("SetMemoNameDialog");
    }

    @Test
    public void memoFilterRejectsPastSixteenBytes() {
        EditText memo = showMemoDialog(open("10003")).getView().findViewById(R.id.et_memoname);
        memo.setText("abc");
        // The numbers fit two bytes per Chinese character and one per ASCII letter: 3 + 7×2 = 17
        // is over sixteen, so the whole append is refused rather than cut; 3 + 6×2 = 15 is
        // accepted; and the eight-character replacement below is exactly 16.
        memo.append("一二三四五六七");
        assertEquals("abc", memo.getText().toString());
        memo.append("一二三四五六");
        assertEquals("abc一二三四五六", memo.getText().toString());
        // a replaced selection no longer counts; a deleted one goes whole
        memo.getText().replace(0, memo.length(), "一二三四五六七八");
        assertEquals("一二三四五六七八", memo.getText().toString());
        memo.getText().delete(2, memo.length());
        assertEquals("一二", memo.getText().toString());
        // rb_clean is found from the edit's root view, so it is a button in the same dialog, and
        // it empties the field.
        click(memo.getRootView().findViewById(R.id.rb_clean));
        assertEquals("", memo.getText().toString());
    }

    /**
     * The 360×640dp qualifier fixes the screen size for the layout check: the bottom edge of the
     * gold-house button must lie inside the decor view.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void paidActionsWithoutCoinsOpenPayPage() {
        OtherUserInfoActivity4 activity = open("10002");
        assertEquals("视频 30 金币", text(activity, R.id.otheruerifo_video_price));
        View goldHouse = activity.findViewById(R.id.otheruerifo_concubinage_text);
        int[] row = new int[2];
        goldHouse.getLocationInWindow(row);
        assertTrue(row[1] + goldHouse.getHeight() <= activity.getWindow().getDecorView().getHeight());
        click(goldHouse);
        assertPayPage(activity, "金币不足，开通金屋需要100金币");
        click(activity.findViewById(R.id.otheruerifo_video));
        assertPayPage(activity, "金币不足，请先充值");
        // Example: 110 coins, less the 10 the voice request takes according to its toast, leaves
        // exactly the 100 the gold house needs, so both actions succeed.
        server.setCoins(DEMO_ID, 110);
        click(activity.findViewById(R.id.otheruerifo_voice_text));
        await(() -> "通话请求已发出，余额 100 金币".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.otheruerifo_concubinage));
        await(() -> "金屋开通成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each pay-page intent was already taken off the queue by assertPayPage, so null here
        // means neither paid action started another activity once the account had coins.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Waits for the given toast, then removes the next started intent and checks that it carries
     * the pay H5 URL, so a later check sees the intent after it.
     */
    private void assertPayPage(OtherUserInfoActivity4 activity, String toast) {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(HttpApi.PAY_MONEY_H5, shadowOf(activity).getNextStartedActivity().getStringExtra(WebViewActivity.URL));
    }
}
