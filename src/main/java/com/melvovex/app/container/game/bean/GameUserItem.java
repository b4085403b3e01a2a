package com.melvovex.app.container.game.bean;

import com.melvovex.app.model.room.RoomCardItemInfo;

/**
 * One row of the user game list: card info plus pinned (top) and selected (hidden) flags. GameUserListAdapter
 * reads only pinned.
 */
public class GameUserItem {

    private RoomCardItemInfo info;
    private boolean pinned;
    private boolean selected;

    public RoomCardItemInfo getInfo() {
        return info;
    }

    public void setCardInfo(RoomCardItemInfo info) {
        this.info = info;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setTop(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setHidden(boolean selected) {
        this.selected = selected;
    }
}
