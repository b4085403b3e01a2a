/*
 * Exercises the clan manager settings page in three steps. It loads family/manager_list/ for clan
 * 80 and shows the managers, a count label and an add-manager view. Its implement view opens
 * HyClanManagerEditActivity. The add view starts a member picker for a result, and the picked
 * member is then sent to family/set_manager/. The test reads the page's package-visible fields
 * directly instead of looking views up.
 */
package com.melvovex.app.container.clan.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqFamilyManagers;
import com.melvovex.app.proto.ReqFamilySetManager;
import com.melvovex.app.proto.RetFamilyManagers;
import com.melvovex.app.proto.RetFamilySetManager;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The manager page lists the clan's managers and their count, adds a picked member and leads to the edit page. */
@RunWith(RobolectricTestRunner.class)
public class HyClanManagerSetActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(613L);
    }

    @Test
    public void listsManagersAndOpensTheEditPage() throws Exception {
        UserBase user = new UserBase.Builder(true).PhoneNumber(803L).HyId(100803L).NickName("Mgr").Icon("").Sex(1)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        // LimitNum 3 and CurrNum 1 make the label read "Managers: 1/3", and exactly one manager
        // row is expected.
        FakeServer.reply("family/manager_list/", new RetFamilyManagers.Builder(true).LimitNum(3).CurrNum(1)
                .FamilyUsers(Collections.singletonList(new FamilyUserBase.Builder(true).User(user).Role(2).Exp(0L).RoomId(0L).build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanManagerSetActivity.start(caller, ModelConverter.toClanBaseInfo(HyAccountClanActivityTest.index(80L, "Clan", 1).FamilyBaseInfo));
        HyClanManagerSetActivity activity = Robolectric.buildActivity(HyClanManagerSetActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The list loads asynchronously, so the main looper is idled every 20 ms until the adapter
        // is non-empty or 5 seconds pass.
        long end = System.currentTimeMillis() + 5000;
        while (activity.mAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, activity.mAdapter.getItemCount());
        assertEquals(80L, (long) FakeServer.lastRequest("family/manager_list/", ReqFamilyManagers.ADAPTER).FamilyId);
        assertEquals("Managers: 1/3", activity.addminNum.getText().toString());
        assertEquals(View.VISIBLE, activity.addManageView.getVisibility());

        activity.implement.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyClanManagerEditActivity.class.getName(), edit.getComponent().getClassName());
        // Building the edit activity from the captured intent checks that it can start with the
        // extras this page sends.
        Robolectric.buildActivity(HyClanManagerEditActivity.class, edit).setup();

        FakeServer.reply("family/set_manager/", new RetFamilySetManager.Builder(true).build());
        activity.addManageView.performClick();
        // The test supplies the picker's result itself: a member item whose base info carries id
        // 804 comes back under the extra named extra_info, and that id must become UserId in the
        // request.
        ClanMemberItemInfo2 picked = new ClanMemberItemInfo2();
        picked.setBaseInfo(new BaseInfo(804L));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("extra_info", picked));
        end = System.currentTimeMillis() + 5000;
        // The single-argument lastRequest stays null until the path is requested, so it serves as
        // the loop condition. The request must then carry clan 80, user 804 and Action 1.
        while (FakeServer.lastRequest("family/set_manager/") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqFamilySetManager add = FakeServer.lastRequest("family/set_manager/", ReqFamilySetManager.ADAPTER);
        assertEquals(80L, (long) add.FamilyId);
        assertEquals(804L, (long) add.UserId);
        assertEquals(1, (int) add.Action);
    }
}
