/*
 * Runs the star-sign check in the background. requestHasSign builds a StarHasSignTask around
 * hasSignResult, which is the same object that checkSignResult returns. So observers of
 * checkSignResult receive what ActivityApi.hasStarSign returns.
 */
package com.melvovex.app.container.account

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetGetUserCardID
import com.melvovex.app.proto.RetStarHasSign
import com.melvovex.app.proto.RetStarSignVerify

class StarSignViewModel : BaseViewModel() {

    private val hasSignResult = ResultLiveData<RetStarHasSign>()
    private val verifyResult = ResultLiveData<RetStarSignVerify>()
    private val cardIdResult = ResultLiveData<RetGetUserCardID>()

    val checkSignResult: ResultLiveData<RetStarHasSign>
        get() = hasSignResult

    fun requestHasSign() {
        exec(false,StarHasSignTask(hasSignResult));
    }

    inner class StarHasSignTask internal constructor(liveData: ResultLiveData<RetStarHasSign>) : LiveDataTask<RetStarHasSign>(liveData) {

        override fun call(): RetStarHasSign? {
            return queryHasSign()
        }

        private fun queryHasSign():RetStarHasSign{
            return ActivityApi.getInstance().hasStarSign()
        }
    }
}
