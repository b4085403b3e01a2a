/*
 * Adds no methods to ProfileEditContract.ProfileEditView and only gives that view contract this
 * name.
 */
package com.melvovex.app.container.account.headerwidget;

import com.melvovex.app.container.account.ProfileEditContract;

public interface AccountCallback extends ProfileEditContract.ProfileEditView {
}
