/*
 * Loads treasure-hunt history pages for the paged list through ApiService2 and converts each
 * record item with ModelConverter.
 */
package com.melvovex.app.container.room.active.treasurehunt

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.treasurehunt.TreasureHuntHisInfo
import com.melvovex.app.proto.RetTreasureRecord

class TreasureHuntHisViewModel : PagedViewModel<TreasureHuntHisInfo>() {
    /**
     * Set only by the first-page load and read by the history fragment for its header; it stays
     * empty until that load finishes.
     */
    public var title: String = ""
        private set
    public var bgUrl: String = ""
        private set

    override fun getInitDataSync(num: Int): List<TreasureHuntHisInfo> {
        val hisList: MutableList<TreasureHuntHisInfo> = mutableListOf()

        val record: RetTreasureRecord =
            ApiService2.getInstance().fetchTreasureRecord(0, num)
        title = record.Title
        bgUrl = record.Bg

        record.Items.forEach {
            hisList.add(ModelConverter.toTreasureHuntHisInfo(it))
        }

        return hisList
    }

    override fun getMoreDataSync(id: Int, num: Int): MutableList<TreasureHuntHisInfo> {
        val hisList: MutableList<TreasureHuntHisInfo> = mutableListOf()

        // Later pages pass the given id through and leave title and bgUrl unchanged.
        ApiService2.getInstance().fetchTreasureRecord(id, num).Items.forEach {
            hisList.add(ModelConverter.toTreasureHuntHisInfo(it))
        }

        return hisList
    }

    override fun isEnableLock(): Boolean {
        return true
    }
}
