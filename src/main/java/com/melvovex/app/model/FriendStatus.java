/*
 * Stores a relation value as a bit set and answers each question by masking one bit, so several
 * flags can be true at once (for example 0x06 is both RELATION_ATTENTION and RELATION_FRIEND). The
 * static isFollow checks a raw int without building an object.
 */
package com.melvovex.app.model;

public class FriendStatus {
    /**
     * Each constant except RELATION_NONE is a single distinct bit, so values combine with bitwise
     * OR and are tested with AND.
     */
    public static final int RELATION_NONE = 0;
    public static final int RELATION_FANS = 1;
    public static final int RELATION_ATTENTION = 2;
    public static final int RELATION_FRIEND = 4;
    public static final int RELATION_ADDINGFRIEND = 8;
    public static final int RELATION_BLACKED = 0x10;
    public static final int RELATION_VIEW_COMMENTS = 0x20;
    public static final int RELATION_DO_BLACK = 0x40;
    public static final int RELATION_BE_CAREED = 0x100;
    public static final int RELATION_DO_CAREED = 0x200;
    private int mType;

    public FriendStatus(int type) {
        mType = type;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public boolean isFriend() {
        return (mType & RELATION_FRIEND) != 0;
    }

    /**
     * Both bits must be set: 0x24 gives true, while 0x20 without the friend bit 4 gives false.
     */
    public boolean isViewComments() {
        return isFriend() && (mType & RELATION_VIEW_COMMENTS) != 0;
    }

    public boolean isAddingfriend() {
        return (mType & RELATION_ADDINGFRIEND) != 0;
    }

    public boolean isFans() {
        return (mType & RELATION_FANS) != 0;
    }

    public boolean isFollow() {
        return (mType & RELATION_ATTENTION) != 0;
    }

    /**
     * Tests RELATION_DO_BLACK (0x40), not RELATION_BLACKED (0x10), so a type of 0x10 alone returns
     * false here.
     */
    public boolean isInBlackList() {
        return (mType & RELATION_DO_BLACK) != 0;
    }

    public boolean isBeCareed() {
        return (mType & RELATION_BE_CAREED) != 0;
    }

    public boolean isDoCareed() {
        return (mType & RELATION_DO_CAREED) != 0;
    }


    public static boolean isFollow(int type) {
        return (type & RELATION_ATTENTION) != 0;
    }

}
