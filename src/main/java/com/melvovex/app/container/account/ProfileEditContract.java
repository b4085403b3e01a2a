/*
 * Contract for profile editing: the presenter takes an edited UserInfo to save, and the view gets
 * a success call or a failure with its ErrorInfo.
 */
package com.melvovex.app.container.account;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.UserInfo;

public interface ProfileEditContract {

    interface ProfileEditView extends LoadingView {
        void onUpdateUserInfoSucceed();
        void onUpdateUserInfoFail(ErrorInfo errorInfo);
    }

    interface ProfileEditPresenter extends Presenter {
        void updateUserInfo(UserInfo userInfo);
    }
}
