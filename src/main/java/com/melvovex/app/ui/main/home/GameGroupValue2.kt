/*
 * Holds an id, item ids and a value, and toString prints them under its own labels.
 */
package com.melvovex.app.ui.main.home

data class GameGroupValue2(
        val id: Int? = null,
        var itemIds: List<Int>? = null,
        var value: String? = null
) {
    override fun toString(): String {
        return "MGameGroupValue(Id=$id, ItemId=$itemIds, Value=$value)"
    }
}
