/*
 * Adds the profile fragment for user 10003 to a plain FragmentActivity, waits until the name
 * loaded from the stub appears, then presses close and expects the host activity to be finishing.
 */
package com.brilelio.meiliao.douyin;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.brilelio.meiliao.AppTestBase;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.home.OtherUserInfoTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class OtherUserInfoFragmentSlideTest extends AppTestBase {

    @Test
    public void showsUserAndCloseFinishesHost() {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, OtherUserInfoFragmentSlide.newInstance("10003")).commitNow();
        TextView name = host.findViewById(R.id.otheruerifo_name);
        await(() -> name.getText().toString().equals("安娜"));
        OtherUserInfoTest.click(host.findViewById(R.id.otheruerifo_close));
        assertTrue(host.isFinishing());
    }
}
