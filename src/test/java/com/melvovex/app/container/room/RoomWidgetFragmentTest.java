/*
 * Enters room 849 against the fake gateway, with canned replies for the rank-switch call and the
 * star show rank call. It waits for the room's level widget to become visible with text, then
 * checks three things: its label, the RoomOwner carried by the rank request, and that tapping it
 * starts HyWebViewActivity.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.ActiveStarShowRankRequest;
import com.melvovex.app.proto.ActiveStarShowRankResponse;
import com.melvovex.app.proto.RetRankSwitch;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GatewayServer;

/** The room's star ranking entry shows the owner's rank and opens the ranking page. */
@RunWith(RobolectricTestRunner.class)
public class RoomWidgetFragmentTest {

    @Test
    public void starRankEntryShowsAndOpensTheRanking() throws Exception {
        TestSession.login(4349L);
        GatewayServer gateway = FakeServer.gateway();
        // Every switch in this reply is false. The entry checked below is still expected to show,
        // driven by the showrank reply.
        FakeServer.reply("system/rank_switch/", new RetRankSwitch.Builder().RankSwitch(false)
                .FansRankSwitch(false).GuardRankSwitch(false).build());
        // The show rank reply carries Rank 42 and a jump URL, so tapping the entry has a page to
        // open.
        FakeServer.reply("active/heystar/showrank/", new ActiveStarShowRankResponse.Builder().Rank(
                new ActiveStarShowRankResponse.ShowRank.Builder().Img("").Rank(42L).JumpUrl("https://example.test/rank").build()).build());
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(gateway, 849L, HyRoomJoinLoadingActivityTest.room(849L, "Stars"));
        TextView entry = room.findViewById(R.id.room_widgets_level);
        // The test waits for both visibility and non-empty text, so it never reads an entry that
        // is shown but not yet filled.
        HyRoomJoinLoadingActivityTest.waitFor(() -> entry.getVisibility() == View.VISIBLE && entry.getText().length() > 0);

        // The label is a fixed prefix followed by Rank 42 from the reply.
        assertEquals("主播榜:42", entry.getText().toString());
        assertEquals(9001L, (long) FakeServer.lastRequest("active/heystar/showrank/", ActiveStarShowRankRequest.ADAPTER).RoomOwner);
        entry.performClick();
        // The room activity starts the web page, so the Intent is read from the room's shadow.
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(HyWebViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
