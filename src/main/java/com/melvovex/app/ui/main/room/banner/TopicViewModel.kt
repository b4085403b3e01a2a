/*
 * Loads the notice list for a given type and publishes it as a ResultLiveData of HotBannerInfo;
 * loadTopics starts a request aimed at topics, and getTopics returns that holder to observers.
 */
package com.melvovex.app.ui.main.room.banner

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.coroutine.CoroutineViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.HotBannerInfo

class TopicViewModel : CoroutineViewModel() {

     private val topics = ResultLiveData<List<HotBannerInfo>>()


    fun getTopics(): ResultLiveData<List<HotBannerInfo>> {
        return topics
    }

    fun loadTopics(type: Int) {
        request(LiveDataSource(topics)) {
            val result = ArrayList<HotBannerInfo>()
            // type is passed through unchanged; each response entry is converted in order, and the
            // list built is the block's result.
            val resp = ActivityApi.getInstance().getNoticeIndexByType(type, 0)

            for (i in 0 until resp.List.size) {
                val item = ModelConverter.toHotBannerInfoFromIndex(resp.List.get(i))
                result.add(item)
            }
            result
        }
    }

}
