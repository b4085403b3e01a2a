/*
 * Provides EditGameInfoDialog a dismiss callback that takes no action.
 */
package com.melvovex.app.container.account.game

class EditDialogCallback internal constructor() : EditGameInfoDialog.DismissCallback {

    override fun onDismissed() {
    }
}
