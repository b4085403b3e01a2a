/*
 * Sends a like for a user. like runs the request through exec with a task bound to likeResult,
 * which callers observe through getLikeResult.
 */
package com.melvovex.app.container.account.like;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;

public class LikeUserViewModel extends BaseViewModel {

    private BaseViewModel.ResultLiveData<Boolean> likeResult = new BaseViewModel.ResultLiveData<>();

    public BaseViewModel.ResultLiveData<Boolean> getLikeResult() {
        return likeResult;
    }

    public void like(long userId){
        exec(new BaseViewModel.LiveDataTask(likeResult){
            public Boolean doLike() throws Exception
            {
                ActivityApi.getInstance().likeUser(userId);
                // True means only that likeUser returned without throwing. A thrown exception
                // leaves the task instead.
                return true;
            }

            @Override
            public Object call() throws Exception
            {
                return doLike();
            }

        });
    }
}
