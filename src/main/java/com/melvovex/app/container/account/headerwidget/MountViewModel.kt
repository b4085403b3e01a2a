/*
 * Wraps two coroutine loads, each publishing its outcome to its own result LiveData. One fetches a
 * mount list from ApiService2 for a given id and converts it into UserMountInfo. The other returns
 * ActivityApi's dress type list unchanged. The two loads are independent and may be called in any
 * order.
 */
package com.melvovex.app.container.account.headerwidget

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.coroutine.CoroutineViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.proto.RetDressTypeList

class MountViewModel : CoroutineViewModel() {

    private val mountListLiveData = ResultLiveData<UserMountInfo>()
    private val typeListLiveData = ResultLiveData<RetDressTypeList>()

    fun getTypeListLiveData() = typeListLiveData

    fun getMountListLiveData() = mountListLiveData

    /**
     * needDefault is passed unchanged to ModelConverter.toMountGroupList, along with the fetched
     * list for this id.
     */
    fun loadMountList(id: Long, needDefault: Boolean) {
        load(LiveDataSource(mountListLiveData)) {
            ModelConverter.toMountGroupList(ApiService2.getInstance().fetchMountList(2, id), needDefault)
        }
    }

    fun loadTypeList() {
        load(LiveDataSource(typeListLiveData)) {
            ActivityApi.getInstance().dressTypeList
        }
    }
}
