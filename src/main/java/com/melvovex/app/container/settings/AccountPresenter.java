/*
 * Wraps a UserIdInfoPresenterImpl that shares this presenter's view. getUserIdInfo shows the
 * loading dialog and then leaves the request itself to the inner presenter. detachView passes the
 * detach on to the inner presenter as well.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.DefaultPresenter;

/**
 * Forwards getUserIdInfo to a UserIdInfoPresenterImpl built on the same view.
 */
public class AccountPresenter extends DefaultPresenter<UserIdInfoContract2.UserIdInfoView>
        implements UserIdInfoContract2.UserIdInfoPresenter {

    private UserIdInfoPresenterImpl userIdInfoPresenter = null;

    public AccountPresenter(UserIdInfoContract2.UserIdInfoView view) {
        super(view);
        userIdInfoPresenter = new UserIdInfoPresenterImpl(view);
    }

    @Override
    public void detachView() {
        // Unlike the other composite presenters, this one detaches itself before its child.
        super.detachView();
        userIdInfoPresenter.detachView();
    }

    @Override
    public void getUserIdInfo() {
        view.showLoadingDialog();
        userIdInfoPresenter.getUserIdInfo();
    }
}
