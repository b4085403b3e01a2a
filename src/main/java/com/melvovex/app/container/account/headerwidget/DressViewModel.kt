/*
 * Fetches the Vip2Dress response from ActivityApi through the coroutine loader and posts it
 * unchanged to the result LiveData; MountFragment calls loadDress and observes getDressLiveData.
 */
package com.melvovex.app.container.account.headerwidget

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.coroutine.CoroutineViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.proto.Vip2DressRet

class DressViewModel : CoroutineViewModel() {

    private val liveData = ResultLiveData<Vip2DressRet>()

    fun getDressLiveData() = liveData

    fun loadDress() {
        load(LiveDataSource(liveData)) {
            ActivityApi.getInstance().getVip2Dress()
        }
    }
}
