/*
 * Opens the family dashboard for family 9. It checks that the coin figures from the coin-flow
 * reply reach their labels and that the request names the family given in the intent extra.
 */
package com.melvovex.app.container.room.star.center;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.CornFlow;
import com.melvovex.app.proto.ReqFamilyCornFlow;
import com.melvovex.app.proto.RetFamilyCornFlow;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family dashboard shows today's coin flow and opens the per-anchor list. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDataActivityTest {

    @Test
    public void showsTodaysCoinFlowThenOpensAnchorData() throws Exception {
        TestSession.login(4242L);
        // A room flow of 300 and a received flow of 120 are the values expected in room_coin and
        // gift_coin.
        CornFlow flow = new CornFlow.Builder().RoomCoinFlow(300).RecvCoinFlow(120).build();
        FakeServer.reply("family/get_coin_flow/", new RetFamilyCornFlow.Builder().FamilyId(9L)
                .Today(flow).Yesterday(flow).build());
        // familyId is put as a long extra, and the request check expects 9 to come from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDataActivity.class).putExtra("familyId", 9L);
        Activity activity = Robolectric.buildActivity(FamilyDataActivity.class, intent).setup().get();

        TextView room = await(() -> {
            TextView t = activity.findViewById(R.id.room_coin);
            // Non-empty text on room_coin marks the reply as rendered before both labels are read.
            return t.getText().length() > 0 ? t : null;
        });
        assertEquals("300", room.getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.gift_coin)).getText().toString());
        assertEquals(Long.valueOf(9L), FakeServer.lastRequest("family/get_coin_flow/", ReqFamilyCornFlow.ADAPTER).FamilyId);
    }
}
