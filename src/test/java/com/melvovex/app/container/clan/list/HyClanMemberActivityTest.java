/*
 * Checks that the clan member list, started through HyClanMemberActivity.start for clan 79,
 * requests family/family_members2/ with that id and fills its list from the managers and ordinary
 * members in the reply.
 */
package com.melvovex.app.container.clan.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.FamilyMemberNode;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqFamilyMember2;
import com.melvovex.app.proto.RetFamilyMember2;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The clan's member list, opened from the clan page, shows the members the server sends. */
@RunWith(RobolectricTestRunner.class)
public class HyClanMemberActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(612L);
    }

    /**
     * Builds one member node. The uid becomes the user's PhoneNumber and, offset by 100000, the
     * HyId, so member 801 has HyId 100801 and nickname M801.
     */
    static FamilyMemberNode member(long uid, int role) {
        return new FamilyMemberNode.Builder(true).IsBan(0).IsTopRoom(0).User(new FamilyUserBase.Builder(true)
                .User(new UserBase.Builder(true).PhoneNumber(uid).HyId(100000 + uid).NickName("M" + uid).Icon("").Sex(1).Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build()).Role(role).Exp(0L).RoomId(0L).build()).build();
    }

    @Test
    public void listsTheMembers() throws Exception {
        // The reply holds one manager, the logged-in user 612, and two ordinary members, with a
        // title limit of 5, no titles held and a no-title limit of 2.
        FakeServer.reply("family/family_members2/", new RetFamilyMember2.Builder(true)
                .ManagerFamilyUsers(Collections.singletonList(member(612, 1)))
                .NormalMemFamilyUsers(Arrays.asList(member(801, 0), member(802, 0)))
                .HasTitleLimitNum(5).HasTitleNum(0).HasNoTitleLimitNum(2).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments 1, 79 and 1 go to start. Only 79, the clan id, is checked, against the
        // request.
        HyClanMemberActivity.start(caller, 1, 79L, 1);
        HyClanMemberActivity activity = Robolectric.buildActivity(HyClanMemberActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // The wait ends at three items, but the assertion expects four, so the list holds one row
        // beyond the three members.
        waitFor(() -> list.getAdapter().getItemCount() >= 3);
        assertEquals(79L, (long) FakeServer.lastRequest("family/family_members2/", ReqFamilyMember2.ADAPTER).FamilyId);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
