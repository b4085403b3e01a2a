/*
 * Opens the music screen from a plain host activity with one song queued as the user's server
 * library. It checks the request path, the count header and the first row's name, reusing the
 * polling and layout helpers of the room-visitors test.
 */
package com.melvovex.app.container.music.ui;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.proto.MusicInfo;
import com.melvovex.app.proto.RetMyMusicList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The room's music button opens my music, which lists the songs of my server library. */
@RunWith(RobolectricTestRunner.class)
public class HyMusicActivityTest {
    @Before
    public void setUp() throws Exception {
        // Runs as uid 14.
        TestSession.login(14L);
    }

    @Test
    public void listsMyServerMusic() throws Exception {
        // The library holds one song, "Rain Song".
        FakeServer.reply("music/lib/list/", new RetMyMusicList.Builder().Musics(Collections.singletonList(
                new MusicInfo.Builder().MId("m1").Name("Rain Song").Artist("Band").Type(1).Size(1024)
                        .Uper("Up").Url("http://127.0.0.1/x.mp3").State(1).build())).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        // Starts the screen through its own start method, then builds the intent that call
        // started.
        HyMusicActivity.start(host);
        Activity activity = Robolectric.buildActivity(HyMusicActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.music_list);
        // Polls the shared layout helper until it returns more than zero for the list, so the row
        // read below exists.
        waitFor(() -> layout(list) > 0);

        // The library path must have been requested.
        assertTrue(FakeServer.paths().contains("music/lib/list/"));
        // The count header shows the single song.
        assertEquals("My music (1)", ((TextView) activity.findViewById(R.id.mine_music_count)).getText().toString());
        // The first laid-out row carries the song's name.
        assertEquals("Rain Song", ((TextView) list.getChildAt(0).findViewById(R.id.music_name)).getText().toString());
    }
}
