/*
 * Checks the secret follows list, which the room menu opens. A served list shows each follow's
 * name and keeps the tips view hidden, while a failed call makes the tips view visible. open()
 * starts the screen from a plain host and builds it from the started intent. Each test waits on
 * the list or the tips view before asserting, because the wait returns without failing on timeout.
 */
package com.melvovex.app.container.room.secret;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.user;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.RetSecretAttentionList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The room menu's secret follows list loads the stealth follows from the server. */
@RunWith(RobolectricTestRunner.class)
public class SecretUserActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(12L);
    }

    /**
     * SecretUserActivity.start only starts an intent. The intent is taken from the host's shadow
     * so the screen can be built and carried through setup.
     */
    private Activity open() {
        Activity host = Robolectric.setupActivity(Activity.class);
        SecretUserActivity.start(host);
        return Robolectric.buildActivity(SecretUserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsSecretFollows() throws Exception {
        // A single follow, user 41, next to a MaxCount of 3.
        FakeServer.reply("user/secretattentions/", new RetSecretAttentionList.Builder().MaxCount(3L)
                .UserList(Collections.singletonList(new AttentionData.Builder(true).User(user(41L, "Friend"))
                        .Time(1).UserInRoom(0L).build())).build());
        Activity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> layout(list) > 0);

        assertEquals("Friend", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // With rows to show, the tips view stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.tips).getVisibility());
    }

    @Test
    public void serverErrorShowsTips() throws Exception {
        // The call fails with code 500, and the test expects the tips view to show in place of the
        // list.
        FakeServer.fail("user/secretattentions/", 500, "busy");
        Activity activity = open();
        waitFor(() -> activity.findViewById(R.id.tips).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tips).getVisibility());
    }
}
