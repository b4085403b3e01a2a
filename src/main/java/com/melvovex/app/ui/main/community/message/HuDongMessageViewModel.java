/*
 * Deletes a moment or comment node through ApiService2 and reports which list entry it was,
 * through the LiveData that getResult exposes.
 */
package com.melvovex.app.ui.main.community.message;

import android.util.Pair;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;

public class HuDongMessageViewModel extends BaseViewModel {
    private ResultLiveData<Pair<Integer, Integer>> resultLiveData = new ResultLiveData();


    public ResultLiveData<Pair<Integer, Integer>> getResult(){
        return  resultLiveData;
    }

    /**
     * Builds a task bound to resultLiveData and hands it to exec. The task deletes the node for
     * the given source type, user and operation type, then returns the pair (index, optType) so
     * observers can tell which row and which operation finished.
     */
    public void loadDetail(int sourceType, long targetUid, int optType, int index){
        exec(new LiveDataTask(resultLiveData) {
            @Override
            public Object call() throws Exception {
                return doDelete();
            }

            public Pair<Integer, Integer> doDelete() throws Exception {
                ApiService2.getInstance().deleteMomComNode(sourceType, targetUid, optType);
                return new Pair<Integer, Integer>(index, optType);
            }
        });
    }



}
