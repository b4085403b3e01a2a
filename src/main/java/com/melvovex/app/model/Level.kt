/*
 * Immutable level details held by User, compared by value as a data class.
 */
package com.melvovex.app.model

data class Level(
    val score: Int,
    val name: String,
    val icon: String,
    val plus: String,
    val levelPlusSwitch: Int,
    val rgb: String,
    val isGoodHeyId: String
)
