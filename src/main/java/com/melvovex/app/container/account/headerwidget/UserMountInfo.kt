/*
 * Holds the worn mount id and the grouped mounts loaded for display.
 */
package com.melvovex.app.container.account.headerwidget

data class UserMountInfo(val mountId: Long, val list: List<UserMountGroup>)
