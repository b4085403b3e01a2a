/*
 * Gives a DividerDecoration its divider specs. Each position gets the same spec as its horizontal
 * divider, and no position gets a vertical divider.
 */
package com.melvovex.app.container.search.user

import com.melvovex.app.ui.widget.recycler.divider.DividerDecoration
import com.melvovex.app.ui.widget.recycler.divider.DividerSpec

class UserSearchAltDividerProvider(private val dividerSpec: DividerSpec) : DividerDecoration.DividerProvider {
    override fun getHorizontalDivider(position: Int): DividerSpec? {
        return dividerSpec
    }

    override fun getVerticalDivider(position: Int): DividerSpec? {
        return null;
    }

}
