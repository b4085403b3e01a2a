/*
 * Loads a paged list of moments for a list screen. refresh() and loadMore() each run a background
 * task, MomentRefreshTask or MomentLoadMoreTask, which reads and updates the offset, pageSize,
 * items and changed fields directly. Both tasks post a Pair to resultLiveData: first value 0 for a
 * first page and 1 for a next page. In youth mode neither request is made, and an empty page with
 * the same tag is posted at once.
 */
package com.melvovex.app.container.community.list.moment;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.manager.youth.YouthModeManager;

import java.util.ArrayList;
import java.util.List;

public class MomentListViewModel extends BaseViewModel {

    /**
     * Holds the last first page loaded by MomentRefreshTask, which compares it with the next
     * refresh to set changed.
     */
    List items;
    // 1 when the last refreshed first page differs from the one before
    int changed;
    /**
     * This is the start index of the next page. Each task advances it by the number of moments the
     * server actually returned.
     */
    int offset = 0;
    int pageSize = 10;


    public int getChangedFlag()
    {
        return changed;
    }
    private ResultLiveData<Pair<Integer, List>> resultLiveData = new ResultLiveData<>();

    public ResultLiveData<Pair<Integer, List>> getResultLiveData() {
        return resultLiveData;
    }

    public void refresh() {
        // in youth mode an empty list is delivered instead of loading
        if (YouthModeManager.getInstance().isYouthModeOn()) {
            Pair<Integer, List> result = new Pair<>(0, new ArrayList());
            resultLiveData.setResult(new Result(result, null));
        } else {
            exec(false, new MomentRefreshTask(this, resultLiveData));
        }
    }

    /**
     * In youth mode an empty page tagged 1 is posted, so an observer that appends pages adds
     * nothing.
     */
    public void loadMore(){
        if (YouthModeManager.getInstance().isYouthModeOn()) {
            Pair<Integer, List> result = new Pair<>(1, new ArrayList());
            resultLiveData.setResult(new Result(result, null));
        } else {
            exec(false, new MomentLoadMoreTask(this, resultLiveData));
        }
    }
}
