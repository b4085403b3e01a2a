/*
 * Pairs one found player with a mutable booked flag, with custom toString.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.proto.RetGameUserFind

data class GameUserItem (val item: RetGameUserFind.PlayerItem, var hasBook: Boolean) {
    override fun toString(): String = "HyMPlayerItem(item=$item, HasBook=$hasBook)"
}
