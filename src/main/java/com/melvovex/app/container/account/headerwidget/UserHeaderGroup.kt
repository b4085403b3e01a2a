/*
 * Holds a titled list of header items for one section.
 */
package com.melvovex.app.container.account.headerwidget

data class UserHeaderGroup(val title: String, val items: List<UserHeaderItem>)
