/*
 * Checks the message tab end to end. A text involving users 77 and 4242 is written through the
 * chat send manager with the receive direction before the main screen exists. Tab 2 is then
 * selected, and the conversation list must fill with the unread count at 1. Binding the first row
 * by hand exposes the message text. A click on that row must start the chat screen for user 77.
 */
package com.melvovex.app.ui.main.conversation;

import static com.melvovex.app.container.relation.HyRelationActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.type.MessageDirection;
import com.melvovex.app.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A received private message shows in the message tab with its unread count; a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSession.login(4242L);
    }

    @Test
    public void receivedMessageListedUnreadAndOpensChat() throws Exception {
        // The Receive direction marks the message as incoming, which the unread count of 1 checked
        // below depends on.
        ChatSendManager.getInstance(4242L).sendText(ChatType.Single.getValue(), MessageDirection.Receive.getValue(), 77L, 4242L, "hi there");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2); // a tap on the message tab
        waitFor(() -> main.findViewById(R.id.conversation_list) != null);
        RecyclerView list = main.findViewById(R.id.conversation_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, MessageManager.getInstance().countUnread());

        // A holder is created and bound directly instead of being read from the list's children,
        // since the list is never measured or laid out here.
        ConversationAdapter.ConversationViewHolder row = (ConversationAdapter.ConversationViewHolder)
                list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("hi there", row.messageView.getText().toString());
        row.itemView.performClick();
        Intent chat;
        // Started intents are drained until the chat one is found, so anything the main screen
        // started earlier is skipped.
        while ((chat = shadowOf(main).getNextStartedActivity()) != null
                && !ChatActivity.class.getName().equals(chat.getComponent().getClassName())) {
        }
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(77L, ((BaseInfo) chat.getParcelableExtra(ChatActivity.EXTRA_USER_INFO)).getUid());
    }
}
