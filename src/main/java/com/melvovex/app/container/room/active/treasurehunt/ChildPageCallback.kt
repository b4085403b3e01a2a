/*
 * Routes the history page's two buttons back to the dialog: one dismisses it, and the other puts
 * the main treasure-hunt fragment back into the container.
 */
package com.melvovex.app.container.room.active.treasurehunt

import com.keyboard.view.R

internal class ChildPageCallback(
    private val dialog: TreasureHuntDialog,
    private val fragment: TreasureHuntFragment
) : TreasureHuntHisFragment.HisPageListener {

    override fun onDisClick() {
        dialog.dismiss()
    }

    override fun onBack() {
        val transaction = dialog.childFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, TreasureHuntDialog.TAG_MAIN.toString())
        transaction.commit()
    }
}
