/*
 * Pairs a GroupItem with a selection flag. The flag is a public field, so it can change directly
 * as well as through setChoose, and the class is not Parcelable.
 */
package com.melvovex.app.model.room;

import com.melvovex.app.proto.GroupItem;

public class GameGroupItemInfo {

    public boolean choose = false;

    public GroupItem getGroupItem() {
        return groupItem;
    }

    public void setGroupItem(GroupItem groupItem) {
        this.groupItem = groupItem;
    }

    private GroupItem groupItem;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public GameGroupItemInfo(GroupItem groupItem, boolean choose) {
        this.groupItem = groupItem;
        this.choose = choose;
    }

}
