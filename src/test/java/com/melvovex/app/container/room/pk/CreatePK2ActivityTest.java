/*
 * Drives the PK panel against fake answers for the time list, the random-match window and the
 * invite status. It then checks what "random match" sends to active/pk2/random_user/. The first
 * test looks at the first attempt's request. The second test lets a repeat attempt go out, stops
 * the match while that attempt's answer is still queued on the main thread, and checks that the
 * stop holds. Both tests build the activity from an explicit intent that holds an empty room and
 * PK type 1.
 */
package com.melvovex.app.container.room.pk;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.ActivePk2RandomUserReq;
import com.melvovex.app.proto.ActivePk2RandomUserRet;
import com.melvovex.app.proto.RetActivePk2Invitestatus;
import com.melvovex.app.proto.RetActivePk2Timelist;
import com.melvovex.app.proto.RetPk2RandMatchTime;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** The room PK panel loads the PK settings, and "random match" asks the server for a rival. */
@RunWith(RobolectricTestRunner.class)
public class CreatePK2ActivityTest {

    @Test
    public void randomMatchAsksForARival() throws Exception {
        TestSession.login(4242L);
        // The panel is given a single 300-second PK length, which is also the default.
        FakeServer.reply("active/pk2/timelist/", new RetActivePk2Timelist.Builder(true).Timelist(Arrays.asList(300L)).DefaultTime(300L).build());
        // SecPerReq 3 and RetryTotalCount 3 set the attempt pace. EndTime is Long.MAX_VALUE /
        // 2000, a far-off value that stays within a long even when multiplied by 1000.
        FakeServer.reply("active/pk2/randommatch_time/", new RetPk2RandMatchTime.Builder(true).StartTime(0L)
                .EndTime(Long.MAX_VALUE / 2000).Tips("").SecPerReq(3).RetryTotalCount(3).build());
        FakeServer.reply("active/pk2/invitestatus/", new RetActivePk2Invitestatus.Builder().PkId(0L).PkStatus(0).PkDesc("")
                .Duration(300L).WaitReplyCooling(0L).ReInviteCooling(0L).WaitReplyDefaultCooling(0L).ReInviteDefaultCooling(0L)
                .IsMePking(false).build());
        // The extra key "room_indo" is spelled as the activity reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePK2Activity.class)
                .putExtra("room_indo", new RoomInfo()).putExtra(CreatePK2Activity.EXTRA_Pk_TYPE, 1);
        Activity activity = Robolectric.buildActivity(CreatePK2Activity.class, intent).setup().get();

        View start = await(() -> activity.findViewById(R.id.start_ran));
        start.performClick();
        await(() -> FakeServer.lastRequest("active/pk2/random_user/"));
        ActivePk2RandomUserReq req = FakeServer.lastRequest("active/pk2/random_user/", ActivePk2RandomUserReq.ADAPTER);
        // The first attempt is sent with Action 1 and RetryCount 1. The logged-in uid 4242 is the
        // only id in ExceptUserIds, so the user is never matched with themselves.
        assertEquals(Integer.valueOf(1), req.Action);
        assertEquals(Integer.valueOf(1), req.RetryCount);
        assertEquals(Arrays.asList(4242L), req.ExceptUserIds);
    }

    /** Stopping a random match ends it, also when the answer to an attempt under way comes after the stop. */
    @Test
    public void stoppedMatchStaysStopped() throws Exception {
        TestSession.login(4243L);
        FakeServer.reply("active/pk2/timelist/", new RetActivePk2Timelist.Builder(true).Timelist(Arrays.asList(300L)).DefaultTime(300L).build());
        // RetryTotalCount 5 leaves room for more attempts than the test lets run.
        FakeServer.reply("active/pk2/randommatch_time/", new RetPk2RandMatchTime.Builder(true).StartTime(1L)
                .EndTime(Long.MAX_VALUE / 2000).Tips("").SecPerReq(3).RetryTotalCount(5).build());
        FakeServer.reply("active/pk2/invitestatus/", new RetActivePk2Invitestatus.Builder().PkId(0L).PkStatus(0).PkDesc("")
                .Duration(300L).WaitReplyCooling(0L).ReInviteCooling(0L).WaitReplyDefaultCooling(0L).ReInviteDefaultCooling(0L)
                .IsMePking(false).build());
        // no rival found yet, on every attempt
        FakeServer.reply("active/pk2/random_user/", new ActivePk2RandomUserRet.Builder().build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePK2Activity.class)
                .putExtra("room_indo", new RoomInfo()).putExtra(CreatePK2Activity.EXTRA_Pk_TYPE, 1);
        Activity activity = Robolectric.buildActivity(CreatePK2Activity.class, intent).setup().get();

        View start = await(() -> activity.findViewById(R.id.start_ran));
        start.performClick();
        View matching = activity.findViewById(R.id.ran_layout);
        // Waits for the matching layout to show, which means the first attempt is under way.
        await(() -> matching.getVisibility() == View.VISIBLE ? matching : null);
        // The second attempt goes out SecPerReq seconds later; the user stops while it is under way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Waits on the server only, so that the main thread handles the attempt's answer after the stop.
        long end = System.currentTimeMillis() + 5000;
        // Polls only the server's record, on real time, without running the looper. The answer to
        // attempt 2 therefore stays queued and is handled after the stop click. The loop gives up
        // after 5 seconds.
        while (lastRandomUserRequest().RetryCount != 2 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The stop click is handled before the queued answer, which is the order this test is
        // about.
        activity.findViewById(R.id.stop_ran_pk).performClick();
        await(() -> lastRandomUserRequest().Action == 2 ? true : null);
        // Another SecPerReq period passes. Any attempt still scheduled would go out here, and the
        // last request would then no longer have Action 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.GONE, matching.getVisibility());
        assertEquals(Integer.valueOf(2), lastRandomUserRequest().Action);
    }

    /**
     * Reads the last random-user request and turns an IOException into a test failure.
     */
    private static ActivePk2RandomUserReq lastRandomUserRequest() {
        try {
            return FakeServer.lastRequest("active/pk2/random_user/", ActivePk2RandomUserReq.ADAPTER);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
