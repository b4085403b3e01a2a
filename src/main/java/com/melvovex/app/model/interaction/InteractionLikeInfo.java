/*
 * Holds one like interaction entry: clid, a user id, icon and name, a long time, a comment id and
 * URL, and an isPhoto flag. Every field is private and has only a getter, so an instance stays as
 * the constructor built it.
 */
package com.melvovex.app.model.interaction;

public class InteractionLikeInfo {

    // 赞对象id
    private long clid;
    private long userId;
    private String icon;
    private String name;
    private long time;
    private String commentId;
    private String commentUrl;
    private boolean isPhoto;

    /**
     * Arguments map one-to-one onto the fields in declaration order, and nulls for the string
     * arguments are stored as given because nothing is checked.
     */
    public InteractionLikeInfo(long clid, long userId, String icon, String name, long time, String commentId, String commentUrl, boolean isPhoto) {
        this.clid = clid;
        this.userId = userId;
        this.icon = icon;
        this.name = name;
        this.time = time;
        this.commentId = commentId;
        this.commentUrl = commentUrl;
        this.isPhoto = isPhoto;
    }

    public boolean isPhoto() {
        return isPhoto;
    }

    public long getClid() {
        return clid;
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

}
