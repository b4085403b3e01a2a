/*
 * Runs the combined search through ActivityApi.searchAll and publishes the RetSearch2All result
 * into resultLiveData, which SearchResultFragment observes through getResults. Each call to search
 * hands a new LiveDataTask bound to that LiveData to exec.
 */
package com.melvovex.app.container.search.acore

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.proto.RetSearch2All

class SearchViewModel:BaseViewModel() {
    private var resultLiveData = ResultLiveData<RetSearch2All?>()

    fun getResults(): ResultLiveData<RetSearch2All?> {
        return resultLiveData
    }

    fun search(keyWord: String) {
        exec<RetSearch2All>(object : LiveDataTask<RetSearch2All?>(resultLiveData) {
            // call only forwards to fetch, which uses the keyWord captured from search's
            // parameter.
            override fun call(): RetSearch2All? {
                return fetch()
            }

            fun fetch(): RetSearch2All? {
                val all: RetSearch2All = ActivityApi.getInstance().searchAll(keyWord)
                return all
            }
        }
        )
    }
}
