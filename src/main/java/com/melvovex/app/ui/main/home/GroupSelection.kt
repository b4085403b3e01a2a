package com.melvovex.app.ui.main.home

import com.melvovex.app.proto.GroupItem

/**
 * isCheck is mutable and part of equals and hashCode, so a changed selection no longer equals its
 * earlier copy.
 */
data class GroupSelection(
        val groupItem: GroupItem,
        var isCheck: Boolean = false,
        val hasSave: Boolean = false,
        val words: String? = ""
){
    /**
     * Shows only the item name, so selections that differ in isCheck, hasSave or words print the
     * same.
     */
    override fun toString(): String {
        return groupItem.Name
    }
}
