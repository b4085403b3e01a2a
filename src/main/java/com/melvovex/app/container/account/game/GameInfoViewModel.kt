/*
 * Fetches a user's game-info list in the background. loadGameInfo builds a LoadGameInfoTask around
 * gameListResult, which is the same object getGameListResult returns, so the activity's observer
 * receives each fetched list.
 */
package com.melvovex.app.container.account.game

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetGameInfoList

class GameInfoViewModel : BaseViewModel() {

    private val gameInfoResult = ResultLiveData<RetGameInfoList>()

    private val saveResult = ResultLiveData<Any>()

    private val gameListResult = ResultLiveData<RetGameInfoList>()

    fun getGameListResult(): ResultLiveData<RetGameInfoList> {
        return gameListResult
    }

    /**
     * Each call builds a new task for the given userId, and its result lands in the shared
     * gameListResult.
     */
    fun loadGameInfo(userId: Long) {
        this.exec(LoadGameInfoTask(userId, gameListResult))
    }


    inner class LoadGameInfoTask internal constructor(
        private val userId: Long, data: ResultLiveData<RetGameInfoList>) : LiveDataTask<RetGameInfoList>(data) {
        override fun call(): RetGameInfoList? {
            return queryGameInfo()
        }

        /**
         * Passes ActivityApi's result through unchanged, including null, which the activity's
         * observer checks for.
         */
        private fun queryGameInfo(): RetGameInfoList? {
            return ActivityApi.getInstance().getGameInfoList(userId)
        }
    }
}
