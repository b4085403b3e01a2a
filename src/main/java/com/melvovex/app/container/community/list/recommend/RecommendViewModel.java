/*
 * Holds the paging state of the recommended list: nextKey, newCount and listType are package
 * fields read and written by the refresh and load-more tasks. refresh and loadMore run those tasks
 * through exec, and each task posts its Pair into listData. In youth mode neither task runs, and
 * an empty list with the same 0 or 1 tag is posted instead, so the fragment shows its empty state
 * or appends nothing.
 */
package com.melvovex.app.container.community.list.recommend;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.manager.youth.YouthModeManager;

import java.util.ArrayList;
import java.util.List;

public class RecommendViewModel extends BaseViewModel {

    /**
     * Starts empty. Each refresh and each load-more overwrites it with the server's next-page key.
     */
    String nextKey = "";
    private int page = 0;
    private int pageSize = 10;
    int newCount;
    int listType;        // 为0时刷新会额外请求话题

    private ResultLiveData<Pair<Integer, List>> listData = new ResultLiveData<>();

    public int getNewCount() {
        return newCount;
    }

    public void setListType(int type) {
        this.listType = type;
    }

    public ResultLiveData<Pair<Integer, List>> getListData() {
        return listData;
    }

    public void refresh() {
        if(YouthModeManager.getInstance().isEnabled()){
            //处于青少年模式下，不能刷新推荐列表
            listData.setResult(new Result<>(new Pair<>(0, new ArrayList()), null));
            return ;
        }
        exec(false, new RecommendRefreshTask(this,listData));
    }

    public void loadMore() {
        if(YouthModeManager.getInstance().isEnabled()){
            //处于青少年模式下，不能加载推荐列表
            listData.setResult(new Result<>(new Pair<>(1, new ArrayList()), null));
            return ;
        }
        exec(false, new RecommendLoadMoreTask(this, listData));
    }
}
