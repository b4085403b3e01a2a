/*
 * Renames a clan through two activities. The clan edit page is started for a role-1 clan built
 * from the shared index, and it launches HyUpdateClanNameActivity for a result. The name in that
 * result is sent to family/update_family/. The test passes the result back to the edit page by
 * hand with receiveResult.
 */
package com.melvovex.app.container.clan.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melvovex.app.R;
import com.melvovex.app.container.clan.HyAccountClanActivityTest;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.proto.ReqFamilyUpdate;
import com.melvovex.app.proto.RetFamilyUpdate;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.widget.UserNameEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The clan's president renames the clan from the clan edit page. */
@RunWith(RobolectricTestRunner.class)
public class HyUpdateClanNameActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(611L);
    }

    @Test
    public void renamesTheClan() throws Exception {
        FakeServer.reply("family/update_family/", new RetFamilyUpdate.Builder(true).build());
        // The clan's base info is converted from the shared index for id 78, which is the id the
        // update request must carry.
        ClanBaseInfo clan = ModelConverter.toClanBaseInfo(HyAccountClanActivityTest.index(78L, "Old Name", 1).FamilyBaseInfo);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyClanEditActivity.start(caller, clan, 1);
        HyClanEditActivity edit = Robolectric.buildActivity(HyClanEditActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.clan_name_layout).performClick();
        ShadowActivity.IntentForResult forName = shadowOf(edit).getNextStartedActivityForResult();

        HyUpdateClanNameActivity rename = Robolectric.buildActivity(HyUpdateClanNameActivity.class, forName.intent).setup().get();
        ((UserNameEditor) rename.findViewById(R.id.user_name_edit)).setText("New Name");
        rename.findViewById(R.id.tool_menu_icon).performClick();
        // Pressing the menu icon must set RESULT_OK on the rename screen before its result intent
        // is handed on.
        assertEquals(Activity.RESULT_OK, shadowOf(rename).getResultCode());
        shadowOf(edit).receiveResult(forName.intent, Activity.RESULT_OK, shadowOf(rename).getResultIntent());

        // The update follows the click asynchronously, so the main looper is idled every 20 ms
        // until the path appears or 5 seconds pass. A timeout is not an error by itself; the
        // assertions below then fail.
        long end = System.currentTimeMillis() + 5000;
        while (!FakeServer.paths().contains("family/update_family/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ReqFamilyUpdate request = FakeServer.lastRequest("family/update_family/", ReqFamilyUpdate.ADAPTER);
        assertEquals(78L, (long) request.FamilyId);
        // The typed "New Name" is expected back as "NewName", without the space.
        assertEquals("NewName", request.Name);
    }
}
