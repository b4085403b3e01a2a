/*
 * Lets a host switch a list to another channel id, passing a flag with it; RoomGameListFragment
 * implements it by reloading.
 */
package com.melvovex.app.ui.main.room.game;

public interface ChannelChangeListener {

    void updateChannel(int channeId, boolean ifRf);
}
