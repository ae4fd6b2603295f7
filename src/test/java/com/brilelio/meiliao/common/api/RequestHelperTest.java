/*
 * Checks that request failures reach ReqCallback.onFail. With nobody signed in, the backend's
 * refusal arrives as errno 401 with its message. With the server stopped, the call fails with -1
 * and a message string.
 */
package com.brilelio.meiliao.common.api;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.personal.model.PersonalListBean;
import com.brilelio.meiliao.personal.service.SettingService;

import org.junit.Test;

import java.net.URI;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RequestHelperTest extends AppTestBase {
    /**
     * Slot 0 holds the errno and slot 1 the message; success also fills slot 1, so the wait ends
     * on any outcome.
     */
    private final Object[] failure = new Object[2];

    private final ReqCallback<PersonalListBean> recorder = new ReqCallback<PersonalListBean>() {
        @Override
        public void onSuccess(PersonalListBean data) {
            failure[1] = "success";
        }

        @Override
        public void onFail(int errno, String message) {
            failure[0] = errno;
            failure[1] = message;
        }
    };

    @Test
    public void refusalReachesOnFailWithErrnoAndContent() {
        new SettingService().getMyPam(recorder);
        await(() -> failure[1] != null);
        assertEquals(401, failure[0]);
        assertEquals("请先登录", failure[1]);
    }

    @Test
    public void unreachableServerReachesOnFail() throws Exception {
        login();
        int port = URI.create(server.url()).getPort();
        server.stop();
        try {
            new SettingService().getMyPam(recorder);
            await(() -> failure[1] != null);
            assertEquals(-1, failure[0]);
            assertTrue(failure[1] instanceof String);
        } finally {
            // Restarting on the saved port keeps the address in the system property valid for
            // later tests, and the new server replaces the shared static one.
            server = StubServer.start(port);
        }
    }
}
