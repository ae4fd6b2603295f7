/*
 * Gives every app test one shared StubServer, started lazily on a free port with its address
 * published in the meiliao.server system property. Before each test it resets the server,
 * re-enables ButterKnife clicks and clears the signed-in state. Tests then sign in either directly
 * with login or through the real screens with loginToHome, move between screens with startNext,
 * and wait for network answers with await.
 */
package com.brilelio.meiliao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brilelio.meiliao.app.ui.activity.LoginActivity;
import com.brilelio.meiliao.common.constants.AppConstants;
import com.brilelio.meiliao.personal.entity.UserInfo;
import com.mm.qcloud.tlslib.service.TlsBusiness;
import com.quatetia.DebugHomeActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against one in-process backend stand-in, reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String DEMO_ID = "10001";
    /**
     * Static, so it outlives each test class; a test that stops it must put a new one here.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        // The lock keeps a second server from being started if tests set up concurrently; port 0
        // lets the system choose a free port.
        synchronized (AppTestBase.class) {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty("meiliao.server", server.url());
            }
        }
        server.reset();
        // ButterKnife turns clicks back on only on the next looper turn; a test may end before it.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Undoes everything login sets, so each test starts signed out.
        UserInfo.getInstance().setId(null);
        TlsBusiness.logout(DEMO_ID);
        AppConstants.SELF_SEX = null;
    }

    /**
     * Signs in as the login screen does, without the screens.
     */
    protected void login() {
        UserInfo.getInstance().setId(DEMO_ID);
        AppConstants.SELF_SEX = "1";
        TlsBusiness.login(DEMO_ID);
    }

    /**
     * Launcher -> demo account login -> the home screen, created and resumed.
     */
    protected DebugHomeActivity loginToHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_account)).setText("demo");
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login reply is handled asynchronously, so the test waits until the screen has asked
        // for the next activity.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return startNext(login, DebugHomeActivity.class);
    }

    protected <T extends Activity> T startNext(Activity from, Class<T> cls) {
        // Taking the intent removes it from the shadow's queue, so each started activity can be
        // opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Each round runs the main looper's due tasks before testing, so callbacks posted there can
     * change the state; a condition that is already true returns after one idle and no sleep.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }
}
