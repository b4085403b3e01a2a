/*
 * Checks the floating new-message card. A received message is stored, the conversation is handed
 * to the service, and the card the service adds as a window opens the chat when tapped. The test
 * finds the card among the window roots, clicks it and reads the intent started on the
 * application.
 */
package com.melvovex.app.container.message.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** A new private message shows as a floating card over other apps; a tap on it opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotifyServiceTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    @Test
    public void floatingCardOpensTheChat() throws Exception {
        // Overlay drawing is allowed, so the service may add its card window.
        ShadowSettings.setCanDrawOverlays(true);
        // Stores a received single-chat text from 77 to 4242, which creates the conversation read
        // back below.
        ChatSendManager.getInstance(4242L).sendText(ChatType.Single.getValue(), MessageDirection.Receive.getValue(), 77L, 4242L, "ping");
        ChatNotifyService service = Robolectric.buildService(ChatNotifyService.class).create().get();
        // What ChatReminder.notifyConversation hands the bound service.
        service.enqueueConversation(MessageManager.getInstance().getConversation(MessageManager.conversationKey(4242L, 77L)));
        // Runs the queued main-thread work, during which the card is added.
        shadowOf(Looper.getMainLooper()).idle();

        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View card = null;
        // Scans every root window for the card; if none matches, card stays null and the click
        // fails the test.
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root instanceof ChatReminderView) card = root;
        }
        card.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The tap starts the chat screen for peer 77.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(77L, ((BaseInfo) chat.getParcelableExtra(ChatActivity.EXTRA_USER_INFO)).getUid());
    }
}
