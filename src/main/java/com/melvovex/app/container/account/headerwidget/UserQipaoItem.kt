/*
 * Value that each cell of UserWidgetFragment's item grids binds; imageUrl only mirrors url and is
 * not part of data-class equality.
 */
package com.melvovex.app.container.account.headerwidget

data class UserQipaoItem(val id:Int,
        val name: String,
        val vipLevel: Long,
        val url: String,
        val bubbleType: Int,
        val expireAt: Long,
        val tipUrl: String,
        val tipNode: String,
        val type: Int?)
{

    val imageUrl: String
        get() = url
}
