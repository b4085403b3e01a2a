/*
 * Defines the presenter and view contracts for the post-login profile edit screen, each extending
 * the general profile edit contract. The presenter adds an invitation-code update, a
 * register-award check and a random name request, and the view adds a succeed and a failed
 * callback for the last two.
 */
package com.melvovex.app.container.login.eidt;

import com.melvovex.app.container.account.ProfileEditContract;
import com.melvovex.app.model.UserInfo;

public interface LoginEditContract {

    interface Presenter extends ProfileEditContract.ProfileEditPresenter{
        public void updateUserInfo(UserInfo userInfo, long invitationCode);

        public void checkRegisterAward();

        public void loadRandomUserName();
    }

    interface View2 extends ProfileEditContract.ProfileEditView{
        public void onRegisterAwardOnlineSucceed(boolean isOnline);
        public void onRegisterAwardOnlineFailed(String error);

        public void onRandomUserNameSucceed(String randomUserName);
        public void onRandomUserNameFailed(String error);
    }
}
