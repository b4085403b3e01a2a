/*
 * Game data for the room screens is loaded here and exposed through three ResultLiveData holders.
 * Each load method passes a matching inner LiveDataTask, built with its target holder, to exec.
 * Each task's call() delegates to one fetch method that makes a single ActivityApi request.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetGameUserWords
import com.melvovex.app.proto.RetRoomGameFilterConfig
import com.melvovex.app.proto.RetRoomGameList

class RoomGameViewModel : BaseViewModel() {
    val hotGames = ResultLiveData<List<RetRoomGameList.HotGame>>()
    val filterConfig = ResultLiveData<RetRoomGameFilterConfig>()
    val gameUserWords = ResultLiveData<RetGameUserWords>()

    fun loadHotGames() {
        exec(HotGameListTask(hotGames))
    }

    fun loadFilterConfig() {
        exec(GameFilterConfigTask(filterConfig))
    }

    fun loadGameUserWords() {
        exec(GameUserWordsTask(gameUserWords))
    }

    inner class HotGameListTask(liveData: ResultLiveData<List<RetRoomGameList.HotGame>>) : LiveDataTask<List<RetRoomGameList.HotGame>>(liveData) {
        override fun call(): List<RetRoomGameList.HotGame> {
            return fetchHotGames()
        }

        /**
         * Returns only the Games list from the room game list response, dropping any other fields.
         */
        fun fetchHotGames(): List<RetRoomGameList.HotGame> {
            return ActivityApi.getInstance().roomGameList.Games
        }
    }

    inner class GameFilterConfigTask(liveData: ResultLiveData<RetRoomGameFilterConfig>) : LiveDataTask<RetRoomGameFilterConfig>(liveData) {
        override fun call(): RetRoomGameFilterConfig {
            return fetchFilterConfig()
        }

        /**
         * Unlike the hot game list, the whole filter config response is returned, so observers see
         * every field.
         */
        fun fetchFilterConfig(): RetRoomGameFilterConfig {
            return ActivityApi.getInstance().getRoomGameFilterConfig()
        }
    }

    inner class GameUserWordsTask(liveData: ResultLiveData<RetGameUserWords>) : LiveDataTask<RetGameUserWords>(liveData) {
        override fun call(): RetGameUserWords {
            return fetchGameUserWords()
        }

        /**
         * The full user-words response is returned unchanged.
         */
        fun fetchGameUserWords(): RetGameUserWords {
            return ActivityApi.getInstance().getGameUserWords()
        }
    }
}
