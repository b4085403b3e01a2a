/*
 * Extends a stamp record with an attached user: the constructor copies every base field through
 * the getters and stores the user separately. writeToParcel and CREATOR come from the parent, so
 * parcelling writes only the base fields and the user is not carried across.
 */
package com.melvovex.app.model.room.star;

import com.melvovex.app.model.BaseInfo;

public class StartStatusInfo extends StarStampInfo {

    private BaseInfo user;

    public StartStatusInfo(StarStampInfo item, BaseInfo user) {
        super(item.getStampId(), item.getUserId(),
                item.getStampName(), item.getStampIcon(),
                item.getStampColor(), item.getTodayExp(),
                item.getTodayExpMax(), item.getLevel(),
                item.getCurrentExp(), item.getNextExp(),
                item.getStatus()
        );
        this.user = user;
    }

    public BaseInfo getUser() {
        return user;
    }

    public void setUser(BaseInfo user) {
        this.user = user;
    }
}
