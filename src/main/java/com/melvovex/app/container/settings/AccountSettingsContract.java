/*
 * Declares the account settings view and presenter as extensions of the profile-edit contract,
 * adding no methods of their own.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.container.account.ProfileEditContract;

public class AccountSettingsContract {
    interface AccountSettingsView extends ProfileEditContract.ProfileEditView {

    }

    interface AccountSettingsPresenter extends ProfileEditContract.ProfileEditPresenter {

    }
}
