package com.melvovex.app.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.melvovex.app.proto.RetHasYouthSet;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.room.RoomFragment;
import com.melvovex.app.ui.widget.YoungModeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J21: the main tab shell after login, and its start-up pop-up. */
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
        for (long end = System.currentTimeMillis() + 5000; dialog == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof YoungModeDialog) dialog = shown;
            }
        }
        assertTrue(activity.tabHostV4.findFragmentByTag("0") instanceof RoomFragment);
        assertTrue(FakeServer.paths().contains("system/hasyouth/"));
        assertTrue(dialog instanceof YoungModeDialog && dialog.isShowing());
    }
}
