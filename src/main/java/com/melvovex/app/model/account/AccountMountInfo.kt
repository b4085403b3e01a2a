/*
 * Bundles an integer value, a mutable mount item list and the isMe flag.
 */
package com.melvovex.app.model.account

import com.melvovex.app.container.account.headerwidget.UserMountItem

data class AccountMountInfo(var value: Int, var items: MutableList<UserMountItem>, var isMe: Boolean)
