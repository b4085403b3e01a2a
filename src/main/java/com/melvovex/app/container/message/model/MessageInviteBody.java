/*
 * Body for an invitation message, holding the decoded InviteInfo and an int read marker. clone
 * copies both shallowly, so the clone shares the same InviteInfo object.
 */
package com.melvovex.app.container.message.model;

import com.melvovex.app.proto.InviteInfo;

public class MessageInviteBody extends AbsBody implements Cloneable {
    private InviteInfo inviteInfo;
    private int isRead;

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public InviteInfo getInviteInfo() {
        return inviteInfo;
    }

    public void setInviteInfo(InviteInfo inviteInfo) {
        this.inviteInfo = inviteInfo;
    }

    @Override
    public MessageInviteBody clone() throws CloneNotSupportedException {
        return (MessageInviteBody) super.clone();
    }
}
