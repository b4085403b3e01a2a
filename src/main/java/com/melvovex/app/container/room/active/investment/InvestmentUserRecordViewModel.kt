/*
 * Supplies pages of investment reward records to the list fragment by fetching them synchronously
 * from the API and converting each raw item through ModelConverter. The initial fetch starts at
 * offset 0 and also stores the title, background and three subtitles the fragment reads after each
 * list submission, while later fetches return items only.
 */
package com.melvovex.app.container.room.active.investment

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.investment.InvestmentUserRewardRecord

class InvestmentUserRecordViewModel: PagedViewModel<InvestmentUserRewardRecord>() {
    var title: String = ""
        private set
    private var background: String = ""
    var subTitle1: String = ""
        private set
    var subTitle2: String = ""
        private set
    var subTitle3: String = ""
        private set

    override fun getInitDataSync(
        requestedLoadSize: Int
    ): List<InvestmentUserRewardRecord> {
        val ret = ArrayList<InvestmentUserRewardRecord>()
        // Every initial load, refreshes included, starts at offset 0 with the size the paging
        // layer asks for and overwrites all stored title fields.
        val data = ApiService2.getInstance().fetchInvestmentUserRewardRecord(0, requestedLoadSize)
        title = data.Title
        background = data.Bg
        subTitle1 = data.SubTitle1
        subTitle2 = data.SubTitle2
        subTitle3 = data.SubTitle3
        for (item in data.Items) {
            val record: InvestmentUserRewardRecord =
            ModelConverter.toInvestmentUserRewardRecord(item)
            ret.add(record)
        }
        return ret
    }

    override fun getMoreDataSync(
        position: Int,
        requestedLoadSize: Int
    ): List<InvestmentUserRewardRecord> {
        val ret = ArrayList<InvestmentUserRewardRecord>()

        // The paging layer's position is passed through unchanged as the fetch's starting
        // argument, and the title fields are left as they were.
        val data = ApiService2.getInstance().fetchInvestmentUserRewardRecord(position, requestedLoadSize)
        for (item in data.Items) {
            val record: InvestmentUserRewardRecord = ModelConverter.toInvestmentUserRewardRecord(item)
            ret.add(record)
        }
        return ret
    }

    override fun isEnableLock(): Boolean {
        // Always returns true, so the locking that PagedViewModel ties to this flag is on for this
        // list.
        return true
    }
}
