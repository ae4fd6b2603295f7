/*
 * Robolectric tests of the debug settings screen: the new-message sound switch and its SPUtil
 * preference, the policy page, the not-disturb switch stored on the backend, logout, and account
 * deletion. Some tests open settings from home's exit button; others build the activity straight
 * after login(). Backend effects are read back from `server`, and local ones from SPUtil, UserInfo
 * and FriendshipInfo.
 */
package com.quatetia;

import android.content.Intent;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.ui.activity.LoginActivity;
import com.brilelio.meiliao.chat.entity.FriendshipInfo;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.common.ui.WebViewActivity;
import com.brilelio.meiliao.personal.entity.UserInfo;
import com.brilelio.meiliao.personal.service.UserService;
import com.brilelio.meiliao.utils.SPUtil;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DebugSetActivityTest extends AppTestBase {

    /**
     * Can be called again on the same home to get a fresh settings instance, which the sound test
     * uses to check the stored value.
     */
    private DebugSetActivity openFrom(DebugHomeActivity home) {
        home.findViewById(R.id.iv_debug_exit).performClick();
        return startNext(home, DebugSetActivity.class);
    }

    @Test
    public void soundSwitchPersistsAndAgreementOpensPage() {
        DebugHomeActivity home = loginToHome();
        DebugSetActivity set = openFrom(home);
        // Sound starts on after a fresh login.
        assertTrue(set.sbNewmsgvoice.isChecked());
        set.sbNewmsgvoice.performClick();
        assertEquals("已关闭新消息声音", ShadowToast.getTextOfLatestToast());
        // Off is stored as 0 under NEW_MESSAGE_VOICE.
        assertEquals(0, SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE));
        // A second settings instance reads the stored value, so its switch starts off.
        assertFalse(openFrom(home).sbNewmsgvoice.isChecked());
        // The first instance is still the one used for the policy link.
        set.findViewById(R.id.yinsixieyi).performClick();
        Intent page = shadowOf(set).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(HttpApi.USER_POLICY, page.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void notDisturbReachesBackendAndRefusalRevertsSwitch() {
        login();
        boolean[] stored = {false};
        // Turns not-disturb on through UserService before the screen opens, so the switch is
        // expected to start checked from the backend value.
        new UserService().setUserConfig("not_disturb_enable", "1", new ReqCallback<String>() {
            public void onSuccess(String data) {
                stored[0] = true;
            }

            public void onFail(int errCode, String errMsg) {
            }
        });
        await(() -> stored[0]);
        DebugSetActivity set = Robolectric.buildActivity(DebugSetActivity.class).setup().get();
        await(set.disturbenable::isChecked);
        set.disturbenable.performClick();
        await(() -> server.config(DEMO_ID, "not_disturb_enable").equals("0"));
        // With the demo user deleted on the backend, the next toggle fails: the switch shows
        // checked at first, then goes back once the failure arrives, and the stored config stays
        // "0".
        server.deleteUser(DEMO_ID);
        set.disturbenable.performClick();
        assertTrue(set.disturbenable.isChecked());
        await(() -> !set.disturbenable.isChecked());
        assertEquals("0", server.config(DEMO_ID, "not_disturb_enable"));
    }

    @Test
    public void logoutOpensLoginAndGreetingThenFails() {
        DebugSetActivity set = openFrom(loginToHome());
        // Seeds a friendship list under "all" so the check below shows that logout empties
        // FriendshipInfo.
        FriendshipInfo.getInstance().put("all", new ArrayList<>());
        set.findViewById(R.id.exit_login).performClick();
        startNext(set, LoginActivity.class);
        assertTrue(set.isFinishing());
        assertNull(UserInfo.getInstance().getId());
        assertTrue(FriendshipInfo.getInstance().isEmpty());
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText("你好");
        msg.addElement(elem);
        // 0 means no callback yet, -1 means success, and any other value is the error code, so the
        // await ends on either outcome.
        int[] error = {0};
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10002").sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            public void onError(int code, String desc) {
                error[0] = code;
            }

            public void onSuccess(TIMMessage message) {
                error[0] = -1;
            }
        });
        await(() -> error[0] != 0);
        assertTrue(error[0] > 0);
        assertTrue(server.messages.isEmpty());
    }

    @Test
    public void deleteAccountRemovesItOnBackendAndLogsOut() {
        login();
        DebugSetActivity set = Robolectric.buildActivity(DebugSetActivity.class).setup().get();
        // zuxiao is the delete-account button: a toast confirms, the backend no longer has the
        // user, and the login screen opens with the local id cleared.
        set.findViewById(R.id.zuxiao).performClick();
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.user(DEMO_ID));
        startNext(set, LoginActivity.class);
        assertNull(UserInfo.getInstance().getId());
    }
}
