/*
 * Robolectric tests host SessionListFragment in a bare FragmentActivity after login and follow
 * where its controls lead: the visitor H5 page, the system notification settings, the notice bar's
 * hide link and the fans list. click() peeks at the started intent without removing it, so a test
 * that clicks more than once clears the queue in between.
 */
package com.brilelio.meiliao.home.ui.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.ui.WebViewActivity;
import com.brilelio.meiliao.home.params.OtherUserInfoReqParam;
import com.brilelio.meiliao.personal.entity.UserInfo;
import com.brilelio.meiliao.personal.service.UserService;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.quatetia.DebugPersonalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SessionListFragmentTest extends AppTestBase {

    /**
     * commitNow attaches the fragment synchronously, so its views can be found as soon as host()
     * returns.
     */
    private FragmentActivity host() {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SessionListFragment()).commitNow();
        return host;
    }

    /**
     * Idles the main looper so posted click work runs, then peeks at the next started intent
     * without removing it; it gives null if nothing was started.
     */
    private static Intent click(FragmentActivity host, int id) {
        host.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(host).peekNextStartedActivity();
    }

    /**
     * Viewing the demo account's profile as 10002 beforehand is what the visitor page is expected
     * to report, under 10002's nickname 莉莉.
     */
    @Test
    public void visitorPageNamesWhoOpenedMyProfile() throws Exception {
        UserInfo.getInstance().setId("10002");
        // A one-element array lets the anonymous callback set a flag that the awaited lambda can
        // read.
        boolean[] done = {false};
        new UserService().getOtherUserInfo(DEMO_ID, new ReqCallback<OtherUserInfoReqParam>() {
            public void onSuccess(OtherUserInfoReqParam data) { done[0] = true; }
            public void onFail(int errno, String message) { }
        });
        await(() -> done[0]);
        FragmentActivity host = host();
        click(host, R.id.tv_visitor);
        WebViewActivity web = startNext(host, WebViewActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(HttpApi.VISITOR_H5 + "?userid=" + DEMO_ID, url);
        // The page is fetched with java.net.URL, outside Robolectric's WebView, so its HTML comes
        // from whatever serves VISITOR_H5; it is decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("莉莉 看过你的主页"));
        }
    }

    @Test
    public void noticeBarSettingsAndFriendLists() {
        FragmentActivity host = host();
        Intent settings = click(host, R.id.goto_setting);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(host.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        click(host, R.id.tv_persionhint);
        assertEquals(View.GONE, host.findViewById(R.id.notice_layout).getVisibility());
        // Because click() only peeks, the settings intent is still queued; clearing it makes the
        // fans click's intent the next one.
        shadowOf(host).clearNextStartedActivities();
        assertEquals(DebugPersonalActivity.class.getName(), click(host, R.id.tv_fans).getComponent().getClassName());
    }
}
