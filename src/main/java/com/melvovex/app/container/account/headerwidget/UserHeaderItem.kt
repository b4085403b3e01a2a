/*
 * Describes one header item, with level, timing, icon, tip and VIP data plus a selection flag;
 * displayWidget picks which widget string to show.
 */
package com.melvovex.app.container.account.headerwidget

import android.text.TextUtils

data class UserHeaderItem(
    val level: Int,
    val lastTime: Long,
    val name: String,
    val widget: String,
    val dynamicWidget: String,
    val iconType: Int,
    val tipUrl: String,
    val tipNode: String,
    val vipLevel: Int,
    val select: Boolean
) {

    // the dynamic widget wins when one is set
    val displayWidget: String
        get() = if(TextUtils.isEmpty(dynamicWidget)) widget else dynamicWidget

}
