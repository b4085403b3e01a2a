/*
 * Pairs a presenter that sets a room's theme from a room id and theme value with a view that
 * receives a theme list or a failure message.
 */
package com.melvovex.app.container.room.setting;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.room.RoomThemeInfo;

import java.util.List;

public interface RoomThemeContract {
    interface RoomThemePresenter extends Presenter {
        void setTheme(long roomId,int theme);
    }

    interface RoomThemeView extends LoadingView {
        void onGetRoomThemeListSucceed(List<RoomThemeInfo> roomBgInfoList);

        void onGetRoomThemeListFail(String msg);
    }
}
