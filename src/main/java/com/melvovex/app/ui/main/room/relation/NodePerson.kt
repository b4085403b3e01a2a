/*
 * Holds a person's name and icon as an immutable value with data-class equality.
 */
package com.melvovex.app.ui.main.room.relation

data class NodePerson(val name: String, val icon: String)
