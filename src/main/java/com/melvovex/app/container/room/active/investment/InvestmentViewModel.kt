/*
 * Loads investment reward records for InvestmentRecordFragment. loadRecords runs a task through
 * BaseViewModel.exec that fetches the records from ApiService2. The task stores the header titles
 * and background in fields and publishes the converted record list through records.
 */
package com.melvovex.app.container.room.active.investment

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord

class InvestmentViewModel : BaseViewModel() {

    /**
     * Observed by the fragment, which reads the title fields at the moment each successful result
     * arrives.
     */
    val records = ResultLiveData<List<InvestmentUserRewardRecord>>()

    var title: String = ""
    var background: String = ""
    var subTitle1: String = ""
    var subTitle2: String = ""
    var subTitle3: String = ""
    var subTitle4: String = ""

    fun loadRecords() {
        exec(11, object : LiveDataTask<List<InvestmentUserRewardRecord>>(records) {
            @Throws(Exception::class)
            override fun call(): List<InvestmentUserRewardRecord> {
                val rsp = ApiService2.getInstance().fetchInvestmentRewardRecord()

                // When Items is null, the result is an empty list and the titles and background
                // keep their previous values.
                val rewards = rsp.Items
                if (rewards != null) {
                    // The titles are assigned before the list is returned, so bindTitles, run on
                    // that result, sees the new values.
                    subTitle1 = rsp.SubTitle1
                    subTitle2 = rsp.SubTitle2
                    subTitle3 = rsp.SubTitle3
                    subTitle4 = rsp.SubTitle4
                    title = rsp.Title
                    background = rsp.Bg

                    val list = mutableListOf<InvestmentUserRewardRecord>()
                    // Each raw item maps to one record, in the response's order.
                    for (record in rewards) {
                        val converted =
                            ModelConverter.toInvestmentUserRewardRecord(record)
                        list.add(converted)
                    }
                    return list
                }
                return emptyList()
            }
        })
    }
}
