/*
 * Provides GameInfoDialog a callback whose onGameChosen does nothing.
 */
package com.melvovex.app.container.account.game

class CreateDialogCallback internal constructor() : GameInfoDialog.GameSelectCallback {

    override fun onGameChosen() {
    }
}
