/*
 * Tests the exit-room dialog, which is shown on top of the current screen after an ExitRoomEvent
 * is posted on RxBus. Each test logs in, scripts the relation replies and opens RoomInviteActivity
 * as a host. It then posts an event with the room's users and finds the ExitRoomDialog among the
 * host's fragments. The first test confirms a follow of everyone, then checks that the batch
 * request lists both uids in order and that the dialog goes away. The second test starts with a
 * followed user and taps that row's follow button twice, expecting an unfollow request and then a
 * follow request.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.event.ExitRoomEvent;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqDoAttention;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.RetDoAttention;
import com.melvovex.app.proto.RetMultipleRelation;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** After leaving a room, the exit dialog offers to follow the people met there. */
@RunWith(RobolectricTestRunner.class)
public class ExitRoomDialogTest {

    /**
     * Only uid and name are set; the uids are what the follow requests are checked against.
     */
    private static BaseInfo user(long uid, String name) {
        BaseInfo info = new BaseInfo();
        info.setUid(uid);
        info.setName(name);
        return info;
    }

    @Test
    public void followsThePeopleOfTheRoomLeft() throws Exception {
        TestSession.login(4346L);
        // Two type entries, one for each of the two users posted below.
        FakeServer.reply("user/relation/multiple/", new RetMultipleRelation.Builder().TypeList(Arrays.asList(0, 0)).build());
        // An empty list in the follow reply is enough for the dialog to finish.
        FakeServer.reply("user/doattention/", new RetDoAttention.Builder().List(Collections.emptyList()).build());
        // Any screen of the app shows the dialog; here the invite card that the push opens.
        Application app = RuntimeEnvironment.getApplication();
        // The invite card serves only as a host: the dialog is attached to its fragment manager.
        RoomInviteActivity.start(app, new InviteInfo(1L, "", 0, "t", "m", 0L));
        RoomInviteActivity screen = Robolectric.buildActivity(RoomInviteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        RxBus.getInstance().post(new ExitRoomEvent(new ExitRoomInfo(Arrays.asList(user(501L, "Ann"), user(502L, "Bo")), 880L)));
        // Waiting for the relation lookup shows that the event has been handled, so the dialog
        // fragment exists before the test looks for it.
        HyRoomJoinLoadingActivityTest.waitFor(() -> FakeServer.lastRequest("user/relation/multiple/") != null);
        // findFirst().get() throws NoSuchElementException if no ExitRoomDialog was added.
        ExitRoomDialog dialog = (ExitRoomDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExitRoomDialog).findFirst().get();
        dialog.getDialog().findViewById(R.id.confirm_remove_button).performClick();
        HyRoomJoinLoadingActivityTest.waitFor(() -> FakeServer.lastRequest("user/doattention/") != null);

        // Whos must list 501 and then 502, the same order as the users in the event.
        assertEquals(Arrays.asList(501L, 502L), FakeServer.lastRequest("user/doattention/", ReqDoAttention.ADAPTER).Whos);
        // The dialog must remove itself after the follow request; the assert repeats the condition
        // in case waitFor gave up.
        HyRoomJoinLoadingActivityTest.waitFor(() -> !dialog.isAdded());
        assertTrue(!dialog.isAdded());
    }

    @Test
    public void secondTapOnAFollowedRowFollowsAgain() throws Exception {
        TestSession.login(4347L);
        // A single type of 2 stands for Ann being followed, which the test then undoes. The
        // relation reply below answers both taps.
        FakeServer.reply("user/relation/multiple/", new RetMultipleRelation.Builder().TypeList(Collections.singletonList(2)).build());
        FakeServer.reply("user/relation/", new RetRelation.Builder(true).Type(0).build());
        Application app = RuntimeEnvironment.getApplication();
        RoomInviteActivity.start(app, new InviteInfo(1L, "", 0, "t", "m", 0L));
        RoomInviteActivity screen = Robolectric.buildActivity(RoomInviteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RxBus.getInstance().post(new ExitRoomEvent(new ExitRoomInfo(Collections.singletonList(user(501L, "Ann")), 880L)));
        // There is no earlier request to wait on here, so the test polls for the dialog fragment
        // itself.
        HyRoomJoinLoadingActivityTest.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExitRoomDialog));
        ExitRoomDialog dialog = (ExitRoomDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExitRoomDialog).findFirst().get();
        RecyclerView list = dialog.getDialog().findViewById(R.id.user_list);
        // A view holder exists only once the list has bound row 0, so the test polls before
        // reading the follow button.
        HyRoomJoinLoadingActivityTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View follow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.follow_button);

        // Ann is followed: the first tap unfollows, and once that succeeds the second follows again.
        follow.performClick();
        // The test waits for the latest dialog to stop showing, which tells it the first request
        // has finished before it taps again.
        HyRoomJoinLoadingActivityTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Acction is the request field's own name.
        assertEquals(RelationAction.CancelAttention, FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER).Acction);
        follow.performClick();
        // Counting two requests on the path ensures the second tap went out, so lastRequest now
        // returns that request.
        HyRoomJoinLoadingActivityTest.waitFor(() -> Collections.frequency(FakeServer.paths(), "user/relation/") == 2);

        assertEquals(RelationAction.DoAttention, FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER).Acction);
    }
}
