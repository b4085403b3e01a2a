/*
 * Pages through withdrawal records from ApiService2, filtered by the finished flag. The first page
 * starts at offset 0, and later pages start at the offset given.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;

import java.util.List;

public class ExchangeRecordPage extends PagedViewModel {

    /**
     * Sent with every request, so it must be set before the first load to select which records are
     * listed.
     */
    private boolean finished;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    protected List getInitDataSync(int size) throws Exception {
        // Returns only the List field of the response.
        return ApiService2.getInstance().fetchWithDrawList(finished, 0, size ).List;
    }

    @Override
    protected List getMoreDataSync(int start, int loadSize) throws Exception {
        return ApiService2.getInstance().fetchWithDrawList(finished, start, loadSize).List;
    }
}
