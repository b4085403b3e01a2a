/*
 * Callbacks that hand the channel picker either the converted channel groups or a failure message,
 * plus the inherited loading hooks.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.room.RoomChannelGroup;

import java.util.List;

public interface RoomChannelContract {

    interface ChannelView extends LoadingView {
        void onChannelListSucceed(List<RoomChannelGroup> channelGroupList);

        void onChannelListFail(String msg);
    }
}
