/*
 * An event that holds one Conversation, which its constructor sets once.
 */
package com.melvovex.app.event;

import com.melvovex.app.container.message.model.Conversation;

public class ConversationEvent {

	private Conversation conversation;

	public ConversationEvent(Conversation conversation) {
		this.conversation = conversation;
	}
}
