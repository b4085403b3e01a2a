/*
 * An event carrying an unread count set by its constructor.
 */
package com.melvovex.app.event;

public class UnreadEvent {

    int unread;

    public UnreadEvent(int unread) {
        this.unread = unread;
    }

    public int getUnread() {
        return unread;
    }
}
