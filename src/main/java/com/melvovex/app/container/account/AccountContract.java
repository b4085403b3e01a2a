/*
 * Contracts for the account screen: a UserInfoView receives a loaded user, optional lover info and
 * a system state, or a failure message, from a UserInfoLoader presenter.
 */
package com.melvovex.app.container.account;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;

public interface AccountContract {

    interface UserInfoView extends LoadingView {
        void onGetUserInfoSucceed(UserInfo userInfo, BaseInfo loverInfo , int sysState);
        void onGetUserInfoFail(String message);

    }

    interface UserInfoLoader extends Presenter {
        void loadUserInfo(long friendId);
        void loadUserInfoByLover(long loverId,long userId, String ticket);
    }
}
