/*
 * Holds one named group of mounts with a total and its items.
 */
package com.melvovex.app.container.account.headerwidget

data class UserMountGroup(val groupName: String, val total: Int, val infos: List<UserMountItem>)
