/*
 * Covers the pin switch of the chat settings screen. The screen loads the setting for the peer,
 * and toggling the switch sends an update whose result or failure decides what the switch shows.
 * Each server call shows a dialog, so the test waits for the latest dialog to close before reading
 * requests. When the update fails, it waits for a toast instead.
 */
package com.melvovex.app.container.message.chat;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melvovex.app.R;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.PrivateTalkSetting;
import com.melvovex.app.proto.ReqUpdatePrivateTalkSetting;
import com.melvovex.app.proto.RetGetPrivateTalkSetting;
import com.melvovex.app.proto.RetUpdatePrivateTalkSetting;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pinning a chat in its settings sends the new setting for that peer to the server; a refused change is undone. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    /**
     * Builds user 4242's setting toward 77. setting(2) gives Btop 2 with BtopTime 1500; any other
     * value gives that Btop with BtopTime 0, so setting(1) is the unpinned state the first fetch
     * returns.
     */
    private static PrivateTalkSetting setting(int top) {
        return new PrivateTalkSetting.Builder(true).Attack(4242L).Bear(77L).Bopen(2).Btop(top).BtopTime(top == 2 ? 1500L : 0L).build();
    }

    @Test
    public void pinSwitchUpdatesPrivateTalkSetting() throws Exception {
        // The first fetch reports Btop 1; the update reply echoes the pinned state.
        FakeServer.reply("user/privatetalksetting/get/", new RetGetPrivateTalkSetting.Builder().Setting(setting(1)).build());
        FakeServer.reply("user/privatetalksetting/update/", new RetUpdatePrivateTalkSetting.Builder().Setting(setting(2)).build());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the screen for the 4242–77 conversation and peer 77.
        ChatSettingActivity.start(from, MessageManager.conversationKey(4242L, 77L), new BaseInfo(77L));
        Activity settings = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // Loading is done once the dialog shown for the fetch has closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        ((SettingItem) settings.findViewById(R.id.sett_chat_top)).setChecked(true);
        // Waits for the update call's dialog to close before reading what was sent.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        PrivateTalkSetting sent = FakeServer.lastRequest("user/privatetalksetting/update/", ReqUpdatePrivateTalkSetting.ADAPTER).Setting;
        // The update must name the peer in Bear and carry Btop 2 for pinned.
        assertEquals(77L, (long) sent.Bear);
        assertEquals(2, (int) sent.Btop);

        // The server refuses unpinning: the pin switch shows the chat pinned again.
        FakeServer.fail("user/privatetalksetting/update/", 20001, "refused");
        // The next update to the same path fails with code 20001.
        SettingItem top = settings.findViewById(R.id.sett_chat_top);
        top.setChecked(false);
        // A toast marks the refused reply; only after it appears is the switch state read.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The switch is back to checked, so a refused change is rolled back on screen.
        assertTrue(top.isChecked());
    }
}
