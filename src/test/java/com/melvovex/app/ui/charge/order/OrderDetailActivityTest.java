/*
 * Checks that the ranking detail screen turns the page index and sub-type given to its start
 * helper into the rank type and sub rank type of its rank-list request. The bare host activity
 * exists only so the helper has something to start from. The intent it records is then run for
 * real, and the request the fake server got is decoded and compared.
 */
package com.melvovex.app.ui.charge.order;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melvovex.app.proto.ReqRankList;
import com.melvovex.app.proto.RetRankList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A ranking's detail page (opened from the ranking's extra entrance) asks for that ranking. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(608L);
    }

    @Test
    public void modelWorkerDetailAsksForTheModelWorkerRanking() throws Exception {
        // The reply has an empty list, a total of 0 and one attack node for the logged-in user
        // 608, so the screen gets a well-formed answer to its rank-list request.
        FakeServer.reply("user/ranklist/", new RetRankList.Builder(true).List(Collections.emptyList()).Total(0)
                .Atack(new RetRankList.AtackNode.Builder(true).User(OrderActivityTest.user(608, "Me")).Value(1).Rank(9)
                        .IsShowAtack(true).Score(0f).build()).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // last month's model-worker ranking, as OrderAdmTopGroupView opens it
        OrderDetailActivity.start(host, OrderDetailActivity.PAGE_INDEX_MODEL, 4, "Model workers");
        Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        waitFor(() -> FakeServer.paths().contains("user/ranklist/"));
        ReqRankList request = FakeServer.lastRequest("user/ranklist/", ReqRankList.ADAPTER);
        assertEquals(OrderDetailActivity.PAGE_INDEX_MODEL, (int) request.RankType);
        assertEquals(4, (int) request.SubRankType);
    }
}
