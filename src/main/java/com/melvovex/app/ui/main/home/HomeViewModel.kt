/*
 * Loads home-screen data from the ActivityApi singleton and publishes each result through its own
 * ResultLiveData. Each load method passes exec an anonymous LiveDataTask bound to one LiveData,
 * and that task's call fetches from the API. Observers read the public fields, while
 * recommendedGames and the verify, card and first-pay fields are private. Game lists are turned
 * into HotGameConfig with ModelConverter before they are handed back.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.proto.RetGetGiftPanelShow
import com.melvovex.app.proto.RetGetPayAdvs
import com.melvovex.app.proto.RetGetUserCardID
import com.melvovex.app.proto.RetRankSwitch
import com.melvovex.app.proto.RetRealVerifyLevel
import com.melvovex.app.proto.RetRoomLiveContribution
import com.melvovex.app.proto.RetRoomStartLive
import com.melvovex.app.proto.RetSystemConfig
import com.melvovex.app.proto.RetUserIsFirstPay
import com.melvovex.app.ui.main.room.hot.HotGameConfig

class HomeViewModel : BaseViewModel() {
    val systemConfig = ResultLiveData<RetSystemConfig>()
    private val recommendedGames = ResultLiveData<HotGameConfig>()
    val hotGames = ResultLiveData<HotGameConfig>()
    val rankSwitch = ResultLiveData<RetRankSwitch>()

    private val realVerifyLevel = ResultLiveData<RetRealVerifyLevel>()
    private val userCardId = ResultLiveData<RetGetUserCardID>()
    private val firstPayInfo = ResultLiveData<RetUserIsFirstPay>()
    private val firstPayCheck = ResultLiveData<RetUserIsFirstPay>()
    val payAdvs = ResultLiveData<RetGetPayAdvs>()
    val giftPanelShow = ResultLiveData<RetGetGiftPanelShow>()



    val startLive = ResultLiveData<RetRoomStartLive>()
    val liveContribution = ResultLiveData<RetRoomLiveContribution>()

    fun loadSystemConfig() {
        val liveData = systemConfig
        exec(false, object : LiveDataTask<RetSystemConfig>(liveData) {
            override fun call(): RetSystemConfig? {
                // The HomeViewModel@ prefix only labels the expression, so this is the anonymous
                // task and the fetch method called is the task's own.
                return HomeViewModel@ this.fetchSystemConfig()
            }

            fun fetchSystemConfig(): RetSystemConfig {
                val config = ActivityApi.getInstance().systemConfig
                return config
            }
        })
    }

    fun loadRankSwitch() {
        val liveData = rankSwitch
        exec(false, object : LiveDataTask<RetRankSwitch>(liveData) {
            override fun call(): RetRankSwitch? {
                return HomeViewModel@ this.fetchRankSwitch()
            }

            fun fetchRankSwitch(): RetRankSwitch {
                val rrs = ActivityApi.getInstance().rankSwitch
                return rrs
            }
        })
    }

    fun loadRecommendedGames() {
        val liveData = recommendedGames
        exec(false, object : LiveDataTask<HotGameConfig>(liveData) {
            override fun call(): HotGameConfig? {
                return HomeViewModel@ this.fetchRecommendedGames()
            }

            fun fetchRecommendedGames(): HotGameConfig {
                val config = ActivityApi.getInstance().recGameConfig
                // A null List becomes an empty list, so the config always holds a list. Two API
                // entries give two converted items in the same order.
                val list = config.List.orEmpty().map { it -> ModelConverter.toGameConfigItem(it) }
                val noticeVer = config.NoticeVer
                return HotGameConfig(list, noticeVer)
            }
        })
    }

    fun loadHotGames() {
        // Unlike the other loaders except loadLiveContribution, this uses the exec overload
        // without the leading false argument.
        exec(object : LiveDataTask<HotGameConfig>(hotGames) {
            override fun call(): HotGameConfig? {
                return HomeViewModel@ this.fetchHotGames()
            }

            fun fetchHotGames(): HotGameConfig {
                // Reads the same recGameConfig as loadRecommendedGames and converts it the same
                // way, but publishes to the public hotGames.
                val config = ActivityApi.getInstance().recGameConfig
                val list = config.List.orEmpty().map { it -> ModelConverter.toGameConfigItem(it) }
                val noticeVer = config.NoticeVer
                return HotGameConfig(list, noticeVer)
            }
        })
    }

    fun loadStartLive() {
        exec(false, object : LiveDataTask<RetRoomStartLive>(startLive) {
            override fun call(): RetRoomStartLive? {
                return HomeViewModel@ this.fetchStartLive()
            }
            fun fetchStartLive(): RetRoomStartLive {
                val live = ActivityApi.getInstance().startLive()
                return live
            }
        })
    }

    fun loadLiveContribution(roomId: Long, count: Int) {
        exec(object : LiveDataTask<RetRoomLiveContribution>(liveContribution) {
            override fun call(): RetRoomLiveContribution? {
                return HomeViewModel@ this.fetchLiveContribution()
            }

            fun fetchLiveContribution(): RetRoomLiveContribution {
                // roomId and count are captured from the enclosing call, and the offset passed is
                // fixed at 0. For example, count 20 asks for up to 20 entries starting from 0.
                val contribution = ActivityApi.getInstance().getRoomLiveContribution(roomId, 0, count)
                return contribution
            }
        })
    }

    /**
     * The body is empty, so calling this changes no LiveData.
     */
    fun onRoomChanged(roomId: Long) {
    }

    fun onResume() {

    }

    fun onPause() {

    }
}
