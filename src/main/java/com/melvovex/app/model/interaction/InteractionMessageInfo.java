/*
 * Holds one message interaction entry: ccId, a user id, icon and name, a long time, a comment id
 * and URL, a status int, text content, a referenced user's id and name, and an isPhoto flag. Every
 * field is private with only a getter and is assigned once in the constructor, so an instance does
 * not change after it is built. It has no parcel support.
 */
package com.melvovex.app.model.interaction;

public class InteractionMessageInfo {

    private long ccId;
    private long userId;
    private String icon;
    private String name;
    private long time;
    private String commentId;
    private String commentUrl;
    private int status;
    private String content;
    private long refUid;
    private String refName;
    private boolean isPhoto;

    public long getCcId() {
        return ccId;
    }

    public long getUserId() {
        return userId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public int getStatus() {
        return status;
    }

    public long getRefUid() {
        return refUid;
    }

    public String getRefName() {
        return refName;
    }

    public String getContent() {
        return content;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    /**
     * Parameters follow field declaration order; with twelve positional arguments and several
     * sharing a type (long or String), swapped arguments still compile, so callers must match this
     * order exactly.
     */
    public InteractionMessageInfo(long ccId, long userId, String icon, String name, long time, String commentId, String commentUrl, int status, String content, long refUid, String refName, boolean isPhoto) {
        this.ccId = ccId;
        this.userId = userId;
        this.icon = icon;
        this.name = name;
        this.time = time;
        this.commentId = commentId;
        this.commentUrl = commentUrl;
        this.status = status;
        this.content = content;
        this.refUid = refUid;
        this.refName = refName;
        this.isPhoto = isPhoto;
    }
}
