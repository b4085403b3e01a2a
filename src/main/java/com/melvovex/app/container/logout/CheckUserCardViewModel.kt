/*
 * Wraps one name-and-ID check in a task passed to exec. The task is given cardResult, the holder
 * that CheckNameIdFragment observes.
 */
package com.melvovex.app.container.logout

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.proto.RetCheckUserCardID

class CheckUserCardViewModel : BaseViewModel() {
    val cardResult = ResultLiveData<RetCheckUserCardID>()
    fun checkCard(name: String, id: String) {
        exec(CheckUserCardTask(id, name, cardResult))
    }

    private inner class CheckUserCardTask(private val id: String, private val name: String, result: ResultLiveData<RetCheckUserCardID>?) : LiveDataTask<RetCheckUserCardID>(result) {
        public override fun call(): RetCheckUserCardID? {
            return fetchCheckCard()
        }

        /**
         * Sends id, name and the current user's hyId from LoginManager2, in that order.
         */
        fun fetchCheckCard(): RetCheckUserCardID? {
            return ApiService2.getInstance().checkUserCardId(id, name, LoginManager2.getInstance().hyId)
        }
    }
}
