/*
 * Checks that the ranking screen builds its tabs from the server's show config and then asks for
 * the matching charm ranking. The config offers one PAGE_INDEX_MEILI tab with sub-rank 1. The rank
 * reply holds four users with values 99 down to 96, plus the caller's own rank node. The request
 * must carry uid 607, that rank type, SubRankType 1 and Count 100. The list below the top three
 * then holds a single row.
 */
package com.melvovex.app.ui.charge.order;

import static org.junit.Assert.assertEquals;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.IDValue;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.RankListShowNode;
import com.melvovex.app.proto.ReqRankList;
import com.melvovex.app.proto.RetRankListShow;
import com.melvovex.app.proto.RetRankList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The ranking screen builds its tabs from the server's list, asks for that charm ranking and lists the users below the top three. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(607L);
    }

    /**
     * A UserBase counterpart of TestSession.user. For example, uid 701 gets HyId 100701.
     */
    static UserBase user(long uid, String name) {
        return new UserBase.Builder(true).PhoneNumber(uid).HyId(100000 + uid).NickName(name).Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
    }

    @Test
    public void listsTheRankingTheServerOffers() throws Exception {
        List<RetRankList.RankNode> nodes = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // Value is 100 - i, giving 99, 98, 97 and 96, so the users are already in descending
            // order.
            nodes.add(new RetRankList.RankNode.Builder(true).User(user(700 + i, "Star" + i)).Value(100 - i).Relation(0).RoomId(0L).Score(0f).build());
        }
        FakeServer.reply("user/ranklist/", new RetRankList.Builder(true).List(nodes).Total(4)
                .Atack(new RetRankList.AtackNode.Builder(true).User(user(607, "Me")).Value(1).Rank(9).IsShowAtack(true).Score(0f).build()).build());
        FakeServer.reply("setting/ranklist/show/", new RetRankListShow.Builder(true).Nodes(Collections.singletonList(
                new RankListShowNode.Builder(true).T(OrderActivity.PAGE_INDEX_MEILI).RankShow(Collections.singletonList(
                        new IDValue.Builder(true).id(1).value("Day").build())).build())).build());
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The ranking request goes out only after the show config has produced the tabs, so the
        // test waits for it to be recorded.
        waitFor(() -> FakeServer.paths().contains("user/ranklist/"));
        ReqRankList request = FakeServer.lastRequest("user/ranklist/", ReqRankList.ADAPTER);
        assertEquals(607L, (long) request.User);
        assertEquals(OrderActivity.PAGE_INDEX_MEILI, (int) request.RankType);
        // The sub-rank type is the id 1 taken from the config's only RankShow entry.
        assertEquals(1, (int) request.SubRankType);
        assertEquals(100, (int) request.Count);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // Four ranked users minus the three shown at the top leave one row in this list.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
