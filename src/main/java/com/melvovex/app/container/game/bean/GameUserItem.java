package com.melvovex.app.container.game.bean;

import com.melvovex.app.model.room.RoomCardItemInfo;

/**
 * One row of the user game list: card info plus pinned and selected flags. GameUserListAdapter
 * reads only pinned.
 */
public class GameUserItem {

    private RoomCardItemInfo info;
    private boolean pinned;
    private boolean selected;

    public RoomCardItemInfo getInfo() {
        return info;
    }

    public void setInfo(RoomCardItemInfo info) {
        this.info = info;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
