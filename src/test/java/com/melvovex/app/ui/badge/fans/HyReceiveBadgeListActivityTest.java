/*
 * Checks that the fan badge list shows a chosen stamp and that tapping its status asks the server
 * to wear it. After logging in as 4242, the test queues three replies: an empty owned-stamps
 * reply, a chosen-stamps reply holding stamp 11 from user 77, and an empty action reply. It then
 * starts HyReceiveBadgeListActivity. The first row is clicked once it exists. The test expects a
 * stamp action request with StampId 11 and the Load action. The await and user helpers come from
 * AnchorCertificationActivityTest.
 */
package com.melvovex.app.ui.badge.fans;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqStampAction;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetGuardHasedstamps;
import com.melvovex.app.proto.RetStampAction;
import com.melvovex.app.proto.StampAction;
import com.melvovex.app.proto.StarStampInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** My chosen fan badges are listed, and tapping one's status wears it. */
@RunWith(RobolectricTestRunner.class)
public class HyReceiveBadgeListActivityTest {

    @Test
    public void wearsAChosenBadge() throws Exception {
        TestSession.login(4242L);
        StarStampInfo stamp = new StarStampInfo.Builder(true).StampId(11L).StampName("Fan").Status(0).build();
        FakeServer.reply("star/guardhasedstamps/", new RetGuardHasedstamps.Builder(true).build());
        FakeServer.reply("star/guardchosedstamps/", new RetGuardChosedstamps.Builder(true).StampId(0L).List(Collections.singletonList(
                new RetGuardChosedstamps.Node.Builder(true).Stamp(stamp).User(user(77L)).build())).build());
        FakeServer.reply("star/stampaction/", new RetStampAction.Builder().build());
        Activity activity = Robolectric.buildActivity(HyReceiveBadgeListActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.list);
        // RecyclerView creates its rows only during layout, so each try measures and lays the list
        // out again. The lambda returns null while the list is still empty.
        View item = await(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
        item.findViewById(R.id.status_layout).performClick();
        // Waits until a request to this path has been recorded, so the decode below finds one.
        await(() -> FakeServer.lastRequest("star/stampaction/"));
        ReqStampAction req = FakeServer.lastRequest("star/stampaction/", ReqStampAction.ADAPTER);
        // StampId is boxed, so it is compared with Long.valueOf rather than a long literal.
        assertEquals(Long.valueOf(11L), req.StampId);
        assertEquals(StampAction.StampAction_Load, req.Action);
    }
}
