/*
 * Covers HyMyGoldActivity's task list and its handling of recreation. In the first test the server
 * reports 5 gold and one group whose single task is NotRecv. The config JSON defines group 1 with
 * node 7, rewarding 10. The recv reply carries 15. The list shows three items: row 0 holds the
 * gold value and row 2 holds the task's button. Clicking Receive must send groupid 1 and nodeid 7,
 * turn the button to Received and show 15. The second test recreates the screen and expects
 * exactly one ChargeAccountFragment afterwards.
 */
package com.melvovex.app.ui.charge.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.GoldGroupNodeState;
import com.melvovex.app.proto.GoldTaskState;
import com.melvovex.app.proto.ReqGoldRecv;
import com.melvovex.app.proto.RetGoldConfig;
import com.melvovex.app.proto.RetGoldRecv;
import com.melvovex.app.proto.RetGoldUser;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.charge.gold.ChargeAccountFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The gold task list comes from the server and a finished task's reward is claimed, the
 * gold total updated. */
@RunWith(RobolectricTestRunner.class)
public class HyMyGoldActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(606L);
    }

    @Test
    public void claimsTheRewardOfAFinishedTask() throws Exception {
        // One state for the single task node in the config, marked NotRecv so the task shows a
        // Receive button.
        GoldGroupNodeState states = new GoldGroupNodeState.Builder(true).states(Collections.singletonList(GoldTaskState.NotRecv)).build();
        FakeServer.reply("gold/user/", new RetGoldUser.Builder(true).gold(5).group(Collections.singletonList(states)).build());
        FakeServer.reply("gold/config/", new RetGoldConfig.Builder(true).CfgVer(1L).cfgData(
                "[{\"group\":1,\"groupname\":\"Daily\",\"node\":[{\"id\":7,\"icon\":\"\",\"task\":\"Sign in\",\"desc\":\"d\",\"gold\":10}]}]").build());
        FakeServer.reply("gold/recv/", new RetGoldRecv.Builder(true).gold(15).build());
        HyMyGoldActivity activity = Robolectric.buildActivity(HyMyGoldActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // A measure spec of 0 means UNSPECIFIED with size 0. The layout call then gives the list
        // room for all three rows, so each gets a view.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        TextView receive = list.getChildAt(2).findViewById(R.id.confirm_button);
        assertEquals("Receive", receive.getText().toString());
        receive.performClick();
        // Row 2 is looked up again on every try, since the adapter may rebind or replace the row's
        // view after the claim.
        waitFor(() -> "Received".contentEquals(((TextView) list.getChildAt(2).findViewById(R.id.confirm_button)).getText()));
        // The gold value must show the 15 from the recv reply.
        assertEquals("15", ((TextView) list.getChildAt(0).findViewById(R.id.value_view)).getText().toString());
        ReqGoldRecv request = FakeServer.lastRequest("gold/recv/", ReqGoldRecv.ADAPTER);
        assertEquals(1, (int) request.groupid);
        assertEquals(7, (int) request.nodeid);
    }

    @Test
    public void aRecreatedScreenShowsTheGoldPageOnce() throws Exception {
        FakeServer.reply("gold/user/", new RetGoldUser.Builder(true).gold(5).build());
        ActivityController<HyMyGoldActivity> controller = Robolectric.buildActivity(HyMyGoldActivity.class).setup();
        // Recreation destroys and recreates the activity with saved state, and the fragment
        // manager restores the gold page. The count below catches a second copy added on top.
        controller.recreate();
        // Runs pending main-thread work so the recreated fragment transactions have settled before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1L, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChargeAccountFragment).count());
    }
}
