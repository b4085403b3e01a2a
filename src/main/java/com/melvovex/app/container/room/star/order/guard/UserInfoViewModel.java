/*
 * Looks up a single user by uid through the activity API and delivers a converted UserInfo through
 * the result live data. The user is loaded on a background task each time loadUser is called.
 */
package com.melvovex.app.container.room.star.order.guard;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.RetGetUserList;

public class UserInfoViewModel extends BaseViewModel {

    private ResultLiveData<UserInfo> result = new ResultLiveData<>();

    public ResultLiveData<UserInfo> getResult() {
        return result;
    }

    public void loadUser(final long uid) {
        exec(12, new LiveDataTask<UserInfo>(result) {
            @Override
            public UserInfo call() throws Exception {
                RetGetUserList list = ActivityApi.getInstance().getUserList(uid);
                // A null or empty user list becomes an exception, so the call fails instead of
                // returning null; the message carries the uid.
                if (list.UserList == null || list.UserList.isEmpty()) {
                    throw new RuntimeException("查询用户信息失败，uid:" + uid);
                }
                // Only the first user in the response is used, even if the list holds several.
                return ModelConverter.copyUserInfo(list.UserList.get(0));
            }
        });
    }
}
