/*
 * Tests the recommended stars list against a queued hot recommend reply. open() logs in, queues
 * one room (id 5, owner 77), builds HyStarRecommendActivity and waits until the list has rows;
 * both tests start from it. One test checks the row count and the request's User field, the other
 * makes the next pull fail and checks that the refresh layout returns to its idle state.
 */
package com.melvovex.app.container.room.star;

import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.await;
import static com.melvovex.app.container.room.star.center.AnchorCertificationActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqRoomHotRecoList;
import com.melvovex.app.proto.RetRoomHotRecoList;
import com.melvovex.app.proto.RoomInfo;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The recommended stars list asks for the hot rooms of the user and lists them. */
@RunWith(RobolectricTestRunner.class)
public class HyStarRecommendActivityTest {

    /** Opens the list with one recommended room and waits for it. */
    private static Activity open() throws Exception {
        // Uid 4242 is what the request's User field must carry in listsTheRecommendedRooms.
        TestSession.login(4242L);
        RoomInfo room = new RoomInfo.Builder(true).RId(5L).Name("Star room").Topic("").UserTotal(3).ScreenState(0).OwnerIn(1).PwdSet(0).Skin("").Owner(user(77L)).build();
        FakeServer.reply("room/hotrecommend/", new RetRoomHotRecoList.Builder(true).Total(1).list(java.util.Collections.singletonList(
                new RetRoomHotRecoList.Node.Builder(true).Room(room).CreateTime(1L).Channel("").build())).build());
        Activity activity = Robolectric.buildActivity(HyStarRecommendActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The ternary gives null until the adapter has rows, meaning keep waiting.
        await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        return activity;
    }

    @Test
    public void listsTheRecommendedRooms() throws Exception {
        RecyclerView list = open().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The hot recommend request names the logged-in uid, not the room owner 77.
        assertEquals(Long.valueOf(4242L), FakeServer.lastRequest("room/hotrecommend/", ReqRoomHotRecoList.ADAPTER).User);
    }

    @Test
    public void failedPullEndsTheRefresh() throws Exception {
        Activity activity = open();
        // the pull comes after the first load's finishRefresh(200), as for a user
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));

        // The next hot recommend request fails with code 1 and the message "Busy".
        FakeServer.fail("room/hotrecommend/", 1, "Busy");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // String.valueOf turns a missing toast into "null", so the check waits instead of throwing
        // until a toast starting with the server's message appears.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Busy") ? true : null);
        // State None means the layout has left its refreshing state even though the request
        // failed.
        await(() -> refresh.getState() == RefreshState.None ? true : null);
        assertEquals(RefreshState.None, refresh.getState());
    }
}
