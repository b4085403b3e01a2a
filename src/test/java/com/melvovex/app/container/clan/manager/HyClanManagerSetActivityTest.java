package com.melvovex.app.container.clan.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.ReqFamilyManagers;
import com.melvovex.app.proto.RetFamilyManagers;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** J123: the manager page lists the clan's managers and leads to the manager edit page. */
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
        FakeServer.reply("family/manager_list/", new RetFamilyManagers.Builder(true).LimitNum(3).CurrNum(1)
                .FamilyUsers(Collections.singletonList(new FamilyUserBase.Builder(true).User(user).Role(2).Exp(0L).RoomId(0L).build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanManagerSetActivity.start(caller, ModelConverter.toClanBaseInfo(HyAccountClanActivityTest.index(80L, "Clan", 1).FamilyBaseInfo));
        HyClanManagerSetActivity activity = Robolectric.buildActivity(HyClanManagerSetActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (activity.mAdapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, activity.mAdapter.getItemCount());
        assertEquals(80L, (long) FakeServer.lastRequest("family/manager_list/", ReqFamilyManagers.ADAPTER).FamilyId);

        activity.implement.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(HyClanManagerEditActivity.class.getName(), edit.getComponent().getClassName());
        Robolectric.buildActivity(HyClanManagerEditActivity.class, edit).setup();
    }
}
