/*
 * SpanSelectionWatcher reacts to changes of Selection's start and end marker spans and caches the
 * last offset seen for each. When a moved edge lands inside a span of type T, it snaps that edge
 * to the span's nearer boundary through Selection.setSelection and leaves the other edge
 * unchanged.
 */
package com.melvovex.app.container.community.span

import android.text.Selection
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

//选中文本不能停留在 T 类型的 span 内部
class SpanSelectionWatcher<T : Any>(private val kClass: KClass<T>) : EmptySpanWatcher() {
    private var selectionEnd = 0
    private var selectionStart = 0
    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what === Selection.SELECTION_END && selectionEnd != nstart) {
            selectionEnd = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let {
                //获取距离selectionEnd最近的end或者start
                val sStart = text.getSpanStart(it)
                val sEnd = text.getSpanEnd(it)
                //算出本次选中的结束位置
                val end = if (abs(selectionEnd - sEnd) <= abs(selectionEnd - sStart)) sEnd else sStart
                Selection.setSelection(text, Selection.getSelectionStart(text), end)
            }
        }
        if (what === Selection.SELECTION_START && selectionStart != nstart) {
            selectionStart = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let {
                val sStart = text.getSpanStart(it)
                val sEnd = text.getSpanEnd(it)
                val start = if (abs(selectionStart - sEnd) <= abs(selectionStart - sStart)) sEnd else sStart
                Selection.setSelection(text, start, Selection.getSelectionEnd(text))
            }
        }
    }
}
