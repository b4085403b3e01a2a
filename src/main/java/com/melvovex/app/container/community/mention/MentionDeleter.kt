/*
 * Turns a backspace right after a mention into deletion of the whole mention by selecting it
 * first.
 */
package com.melvovex.app.container.community.mention

import android.text.Selection
import android.text.Spannable

object MentionDeleter {

    /**
     * 删除按键事件需要单独处理
     * 当检测到光标连续为删除状态时，直接全选这段区间
     */
    fun handleBackspace(text: Spannable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        val spans = text.getSpans(start, end, MentionSpan::class.java)

        var removeSpan: MentionSpan? = null
        for (span in spans) {
            if (text.getSpanEnd(span) == start) {
                removeSpan = span
                break
            }
        }

        // 选中整段span区间
        if (null != removeSpan) {
            Selection.setSelection(
                text,
                text.getSpanStart(removeSpan),
                text.getSpanEnd(removeSpan)
            )
        }
        // Returning false leaves the key to the default handler, which then deletes the selection;
        // for example, in "hi @Ann" with the cursor at 7, span 3..7 is selected and removed in one
        // press.
        return false
    }
}
