/*
 * Tests for the profile screen of another user, which is started with that user's uid under the
 * "extras" key. Each test first logs in as user 502 and tells the fake server how to answer the
 * profile requests. It then waits for the reply to reach the screen and checks what the screen
 * sent back. One test likes the user and expects the profile to be loaded again. The other makes
 * the relation request fail and expects a tap on follow to send no new relation request.
 */
package com.melvovex.app.container.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.ReqGetUserList;
import com.melvovex.app.proto.ReqLikeU;
import com.melvovex.app.proto.ReqRelation;
import com.melvovex.app.proto.RetGetUserList;
import com.melvovex.app.proto.RetLikeU;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HyAccountActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(502L);
    }

    /**
     * The fake server answers "user/list/" with a single user, 900, so the screen can only show
     * that user.
     */
    @Test
    public void showsTheLoadedUserAndLikesThem() throws Exception {
        FakeServer.reply("user/list/", new RetGetUserList.Builder(true)
                .UserList(Collections.singletonList(TestSession.user(900L, "Other900"))).build());
        // HyJoinLoadingActivity hands the profile on through startReally: the uid under "extras".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyAccountActivity.class).putExtra("extras", 900L);
        HyAccountActivity activity = Robolectric.buildActivity(HyAccountActivity.class, intent).setup().get();
        TextView idText = activity.findViewById(R.id.id_layout);
        // Replies come back asynchronously. The loop idles the main looper so that posted
        // callbacks run, and sleeps 20 ms between passes, for at most 5 s. The assertion after the
        // loop then reports what the field holds if the text never arrived.
        long end = System.currentTimeMillis() + 5000;
        while (!"100900".contentEquals(idText.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("100900", idText.getText().toString());
        // The screen must ask for exactly the uid it was started with: the first entry of the list
        // request is 900.
        assertEquals(900L, (long) FakeServer.lastRequest("user/list/", ReqGetUserList.ADAPTER).UserList.get(0));

        // Liking the user sends the like, then reloads the profile for the new counters.
        FakeServer.reply("user/likeu/", new RetLikeU.Builder(true).build());
        // The screen has already loaded "user/list/" at least once, so a reload can only be seen
        // as one more request. For example, if loads is 1, the wait ends once the count reaches 2.
        int loads = Collections.frequency(FakeServer.paths(), "user/list/");
        activity.findViewById(R.id.do_like_layout).performClick();
        end = System.currentTimeMillis() + 5000;
        while (Collections.frequency(FakeServer.paths(), "user/list/") == loads && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The like request carries the liked user's uid in Bear.
        assertEquals(900L, (long) FakeServer.lastRequest("user/likeu/", ReqLikeU.ADAPTER).Bear);
        assertEquals(loads + 1, Collections.frequency(FakeServer.paths(), "user/list/"));
    }

    /**
     * The relation lookup fails with 500 "busy", so the screen never learns the relation.
     */
    @Test
    public void followTapBeforeTheRelationIsKnownSendsNothing() throws Exception {
        FakeServer.reply("user/list/", new RetGetUserList.Builder(true)
                .UserList(Collections.singletonList(TestSession.user(901L, "Other901"))).build());
        FakeServer.fail("user/relation/", 500, "busy");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyAccountActivity.class).putExtra("extras", 901L);
        HyAccountActivity activity = Robolectric.buildActivity(HyAccountActivity.class, intent).setup().get();
        TextView idText = activity.findViewById(R.id.id_layout);
        // waits as the room tests do: the main looper's clock moves with real time, for up to 15 s
        HyRoomJoinLoadingActivityTest.waitFor(() -> "100901".contentEquals(idText.getText()) && FakeServer.lastRequest("user/relation/") != null);

        // The relation is still unknown, so this tap must not send a follow or unfollow.
        activity.findViewById(R.id.option_view_follow).performClick();

        assertFalse(activity.isFinishing());
        // The last relation request is still the GetRelation lookup, which shows that the tap sent
        // nothing. The screen also stays open.
        assertEquals(RelationAction.GetRelation, FakeServer.lastRequest("user/relation/", ReqRelation.ADAPTER).Acction);
    }
}
