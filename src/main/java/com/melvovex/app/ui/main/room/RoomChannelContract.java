/*
 * Pairs the presenter and view interfaces for loading a room's channel information.
 * GameRoomInfoPresenter implements the presenter side and GameRoomInfoFragment the view side,
 * which also gets the loading calls from LoadingView.
 */
package com.melvovex.app.ui.main.room;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomChannelInfo;

import java.util.List;

public class RoomChannelContract {


    public interface ChannelRoomPresenter extends Presenter {
        void loadChannelRoom(int roomId);
    }


    public interface ChannelRoomView extends LoadingView {

        /**
         * On success the view receives the converted channel information and the id list from the
         * reply.
         */
        void onGetChannelRoomSucc(RoomChannelInfo roomChannelInfo, List<Integer> defaultChannelIds);

        void onGetChannelRoomFail(String message);


    }


}
