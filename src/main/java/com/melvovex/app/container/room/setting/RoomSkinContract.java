/*
 * Pairs a room skin presenter, which loads skins or uploads an image, with the view that receives
 * the results.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomSkinInfo;

import java.util.List;

public interface RoomSkinContract {
    interface RoomSkinPresenter extends Presenter {
        void loadSkinList(int selId, boolean fromCreate);

        void uploadSkin(String imgPath);
    }

    interface RoomSkinView extends LoadingView {
        /**
         * Carries whether the upload entry is shown, whether to scroll to the first item, the id
         * to select, the remaining tickets and the list.
         */
        void onGetRoomSkinListSucceed(boolean showEntrance, boolean scrollFirst, int selectId, long stickCount, List<RoomSkinInfo> roomSkinInfoList);

        void onGetRoomSkinListFail(String msg);

        void onUpRoomSkinSucceed(long ticketCount);

        void onUpRoomSkinFail(String msg);
    }
}
