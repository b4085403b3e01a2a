/*
 * Exercises the music feature under Robolectric as uid 14: the server library screen and hot list,
 * the in-room music panel with its progress and its shuffle play, and the scan of the Wi-Fi
 * transfer folder. Server tests stub HTTP replies and read the rows of the list. Room tests enter
 * an audio room that 14 owns, wait for the mic state, insert local songs through MusicListDao and
 * drive MusicListDialog. Local files are written as 1024 zero bytes, and
 * ShadowMediaMetadataRetriever supplies their title and duration, so no real audio is decoded.
 */
package com.melvovex.app.container.music.ui;

import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.layout;
import static com.melvovex.app.container.room.visitor.RoomVisitHisListActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidusoso.wifitransfer.WifiTransferManager;
import com.melvovex.app.R;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.container.music.MusicPlayer;
import com.melvovex.app.container.music.ui.local.scanner.MusicScanner;
import com.melvovex.app.container.music.ui.server.HyMusicServerActivity;
import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.container.room.active.redpacket.RedPacketActivityTest;
import com.melvovex.app.container.room.HyAudioRoomActivityTest;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.proto.MusicInfo;
import com.melvovex.app.proto.RetHotMusicList;
import com.melvovex.app.proto.RetMyMusicList;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The room's music button opens my music, which lists the songs of my server library. */
@RunWith(RobolectricTestRunner.class)
public class HyMusicActivityTest {
    @Before
    public void setUp() throws Exception {
        // uid 14 is the owner of the rooms below and the user under whose id the local songs are
        // inserted.
        TestSession.login(14L);
    }

    @Test
    public void listsMyServerMusic() throws Exception {
        FakeServer.reply("music/lib/list/", new RetMyMusicList.Builder().Musics(Collections.singletonList(
                new MusicInfo.Builder().MId("m1").Name("Rain Song").Artist("Band").Type(1).Size(1024)
                        .Uper("Up").Url("http://127.0.0.1/x.mp3").State(1).build())).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        HyMusicActivity.start(host);
        Activity activity = Robolectric.buildActivity(HyMusicActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.music_list);
        // The wait ends once the shared layout helper reports rows, after the library reply has
        // been bound.
        waitFor(() -> layout(list) > 0);

        assertTrue(FakeServer.paths().contains("music/lib/list/"));
        // The header counts the songs in the reply, which holds one here.
        assertEquals("My music (1)", ((TextView) activity.findViewById(R.id.mine_music_count)).getText().toString());
        assertEquals("Rain Song", ((TextView) list.getChildAt(0).findViewById(R.id.music_name)).getText().toString());
    }

    @Test
    public void roomMusicPanelShowsTheTrackLength() throws Exception {
        // My own room, in mic mode 1: the owner's seat may play music.
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(FakeServer.gateway(), 880L,
                HyRoomJoinLoadingActivityTest.room(880L, "Evening talk", 14L, 0).newBuilder().Status(1).build());
        // Music is added only once the engine's mic state has reached 5.
        HyRoomJoinLoadingActivityTest.waitFor(() -> RoomEngine.getInstance().getMicState() == 5);
        File song = file(RuntimeEnvironment.getApplication().getFilesDir(), "sea.mp3");
        // The shadow returns this duration for the file's path, in milliseconds.
        ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "200000");
        MusicListDao.insertMusics(14L, Collections.singletonList(new com.melvovex.app.model.MusicInfo(
                "local1", "Sea Song", "Band", 1024, 200000, song.getAbsolutePath())));
        // The room's music icon opens the panel this way.
        MusicListDialog panel = new MusicListDialog();
        panel.show2(room.getSupportFragmentManager());
        // Idling runs the fragment transaction, so the dialog exists before getDialog() is called.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = panel.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> layout(list) > 0);
        panel.getDialog().findViewById(R.id.music_con).performClick();
        // The wait ends once the voice engine reports a mix duration, which shows that the track
        // has started.
        HyRoomJoinLoadingActivityTest.waitFor(() -> VoiceEngineManager.getInstance().getAudioMixDuration() > 0);
        // Two seconds of looper time let the panel's progress updates run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        SeekBar progress = panel.getDialog().findViewById(R.id.cur_music_progress_bar);
        // The bar's maximum is the duration in milliseconds. For the time text, 200000 ms is 200
        // s, which is 3 min 20 s, so it shows "03:20".
        assertEquals(200000, progress.getMax());
        assertEquals("03:20", ((TextView) panel.getDialog().findViewById(R.id.cur_music_time)).getText().toString());
    }

    @Test
    public void shuffleMovesOnToAnotherTrackWhenOneEnds() throws Exception {
        HyAudioRoomActivity room = HyAudioRoomActivityTest.enter(FakeServer.gateway(), 881L,
                HyRoomJoinLoadingActivityTest.room(881L, "Night songs", 14L, 0).newBuilder().Status(1).build());
        HyRoomJoinLoadingActivityTest.waitFor(() -> RoomEngine.getInstance().getMicState() == 5);
        // Three 600 ms tracks end quickly, so ten track changes happen within the waits.
        List<com.melvovex.app.model.MusicInfo> songs = new ArrayList<>();
        for (String name : new String[]{"One", "Two", "Three"}) {
            File song = file(RuntimeEnvironment.getApplication().getFilesDir(), name + ".mp3");
            ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "600");
            songs.add(new com.melvovex.app.model.MusicInfo("local" + name, name, "Band", 1024, 600, song.getAbsolutePath()));
        }
        MusicListDao.insertMusics(14L, songs);
        List<String> played = new ArrayList<>();
        // Each onLoad appends the loaded track's name, so played records the order in which tracks
        // start.
        MusicPlayer.getInstance().addListener(new MusicPlayer.PlayerListener() {
            @Override public void onProgress(int position, int duration) { }
            @Override public void onLoad(com.melvovex.app.model.MusicInfo info) { played.add(info.getName()); }
            @Override public void onPause(com.melvovex.app.model.MusicInfo info) { }
            @Override public void onResume(com.melvovex.app.model.MusicInfo info) { }
            @Override public void onStop(com.melvovex.app.model.MusicInfo info) { }
            @Override public void onComplete(com.melvovex.app.model.MusicInfo info) { }
            @Override public void onError(com.melvovex.app.model.MusicInfo info) { }
        });
        MusicListDialog panel = new MusicListDialog();
        panel.show2(room.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = panel.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> layout(list) > 0);
        // Sequential, then repeat, then shuffle.
        panel.getDialog().findViewById(R.id.music_mode).performClick();
        panel.getDialog().findViewById(R.id.music_mode).performClick();
        // Clicking music_con starts playback once the mode has been set.
        panel.getDialog().findViewById(R.id.music_con).performClick();

        for (int ended = 1; ended <= 10; ended++) {
            // The loop index is copied into count because a lambda may capture only an effectively
            // final variable.
            int count = ended;
            // stepped, as the playing track's icon animates without end while tracks keep ending
            RedPacketActivityTest.stepUntil(() -> played.size() > count);
            assertTrue("after " + played, played.size() > count);
            // Consecutive loads must differ. For example, when ended is 1 the test needs two loads
            // and compares played[0] with played[1], so shuffle never picks the same track twice
            // in a row.
            assertNotEquals("after " + played, played.get(count - 1), played.get(count));
        }
    }

    @Test
    public void wifiFolderScanKeepsTheSongsBesideAFileWithoutALength() throws Exception {
        File dir = new File(WifiTransferManager.getInstance().getPath());
        // mkdirs creates the folder if it is missing before the files are written.
        dir.mkdirs();
        File song = file(dir, "a-song.mp3");
        // This file gets no metadata, so it has no duration for the scan to read.
        file(dir, "b-memo.m4a");
        ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Sea Song");
        ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "200000");
        // The local import scans the Wi-Fi transfer folder this way, after the media store.
        List<com.melvovex.app.model.MusicInfo> songs = MusicScanner.scanDirectory(WifiTransferManager.getInstance().getPath());

        // Only the song with a duration is returned, and the file without one is dropped without
        // dropping the other.
        assertEquals(1, songs.size());
        // The name comes from the title metadata and not from the file name.
        assertEquals("Sea Song", songs.get(0).getName());
        assertEquals(200000, songs.get(0).getDuration());
    }

    @Test
    public void hotServerMusicKeepsTheServersRanking() throws Exception {
        FakeServer.reply("music/hot/list/", new RetHotMusicList.Builder().Musics(Arrays.asList(
                hot("m3", "Third Id First"), hot("m1", "First Id Second"), hot("m2", "Second Id Third"))).build());
        Activity host = Robolectric.setupActivity(Activity.class);
        HyMusicActivity.start(host);
        Activity music = Robolectric.buildActivity(HyMusicActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        music.findViewById(R.id.server_add_music_layout).performClick();
        Activity server = Robolectric.buildActivity(HyMusicServerActivity.class,
                shadowOf(music).getNextStartedActivity()).setup().get();
        RecyclerView list = server.findViewById(R.id.recycler);
        waitFor(() -> layout(list) == 3);

        // The rows follow the reply order, not the order of the ids.
        assertEquals("Third Id First", name(list, 0));
        assertEquals("First Id Second", name(list, 1));
        assertEquals("Second Id Third", name(list, 2));
    }

    private static File file(File dir, String name) throws Exception {
        // FileOutputStream replaces any existing file of that name. The try block closes the
        // stream after the 1024 zero bytes are written.
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        return file;
    }

    private static MusicInfo hot(String id, String name) {
        // Each song's URL is built from its id, so every song has a distinct address.
        return new MusicInfo.Builder().MId(id).Name(name).Artist("Band").Type(1).Size(1024)
                .Uper("Up").Url("http://127.0.0.1/" + id + ".mp3").State(1).build();
    }

    private static String name(RecyclerView list, int row) {
        // getChildAt takes an on-screen child index. It matches the adapter position here because
        // all three rows fit.
        return ((TextView) list.getChildAt(row).findViewById(R.id.music_name)).getText().toString();
    }
}
