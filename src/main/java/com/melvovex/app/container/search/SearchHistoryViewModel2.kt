/*
 * Saves a search keyword into the local GreenDao search-history table under search type 0, so that
 * a repeated keyword moves to the newest position instead of appearing twice. saveHistory hands
 * saveHistoryInDb to exec, bound to historyData, which getHistory exposes. Each save first deletes
 * earlier rows with the same key and type, then deletes the oldest row if the list is over 100,
 * and only then inserts the new row.
 */
package com.melvovex.app.container.search

import android.content.Context
import com.melvovex.app.acore.coroutine.CoroutineViewModel as BaseViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.container.search.acore.model.SearchCondition
import com.melvovex.app.lib.application.HyApplicationProxy
import com.melvovex.app.manager.database.GreenDaoManager
import greendao.SearchHistoryDBDao
import kotlinx.coroutines.coroutineScope

class SearchHistoryViewModel2 : BaseViewModel() {
    private var historyData = ResultLiveData<Any>()
    private val resultList = ResultLiveData<List<*>>()
    val results: ResultLiveData<List<*>>
        get() = resultList

    val searchType: Int
        get() = 0

    fun getHistory(): ResultLiveData<Any> {
        return historyData
    }

    fun saveHistory(key: String) {
        // The lambda yields the constant 1 once the database work in saveHistoryInDb has finished.
        exec<Any>(LiveDataSource(historyData), 1) { saveHistoryInDb(key); 1 }
    }

    private suspend fun saveHistoryInDb(key: String) {
        coroutineScope {
            val context: Context = HyApplicationProxy.getInstance().applicationContext
            val dbDao: SearchHistoryDBDao = GreenDaoManager.getInstance().getDaoSession(context).searchHistoryDBDao
            // Removing every row that already matches this key and type means the insert below
            // becomes the only, and newest, row for the keyword.
            val searchData: List<SearchCondition> = dbDao.queryBuilder().where(SearchHistoryDBDao.Properties.Key.eq(key), SearchHistoryDBDao.Properties.Type.eq(searchType)).list()
            dbDao.deleteInTx(searchData)
            // The list is ordered by _id descending, so its last element is the oldest entry of
            // this type.
            val dataList: MutableList<SearchCondition?> = dbDao.queryBuilder()
                    .orderDesc(SearchHistoryDBDao.Properties._id)
                    .where(SearchHistoryDBDao.Properties.Type.eq(searchType))
                    .list()
            // Over 100 entries: drop the last one of the list
            if (dataList.size > 100) {
                // Only one row is removed per save. With 101 rows, one is deleted and the insert
                // brings the count back to 101; with 100 rows, nothing is deleted and the count
                // becomes 101.
                dbDao.delete(dataList.get(dataList.size - 1))
            }
            val condition = SearchCondition()
            condition.keyword = key
            condition.type = searchType
            dbDao.insert(condition)
        }

    }

    companion object {
        private val SEARCH_TYPE_ALL: Int = 3
    }
}
