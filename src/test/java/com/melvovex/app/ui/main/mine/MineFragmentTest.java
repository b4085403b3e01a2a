/*
 * Checks the me tab. After tab 3 is selected, the profile name must read Me503 once the user-list
 * reply for user 503 arrives, and the id view must read 100503. Tapping the VIP entry must then
 * start the VIP centre. The name is polled for up to 5 seconds because it is only filled in after
 * the reply.
 */
package com.melvovex.app.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.vip.vip2.Vip2CenterActivity;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(503L);
    }

    @Test
    public void meTabShowsMySummaryAndOpensTheVipCentre() throws Exception {
        FakeServer.reply("user/list/", new RetGetUserList.Builder(true)
                .UserList(Collections.singletonList(TestSession.user(503L, "Me503"))).build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(3); // what a tap on the "me" tab does (through the app's selection listener)
        // The first idle lets the selected tab's fragment build its views, so the name view can be
        // found before polling starts.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = main.findViewById(R.id.name);
        long end = System.currentTimeMillis() + 5000;
        // contentEquals compares against the view's CharSequence directly, so the check works
        // whatever text type the view holds.
        while (!"Me503".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Me503", name.getText().toString());
        assertEquals("100503", ((TextView) main.findViewById(R.id.uid)).getText().toString());

        main.findViewById(R.id.mine_account_vip2).performClick();
        Intent next; // skip what the tab started on its own before the tap
        // The loop discards started intents until it meets the VIP centre one; if the queue runs
        // out first, next is null.
        while ((next = shadowOf(main).getNextStartedActivity()) != null
                && !Vip2CenterActivity.class.getName().equals(next.getComponent().getClassName())) {
        }
        assertEquals(Vip2CenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
