/*
 * Row model for a recommended-user list. setFollowed lets a row follow a follow or unfollow action
 * without replacing the object, while desc and user stay as they were built.
 */
package com.melvovex.app.ui.main.room.relation;

import com.melvovex.app.model.BaseInfo;

/**
 * One recommended user: the server's recommendation note, the user, and whether the current user
 * follows them. The follow flag is the only field that changes after construction.
 */
public class RecommendInfo {
    private String desc;
    /**
     * Held as given, so this row shares the BaseInfo object with its creator.
     */
    private BaseInfo user;
    private boolean followed;

    public RecommendInfo(String desc, BaseInfo user, boolean followed) {
        this.desc = desc;
        this.user = user;
        this.followed = followed;
    }

    public String getDesc() {
        return desc;
    }

    public BaseInfo getUser() {
        return user;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
