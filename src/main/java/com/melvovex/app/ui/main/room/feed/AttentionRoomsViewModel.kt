/*
 * Loads followed rooms from two separate ActivityApi endpoints into two independent live-data
 * holders, and the two loaders can be called in either order. Each loader passes launchRequest a
 * LiveDataSource wrapping its holder, together with a block that fetches with arguments 0 and 10
 * and returns the nodes copied into a new list.
 */
package com.melvovex.app.ui.main.room.feed

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData as ResultLiveData2
import com.melvovex.app.acore.coroutine.CoroutineViewModel as BaseViewModel
import com.melvovex.app.proto.RetRoomAttentionIn
import com.melvovex.app.proto.RetRoomAttentionIn3

class AttentionRoomsViewModel :
    BaseViewModel() {

    val attentionRooms = ResultLiveData2<List<RetRoomAttentionIn.RListNode>>()
    val attentionRooms3 =
        ResultLiveData2<List<RetRoomAttentionIn3.Node>>()

    fun loadAttentionRooms() {
        launchRequest(
            LiveDataSource(attentionRooms)
        ) {
            val res = ActivityApi.getInstance().getRoomAttentionIn(0, 10)
            val data = arrayListOf<RetRoomAttentionIn.RListNode>()
            // The map result is discarded and serves only to add every RoomList node to data, so
            // an empty RoomList yields an empty list.
            res.RoomList.map { data.add(it) }
            data
        }
    }


    fun loadAttentionRooms3() {
        launchRequest(
            LiveDataSource(attentionRooms3)
        ) {
            val res = ActivityApi.getInstance().getRoomAttentionIn3(0, 10)
            val data = arrayListOf<RetRoomAttentionIn3.Node>()
            // The List nodes are copied the same way as in loadAttentionRooms, and the resulting
            // list is the block's value.
            res.List.map { data.add(it) }
            data
        }
    }
}
