/*
 * Drives the clan title flow from start to end under Robolectric. The members endpoint is faked to
 * return one ordinary member, and the test then walks from a plain caller activity through the
 * clan edit page and the member picker to the title page. Each step reads the Intent that the
 * previous activity started and builds the next activity from it, so the steps only work in this
 * order. The picker loads its list asynchronously, so the test polls the main looper until a row
 * appears and only then clicks it.
 */
package com.melvovex.app.container.clan.title;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.container.clan.edit.HyClanEditActivity;
import com.melvovex.app.container.clan.toproom.HyClanMemPickActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.FamilyMemberNode;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.RetFamilyMember2;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** From the clan edit page, a member is picked and the title page opens for that member. */
@RunWith(RobolectricTestRunner.class)
public class HyClanTitleSetActivityTest {
    @Before
    public void setUp() throws Exception {
        // Runs before each test so that the activities and fake server replies below find a
        // logged-in session.
        TestSession.login(623L);
    }

    @Test
    public void picksAMemberAndOpensTheTitlePage() throws Exception {
        UserBase user = new UserBase.Builder(true).PhoneNumber(808L).HyId(100808L).NickName("Member").Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        // The reply holds exactly one normal member, and its title counts are 0 used out of a
        // limit of 5, so the picker has exactly one row to offer.
        FakeServer.reply("family/family_members2/", new RetFamilyMember2.Builder(true)
                .NormalMemFamilyUsers(Collections.singletonList(new FamilyMemberNode.Builder(true).IsBan(0).IsTopRoom(0)
                        .User(new FamilyUserBase.Builder(true).User(user).Role(0).Exp(0L).RoomId(0L).build()).build()))
                .HasTitleLimitNum(5).HasTitleNum(0).HasNoTitleLimitNum(1).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanEditActivity.start(caller, ModelConverter.toClanBaseInfo(HyAccountClanActivityTest.index(86L, "Clan", 1).FamilyBaseInfo), 1);
        // Robolectric does not launch activities by itself, so the Intent recorded on the caller's
        // shadow is taken and used to build the edit page.
        HyClanEditActivity edit = Robolectric.buildActivity(HyClanEditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.clan_title_layout).performClick();
        HyClanMemPickActivity pick = Robolectric.buildActivity(HyClanMemPickActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerview);
        long end = System.currentTimeMillis() + 5000;
        // Polls for at most 5 seconds, idling the main looper every 20 ms. On timeout the loop
        // just ends, and an empty list then fails at the click below, because getChildAt(-1)
        // returns null.
        while (list.getAdapter().getItemCount() < 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The list is never attached to a window, so it is measured and laid out by hand at 480 by
        // 1600. Without this no child views exist to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        View row = list.getChildAt(list.getChildCount() - 1);
        row.performClick();
        // The started Intent is checked by class name, and the title page is then built from that
        // same Intent to show that it starts with it.
        Intent title = shadowOf(pick).getNextStartedActivity();
        assertEquals(HyClanTitleSetActivity.class.getName(), title.getComponent().getClassName());
        Robolectric.buildActivity(HyClanTitleSetActivity.class, title).setup();
    }
}
