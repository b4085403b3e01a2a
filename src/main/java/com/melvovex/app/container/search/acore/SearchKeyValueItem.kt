/*
 * Holds an id, a string value and a show flag, all compared by equals.
 */
package com.melvovex.app.container.search.acore

data class SearchKeyValueItem(
    val id: Int,
    val value: String,
    val show: Boolean
)
