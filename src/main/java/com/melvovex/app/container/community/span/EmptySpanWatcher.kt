/*
 * A SpanWatcher whose three callbacks are all empty, so subclasses override only the span events
 * they need.
 */
package com.melvovex.app.container.community.span

import android.text.SpanWatcher
import android.text.Spannable

open class EmptySpanWatcher : SpanWatcher {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
    }

}
