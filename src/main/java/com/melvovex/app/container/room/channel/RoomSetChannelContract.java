/*
 * Pairs the channel screen's callbacks for load and save outcomes with a presenter that declares
 * only the load; saving is called on the implementation class directly.
 */
package com.melvovex.app.container.room.channel;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface RoomSetChannelContract {

    interface RoomSetChannelView extends LoadingView{

        void onGetRoomChannelListSucceed(RetRoomChannelInfo channelInfo);

        void onGetRoomChannelListFail(String message);

        void onSetRoomChannelListSucceed();

        void onSetRoomChannelListFail(String message);
    }

    interface RoomSetChannelPresenter extends Presenter {

        void loadChannelList(int start,int count);
    }
}
