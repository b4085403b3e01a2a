package com.melvovex.app.container.room.active.lottery;

import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.enterRoom;
import static com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest.leaveRoom;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqScreenLotteryInfo;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J54: the room's lottery icon opens the running lottery with its award; an ended one closes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
        enterRoom(900L);
    }

    private Activity open(int status) {
        FakeServer.reply("active/screenlottery/info/", new RetScreenLotteryInfo.Builder().AwardUser(user(7L)).Attentioned(false)
                .LotteryType(1).AwardType(1).ArawdUrl("").AwarderCount(1).AwardContent("A phone").ReachUserCount(0L)
                .EndTime(0L).HasJoined(false).Status(status).build());
        // as RoomActiveFragment opens it: LotteryActivity.show(context, activeId)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)
                .putExtra("extra_event_type", 2).putExtra("extra_event_active_id", 66L);
        return Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
    }

    @Test
    public void runningLotteryShowsItsAward() throws Exception {
        Activity activity = open(1);
        TextView award = await(() -> activity.findViewById(R.id.award_content));
        assertEquals("A phone", award.getText().toString());
        assertEquals(Long.valueOf(66L), FakeServer.lastRequest("active/screenlottery/info/", ReqScreenLotteryInfo.ADAPTER).LotteryActiveId);
    }

    @Test
    public void endedLotteryCloses() throws Exception {
        Activity activity = open(3);
        assertEquals("活动已结束", await(ShadowToast::getTextOfLatestToast));
        assertTrue(activity.isFinishing());
    }

    @After
    public void tearDown() throws Exception {
        leaveRoom();
    }
}
