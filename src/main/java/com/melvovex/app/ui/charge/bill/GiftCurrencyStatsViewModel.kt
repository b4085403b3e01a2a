/*
 * Loads gift currency statistics for one gift type over a begin and end timestamp range.
 * loadGiftCurrencyStats wraps its arguments in an inner task bound to statsLiveData and passes
 * that task to exec. The task's call fetches the stats through ActivityApi, and callers read the
 * outcome from the live data returned by getStats.
 */
package com.melvovex.app.ui.charge.bill

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.proto.ReqGetGiftCurrencyStats
import com.melvovex.app.proto.RetGetGiftCurrencyStats

/**
 * 获取礼物统计
 */
class GiftCurrencyStatsViewModel : BaseViewModel() {
    private val statsLiveData =
        ResultLiveData<RetGetGiftCurrencyStats>()

    fun getStats(): ResultLiveData<RetGetGiftCurrencyStats> {
        return statsLiveData
    }

    /**
     * Each call starts a new task that writes to the same live data, so observers of getStats see
     * every load through one object.
     */
    fun loadGiftCurrencyStats(giftType : ReqGetGiftCurrencyStats.GiftType, beginTs : Long, endTs: Long) {
        exec(
            GiftCurrencyStatsTask(
                giftType,
                beginTs,
                endTs,
                statsLiveData
            )
        )
    }

    inner class GiftCurrencyStatsTask(private val giftType : ReqGetGiftCurrencyStats.GiftType, private val beginTs: Long, private val endTs : Long, resultLiveData: ResultLiveData<RetGetGiftCurrencyStats>) : BaseViewModel.LiveDataTask<RetGetGiftCurrencyStats>(resultLiveData) {

        override fun call(): RetGetGiftCurrencyStats? {
            return queryStats()
        }

        fun queryStats(): RetGetGiftCurrencyStats {
            return ActivityApi.getInstance().getGiftCurrencyStats(giftType, beginTs , endTs)
        }

    }

}
