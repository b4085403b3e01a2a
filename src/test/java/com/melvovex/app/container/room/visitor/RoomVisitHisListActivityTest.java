/*
 * Tests the visit history screen and holds the list helpers that other room tests import. user and
 * room build proto entries with fixed filler fields. waitFor pumps the main looper until a
 * condition holds or 5 s pass. layout measures a RecyclerView at 1080 by 1920 and returns its
 * attached child count. The test queues two history replies in turn: the first checks titles, the
 * capped user count and a banned and a normal tap; the second must replace the rows through a
 * pulled refresh.
 */
package com.melvovex.app.container.room.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqUserJoinhistory;
import com.melvovex.app.proto.RetUserJoinhistory;
import com.melvovex.app.proto.RoomInfo;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import java.util.function.BooleanSupplier;

/** The deep link's visit history lists the user's rooms from the server; a tap joins one. */
@RunWith(RobolectricTestRunner.class)
public class RoomVisitHisListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(7L);
    }

    /** A user as the server sends it in lists (shared by the ROOMX tests). */
    public static UserBase user(long uid, String name) {
        // HyId is uid plus 100000, so user(21) gets 100021, while PhoneNumber is uid itself.
        return new UserBase.Builder(true).PhoneNumber(uid).HyId(100000 + uid).NickName(name)
                .Icon("").Sex(1).Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
    }

    public static RoomInfo room(long id, String name) {
        // Every room is owned by user 9 and has UserTotal 1200, a value above the 999 that the
        // subtitle shows at most.
        return new RoomInfo.Builder(true).RId(id).Owner(user(9L, "Owner")).Name(name).Topic("").UserTotal(1200)
                .ScreenState(0).OwnerIn(1).PwdSet(0).Skin("").build();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // idle() runs only tasks that are already due and does not advance the looper clock, so
        // delayed posts stay pending. On timeout the method just returns, and the caller's next
        // assertion fails.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static RetUserJoinhistory.Node node(RoomInfo room, long banStatus) {
        // Only the ban status varies: 1 marks the room whose tap shows the toast, 0 a room that is
        // joined.
        return new RetUserJoinhistory.Node.Builder().Room(room).CreateTime(1L).Channel("Chat")
                .JoinTime(2L).UserBanStatus(banStatus).build();
    }

    /** Lays the list out at screen size (the refresh layout leaves it 0 high here); its row count. */
    public static int layout(RecyclerView list) {
        // Exact specs force this size whatever the parent does, so the adapter attaches rows. The
        // returned count is of attached views, not adapter items.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    @Test
    public void listsVisitedRooms() throws Exception {
        FakeServer.reply("user/joinroomhistory/", new RetUserJoinhistory.Builder().list(Arrays.asList(
                node(room(55L, "Night talk"), 0L), node(room(56L, "Closed"), 1L))).build());
        // SchemeDispatcher's visit_history_list link starts it the same way.
        Activity host = Robolectric.setupActivity(Activity.class);
        RoomVisitHisListActivity.start(host, 7L);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(RoomVisitHisListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two rows must be attached: row 0, Night talk, is checked and tapped, and row 1 is the
        // banned room.
        waitFor(() -> layout(list) > 1);

        // The request's User is 7, the id passed to start.
        assertEquals(7L, (long) FakeServer.lastRequest("user/joinroomhistory/", ReqUserJoinhistory.ADAPTER).User);
        assertEquals("Night talk", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // With UserTotal 1200 the subtitle must read 999+.
        assertEquals("999+", ((TextView) list.getChildAt(0).findViewById(R.id.sub_title)).getText().toString());
        // a room the user is banned from only says so; another room is joined
        list.getChildAt(1).performClick();
        assertEquals("You cannot enter this room", ShadowToast.getTextOfLatestToast());
        list.getChildAt(0).performClick();
        assertEquals(HyRoomJoinLoadingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a pull loads the first page again (after the first page's finishRefresh(200), as for a user)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // This one-room reply is queued after the first page was shown, and the pulled refresh is
        // expected to receive it.
        FakeServer.reply("user/joinroomhistory/", new RetUserJoinhistory.Builder().list(Arrays.asList(
                node(room(57L, "Morning talk"), 0L))).build());
        ((SmartRefreshLayout) activity.findViewById(R.id.mainSmartRefreshLayout)).autoRefresh();
        // Waiting for exactly one row titled Morning talk shows the refresh replaced the two
        // earlier rows instead of appending to them.
        HyRoomJoinLoadingActivityTest.waitFor(() -> layout(list) == 1 && "Morning talk".contentEquals(
                ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText()));
        assertEquals("Morning talk", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
