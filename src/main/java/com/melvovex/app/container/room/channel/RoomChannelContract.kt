/*
 * Pairs a channel view and presenter, adding the loading of one room's channel names and its
 * default name to the room-set-channel contract.
 */
package com.melvovex.app.container.room.channel

interface RoomChannelContract {
    interface ChannelView : RoomSetChannelContract.RoomSetChannelView {
        fun showChannels(list: MutableList<ChannelNameInfo>, defaultInfo: ChannelNameInfo)
    }

    interface ChannelPresenterApi : RoomSetChannelContract.RoomSetChannelPresenter {
        fun loadChannels(id:Int)
    }
}
