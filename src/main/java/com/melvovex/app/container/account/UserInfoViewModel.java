/*
 * Loads a user's profile and lover data into two separate ResultLiveData streams through
 * BaseViewModel.exec. Loading one's own profile refreshes LoginManager2 and sends signal 8.
 * Loading someone else's profile stores their info with MessageManager under the logged-in uid.
 */
package com.melvovex.app.container.account;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetLover;
import com.melvovex.app.proto.UserInfo;

import com.ga.bigbang.lib.life.ComponentSignalManager;

public class UserInfoViewModel extends BaseViewModel{
    private ResultLiveData<UserInfoState> userLiveData = new ResultLiveData<>();
    private ResultLiveData<LoverState> loverLiveData = new ResultLiveData<>();


    @Override
    protected void onCleared() {
        super.onCleared();
    }
    public ResultLiveData<UserInfoState> getUserLiveData() {
        return userLiveData;
    }

    public ResultLiveData<LoverState> getLoverLiveData() {
        return loverLiveData;
    }

    public void loadLover(final long userIdd) {
        exec(12, new LiveDataTask<LoverState>(loverLiveData) {
            @Override
            public LoverState call() throws Exception {
                return fetchLover(userIdd);
            }
        });
    }

    public void loadUser(final long userIdd){
        exec(12, new LiveDataTask<UserInfoState>(userLiveData) {
            @Override
            public UserInfoState call() throws Exception {
                return fetchUserInfo(userIdd);
            }
        });
    }

    /**
     * Always returns a LoverState. When there is no lover, both fields stay null.
     */
    private LoverState fetchLover(long userId) throws Exception {
        RetLover retLover = ActivityApi.getInstance().getLover(userId);
        UserInfoViewModel.LoverState loverState = new UserInfoViewModel.LoverState();
        if (retLover.lover != null) {
            loverState.loverInfo = ModelConverter.toBaseInfo(retLover.lover);
            loverState.loverUrl = retLover.Url;
        }
        return loverState;
    }

    private UserInfoState fetchUserInfo(long userId) throws Exception {

        long myUid = LoginManager2.getInstance().getUid();

        UserInfoViewModel.UserInfoState userInfoState = new UserInfoViewModel.UserInfoState();

        // Only the first user in the response is used. An empty list throws out of the task.
        UserInfo userInfo = ActivityApi.getInstance().getUserList(userId).UserList.get(0);
        userInfoState.userInfo = ModelConverter.copyUserInfo(userInfo);
        userInfoState.sysState = userInfo.SysState;
        // For one's own profile, caches it and sends signal 8, the same as after a profile save.
        if (userId == myUid) {
            LoginManager2.getInstance().setUserInfo(userInfoState.userInfo);
            ComponentSignalManager.sendSignal(8);
        } else {
            // Other users' info is saved keyed by the logged-in uid.
            MessageManager.getInstance().saveBaseInfo(myUid, userInfoState.userInfo);
        }
        return userInfoState;
    }


    /**
     * Result of loadUser. sysState has no getter, so only code in this package can read it.
     */
    public static class UserInfoState {
        com.melvovex.app.model.UserInfo userInfo;
        int sysState;

        public com.melvovex.app.model.UserInfo getUserInfo() {
            return userInfo;
        }

    }

    public static class LoverState {
        BaseInfo loverInfo;
        String loverUrl;

        public BaseInfo getLoverInfo() {
            return loverInfo;
        }

        public String getLoverUrl() {
            return loverUrl;
        }

    }

}
