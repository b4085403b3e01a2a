/*
 * Exposes tracking entry points that take an event id, optionally together with a second id or a
 * define-id string.
 */
package com.melvovex.app.util

object EventTracker {

    fun trackDefault() {

    }

    fun trackWithId(id: Int) {

    }

    fun trackWithName(id: Int, defineId: String) {

    }

    fun trackWithIds(id: Int, otherId: Int) {

    }

    fun trackWithDefineId(id: Int, otherId: Int, defineId: String) {

    }

    fun trackOnce(id: Int, defineId: String) {

    }

}
