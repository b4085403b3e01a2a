/*
 * Checks that the privacy screen puts a switch back when the server refuses to save it. On start
 * the screen makes three settings calls, each answered here by a queued reply. A click on the pk
 * switch then sends user/private/set_switch/, which is made to fail. The switch must then show the
 * stored value again, and a toast must show the default error text.
 */
package com.melvovex.app.container.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvovex.app.R;
import com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.ReqSetPrivateSwitch;
import com.melvovex.app.proto.RetGetNearby;
import com.melvovex.app.proto.RetGetPrivateSwitch;
import com.melvovex.app.proto.RetGetTalkCfg;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingPrivacyActivityTest {

    /** The server refuses to store the pk switch: the switch goes back to the stored value. */
    @Test
    public void pkSwitchTheServerDidNotSaveTurnsBack() throws Exception {
        TestSession.login(114L);
        // A reply is queued for every call the screen makes on start. In the private switch reply
        // IsAcccptPk is 1, which the screen must show as checked.
        FakeServer.reply("user/gettalkcfg/", new RetGetTalkCfg.Builder().Op(0).build());
        FakeServer.reply("user/getnearby/", new RetGetNearby.Builder().NearbyClose(0).build());
        FakeServer.reply("user/private/get_switch/", new RetGetPrivateSwitch.Builder().uswitch(new PrivateSwitch.Builder()
                .IsAcccptPk(1).IsShowInContact(2).AllowComment(0).build()).build());
        // The toast asserted at the end is the string error_code_default, not this failure
        // message.
        FakeServer.fail("user/private/set_switch/", 20001, "not saved");
        SettingPrivacyActivity activity = Robolectric.buildActivity(SettingPrivacyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingPrivacyActivity.class)).setup().get();
        SettingItem pk = activity.findViewById(R.id.pk_switcher);
        // The switch state comes from an asynchronous load, so the test waits until it reads
        // checked before clicking.
        RoomVisitHisListActivityTest.waitFor(() -> pk.isChecked());
        assertTrue(pk.isChecked());

        pk.performClick();
        RoomVisitHisListActivityTest.waitFor(() -> FakeServer.lastRequest("user/private/set_switch/") != null);
        ReqSetPrivateSwitch req = FakeServer.lastRequest("user/private/set_switch/", ReqSetPrivateSwitch.ADAPTER);
        assertNotNull(req);
        // The request carries 2 for the off state, the counterpart of the 1 that showed as checked
        // in the loaded reply.
        assertEquals(Integer.valueOf(2), req.uswitch.IsAcccptPk);
        // waitFor returns as soon as the switch reads checked again after the failed save.
        RoomVisitHisListActivityTest.waitFor(() -> pk.isChecked());
        assertTrue(pk.isChecked());
        assertEquals(activity.getString(R.string.error_code_default), ShadowToast.getTextOfLatestToast());
    }
}
