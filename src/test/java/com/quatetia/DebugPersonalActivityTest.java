/*
 * Robolectric tests of the debug personal screen reached from home: its three friend tabs and
 * their rows, and a nickname edited in EditUserInfoActivity that shows up when the screen comes
 * back. openPersonal keeps the ActivityController, so a test can pause and stop the screen while
 * the editor is in front and later restart, start and resume it.
 */
package com.quatetia;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.service.FriendshipService;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.adapter.FragmentPagerAdapter;
import com.brilelio.meiliao.home.ui.activity.OtherUserInfoActivity4;
import com.brilelio.meiliao.personal.ui.activity.EditUserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DebugPersonalActivityTest extends AppTestBase {

    /** Home's personal button -> the personal screen, kept as a controller to drive its lifecycle. */
    private ActivityController<DebugPersonalActivity> openPersonal(DebugHomeActivity home) {
        home.findViewById(R.id.iv_debug_personal).performClick();
        // Builds the personal activity from the intent that home's click queued, so it gets the
        // same extras a real start would.
        return Robolectric.buildActivity(DebugPersonalActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /**
     * The cast throws ClassCastException if the view is not a TextView.
     */
    private String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void tabsListFriendsOfEachTypeAndRowOpensProfile() {
        // A one-element array lets the callback set a flag that the await reads.
        boolean[] followed = {false};
        DebugHomeActivity home = loginToHome();
        // The follow goes through FriendshipService directly, before the personal screen exists,
        // so the list the screen loads already includes 10004.
        new FriendshipService().followUser("10004", new ReqCallback<String>() {
            public void onSuccess(String data) {
                followed[0] = true;
            }

            public void onFail(int errCode, String errMsg) {
            }
        });
        await(() -> followed[0]);
        DebugPersonalActivity personal = openPersonal(home).get();
        // The logged-in demo account's sex icon is expected to be debug_sex_boy.
        assertEquals(R.drawable.debug_sex_boy, shadowOf(personal.ImSex.getDrawable()).getCreatedFromResId());
        // The tab layout's children are the three title TextViews themselves, which is why they
        // are read by index below.
        assertEquals(3, personal.mTabLayout.getChildCount());
        assertEquals("好友 了解 粉丝", text(personal.mTabLayout.getChildAt(0)) + " " + text(personal.mTabLayout.getChildAt(1)) + " " + text(personal.mTabLayout.getChildAt(2)));
        personal.mTabLayout.getChildAt(1).performClick();
        assertEquals(1, personal.viewPager.getCurrentItem());
        // The fragment is taken from the pager adapter at index 1, and its lvFriend list is read
        // directly.
        ListView list = ((DebugFriendListFragment) ((FragmentPagerAdapter) personal.viewPager.getAdapter()).getItem(1)).lvFriend;
        // I follow 安娜 (seed) and 陌陌 (just now, on the backend).
        await(() -> list.getChildCount() == 2);
        assertEquals("陌陌", text(list.getChildAt(1).findViewById(R.id.tv_debug_friend_name)));
        // Passing the row view, position 1 and id 1 runs the list's item listener as a tap on the
        // second row would.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent profile = shadowOf(personal).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity4.class.getName(), profile.getComponent().getClassName());
        assertEquals("10004", profile.getStringExtra(HomeIntentManager.USERID));
        // A swipe to the fans page selects (enlarges) its title.
        personal.viewPager.setCurrentItem(2);
        TextView fans = (TextView) personal.mTabLayout.getChildAt(2);
        assertTrue(fans.getTextSize() > ((TextView) personal.mTabLayout.getChildAt(1)).getTextSize());
    }

    @Test
    public void savedNicknameShowsOnReturnAndEmptyIsRefused() {
        ActivityController<DebugPersonalActivity> controller = openPersonal(loginToHome());
        DebugPersonalActivity personal = controller.get();
        // Waits until the name view shows the loaded nickname 小林.
        await(() -> text(personal.TvName).equals("小林"));
        personal.ImEdit.performClick();
        // Pausing and stopping the controller matches the personal screen going to the background
        // while the editor is in front; restart().start().resume() below brings it back.
        controller.pause().stop();
        EditUserInfoActivity edit = startNext(personal, EditUserInfoActivity.class);
        EditText nickname = edit.findViewById(R.id.et_edit_nickname);
        await(() -> nickname.getText().toString().equals("小林"));
        // A single space counts as empty: the save is refused with a toast and the editor stays
        // open.
        nickname.setText(" ");
        edit.findViewById(R.id.btn_edit_save).performClick();
        await(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        nickname.setText("林小林");
        edit.findViewById(R.id.btn_edit_save).performClick();
        await(edit::isFinishing);
        controller.restart().start().resume();
        // The saved name shows only after the personal screen has gone through restart, start and
        // resume.
        await(() -> text(personal.TvName).equals("林小林"));
    }
}
