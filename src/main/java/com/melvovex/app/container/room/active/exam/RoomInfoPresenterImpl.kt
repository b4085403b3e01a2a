/*
 * Implements the room-info presenter. It shows a loading dialog, fetches the room through the
 * model off the main thread, and hands the converted result or error back on the main thread.
 */
package com.melvovex.app.container.room.active.exam

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.proto.RetGetRoomInfo2
import io.reactivex.Observable

class RoomInfoPresenterImpl(view: RoomInfoContract.RoomInfoView2) :
    DefaultPresenter<RoomInfoContract.RoomInfoView2>(view), RoomInfoContract.RoomInfoPresenter {

    /**
     * The view may be gone when the result arrives, so every view call goes through view?.
     */
    override fun loadRoomInfo() {
        view?.showLoadingDialog()

        // Fetch on a background scheduler, deliver the result on the main thread
        Observable.just(0)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(io.reactivex.functions.Function<Int, RetGetRoomInfo2> { fetchRoomInfo(it) })
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createObserver<RetGetRoomInfo2>(object : BaseCallback<RetGetRoomInfo2>() {
                override fun onResult(retGetRoomInfo2: RetGetRoomInfo2) {
                    // This runs on the main thread after observeOn. The proto room is converted to
                    // the RoomInfo model before the view sees it.
                    view?.onGetRoomInfoSucceed(ModelConverter.toRoomModel(retGetRoomInfo2.room))
                }

                override fun onError(error: ErrorInfo) {
                    // The base callback's own error handling runs first; only then is the view
                    // told of the failure.
                    super.onError(error)
                    view?.onGetRoomInfoFailed(error)
                }
            }))

    }

    /**
     * This runs inside map on the io scheduler, so model.getRoomInfo2() is called off the main
     * thread. The id is the 0 emitted by Observable.just.
     */
    private fun fetchRoomInfo(id: Int) : RetGetRoomInfo2{
        return model.getRoomInfo2()
    }
}
