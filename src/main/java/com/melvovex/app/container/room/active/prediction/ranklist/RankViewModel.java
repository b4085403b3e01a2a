/*
 * Loads the prediction ranking one page at a time through the paged view model base. Each initial
 * load also posts the full response so the dialog can fill its header.
 */
package com.melvovex.app.container.room.active.prediction.ranklist;

import androidx.lifecycle.MutableLiveData;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.proto.RetGetPredictionRank;

import java.util.ArrayList;
import java.util.List;

public class RankViewModel extends PagedViewModel<Object> {
    public MutableLiveData<RetGetPredictionRank> rankLiveData = new MutableLiveData<>();

    /**
     * One-based page counter shared by both loads. The initial load resets it to 1, and each call
     * advances it by one after fetching.
     */
    private int pageIndex = 1;

    @Override
    protected List<Object> getInitDataSync(int pageSize) {
        pageIndex = 1;
        List<Object> datas = new ArrayList<>();
        RetGetPredictionRank rank = ActivityApi.getInstance().getPredictionRank(pageIndex, pageSize);
        // postValue works from any thread, and observers receive the latest posted value.
        rankLiveData.postValue(rank);
        if (rank.Nodes.isEmpty()){
            // An empty first page becomes a single placeholder row inviting users onto the board,
            // so the list is never blank.
            datas.add(new PredictionItemEmpty("暂时无人上榜，快来成为第一个上榜的人吧～"));
        }else{
            datas.addAll(rank.Nodes);
        }
        ++pageIndex;
        return datas;
    }

    @Override
    protected List<Object> getMoreDataSync(int start, int pageSize) {
        List<Object> datas = new ArrayList<>();
        // The start argument is ignored in favour of the counter: after the initial load the
        // counter is 2, so the first call here fetches page 2.
        RetGetPredictionRank rank = ActivityApi.getInstance().getPredictionRank(pageIndex, pageSize);
        datas.addAll(rank.Nodes);
        ++pageIndex;
        return datas;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
