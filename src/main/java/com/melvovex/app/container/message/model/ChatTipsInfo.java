/*
 * Holds a tip shown in a chat: a channel id, a channel picture, a text and an int relation type.
 * All four are set together in the constructor and can be changed through setters.
 */
package com.melvovex.app.container.message.model;

import com.melvovex.app.model.FriendStatus;

public class ChatTipsInfo {
    private int channelId;
    private String channelPic;
    private String message;

    /**
     * Builds a new FriendStatus from the current relationType on every call, so it reflects
     * setRelationType at once and returns a distinct object each time.
     */
    public FriendStatus getFriendStatus() {
        return new FriendStatus(relationType);
    }

    public ChatTipsInfo(int channelId, String channelPic, String message, int relationType) {
        this.channelId = channelId;
        this.channelPic = channelPic;
        this.message = message;
        this.relationType = relationType;
    }

    private int relationType;


    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getChannelPic() {
        return channelPic;
    }

    public void setChannelPic(String channelPic) {
        this.channelPic = channelPic;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }


}
