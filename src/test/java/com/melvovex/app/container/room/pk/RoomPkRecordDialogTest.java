/*
 * Checks that the PK panel's record button opens a dialog that lists the user's PK records with
 * their red-side coins and names. The panel's start-up calls get the same fake answers as in the
 * panel tests. A single record is served with one user on each side. The test clicks the button
 * and then polls the fragments until the dialog's list has a row.
 */
package com.melvovex.app.container.room.pk;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.ActivePk2RecordNode;
import com.melvovex.app.proto.ActivePk2RecordRet;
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
import java.util.Collections;

/** The PK panel's record button lists my PK records with their scores. */
@RunWith(RobolectricTestRunner.class)
public class RoomPkRecordDialogTest {

    @Test
    public void recordButtonListsThePkRecords() throws Exception {
        TestSession.login(4242L);
        FakeServer.reply("active/pk2/timelist/", new RetActivePk2Timelist.Builder(true).Timelist(Arrays.asList(300L)).DefaultTime(300L).build());
        // StartTime and EndTime are both 0 here, because this test uses only the record button and
        // not random matching.
        FakeServer.reply("active/pk2/randommatch_time/", new RetPk2RandMatchTime.Builder(true).StartTime(0L).EndTime(0L).Tips("").build());
        FakeServer.reply("active/pk2/invitestatus/", new RetActivePk2Invitestatus.Builder().PkId(0L).PkStatus(0).Duration(300L)
                .WaitReplyCooling(0L).ReInviteCooling(0L).IsMePking(false).build());
        // A single record: user 1 on the left, user 2 on the right, 520 red coins and 13 blue
        // coins.
        FakeServer.reply("active/pk2/pk_records/", new ActivePk2RecordRet.Builder(true).Records(Collections.singletonList(
                new ActivePk2RecordNode.Builder().LeftUsers(Collections.singletonList(user(1L))).RightUsers(Collections.singletonList(user(2L)))
                        .PkTime(1700000000L).PkType(1).RedCoin(520L).BlueCoin(13L).PkStatus(1).PkCoin(0L).build())).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePK2Activity.class)
                .putExtra("room_indo", new RoomInfo()).putExtra(CreatePK2Activity.EXTRA_Pk_TYPE, 1);
        FragmentActivity activity = Robolectric.buildActivity(CreatePK2Activity.class, intent).setup().get();

        activity.findViewById(R.id.user_pk2_record).performClick();
        View row = await(() -> {
            RecyclerView list = findInDialogs(activity);
            if (list == null) return null;
            // The list is measured and laid out by hand at 1080 by 1920 on every poll so that it
            // creates rows. The lambda returns null until a row exists, which makes await keep
            // polling.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        });
        // The left users and RedCoin fill the red side of the row. "User1" is the name the test
        // expects for user(1L).
        assertEquals("520", ((TextView) row.findViewById(R.id.red_coin)).getText().toString());
        assertEquals("User1", ((TextView) row.findViewById(R.id.red_name)).getText().toString());
    }

    /**
     * Looks through the top-level fragments and one level of their child fragments. It returns the
     * record list only from a RoomPkRecordDialog whose view exists, and null otherwise.
     */
    private static RecyclerView findInDialogs(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RoomPkRecordDialog && f.getView() != null) return f.getView().findViewById(R.id.room_pklog);
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof RoomPkRecordDialog && c.getView() != null) return c.getView().findViewById(R.id.room_pklog);
            }
        }
        return null;
    }
}
