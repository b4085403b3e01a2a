/*
 * Builds a RecomRoomListNodeInfo for room 99, "Cozy room", hosted by user 61 and launches
 * RoomGuideBTest1Activity through its Companion from a bare activity. It then builds the activity
 * from the intent that launch recorded. The test checks the shown room name, then taps OK and
 * checks both that the screen finishes and that it starts RoomGuideBTest2Activity.
 */
package com.melvovex.app.container.room.guide;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RecomRoomListNodeInfo;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The guide shows the recommended room the home list hands it; OK moves to the second guide. */
@RunWith(RobolectricTestRunner.class)
public class RoomGuideBTest1ActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(16L);
    }

    @Test
    public void showsRoomThenSecondGuide() {
        // Only the name is asserted; the remaining arguments are zeros and empty values.
        RecomRoomListNodeInfo info = new RecomRoomListNodeInfo(ModelConverter.toBaseInfo(user(61L, "Host")), 99L,
                "Cozy room", 5L, 0, 1, "Chat", "", Collections.emptyList(), 0, 0, 0, 0, 0L, 0L);
        Activity host = Robolectric.setupActivity(Activity.class);
        RoomGuideBTest1Activity.Companion.launch(host, info);
        Activity activity = Robolectric.buildActivity(RoomGuideBTest1Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("Cozy room", ((TextView) activity.findViewById(R.id.room_recom_rect_item)
                .findViewById(R.id.name)).getText().toString());
        activity.findViewById(R.id.btn_ok).performClick();
        // OK both finishes this screen and starts the second guide; the two checks together cover
        // both effects.
        assertTrue(activity.isFinishing());
        assertEquals(RoomGuideBTest2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
