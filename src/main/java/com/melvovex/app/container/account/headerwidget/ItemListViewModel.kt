/*
 * Fetches the message-bubble data from ActivityApi, converts it into QipaoGroup lists through
 * ModelConverter, and publishes the outcome on listLiveData for observers that call loadList.
 */
package com.melvovex.app.container.account.headerwidget

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.coroutine.CoroutineViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.convert.ModelConverter

class ItemListViewModel : CoroutineViewModel() {

    private val listLiveData = ResultLiveData<List<QipaoGroup>>()

    fun getListLiveData() = listLiveData

    fun loadList() {
        load(LiveDataSource(listLiveData)) {
            ModelConverter.toBubbleList(ActivityApi.getInstance().msgBubble)
        }
    }
}
