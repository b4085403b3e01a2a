/*
 * Lets HotRoomFragment2 reload a tab's rooms by channel id, optionally showing loading.
 */
package com.melvovex.app.ui.main.room.hot;

public interface HotRoomTabRefresher {
    public void refreshRooms(int channelId, boolean showLoading);
}
