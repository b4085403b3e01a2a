/*
 * Supplies blind box records to the paged list. The first page is requested from offset 0, and
 * each later page from the position the paging base passes in, both with the requested size.
 */
package com.melvovex.app.container.room.dialog

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.proto.RetGetBlindRecord

class BlindRecordViewModel: PagedViewModel<Any>() {

    private var keyword = ""

    override fun getInitDataSync(size: Int): List<RetGetBlindRecord.BlindRecordNode> {
        return ActivityApi.getInstance().getBlindRecord(0, size).list
    }

    override fun getMoreDataSync(position: Int, size: Int): List<RetGetBlindRecord.BlindRecordNode> {
        return ActivityApi.getInstance().getBlindRecord(position, size).list
    }
}
