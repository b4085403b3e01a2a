/*
 * On confirm, puts the given InvestmentFragment back into the dialog's child container, replacing
 * the history pager.
 */
package com.melvovex.app.container.room.active.investment

import com.keyboard.view.R

class ShowDetailCallback constructor(private val dialog: InvestmentDialog, private val fragment: InvestmentFragment) : InvestmentPagerFragment.ConfirmListener {

    override fun onConfirm() {
        dialog.childFragmentManager.beginTransaction().let {
            it.replace(R.id.container, fragment)
            it.commit()
        }
    }
}
