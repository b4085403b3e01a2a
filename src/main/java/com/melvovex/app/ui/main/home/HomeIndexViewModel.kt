/*
 * Home-screen data is loaded here, and each result is exposed through its own ResultLiveData
 * holder. Each load method builds an inner LiveDataTask subclass, passing in the holder the result
 * belongs to, and hands the task to exec from BaseViewModel. Each task's call() makes one
 * ActivityApi request and returns the parsed result.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.IDValue
import com.melvovex.app.model.clan.MyClanInfo
import com.melvovex.app.model.room.HotBannerInfo
import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.proto.IndexRandomRoomNode
import com.melvovex.app.proto.RetNoticeIndex
import com.melvovex.app.ui.main.room.hot.HotGameConfig

class HomeIndexViewModel : BaseViewModel() {
    val notices = ResultLiveData<List<RetNoticeIndex.Node>>()
    val randomRooms = ResultLiveData<List<IndexRandomRoomNode>>()
    val homeIndex = ResultLiveData<HomeIndexData>()

    fun loadHotRoomIndex(who: Long) {
        exec(HotRoomIndexTask(who, homeIndex))
    }

    fun loadNotices(type: Int) {
        // This is the only load in the class that passes an extra false first argument to exec;
        // the other loads use the single-argument form.
        exec(false, NoticeListTask(type, notices))
    }

    fun loadRandomRooms() {
        exec(RandomRoomTask(randomRooms))
    }

    /**
     * Only titles is public; banners and myClan are private constructor properties with no
     * accessor in this class.
     */
    class HomeIndexData(val titles: List<IDValue>, private val banners: List<HotBannerInfo>, private val myClan: MyClanInfo?)

    inner class HotRoomIndexTask(val who: Long, liveData: ResultLiveData<HomeIndexData>) : LiveDataTask<HomeIndexData>(liveData) {
        override fun call(): HomeIndexData {
            return fetchHotRoomIndex()
        }

        /**
         * Builds the index from one getMainIndex response. Every banner node goes through
         * ModelConverter into a HotBannerInfo, and every room channel becomes an IDValue title,
         * each in response order. For example, 3 banner nodes and 5 channels give 3 banners and 5
         * titles.
         */
        fun fetchHotRoomIndex(): HomeIndexData {
            val banner = mutableListOf<HotBannerInfo>()
            val titles = mutableListOf<IDValue>()
            val ret = ActivityApi.getInstance().getMainIndex(who)

            for (i in 0 until ret.HotRoomBanner.BannerNodes.size) {
                val hotBannerInfo = ModelConverter.toHotBannerInfo(ret.HotRoomBanner.BannerNodes[i])
                banner.add(hotBannerInfo)
            }

            for (i in 0 until ret.RoomChanList.list.size) {
                val idValue = ModelConverter.toRoomChannelIdValue(ret.RoomChanList.list[i])
                titles.add(idValue)
            }

            // myClan is always null when the index is built here.
            return HomeIndexData(titles, banner, null)
        }
    }

    inner class NoticeListTask(val type: Int, liveData: ResultLiveData<List<RetNoticeIndex.Node>>) : LiveDataTask<List<RetNoticeIndex.Node>>(liveData) {
        override fun call(): List<RetNoticeIndex.Node> {
            return fetchNotices()
        }

        fun fetchNotices(): List<RetNoticeIndex.Node> {
            // Returns the response's List field as-is, with no conversion or filtering.
            return ActivityApi.getInstance().getNoticeIndex(type).List
        }
    }

    inner class RandomRoomTask(liveData: ResultLiveData<List<IndexRandomRoomNode>>) : LiveDataTask<List<IndexRandomRoomNode>>(liveData) {
        override fun call(): List<IndexRandomRoomNode> {
            return fetchRandomRooms()
        }

        fun fetchRandomRooms(): List<IndexRandomRoomNode> {
            // indexRandomRoom is read as a property of the API instance, not through a call with
            // arguments; its RoomNodes list is returned unchanged.
            return ActivityApi.getInstance().indexRandomRoom.RoomNodes
        }
    }

    val roomId = ResultLiveData<Long>()

    /**
     * Takes an Int id, but the result posted to roomId is the Long RoomId from the response.
     */
    fun loadRoomId(id: Int) {
        exec(RoomIdTask(id, roomId))
    }

    inner class RoomIdTask(val id: Int, liveData: ResultLiveData<Long>) : LiveDataTask<Long>(liveData) {
        override fun call(): Long {
            return fetchRoomId()
        }

        fun fetchRoomId(): Long {
            return ActivityApi.getInstance().getIndexRandomRoomById(id).RoomId
        }
    }

    private val selection = ResultLiveData<HotGameConfig>()
    private val banners = ResultLiveData<List<HotBannerInfo>>()
    private val roomChannels = ResultLiveData<List<RoomChannelInfo>>()
    private val gangStartInfos = ResultLiveData<List<HyGangQuckStartInfo>>()
}
