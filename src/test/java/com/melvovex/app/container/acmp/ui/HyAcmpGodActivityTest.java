/*
 * Checks the player list screen after user 618 logs in. One test stubs a single player plus the
 * accompany config, waits for the list to fill, then lays the list out and taps the row to see the
 * player's detail page start. The other test fails the config request and checks two things after
 * a tap on the popular sort: the activity stays open, and no list request was sent.
 */
package com.melvovex.app.container.acmp.ui;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.acmp.ui.tper.activity.HyAcmpDetailActivity;
import com.melvovex.app.proto.GodBase;
import com.melvovex.app.proto.GodListNode;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.RetAccompanyplayConfig;
import com.melvovex.app.proto.RetGodList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The player list shows the players the server sends and a tap opens the player's page. */
@RunWith(RobolectricTestRunner.class)
public class HyAcmpGodActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(618L);
    }

    @Test
    public void listsPlayersAndOpensOne() throws Exception {
        UserBase user = new UserBase.Builder(true).PhoneNumber(806L).HyId(100806L).NickName("Player").Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        GodBase god = new GodBase.Builder(true).GodId(1L).ChanID(3).Sales(5).UPrice(10).UTime(30).Time(0).Stars(4).build();
        FakeServer.reply("accompanyplay/getgodlist/", new RetGodList.Builder(true).Total(1).list(Collections.singletonList(
                new GodListNode.Builder(true).God(god).User(user).SortId(1).build())).build());
        // The config's only group has an empty gContent. It is stubbed alongside the list because
        // the screen requests it too, as the second test's toast on its failure shows.
        FakeServer.reply("accompanyplay/fetchconfig/", new RetAccompanyplayConfig.Builder(true).CfgVer(1L).cfgData(
                "{\"accompanies\":[{\"gId\":1,\"gName\":\"\",\"gSummary\":\"\",\"gIcon\":\"\",\"gBg\":\"\",\"gContent\":[]}]}").build());
        HyAcmpGodActivity activity = Robolectric.buildActivity(HyAcmpGodActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 5000;
        // The adapter can still be unset before the first reply is bound, so it is null-checked
        // before counting. Polling stops at one item or after 5000 ms.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() < 1) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView has no child views and getChildAt(0)
        // would be null. 480 by 1600 pixels leaves room for the single row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).performClick();
        // getNextStartedActivity consumes the intent the row tap recorded on the activity's
        // shadow.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyAcmpDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aTapOnPopularWithoutTheConfigAsksNothing() throws Exception {
        FakeServer.fail("accompanyplay/fetchconfig/", 5, "config unavailable");
        HyAcmpGodActivity activity = Robolectric.buildActivity(HyAcmpGodActivity.class).setup().get();
        // Waiting for any toast makes sure the failed config reply has been handled before the
        // tap. That way the tap meets the no-config state rather than a request still in flight.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.findViewById(R.id.by_hot).performClick();
        assertFalse(activity.isFinishing());
        // paths() lists every path requested so far, so the absent getgodlist means neither
        // opening nor the tap asked for the list.
        assertFalse(FakeServer.paths().contains("accompanyplay/getgodlist/"));
    }
}
