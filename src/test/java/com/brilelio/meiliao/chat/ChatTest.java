/*
 * Checks the chat screen and the gift shop against the stub server. Each test signs in without the
 * login screen, builds a blank activity, lets HomeIntentManager start the target from it and opens
 * that target from the captured intent. Tests then click views, idle the main looper and check
 * toasts, panel visibility and what the server recorded: sent messages, given gifts and coin
 * balances.
 */
package com.brilelio.meiliao.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.ui.activity.ChatActivity;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.ui.WebViewActivity;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.ui.activity.GiftShopActivity;
import com.mm.qcloud.tlslib.service.TlsBusiness;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat screen with its keyboard (issue 10) and the gift panel, gift shop and pay page (issue 8).
 */
public class ChatTest extends AppTestBase {

    /**
     * The blank activity only serves as the starting point whose next started intent startNext
     * takes.
     */
    private <T extends Activity> T open(Class<T> cls, Consumer<Activity> nav) {
        login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        nav.accept(from);
        return startNext(from, cls);
    }

    private ChatActivity openChat() {
        return open(ChatActivity.class, from -> HomeIntentManager.navToChatActivity(from, "10002", "莉莉"));
    }

    /**
     * Idling after the click lets any work the click posted to the main looper finish before the
     * assertions.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typedMessageReachesPeer() {
        ChatActivity chat = openChat();
        assertEquals("莉莉", text(chat, R.id.tv_base_title));
        ((EditText) chat.findViewById(R.id.et_chat)).setText("你好");
        // While signed out, sending fails with a toast and the typed text stays in the field;
        // after signing in again the same text is sent, recorded by the server as sender, peer and
        // text, and the field is emptied.
        TlsBusiness.logout(DEMO_ID);
        click(chat, R.id.btn_send);
        await(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你好", text(chat, R.id.et_chat));
        TlsBusiness.login(DEMO_ID);
        click(chat, R.id.btn_send);
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(new String[]{DEMO_ID, "10002", "你好"}, server.messages.get(0));
        assertEquals("", text(chat, R.id.et_chat));
    }

    @Test
    public void emojiPanelTypesIntoField() {
        ChatActivity chat = openChat();
        click(chat, R.id.btn_emoticon);
        View panel = chat.findViewById(R.id.ly_kvml);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The panel's first child is the emoji grid; clicking position 1 must put exactly that
        // item's text into the empty field.
        GridView grid = (GridView) ((ViewGroup) panel).getChildAt(0);
        grid.performItemClick(null, 1, 1);
        assertEquals(grid.getItemAtPosition(1), text(chat, R.id.et_chat));
        click(chat, R.id.btn_emoticon);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void giftPanelTogglesWithBackendGiftsAndMoreOpensShop() {
        ChatActivity chat = openChat();
        click(chat, R.id.btn_plus);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_bottom_layout).getVisibility());
        // The gift panel fills from the backend: the wait ends when two gift type views exist, and
        // the reset balance shows zero coins.
        click(chat, R.id.btn_sendgifts);
        await(() -> ((ViewGroup) chat.findViewById(R.id.layout_gift_type)).getChildCount() == 2);
        assertEquals("金币:0", text(chat, R.id.tv_money));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_gift_type).getVisibility());
        // More starts the shop; startNext checks and consumes that intent while the chat screen
        // stays open.
        click(chat, R.id.tv_more);
        startNext(chat, GiftShopActivity.class);
        // The red packet button shows the third panel child and hides the gift panel, and pressing
        // it again hides the whole panel area.
        click(chat, R.id.btn_send_red_packet);
        ViewGroup panels = chat.findViewById(R.id.ly_kvml);
        View redPackets = panels.getChildAt(2);
        await(() -> ((ViewGroup) redPackets.findViewById(R.id.ll_dot)).getChildCount() == 1);
        assertEquals(View.GONE, panels.getChildAt(1).getVisibility());
        click(chat, R.id.btn_send_red_packet);
        assertEquals(View.GONE, panels.getVisibility());
    }

    @Test
    public void shopPagesGiftsChargesChosenCountAndPays() {
        GiftShopActivity shop = open(GiftShopActivity.class,
                from -> HomeIntentManager.navtoGiftShopActivity(from, "store", "gift_shop", "10002", "", "", ""));
        ViewPager pager = shop.findViewById(R.id.viewpager);
        // Waits until the shop has given the pager an adapter; two pages of gifts are expected,
        // with one dot per page.
        await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) shop.findViewById(R.id.ll_dot)).getChildCount());
        pager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = tapFirstGiftOfPage2(pager);
        // Confirming without choosing a count while the balance is zero is refused with a recharge
        // toast, and no gift is recorded.
        assertEquals("跑车 100金币", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "金币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.gifts.size());

        // With 1050 coins, list entry 1 selects a count of 10, so 10 × 100 = 1000 coins are taken,
        // leaving 50, which both the server and the balance label show.
        server.setCoins(DEMO_ID, 1050);
        dialog = tapFirstGiftOfPage2(pager);
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, server.coins(DEMO_ID));
        assertArrayEquals(new String[]{DEMO_ID, "10002", "跑车", "10"}, server.gifts.get(0));
        assertEquals("金币:50", text(shop, R.id.tv_money));
        click(shop, R.id.btn_pay);
        WebViewActivity web = startNext(shop, WebViewActivity.class);
        assertEquals(HttpApi.PAY_MONEY_H5, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Pages are found by content rather than position, because the pager's children need not be in
     * page order; the grid whose first item has id 8 is taken as page 2, and its first cell is
     * clicked.
     */
    private static AlertDialog tapFirstGiftOfPage2(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            AdapterView<?> grid = (AdapterView<?>) pager.getChildAt(i);
            if (grid.getAdapter().getItemId(0) == 8) {
                grid.performItemClick(grid.getChildAt(0), 0, 8);
            }
        }
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
