/*
 * View model that loads the full recommendation list for a keyword and a type through
 * ActivityApi.searchRecommendAll. The request runs as a LiveDataTask bound to the result LiveData
 * that observers watch.
 */
package com.melvovex.app.container.search.acore

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.RetSearch2RecommandAll

class SearchRecommendAllModel:BaseViewModel() {
    val result:ResultLiveData<RetSearch2RecommandAll> = ResultLiveData()

    /**
     * Each call submits a new task, and the outcome arrives through result, not as a return value.
     */
    fun loadRecommendAll( keyword:String,type:Int){
        exec(SearchRecommendAllTask(keyword,type,result))
    }

    inner class SearchRecommendAllTask(private val keyword:String,private val type:Int, result: ResultLiveData<RetSearch2RecommandAll>): LiveDataTask<RetSearch2RecommandAll>(result){

        override fun call(): RetSearch2RecommandAll {
            return fetchRecommendAll()
        }

        private fun fetchRecommendAll(): RetSearch2RecommandAll {
            return ActivityApi.getInstance().searchRecommendAll(keyword,type)
        }
    }
}
