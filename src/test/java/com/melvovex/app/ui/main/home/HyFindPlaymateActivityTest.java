/*
 * Tests the find-a-playmate screen against a queued publish reply. Each test starts a plain
 * Activity, calls HyFindPlaymateActivity's Companion.start on it and builds the screen from the
 * intent recorded on that caller. With an empty reply the not-published form must show and the
 * published layout stay gone; with one posted game the word gains its trailing dots and must keep
 * changing after a pause and resume.
 */
package com.melvovex.app.ui.main.home;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.proto.GameGroupItem;
import com.melvovex.app.proto.GameItem;
import com.melvovex.app.proto.ReqGameUserPublish;
import com.melvovex.app.proto.RetGameUserPublish;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Find-a-playmate asks what the user has posted; with nothing posted it offers to post. */
@RunWith(RobolectricTestRunner.class)
public class HyFindPlaymateActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(26L);
    }

    @Test
    public void nothingPostedYetShowsThePostForm() throws Exception {
        // An empty reply has no games and no published channel.
        FakeServer.reply("game/user/publish/", new RetGameUserPublish.Builder(true).build());
        // A bare Activity serves as caller so the intent that start builds can be read back from
        // its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyFindPlaymateActivity.Companion.start(caller);
        HyFindPlaymateActivity activity = Robolectric.buildActivity(HyFindPlaymateActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View notPublished = activity.findViewById(R.id.layout_not_publish);
        // Pumps the main looper every 20 ms for up to 5 s until the form is visible; on timeout
        // the assertions below fail.
        for (long end = System.currentTimeMillis() + 5000; notPublished.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The request asks with Action 1.
        assertEquals(Integer.valueOf(1), FakeServer.lastRequest("game/user/publish/", ReqGameUserPublish.ADAPTER).Action);
        assertEquals(View.VISIBLE, notPublished.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_publish).getVisibility());
    }

    @Test
    public void postedWordKeepsCyclingItsDotsAfterThePause() throws Exception {
        // PublishedChannelId 7 matches the game's ChannelId 7 in the reply's only group.
        FakeServer.reply("game/user/publish/", new RetGameUserPublish.Builder().PublishedChannelId(7)
                .Games(Collections.singletonList(new GameGroupItem.Builder(true).Word("Chess tonight")
                        .Game(new GameItem.Builder(true).ChannelId(7).Logo("http://127.0.0.1/logo.png")
                                .Icon("http://127.0.0.1/icon.png").Name("Chess").build()).build())).build());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HyFindPlaymateActivity.Companion.start(caller);
        ActivityController<HyFindPlaymateActivity> controller = Robolectric.buildActivity(HyFindPlaymateActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        TextView word = controller.get().findViewById(R.id.word);
        // "Chess tonight..." is the posted word with three dots after it.
        waitFor(() -> word.getText().toString().equals("Chess tonight..."));
        // The user leaves the screen briefly and comes back.
        controller.pause().resume();
        // The text right after resume is kept, so any later change shows the dots still move.
        String shown = word.getText().toString();
        // If the cycling stopped on pause and did not restart, the text would stay equal and this
        // wait would not end.
        waitFor(() -> !word.getText().toString().equals(shown));

        assertNotEquals(shown, word.getText().toString());
    }
}
