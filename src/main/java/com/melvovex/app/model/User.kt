/*
 * Immutable user profile with ids, display fields and a nested Level; being a data class, it has
 * value equality and copy.
 */
package com.melvovex.app.model

data class User(
    val hyId: Long,
    val uid: Long,
    val icon: String,
    val name: String,
    val mark: String,
    val sign: String,
    val widget: String,
    val sex: Int,
    val level: Level,
    val activeLevel: Int,
    val age: Int,
    val role: Int,
    val stealth: Boolean
)
