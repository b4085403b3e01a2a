/*
 * Editable factory that attaches the same given NoCopySpan objects to every Editable it creates,
 * covering the whole text.
 */
package com.melvovex.app.container.community.mention

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned

class MentionEditableFactory(
    vararg spans: NoCopySpan
) : Editable.Factory() {

    private val spans: Array<out NoCopySpan>

    init {
        this.spans = spans
    }

    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder.valueOf(source)
        for (span in spans) {
            // INCLUSIVE_INCLUSIVE makes each span grow to cover text inserted at either end, so it
            // keeps spanning the whole content.
            editable.setSpan(
                span, 0, source.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return editable
    }
}
