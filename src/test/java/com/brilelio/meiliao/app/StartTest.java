/*
 * Logs in through the real login screen twice. The demo password must open the home screen and
 * leave the user id, the chat login user, the sex flag and the cached system parameters set. A
 * wrong password must show the backend's error toast, start nothing and leave the user signed out.
 */
package com.brilelio.meiliao.app;

import android.view.ViewGroup;
import android.widget.EditText;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.ui.activity.LoginActivity;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.constants.AppConstants;
import com.brilelio.meiliao.personal.entity.UserInfo;
import com.brilelio.meiliao.utils.SPUtil;
import com.quatetia.DebugHomeActivity;
import com.tencent.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void demoLoginOpensHome() {
        DebugHomeActivity home = loginToHome();
        // the cards load before the test ends, so no answer reaches the next test
        await(() -> ((ViewGroup) home.findViewById(R.id.debug_recyclerview)).getChildCount() == 4);
        assertFalse(home.isFinishing());
        assertEquals(DEMO_ID, UserInfo.getInstance().getId());
        assertEquals(DEMO_ID, TIMManager.getInstance().getLoginUser());
        assertEquals("1", AppConstants.SELF_SEX);
        // The system parameters are stored under the GET_SYS_PARAM key of the system settings
        // file; the test only checks that the saved text mentions follower.
        assertTrue(new SPUtil(SPUtil.SYSTEM_SETTING).getString(HttpApi.Setting.GET_SYS_PARAM, "").contains("follower"));
    }

    @Test
    public void wrongPasswordStaysWithBackendMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("demo");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserInfo.getInstance().getId());
        // The button stays enabled so the user can try again.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }
}
