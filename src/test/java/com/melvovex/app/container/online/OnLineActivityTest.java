/*
 * Opens the online activity page with an activity id and one gift. It checks that the ranking is
 * requested for both and that my place from the reply is shown. Both checks poll with the shared
 * await helper from the anchor-certification test, whose suppliers return null to mean not yet.
 */
package com.melvovex.app.container.online;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.proto.ReqActiveRankList;
import com.melvovex.app.proto.RetActiveRankList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** The online activity page loads its ranking and shows my rank in it. */
@RunWith(RobolectricTestRunner.class)
public class OnLineActivityTest {

    @Test
    public void showsTheRankingAndMyPlace() throws Exception {
        // Runs as uid 4242, the user placed in the reply's own node.
        TestSession.login(4242L);
        // One ranked user, 7, plus my node: user 4242 at rank 3 with value 50.
        FakeServer.reply("active/ranklist/", new RetActiveRankList.Builder().Total(1).List(Collections.singletonList(user(7L)))
                .Atack(new RetActiveRankList.AtackNode.Builder().User(user(4242L)).Value(50).Rank(3).Item(0).build()).build());
        // Current time in whole seconds, used for the page's times below.
        long now = System.currentTimeMillis() / 1000;
        OnLineInfo info = new OnLineInfo(12L, "Gift race", "", "", "", "", now - 60, now + 3600, now, now, false, 1f, new ArrayList<>());
        com.melvovex.app.model.gift.GiftInfo gift = new com.melvovex.app.model.gift.GiftInfo();
        // Gift id 5 is the one the rank request must name.
        gift.setId(5);
        info.getGiftInfoList().add(gift);
        // as HyJoinLoadingActivity starts it: OnLineActivity.start(context, info)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnLineActivity.class).putExtra("extra", info);
        Activity activity = Robolectric.buildActivity(OnLineActivity.class, intent).setup().get();

        // the list first loads before the page knows its activity; selecting the page reloads it
        assertNotNull(await(() -> {
            try {
                // Decodes the last rank request. Only one naming activity 12 and gift 5 counts, so
                // the earlier load without them is passed over.
                ReqActiveRankList req = FakeServer.lastRequest("active/ranklist/", ReqActiveRankList.ADAPTER);
                return req != null && req.ActiveId == 12L && req.GiftID == 5 ? req : null;
            } catch (java.io.IOException e) {
                // A decode failure counts as not yet seen, and polling goes on.
                return null;
            }
        }));
        TextView mine = await(() -> {
            // The rank text may not exist or may not be filled yet; returning null keeps the poll
            // going until the text contains 3.
            TextView t = activity.findViewById(R.id.my_order);
            return t != null && t.getText().toString().contains("3") ? t : null;
        });
        // The rank 3 from my node closes the text.
        assertTrue(mine.getText().toString().endsWith("目前排名3"));
    }
}
