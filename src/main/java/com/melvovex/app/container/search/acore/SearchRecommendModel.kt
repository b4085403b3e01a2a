/*
 * View model behind RecommendSearchFragment. loadRecommend submits a task that calls
 * ActivityApi.searchRecommend with the keyword, and the outcome reaches the fragment through the
 * result LiveData it observes.
 */
package com.melvovex.app.container.search.acore

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetSearch2Recommand

class SearchRecommendModel:BaseViewModel() {
    val result:ResultLiveData<RetSearch2Recommand> = ResultLiveData()

    fun loadRecommend( keyWord:String){
        exec(SearchRecommendTask(keyWord,result))
    }

    /**
     * The keyword is captured per task, so a later call with another keyword does not alter a task
     * already submitted.
     */
    inner class SearchRecommendTask(private val keyWord:String,result: ResultLiveData<RetSearch2Recommand>):LiveDataTask<RetSearch2Recommand>(result){

        override fun call(): RetSearch2Recommand {
            return fetchRecommend()
        }
        private fun fetchRecommend():RetSearch2Recommand{
            return ActivityApi.getInstance().searchRecommend(keyWord)
        }
    }
}
