/*
 * Re-declares the UserIdInfoContract view and presenter under new names without adding any
 * methods.
 */
package com.melvovex.app.container.settings;

public interface UserIdInfoContract2 {
    interface UserIdInfoView extends UserIdInfoContract.UserIdInfoView {
    }

    interface UserIdInfoPresenter extends UserIdInfoContract.UserIdInfoPresenter {
    }
}
