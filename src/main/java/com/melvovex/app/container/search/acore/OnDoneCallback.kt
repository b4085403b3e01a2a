/*
 * Declares a single no-argument onDone callback for signalling completion.
 */
package com.melvovex.app.container.search.acore

interface OnDoneCallback {
    fun onDone()
}
