/*
 * Holds the thirteen values of one mount entry as an immutable data class. Equality, hashing and
 * copy come from all thirteen constructor values, and only type may be null.
 */
package com.melvovex.app.container.account.headerwidget

data class UserMountItem(val mountId: Long,
                         val name: String,
                         val url: String,
                         val aUrl: String,
                         val duration: Long,
                         val choosed: Long,
                         val bgColor: String,
                         val des: String,
                         val iconPlus: String,
                         val tipUrl: String,
                         val tipNode: String,
                         val vipLevel: Int,
                         val type: Int?
)
