/*
 * Covers the main screen after login. It must open on the rooms tab, ask whether youth mode is set
 * and, on a reply of not set, show the youth-mode dialog. The second test taps the guru entry in
 * the rooms tab with a game-config reply holding a single game. It checks that the hot games reach
 * the home view model while no loading dialog stays open. The loading helper scans every dialog
 * Robolectric has seen shown.
 */
package com.melvovex.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.R;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.proto.GameConfig;
import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.proto.RetRecGetGameConfig;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.home.HomeViewModel;
import com.melvovex.app.ui.main.room.RoomFragment;
import com.melvovex.app.ui.widget.YoungModeDialog;
import com.melvovex.app.ui.widget.dialog.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The main tab shell after login, and its start-up pop-up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSession.login(21L);
    }

    @Test
    public void opensOnRoomsTabAndShowsYouthPopup() throws Exception {
        FakeServer.reply("system/hasyouth/", new RetHasYouthSet.Builder(true).HasSet(false).build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = null;
        // For up to 5 seconds, idling the main looper every 20 ms, the shown dialogs are searched
        // for the youth-mode one; the loop stops as soon as it is found.
        for (long end = System.currentTimeMillis() + 5000; dialog == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof YoungModeDialog) dialog = shown;
            }
        }
        // Tab fragments are looked up by tag, and tag 0 must hold the rooms fragment.
        assertTrue(activity.tabHostV4.findFragmentByTag("0") instanceof RoomFragment);
        assertTrue(FakeServer.paths().contains("system/hasyouth/"));
        assertTrue(dialog instanceof YoungModeDialog && dialog.isShowing());
    }

    /** The guru tap with fewer than three hot games: the tap's loading dialog closes when the reply comes. */
    @Test
    public void guruWithFewerThanThreeGamesEndsLoading() throws Exception {
        FakeServer.reply("user/get/rec_gameconfig/", new RetRecGetGameConfig.Builder(true).List(Collections.singletonList(
                new GameConfig.Builder(true).Name("Ludo").Pic("").Url("http://127.0.0.1/ludo").build())).build());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for any start-up loading dialog to close first means the later loading check
        // reflects only the tap.
        HyRoomJoinLoadingActivityTest.waitFor(() -> !loading());
        RoomFragment rooms = (RoomFragment) activity.tabHostV4.findFragmentByTag("0");
        HomeViewModel model = ViewModelProviders.of(rooms).get(HomeViewModel.class);
        rooms.getView().findViewById(R.id.guru).performClick();
        HyRoomJoinLoadingActivityTest.waitFor(() -> model.getHotGames().getValue() != null);
        assertEquals(1, model.getHotGames().getResult().getGames().size());
        assertFalse(loading());
    }

    /**
     * True while any shown LoadingDialog is still showing; dialogs that were shown and then closed
     * do not count.
     */
    private static boolean loading() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof LoadingDialog && shown.isShowing()) return true;
        }
        return false;
    }
}
