package com.melvovex.app.container.search.acore

/**
 * A single-method interface that passes a title string to whoever implements it.
 */
interface TitleCallback {

    fun callback(title: String)
}
