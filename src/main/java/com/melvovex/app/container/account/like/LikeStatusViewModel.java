/*
 * Asks the server whether the given user is liked. loadStatus runs the check through exec with a
 * task bound to statusResult, and callers observe the answer through getStatusResult.
 */
package com.melvovex.app.container.account.like;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;

public class LikeStatusViewModel extends BaseViewModel {

    private BaseViewModel.ResultLiveData<Boolean> statusResult = new BaseViewModel.ResultLiveData<>();

    public BaseViewModel.ResultLiveData<Boolean> getStatusResult() {
        return statusResult;
    }

    public void loadStatus(long userId){
        exec(new BaseViewModel.LiveDataTask(statusResult){
            public Boolean checkLiked() throws Exception
            {
                // Only an IsLike value of exactly 1 yields true. Any other value yields false.
                return 1 == ActivityApi.getInstance().isLikeUser(userId).IsLike;
            }

            @Override
            public Object call() throws Exception
            {
                return checkLiked();
            }

        });
    }
}
