/*
 * Loads the recommended game config and the user's recommended channels for the recommend screen.
 * Each load method wraps its ResultLiveData in a LiveDataTask and hands it to exec. The task's
 * call fetches API records, converts them through ModelConverter, and returns the value meant for
 * that LiveData.
 */
package com.melvovex.app.ui.main.room.feed

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.HotBannerInfo
import com.melvovex.app.model.room.RoomChannelInfo
import com.melvovex.app.ui.main.room.hot.HotGameConfig
import com.melvovex.app.ui.main.room.hot.HotGameItem

class RoomRecommendViewModel : BaseViewModel() {

    private val hotConfig = ResultLiveData<HotGameConfig>()
    private val banners = ResultLiveData<List<HotBannerInfo>>()
    private val channelList = ResultLiveData<List<RoomChannelInfo>>()

    fun loadHotConfig() {
        exec(HotConfigLoader(this.hotConfig))
    }

    fun loadChannels() {
        exec(ChannelLoader(this.channelList))
    }

    internal inner class HotConfigLoader(liveData: ResultLiveData<HotGameConfig>) :
        LiveDataTask<HotGameConfig>(liveData) {

        override fun call(): HotGameConfig {
            return loadGameConfig()
        }

        //推荐游戏
        private fun loadGameConfig(): HotGameConfig {
            val configList = mutableListOf<HotGameItem>()
            val configInfo = ActivityApi.getInstance().recGameConfig
            val size = configInfo.List.size
            for (i in 0 until size) {
                configList.add(ModelConverter.toGameConfigItem(configInfo.List[i]))
            }
            val noticeVersion = configInfo.NoticeVer
            return HotGameConfig(configList, noticeVersion)
        }
    }


    inner class ChannelLoader(liveData: ResultLiveData<List<RoomChannelInfo>>) :
        LiveDataTask<List<RoomChannelInfo>>(liveData) {

        override fun call(): List<RoomChannelInfo> {
            return loadUserChannels()
        }

        /**
         * Converts each recommended channel from the API in response order, so an empty response
         * list yields an empty result.
         */
        private fun loadUserChannels(): List<RoomChannelInfo> {
            val channelList = mutableListOf<RoomChannelInfo>()
            val userChannels = ApiService2.getInstance().fetchUserRecChannel().List

            for (channel in userChannels) {
                channelList.add(ModelConverter.toRoomChannelInfoModel(channel))
            }
            return channelList
        }
    }
}
