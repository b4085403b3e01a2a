/*
 * Sends follow, unfollow and remove-from-recommendations requests through BaseViewModel.exec, and
 * publishes each outcome on its own ResultLiveData for the fragment to observe. toggleAttention
 * posts the new followed state to followResult, and removeRelation posts true to removeResult once
 * its request returns.
 */
package com.melvovex.app.ui.main.room.relation;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.proto.RelationAction;

public class RelationActionViewModel extends BaseViewModel {
    private ResultLiveData<Boolean> followResult = new ResultLiveData<>();
    private ResultLiveData<Boolean> removeResult = new ResultLiveData<>();

    public ResultLiveData<Boolean> getFollowResult() {
        return this.followResult;
    }

    public ResultLiveData<Boolean> getRemoveResult() {
        return this.removeResult;
    }

    // follow is the current state: true cancels the attention, false adds it
    public void toggleAttention(long userId, boolean follow) {
        // This is the only call that passes PROGRESS_TYPE_SWIPE; removeRelation uses the exec
        // overload without a progress type.
        exec(PROGRESS_TYPE_SWIPE, new BaseViewModel.LiveDataTask(followResult) {
            @Override
            public Object call() throws Exception {
                return runAttention();
            }

            public Boolean runAttention() throws Exception {
                // The result is the followed state after the call. For example, follow=false sends
                // DoAttention and yields true, and follow=true sends CancelAttention and yields
                // false.
                if (follow) {
                    ActivityApi.getInstance().updateRelation(userId, RelationAction.CancelAttention);
                    return false;
                } else {
                    ActivityApi.getInstance().updateRelation(userId, RelationAction.DoAttention);
                    return true;
                }
            }
        });
    }

    public void removeRelation(long userId) {
        exec(new LiveDataTask(removeResult) {
            @Override
            public Object call() throws Exception {
                return runRemove();
            }
            public Boolean runRemove() throws Exception {
                // A successful call always yields true; a request that throws ends call() with the
                // exception instead of returning a value.
                ApiService2.getInstance().fetchNotRecToMe(userId);
                return true;
            }
        });
    }
}
