/*
 * Gives the stored spec for every horizontal divider position and null for every vertical one, so
 * only horizontal separators are drawn from it.
 */
package com.melvovex.app.container.search.family

import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec

class FamilySeparatorProvider(verticalDivider: DividerSpec) : DividerDecoration.DividerProvider {
    private val mSpec: DividerSpec = verticalDivider
    override fun getHorizontalDivider(position: Int): DividerSpec? {
        return mSpec
    }

    override fun getVerticalDivider(position: Int): DividerSpec? {
        return null
    }
}
