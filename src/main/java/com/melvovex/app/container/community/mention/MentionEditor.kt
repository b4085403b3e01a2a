/*
 * Wires an EditText for @-mentions and converts its content back to data. install clears the
 * field, sets the mention Editable factory and routes delete key-downs to MentionDeleter.
 * createSpannable builds a coloured "@name" carrying the MentionSpan itself, and toSegments later
 * splits the text, in order, into plain strings and those MentionSpan objects.
 */
package com.melvovex.app.container.community.mention

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.melvovex.app.container.community.span.SpanSelectionWatcher
import java.util.Arrays

object MentionEditor {

    /**
     * 给编辑框初始化1个spannable选择监听器，设置一个自定义的Editable生成工厂
     * 删除按键事件需要单独处理
     */
    fun install(editText: EditText) {
        editText.setText(null)
        val watcher = SpanSelectionWatcher(MentionSpan::class)
        editText.setEditableFactory(MentionEditableFactory(watcher))
        editText.setOnKeyListener { view, i, keyEvent ->
            onKey(view, i, keyEvent)
        }
    }

    /**
     * 对于删除按键主要优化点在于按下删除按键时，如果当前光标前在连续的删除态选择span区间，
     * 则直接无脑删除整个区间
     */
    private fun onKey(view: View, i: Int, event: KeyEvent): Boolean {
        val keyCode = i
        val editText = view as EditText
        val content = editText.text
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            // Only the key-down of DEL is handled; every other key and the key-up return false so
            // normal input goes on.
            return MentionDeleter.handleBackspace(content)
        }
        return false
    }

    /**
     * 自定义插入span特效, 样式控制
     */
    fun createSpannable(user: MentionSpan): Spannable {
        val mention: Spannable = user.toSpannable()
        return applySpans(mention, user)
    }

    private fun applySpans(sequence: CharSequence, vararg spans: Any): Spannable {
        val spannable = SpannableString.valueOf(sequence)
        for (span in spans) {
            // Attaching the MentionSpan over the text is what lets getSpans find the mention
            // later; EXCLUSIVE_EXCLUSIVE keeps text typed at its edges outside it.
            spannable.setSpan(
                span, 0, spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * 序列拆分方法
     */
    fun toSegments(editText: EditText): List<Any> {
        val rst = ArrayList<Any>()
        val content = editText.text
        val spans = content.getSpans(0, content.length, MentionSpan::class.java)
        Arrays.sort(
            spans
        ) { left, right ->
            content.getSpanStart(left) - content.getSpanStart(right)
        }
        var index = 0
        for (span in spans) {
            var spanStart = content.getSpanStart(span)
            // Text before each span is emitted, then the span; a span starting before the previous
            // one's end is not emitted. Example: "hi @Ann ok" with a span at 3..7 gives ["hi ",
            // span, " ok"].
            if (index <= spanStart) {
                var text = content.subSequence(index, spanStart).toString()
                if (!TextUtils.isEmpty(text)) {
                    rst.add(text)
                }
                rst.add(span)
            }
            index = content.getSpanEnd(span)
        }
        // 添加末尾的普通文字
        val length = content.length
        if (index < length) {
            val text = content.subSequence(index, length).toString()
            if (!TextUtils.isEmpty(text)) {
                rst.add(text)
            }
        }
        return rst
    }
}
