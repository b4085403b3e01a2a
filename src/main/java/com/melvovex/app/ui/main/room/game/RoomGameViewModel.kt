/*
 * Loads three lists for the room game screen from ActivityApi: channel cards, recommended cards
 * and banners. Each load method passes the base class's request a LiveDataSource that wraps its
 * own ResultLiveData, along with a block that fetches and converts the data and returns the list
 * as its result. Callers observe these fields and call the matching load method to fetch or
 * refresh.
 */
package com.melvovex.app.ui.main.room.game

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.acore.coroutine.CoroutineViewModel as BaseViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.ChannelRoomCardItemInfo
import com.melvovex.app.model.room.HotBannerInfo

class RoomGameViewModel : BaseViewModel() {
    /**
     * Outside code can't replace this field because of the private setter; the other two are val.
     */
    var channelCardList = ResultLiveData<List<ChannelRoomCardItemInfo>>()
        private set

    fun loadChannelCards() {
        request(BaseViewModel.LiveDataSource(channelCardList)) {
            val result = ActivityApi.getInstance().getBlackPageChanList()
            ModelConverter.toChannelRoomCardItemInfoList(result.chans)
        }
    }

    val recommendCardList = ResultLiveData<List<ChannelRoomCardItemInfo>>()

    fun loadRecommendCards() {
        request(BaseViewModel.LiveDataSource(recommendCardList)) {
            val result = ActivityApi.getInstance().getChannelWithMode()
            ModelConverter.toChannelRoomCardItemInfoList(result.chans)
        }
    }

    val bannerList = ResultLiveData<List<HotBannerInfo>>()
    fun loadBanners() {
        request(BaseViewModel.LiveDataSource(bannerList)) {
            val list = ArrayList<HotBannerInfo>()
            val roomBanerNodeList = ActivityApi.getInstance().getBlackRoomBanner()
            // Converts each banner node in order, so an empty BannerNodes array gives an empty
            // list.
            for (i in 0 until roomBanerNodeList.BannerNodes.size) {
                list.add(ModelConverter.toHotBannerInfo(roomBanerNodeList.BannerNodes[i]))
            }
            list
        }
    }
}
