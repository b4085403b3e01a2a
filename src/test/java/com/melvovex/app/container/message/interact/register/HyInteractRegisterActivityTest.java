/*
 * Opens the invite-to-register screen from a plain host activity. It checks the fields filled from
 * the screen's two server calls, or the toast shown when the first call fails. The tests poll the
 * shown text, since the replies land after setup returns.
 */
package com.melvovex.app.container.message.interact.register;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.RetHassignedInviteCode;
import com.melvovex.app.proto.RetInviteAllReward;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The invite-to-register screen shows my invite code and the invite totals from the server. */
@RunWith(RobolectricTestRunner.class)
public class HyInteractRegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    /**
     * Starts the screen the way callers do, through its start method, then builds the started
     * intent into a live activity.
     */
    private Activity open() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        HyInteractRegisterActivity.start(mine);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        return Robolectric.buildActivity(HyInteractRegisterActivity.class, intent).setup().get();
    }

    @Test
    public void showsInviteCodeAndTotals() throws Exception {
        // No code has been assigned (Signed false, HyId 0).
        FakeServer.reply("invite/hassigned/", new RetHassignedInviteCode.Builder().Signed(false).HyId(0).build());
        // Totals of 30 coins and 3 invited people, with an empty list of invitees.
        FakeServer.reply("invite/allreward/", new RetInviteAllReward.Builder().TotalAwardCoin(30L)
                .TotalInvitedPerson(3L).InvitedPerson(Collections.emptyList()).build());
        Activity activity = open();
        TextView people = activity.findViewById(R.id.sum_people);
        // The people total appears with its unit suffix once the reply is bound.
        waitFor(() -> people.getText().toString().equals("3人"));
        assertEquals("30钻石", ((TextView) activity.findViewById(R.id.sum_diamonds)).getText().toString());
        // With no assigned code, the screen still shows a code for uid 4242, here 104242.
        assertEquals("104242", ((TextView) activity.findViewById(R.id.inv_num)).getText().toString());
    }

    @Test
    public void serverErrorIsToasted() throws Exception {
        // The assigned-code call fails with code 7 and this message.
        FakeServer.fail("invite/hassigned/", 7, "invite closed");
        open();
        // String.valueOf turns a missing toast into the text "null", so the poll keeps going
        // instead of throwing; startsWith lets the toast add text after the message.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("invite closed"));
    }
}
