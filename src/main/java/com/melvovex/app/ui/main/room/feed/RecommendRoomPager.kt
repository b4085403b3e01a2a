/*
 * Builds a paged room feed that puts one RoomSection of followed rooms first and then recommended
 * rooms converted to RecomRoomListNodeInfo. getInitDataSync resets the state and makes two
 * recommendation fetches. getMoreDataSync appends further recommended rooms, using the lastScore
 * cursor that the previous batch left behind.
 */
package com.melvovex.app.ui.main.room.feed

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.model.room.RecomRoomListNodeInfo
import com.melvovex.app.proto.RetRoomAttentionIn3
import com.melvovex.app.proto.RetRoomRecList

class RecommendRoomPager : PagedViewModel<Any>() {

    /**
     * This is the Score of the last recommended entry seen, and getMoreDataSync sends it as the
     * cursor, so it stays 0 until a non-empty batch arrives.
     */
    private var lastScore = 0L
    /**
     * This is the Score of the first entry in the latest non-empty initial batch, and it is sent
     * to the type 1 fetch when firstPage is false.
     */
    private var firstScore = 0L
    var firstPage = true

    private var recList: RetRoomRecList? = null
    /**
     * The value is 1 when the type 1 fetch returned at least one entry and 0 otherwise.
     */
    var resultState: Int = 0
        private set

    override fun getInitDataSync(size: Int): List<Any> {
        // The followed section always uses the fixed arguments 0 and 10, whatever the page size
        // is.
        val res = ActivityApi.getInstance().getRoomAttentionIn3(0, 10)
        val listSection = arrayListOf<RetRoomAttentionIn3.Node>()
        res.List.map { listSection.add(it) }
        val data: ArrayList<Any> = arrayListOf()
        data.add(RoomSection("关注", listSection))
        // These are cleared first so that results from an earlier refresh cannot carry over.
        resultState = 0
        recList = null
        if (firstPage) {
            recList = ApiService2.getInstance()
                .fetchRoomRecList(LoginManager2.getInstance().uid, size.toLong(), 0, 1)
            resultState = if (recList != null && recList!!.List.isNotEmpty()) 1 else 0

            // The type 2 result replaces the type 1 result, so type 1 only decides resultState and
            // only type 2 entries reach data.
            recList = ApiService2.getInstance()
                .fetchRoomRecList(LoginManager2.getInstance().uid, size.toLong(), 0, 2)
        } else {
            recList = ApiService2.getInstance()
                .fetchRoomRecList(LoginManager2.getInstance().uid, size.toLong(), firstScore, 1)
            resultState = if (recList != null && recList!!.List.isNotEmpty()) 1 else 0

            recList = ApiService2.getInstance()
                .fetchRoomRecList(LoginManager2.getInstance().uid, size.toLong(), 0, 2)
        }

        // If the type 2 batch is empty, both scores keep their earlier values.
        if (recList != null && recList!!.List.isNotEmpty()) {
            lastScore = recList!!.List.last().Score
            firstScore = recList!!.List.first().Score
            recList!!.List.map {
                data.add(
                    RecomRoomListNodeInfo(
                        ModelConverter.toBaseInfo(it.User), it.RoomId,
                        it.RoomName, it.RoomMemCount, it.ChannelType, it.ChannelId,
                        it.ChannelName, it.Desc, it.RecReason, it.IsStar,
                        it.IsCute, it.ActiveType, it.IsLock, it.Score, it.CreateTime
                    )
                )
            }
        }
        return data
    }

    override fun getMoreDataSync(position: Int, size: Int): List<RecomRoomListNodeInfo> {
        val data: ArrayList<RecomRoomListNodeInfo> = arrayListOf()
        val res = ApiService2.getInstance().fetchRoomRecList(
            LoginManager2.getInstance().uid, size.toLong(), lastScore, 2
        )
        // On an empty batch an empty list comes back and lastScore is left unchanged, so the next
        // call repeats the same cursor.
        if (res.List.isNotEmpty()) {
            lastScore = res.List.last().Score
            res.List.map {
                data.add(
                    RecomRoomListNodeInfo(
                        ModelConverter.toBaseInfo(it.User), it.RoomId,
                        it.RoomName, it.RoomMemCount, it.ChannelType, it.ChannelId,
                        it.ChannelName, it.Desc, it.RecReason, it.IsStar,
                        it.IsCute, it.ActiveType, it.IsLock, it.Score, it.CreateTime
                    )
                )
            }
        }
        return data
    }
}
