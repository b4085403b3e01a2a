/*
 * Drives the gift-naming submit screen against prepared server replies: the activity loads its
 * state from active/getaword/, the user types a name and confirms it in a dialog, and the name is
 * sent to active/guanming/. The test then checks that the request carries the typed name together
 * with the activity id and top id from the launch extras, and that the success page is the next
 * activity started.
 */
package com.melvovex.app.container.bonus.giftnaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.proto.ReqActiveGuanming;
import com.melvovex.app.proto.RetActiveGuanming;
import com.melvovex.app.proto.RetGetAword;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HyGiftNamingSubmitActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(513L);
    }

    @Test
    public void submitsTheGiftNameAndOpensTheResultPage() throws Exception {
        // Both replies are registered before the activity is built, so the requests it makes while
        // starting find an answer; the getaword reply carries an empty name and status 0.
        FakeServer.reply("active/getaword/", new RetGetAword.Builder().Hyid(0).Name("").NameStatus(0).build());
        FakeServer.reply("active/guanming/", new RetActiveGuanming.Builder().build());
        // melvovex://name_submit?activeid=4&idx=1&topid=6
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HyGiftNamingSubmitActivity.class)
                .putExtra("activeId", 4L).putExtra("topId", 6L);
        HyGiftNamingSubmitActivity activity = Robolectric.buildActivity(HyGiftNamingSubmitActivity.class, intent).setup().get();
        View submit = activity.findViewById(R.id.gift_naming_submit_btn);
        waitFor(() -> submit.getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.gift_naming_edittext)).setText("Star");
        submit.performClick();
        // Clicking submit only opens a confirmation dialog. Idling the main looper lets the dialog
        // appear, and clicking btn_p on the latest dialog confirms it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_p).performClick();

        // A one-slot array lets the lambda store the started intent, because a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        ReqActiveGuanming request = FakeServer.lastRequest("active/guanming/", ReqActiveGuanming.ADAPTER);
        assertEquals("Star", request.Name);
        assertEquals(4L, (long) request.ActiveId);
        assertEquals(6L, (long) request.topID);
        assertNotNull(next[0]);
        assertEquals(HyGiftNamingSuccessActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
