/*
 * Follow view model with three result streams. loadFollowState fills followResult, and follow
 * fills the public followStatus field, which has no getter. momentResult is exposed through a
 * getter, but no method in this class fills it. Both tasks are submitted through exec with false.
 */
package com.melvovex.app.container.community.viewmodel;

import android.util.Pair;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.model.moment.MomentItem;

public class MomentFollowViewModel extends BaseViewModel {

    private ResultLiveData<Pair<MomentItem, Boolean>> momentResult = new ResultLiveData<>();

    public ResultLiveData<Pair<MomentItem, Boolean>> getMomentResult() {
        return momentResult;
    }

    private ResultLiveData<Boolean> followResult = new ResultLiveData<>();

    public ResultLiveData<Boolean> getFollowResult() {
        return followResult;
    }

    public void loadFollowState(long id) {
        exec(false, new LoadFollowStateTask(this, followResult, id));
    }

    public ResultLiveData<Boolean> followStatus = new ResultLiveData<>();

    public void follow(long id) {
        exec(false, new FollowTask(this, followStatus, id));
    }
}
