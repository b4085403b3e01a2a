/*
 * Declares four private result live-data fields with the same types as in LoverRequestViewModel:
 * intimacy info, the love-message check, the letter list paired with a Long count, and a detach
 * response, without any methods.
 */
package com.melvovex.app.container.account.lover.activity;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.proto.RetDetach;
import com.melvovex.app.proto.RetIntimacyInfo;
import com.melvovex.app.proto.RetLoveMessageCheck;

import java.util.ArrayList;

public class LoverStateViewModel extends BaseViewModel {
    private ResultLiveData<RetIntimacyInfo> intimacyInfo = new ResultLiveData<>();
    private ResultLiveData<RetLoveMessageCheck> loveMessageCheck = new ResultLiveData<>();
    private BaseViewModel.ResultLiveData<Pair<ArrayList<IntimacyLetterInfo>, Long>> letterList = new BaseViewModel.ResultLiveData<>();
    private ResultLiveData<RetDetach> detachInfo = new ResultLiveData<>();
}
