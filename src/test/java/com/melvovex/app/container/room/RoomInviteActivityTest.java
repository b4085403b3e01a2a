/*
 * Checks the invite card the way a push handler opens it: RoomInviteActivity.start is called on
 * the application, Robolectric's shadow application hands back the Intent it fired, and that
 * Intent is built into the activity. The title and message views must show the InviteInfo's texts,
 * and the confirm button must finish the activity.
 */
package com.melvovex.app.container.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A room invite card as the push handler opens it shows the invite; confirming closes it. */
@RunWith(RobolectricTestRunner.class)
public class RoomInviteActivityTest {

    @Before
    public void setUp() throws Exception {
        // A session has to exist before the card is built; 4301 is the user id the test session
        // logs in as.
        TestSession.login(4301L);
    }

    @Test
    public void inviteCardShowsAndConfirmCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoomInviteActivity.start(app, new InviteInfo(5555L, "", 0, "Clan call", "Come to our room", 15L));
        // start only fires an Intent, so the test takes it from the shadow application, and the
        // activity receives exactly the extras start put on it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup runs create, start and resume, so the views are filled before they are read.
        RoomInviteActivity activity = Robolectric.buildActivity(RoomInviteActivity.class, intent).setup().get();
        assertEquals("Clan call", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Come to our room", ((TextView) activity.findViewById(R.id.message)).getText().toString());

        // Confirming closes the card; leaving the current room and joining the invited one then
        // run through the voice engine's threads (see the report: not asserted here).
        activity.findViewById(R.id.confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
