/*
 * Declares the view callbacks and presenter calls for loading one room's info by numeric id or by
 * name, with results returned together with a channel logo string.
 */
package com.melvovex.app.container.room.loading;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomInfo;

public class RoomLoadingContract {
    interface RoomLoadingView extends LoadingView{
        void onGetRoomInfoSucceed(RoomInfo info,String logo);
        void onGetRoomInfoFail(String message);
    }

    interface RoomLoadingPresenter extends Presenter{
        void loadRoomInfoById(long roomId);
        void loadRoomInfoByName(String roomName);
    }
}
