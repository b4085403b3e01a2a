/*
 * Presenter that handles two channel requests. loadChannels fetches a room's channel names itself
 * on the caller's coroutine scope, while loadChannelList goes to an inner
 * RoomSetChannelPresenterImpl bound to the same view. detachView detaches both, so both live
 * exactly as long as the view.
 */
package com.melvovex.app.container.room.channel

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.app.DefaultPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomChannelPresenter(view:RoomChannelContract.ChannelView, private val uiScope: CoroutineScope): DefaultPresenter<RoomChannelContract.ChannelView>(view),
    RoomChannelContract.ChannelPresenterApi {
    /**
     * It is built with the same view, so its list callbacks reach the dialog directly without
     * passing through this presenter.
     */
    private val mPresenter : RoomSetChannelPresenterImpl = RoomSetChannelPresenterImpl(view)

    override fun loadChannels(id: Int) {
        // The request runs on uiScope, so cancelling that scope's job cancels a fetch that is
        // still in flight.
        uiScope.launch {
                coroutineScope {
                try {
                    withContext(Dispatchers.IO) {
                        val retChannelList = ApiService2.getInstance().fetchRoomCreateRandList(id)
                        val list = mutableListOf<ChannelNameInfo>()
                        // Each returned name becomes a ChannelNameInfo tagged with the requested
                        // id. An empty List gives an empty list plus the default built from
                        // NowName.
                        retChannelList.List.forEach {
                            list.add(ChannelNameInfo(it, id))
                        }
                        // This switches to Main for the view call. Because it sits inside the try,
                        // an exception from showChannels is caught by the same empty catch as a
                        // network error.
                        withContext(Dispatchers.Main) {
                            view.showChannels(list, ChannelNameInfo(retChannelList.NowName, id))
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun loadChannelList(page: Int, pageSize: Int) {
        mPresenter.loadChannelList(page,pageSize)
    }

    /**
     * Detaches mPresenter as well, so a channel list that arrives after the view is gone is dropped.
     */
    override fun detachView() {
        super.detachView()
        mPresenter.detachView()
    }
}
