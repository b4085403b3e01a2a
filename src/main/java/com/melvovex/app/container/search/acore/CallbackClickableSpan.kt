/*
 * Makes a span of text act as a link that calls the callback's onDone when tapped.
 */
package com.melvovex.app.container.search.acore

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CallbackClickableSpan(
    private val context: Context,
    private val textColor:Int,
    private val callback: OnDoneCallback) : ClickableSpan(){

    override fun onClick(widget: View) {

        callback.onDone()
    }

    /**
     * Runs after the parent applies its link styling, so the color and no-underline set here take
     * effect.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds?.let {
            it.color = textColor
            it.isUnderlineText = false// 不显示下划线
        }
    }
}
