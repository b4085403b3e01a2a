/*
 * Carries one comment notification row: the commenter and owner info, a moment snapshot, the
 * comment record, the moment id, an index and a timestamp, all fixed by the constructor. After
 * construction only hidden and selected can change. The comment screen sets hidden once the
 * comment has been handled, and the adapter then collapses the row instead of removing it.
 * ownerInfo and index have no getters in this class.
 */
package com.melvovex.app.ui.main.community.message;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.CommentBase;

public class CommentMessageItem {
    private BaseInfo userInfo;

    private BaseInfo ownerInfo;
    private MomentInfo2 momentInfo;
    private CommentBase comment;
    private long momentId;
    boolean selected = false;
    private int index;
    private boolean hidden;


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CommentMessageItem(BaseInfo userInfo, BaseInfo ownerInfo, MomentInfo2 momentInfo, CommentBase comment, long momentId, int index, boolean hidden, long time) {
        this.userInfo = userInfo;
        this.ownerInfo = ownerInfo;
        this.momentInfo = momentInfo;
        this.comment = comment;
        this.momentId = momentId;
        this.index = index;
        this.hidden = hidden;
        this.time = time;
    }

    public BaseInfo getUserInfo() {
        return userInfo;
    }

    public MomentInfo2 getMomentInfo() {
        return momentInfo;
    }

    public CommentBase getComment() {
        return comment;
    }

    public long getMomentId() {
        return momentId;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Changing this flag does not redraw anything. The caller has to notify the adapter for that
     * row so bind can collapse it.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }


    private long time;

    public long getTime() {
        return time;
    }
}
