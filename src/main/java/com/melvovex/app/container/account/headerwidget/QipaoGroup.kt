package com.melvovex.app.container.account.headerwidget

/**
 * The chat bubbles offered on the bubble page, in the server's order.
 */
data class QipaoGroup(val items: List<UserQipaoItem>)
