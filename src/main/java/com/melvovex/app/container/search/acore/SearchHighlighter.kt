/*
 * Colors the first occurrence of a keyword inside a TextView's current text by wrapping it in a
 * clickable span whose click callback does nothing. It also switches the view to link movement so
 * that the span receives touches.
 */
package com.melvovex.app.container.search.acore

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorInt

object SearchHighlighter {
    @SuppressLint("NewApi")
    @JvmStatic
    fun highlightKeyword(textView: TextView, keyWord: String, @ColorInt keywordColor: Int) {
        val text=textView.text.toString()
        if (text.contains(keyWord)) {
            // Only the first match is marked; for text "abcab" and keyword "ab" the span covers 0
            // to 2, since tag.length minus the keyword length equals keywordStart.
            val keywordStart: Int = text.indexOf(keyWord)
            val keywordEnd = keywordStart + keyWord.length
            val firstContent = text.substring(0, keywordStart)
            val secondContent = text.substring(keywordEnd)
            val msp = SpannableString(text)
            val tag=firstContent+keyWord
            msp.setSpan(
                CallbackClickableSpan(textView.context,keywordColor, object : OnDoneCallback {
                    override fun onDone() {
                        // Clicking the highlighted keyword does nothing.
                    }
                }),
                tag.length - keyWord.length,
                tag.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = msp
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
