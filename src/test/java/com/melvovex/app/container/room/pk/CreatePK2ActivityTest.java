package com.melvovex.app.container.room.pk;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.ActivePk2RandomUserReq;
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

import java.util.Arrays;

/** J66: the room PK panel loads the PK settings, and "random match" asks the server for a rival. */
@RunWith(RobolectricTestRunner.class)
public class CreatePK2ActivityTest {

    @Test
    public void randomMatchAsksForARival() throws Exception {
        TestSession.login(4242L);
        FakeServer.reply("active/pk2/timelist/", new RetActivePk2Timelist.Builder(true).Timelist(Arrays.asList(300L)).DefaultTime(300L).build());
        FakeServer.reply("active/pk2/randommatch_time/", new RetPk2RandMatchTime.Builder(true).StartTime(0L)
                .EndTime(Long.MAX_VALUE / 2000).Tips("").SecPerReq(3).RetryTotalCount(3).build());
        FakeServer.reply("active/pk2/invitestatus/", new RetActivePk2Invitestatus.Builder().PkId(0L).PkStatus(0).PkDesc("")
                .Duration(300L).WaitReplyCooling(0L).ReInviteCooling(0L).WaitReplyDefaultCooling(0L).ReInviteDefaultCooling(0L)
                .IsMePking(false).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePK2Activity.class)
                .putExtra("room_indo", new RoomInfo()).putExtra(CreatePK2Activity.EXTRA_Pk_TYPE, 1);
        Activity activity = Robolectric.buildActivity(CreatePK2Activity.class, intent).setup().get();

        View start = await(() -> activity.findViewById(R.id.start_ran));
        start.performClick();
        await(() -> FakeServer.lastRequest("active/pk2/random_user/"));
        ActivePk2RandomUserReq req = FakeServer.lastRequest("active/pk2/random_user/", ActivePk2RandomUserReq.ADAPTER);
        assertEquals(Integer.valueOf(1), req.Action);
        assertEquals(Integer.valueOf(1), req.RetryCount);
        assertEquals(Arrays.asList(4242L), req.ExceptUserIds);
    }
}
