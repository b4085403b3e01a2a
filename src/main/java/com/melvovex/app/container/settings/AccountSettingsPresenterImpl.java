/*
 * Presents account settings by handing profile edits to a ProfileEditController built on the same
 * view. The presenter owns that controller for its whole life, and detachView detaches the
 * controller before detaching itself.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.container.account.ProfileEditController;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.model.UserInfo;

public class AccountSettingsPresenterImpl extends DefaultPresenter<AccountSettingsContract.AccountSettingsView> implements AccountSettingsContract.AccountSettingsPresenter{
    private ProfileEditController profileEditController;

    public AccountSettingsPresenterImpl(AccountSettingsContract.AccountSettingsView v) {
        super(v);
        profileEditController = new ProfileEditController(v);
    }

    @Override
    public void detachView() {
        // The controller holds the same view, so it is detached first and the base detach still
        // runs afterwards.
        profileEditController.detachView();
        super.detachView();
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        profileEditController.updateUserInfo(userInfo);
    }
}
