/*
 * Checks the pinned-party screen for a clan. The top-room endpoint is faked with one pinned room
 * out of a limit of 3, and the screen is started through its own start method. The test then polls
 * until the adapter fills. It checks the clan ID that was sent and that the action view opens the
 * room edit page. The adapter and the clickable view are read through the activity's fields
 * mAdapter and implement.
 */
package com.melvovex.app.container.clan.toproom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqFamilyTopRoomList;
import com.melvovex.app.proto.RetFamilyTopRoomList;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The pinned-party page lists the pinned rooms and leads to their edit page. */
@RunWith(RobolectricTestRunner.class)
public class HyClanTopRoomSetActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(614L);
    }

    @Test
    public void listsPinnedRoomsAndOpensTheEditPage() throws Exception {
        UserBase user = new UserBase.Builder(true).PhoneNumber(804L).HyId(100804L).NickName("Host").Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        // Returns one member with room 55 and counts of 1 used out of a limit of 3. The test
        // expects this to become exactly one adapter item.
        FakeServer.reply("family/top_room_list/", new RetFamilyTopRoomList.Builder(true).LimitNum(3).CurrNum(1)
                .FamilyUsers(Collections.singletonList(new FamilyUserBase.Builder(true).User(user).Role(0).Exp(0L).RoomId(55L).build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanTopRoomSetActivity.start(caller, ModelConverter.toClanBaseInfo(HyAccountClanActivityTest.index(81L, "Clan", 1).FamilyBaseInfo));
        // The Intent captured from the caller carries the clan info built from clan ID 81, which
        // is checked against the outgoing request below.
        HyClanTopRoomSetActivity activity = Robolectric.buildActivity(HyClanTopRoomSetActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        long end = System.currentTimeMillis() + 5000;
        // Waits until the first load lands or 5 seconds pass. The assertion that follows reports a
        // timeout as an item count of 0.
        while (activity.mAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, activity.mAdapter.getItemCount());
        // The request is decoded with its proto adapter, which shows that the ID given to start
        // reaches the server unchanged.
        assertEquals(81L, (long) FakeServer.lastRequest("family/top_room_list/", ReqFamilyTopRoomList.ADAPTER).FamilyId);

        // Clicks the activity's implement view directly instead of searching the layout, then pops
        // the Intent it started.
        activity.implement.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyClanTopRoomEditActivity.class.getName(), edit.getComponent().getClassName());
        Robolectric.buildActivity(HyClanTopRoomEditActivity.class, edit).setup();
    }
}
