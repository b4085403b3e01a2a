package com.melvovex.app.ui.main.home

import com.melvovex.app.proto.GroupItem

/**
 * isChecked is mutable and part of equals and hashCode, so a changed selection no longer equals its
 * earlier copy.
 */
data class GroupSelection(
        val groupItem: GroupItem,
        var isChecked: Boolean = false,
        val isSaved: Boolean = false,
        val words: String? = ""
){
    /**
     * Shows only the item name, so selections that differ in isChecked, isSaved or words print the
     * same.
     */
    override fun toString(): String {
        return groupItem.Name
    }
}
