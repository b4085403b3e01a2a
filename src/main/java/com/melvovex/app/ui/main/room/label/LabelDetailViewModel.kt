/*
 * Fetches one channel's rooms page by page, using the CreateTime of the last room received as a
 * cursor. The first load sends a cursor of 0, and each later load sends the stored lastCreateTime.
 * Each returned entry becomes a RecomRoomListNodeInfo.
 */
package com.melvovex.app.ui.main.room.label

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.proto.RetRoomListByChannel

class LabelDetailViewModel : PagedViewModel<Any>() {
    var channelId: Int = 0
    // CreateTime of the last loaded room, used as the cursor for the next page
    private var lastCreateTime: Long = 0
    override fun getInitDataSync(size: Int): MutableList<Any> {
        val dataList = arrayListOf<Any>()
        var retData: RetRoomListByChannel = ApiService2.getInstance().fetchRoomListByChannel(channelId,size, 0.toLong())
        // An empty first page resets the cursor to 0.
        lastCreateTime = retData.List.lastOrNull()?.CreateTime ?: 0L
        retData.List.forEach{
            dataList.add(
                    RecomRoomListNodeInfo(ModelConverter.toBaseInfo(it.User), it.RoomId,
                            it.RoomName, it.RoomMemCount, -1, it.ChannelId, "", it.Desc, it.RecReason, it.IsStar, it.IsCute, it.ActiveType, it.IsLock, 0L, it.CreateTime)
            )
        }
        return dataList
    }

    override fun getMoreDataSync(firstItemPosition: Int, size: Int): MutableList<Any> {
        val dataList = arrayListOf<Any>()
        // firstItemPosition is not used; the position comes from the time cursor instead.
        var retData: RetRoomListByChannel = ApiService2.getInstance().fetchRoomListByChannel(channelId,size, lastCreateTime.toLong())
        // An empty page keeps the old cursor, so if the last room had CreateTime 500, the next
        // load asks again from 500.
        lastCreateTime = retData.List.lastOrNull()?.CreateTime ?: lastCreateTime
        retData.List.forEach{
            dataList.add(
                    RecomRoomListNodeInfo(ModelConverter.toBaseInfo(it.User), it.RoomId,
                            it.RoomName, it.RoomMemCount, -1, it.ChannelId, "", it.Desc, it.RecReason, it.IsStar, it.IsCute, it.ActiveType, it.IsLock, 0L, it.CreateTime)
            )
        }
        return dataList
    }

}
