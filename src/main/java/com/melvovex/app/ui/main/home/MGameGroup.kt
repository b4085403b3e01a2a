/*
 * Value holder for one named, numbered group of GroupSelection items, with a repeat flag and an
 * optional list of ints. A null defaults list prints as null in toString.
 */
package com.melvovex.app.ui.main.home

/**
 * Only id, name, items and isAllowRepeated are readable from outside; defaults is private but
 * still part of equals and toString.
 */
data class MGameGroup(
        val id: Int,
        val name: String,
        val items: List<GroupSelection>,
        val isAllowRepeated: Boolean,
        private  val defaults: List<Int>?
) {
    override fun toString(): String {
        return "MGameGroup(id=$id, name=$name, items=$items, isAllowRepeated=$isAllowRepeated, defaults=$defaults)"
    }
}
