/*
 * Covers the clan page as a non-member sees it, and supplies the shared clan index that other clan
 * tests reuse. The page is started through HyAccountClanActivity.start from a plain caller
 * activity and fetches family/index/ for the clan id it was given. It shows the clan name, and a
 * click on the join button sends family/apply_join_us/ with the same id.
 */
package com.melvovex.app.container.clan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.app.Activity;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.FamilyBase;
import com.melvovex.app.proto.FamilyExp;
import com.melvovex.app.proto.FamilyType;
import com.melvovex.app.proto.ReqApplyJoinFamily;
import com.melvovex.app.proto.ReqFamilyIndex;
import com.melvovex.app.proto.RetApplyJoinFamily;
import com.melvovex.app.proto.RetFamilyIndex;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** A clan page shows the clan the server describes, and a visitor asks to join it. */
@RunWith(RobolectricTestRunner.class)
public class HyAccountClanActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(609L);
    }

    /** A clan index as the server sends it, seen by a user of the given role (0: not a member). */
    public static RetFamilyIndex index(long familyId, String name, int role) {
        // Every field the builder takes is filled, with one member out of a limit of 50, rank 3,
        // level 1 and zero experience. FamilyHyId is 9000 plus the id, so clan 77 gets 9077. Only
        // the id, the name and the role vary between callers.
        return new RetFamilyIndex.Builder(true)
                .FamilyBaseInfo(new FamilyBase.Builder(true).FamilyId(familyId).FamilyHyId(9000 + familyId)
                        .FamilyName(name).FamilyPic("").Declaration("").MemCount(1).CreaterId(1L).Notic("").FamilyType_(new FamilyType.Builder(true).Id(1).Val("Chat").build()).build())
                .FamilyExpInfo(new FamilyExp.Builder(true).Level(1L).TotalExp(0L).MonthExp(0L).TodayExp(0L).build())
                .FamilyUsers(Collections.emptyList()).FamilyUserTotal(1).FamilyRank(3).UserRole(role)
                .UserSignedNum(0).UserDevotedNum(0).UserExp(0).userIsApply(0).FamilyUserLimit(50).build();
    }

    @Test
    public void showsTheClanAndAsksToJoinIt() throws Exception {
        FakeServer.reply("family/index/", index(77L, "Night Owls", 0));
        FakeServer.reply("family/apply_join_us/", new RetApplyJoinFamily.Builder(true).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on the caller. The test takes that intent and builds the
        // clan activity from it, which exercises the extras that start puts in.
        HyAccountClanActivity.start(caller, 77L);
        HyAccountClanActivity activity = Robolectric.buildActivity(HyAccountClanActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.clan_name);
        waitFor(() -> "Night Owls".contentEquals(name.getText()));
        assertEquals("Night Owls", name.getText().toString());
        assertEquals(77L, (long) FakeServer.lastRequest("family/index/", ReqFamilyIndex.ADAPTER).FamilyId);

        activity.findViewById(R.id.clan_join).performClick();
        // The join click completes asynchronously, so the test waits until the apply path has been
        // recorded before it reads that request.
        waitFor(() -> FakeServer.paths().contains("family/apply_join_us/"));
        assertEquals(77L, (long) FakeServer.lastRequest("family/apply_join_us/", ReqApplyJoinFamily.ADAPTER).FamilyId);
    }
}
