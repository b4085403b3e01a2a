/*
 * Exposes four server requests for the lover screens, each paired with its own ResultLiveData:
 * intimacy info, the love-message check, the letter list and a detach call. A screen observes the
 * live data from a getter and triggers the load with the matching request method. That method
 * wraps one ActivityApi call in a LiveDataTask bound to that live data and hands it to exec.
 * Calling a request again reuses the same live data object, so the result lands where observers
 * already look.
 */
package com.melvovex.app.container.account.lover.activity;

import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.proto.RetDetach;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.RetLoveMessageCheck;
import com.melvovex.app.proto.RetLovemsgList;

import java.util.ArrayList;

public class LoverRequestViewModel extends BaseViewModel {

    private ResultLiveData<RetIntimacyInfo> intimacyInfo = new ResultLiveData<>();
    private ResultLiveData<RetLoveMessageCheck> loveMessageCheck = new ResultLiveData<>();
    private BaseViewModel.ResultLiveData<Pair<ArrayList<IntimacyLetterInfo>, Long>> letterList = new BaseViewModel.ResultLiveData<>();
    private ResultLiveData<RetDetach> detachInfo = new ResultLiveData<>();


    public ResultLiveData<RetIntimacyInfo> getIntimacyInfo() {
        return intimacyInfo;
    }
    /**
     * userId is captured by the anonymous task and used when call runs.
     */
    public void requestIntimacyInfo(long userId){
        exec(new LiveDataTask<RetIntimacyInfo>(intimacyInfo) {
            @Override
            public RetIntimacyInfo call() throws Exception {
                return ActivityApi.getInstance().getIntimacyInfo(userId);
            }
        });
    }

    public ResultLiveData<RetLoveMessageCheck> getLoveMessageCheck() {
        return loveMessageCheck;
    }
    public void requestLoveMessageCheck(long userId){
        exec(new LiveDataTask<RetLoveMessageCheck>(loveMessageCheck) {
            @Override
            public RetLoveMessageCheck call() throws Exception {
                return ActivityApi.getInstance().checkLoveMessage(userId);
            }
        });
    }

    public BaseViewModel.ResultLiveData<Pair<ArrayList<IntimacyLetterInfo>, Long>> getLetterList() {
        return letterList;
    }
    /**
     * Builds a pair of the converted letters and the count of letters whose status is STATUS_Recv.
     * Example: a list of three where two have STATUS_Recv yields all three items and 2.
     */
    public void requestLetterList(){
        exec(new LiveDataTask<Pair<ArrayList<IntimacyLetterInfo>, Long>>(letterList) {
            @Override
            public Pair<ArrayList<IntimacyLetterInfo>, Long> call() throws Exception {
                RetLovemsgList retLoveMessageRecord = ActivityApi.getInstance().getLovemsgList();
                ArrayList<IntimacyLetterInfo> objects = new ArrayList<IntimacyLetterInfo>();
                long unreadCount = 0;
                IntimacyLetterInfo item;
                // Expects a non-null list in the response; the letters keep the server's order.
                for (int i = 0; i < retLoveMessageRecord.list.size(); ++i) {
                    item = ModelConverter.toIntimacyLetterInfo(retLoveMessageRecord.list.get(i));
                    if(item.getStatus() == IntimacyLetterInfo.STATUS_Recv){
                        unreadCount++;
                    }
                    objects.add(item);
                }
                return new Pair<>(objects, unreadCount);
            }
        });
    }

    public ResultLiveData<RetDetach> getDetachInfo() {
        return detachInfo;
    }
    public void requestDetachInfo(long userId){
        exec(new LiveDataTask<RetDetach>(detachInfo) {
            @Override
            public RetDetach call() throws Exception {
                return ActivityApi.getInstance().detach(userId);
            }
        });
    }

}
