/*
 * Declares the contract for loading room info: the presenter exposes one load call, and the view
 * receives either the converted RoomInfo or an ErrorInfo.
 */
package com.melvovex.app.container.room.active.exam

import com.melvovex.app.acore.app.LoadingView
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.model.room.RoomInfo

interface RoomInfoContract {

    interface RoomInfoPresenter : Presenter {
        fun loadRoomInfo()
    }

    interface RoomInfoView2 : LoadingView {
        fun onGetRoomInfoSucceed(roomInfo: RoomInfo)
        fun onGetRoomInfoFailed(err: ErrorInfo)
    }
}
