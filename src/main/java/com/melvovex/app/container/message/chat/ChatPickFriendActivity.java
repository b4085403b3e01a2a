/*
 * Activity that inflates the pick-friend layout and titles its toolbar from the chat_pick_friend
 * string. It adds no logic beyond the HyBaseActivity setup.
 */
package com.melvovex.app.container.message.chat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;

public class ChatPickFriendActivity extends HyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_pick_friend_activity);

        // The layout must contain a Toolbar with id im_toolbar_icon, or the title call fails.
        Toolbar toolbar = (Toolbar) findViewById(R.id.im_toolbar_icon);
        toolbar.setTitle(R.string.chat_pick_friend);
    }
}
