/*
 * Drives the rooms tab inside MainActivity under Robolectric. A click on kaihei_notice must start
 * HyGameTopicListActivity. That activity, built from the recorded Intent and given one canned
 * notice by FakeServer, must send the topic type in its request and show the notice title in its
 * RecyclerView. The reply is queued before the topic activity is built, ahead of the request the
 * test checks afterwards.
 */
package com.melvovex.app.ui.main.room.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqNoticeIndex;
import com.melvovex.app.proto.RetNoticeIndex;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The rooms tab's game-team notice button opens the game topics of type 2 and lists them. */
@RunWith(RobolectricTestRunner.class)
public class HyGameTopicListActivityTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test, so MainActivity is built with user 24 logged in.
        TestSession.login(24L);
    }

    @Test
    public void gameTeamTopicsAreAskedByTypeAndListed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks MainActivity posted during setup, so the button is in place before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.kaihei_notice).performClick();
        // Robolectric records the start instead of launching the screen, and the recorded Intent
        // is reused below to build the topic activity with the same extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HyGameTopicListActivity.class.getName(), started.getComponent().getClassName());

        // One node with id 3, empty URLs and the title that the final assertion looks for.
        FakeServer.reply("room/notice_index/", new RetNoticeIndex.Builder(true).List(Collections.singletonList(
                new RetNoticeIndex.Node.Builder(true).Id(3L).Url("").RedirectUrl("").Title("Squad night").SubTitle("").build())).build());
        HyGameTopicListActivity activity = Robolectric.buildActivity(HyGameTopicListActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Polls for up to five seconds, idling the main looper every 20 ms, because the reply
        // reaches the adapter asynchronously; if time runs out the count stays 0.
        for (long end = System.currentTimeMillis() + 5000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(2), FakeServer.lastRequest("room/notice_index/", ReqNoticeIndex.ADAPTER).T);
        // The shared toolbar takes the whole window height here, so the list is laid out by hand.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        // Without a layout pass the RecyclerView creates no child views, so shows would have
        // nothing to search.
        list.layout(0, 0, 320, 470);
        assertTrue(HyBannerListActivityTest.shows(list, "Squad night"));
    }
}
