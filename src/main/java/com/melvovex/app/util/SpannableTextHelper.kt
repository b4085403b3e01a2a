/*
 * Builds SpannableStrings in which given key substrings are colored and made clickable, each click
 * opening an in-app web view with the key text and its URL. createLinkSpannable handles two keys
 * and opens HyNativeWebViewActivity. The private single-key builder opens HyWebViewActivity and is
 * reached only through setLinkText, which also prepares the TextView so taps reach the spans.
 */
package com.melvovex.app.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.melvovex.app.R
import com.melvovex.app.arepository.webview.HyNativeWebViewActivity
import com.melvovex.app.arepository.webview.HyWebViewActivity

object SpannableTextHelper {

    /**
     * Both keys must occur in string, because each is found by its first occurrence and setSpan
     * rejects the -1 start an absent key would give. For "Read Terms and Privacy" with key1
     * "Terms", the spans cover 5 to 10. This method sets no movement method, so the caller's
     * TextView needs LinkMovementMethod for the clicks to fire.
     */
    fun createLinkSpannable(
        context: Context,
        string: String,
        key1: String,
        key1JumpUrl: String,
        key2: String,
        key2JumpUrl: String,
        @ColorRes colorRes: Int = R.color.normal_text_color
    ): SpannableString {
        val res = context.resources
        val start1 = string.indexOf(key1)
        val start2 = string.indexOf(key2)
        val spannableString = SpannableString(string)
        // EXCLUSIVE_INCLUSIVE extends the span over text inserted right after a key but not over
        // text inserted before it.
        spannableString.setSpan(
            ForegroundColorSpan(res.getColor(colorRes)),
            start1, start1 + key1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(res.getColor(colorRes)),
            start2, start2 + key2.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(view: View) {
                HyNativeWebViewActivity.start(context, key1, key1JumpUrl)
            }

            // Overridden without calling super, so ClickableSpan's default link color and
            // underline are skipped and the ForegroundColorSpan color shows.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                HyNativeWebViewActivity.start(context, key2, key2JumpUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            clickableSpan1,
            start1, start1 + key1.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            clickableSpan2,
            start2, start2 + key2.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Applies the same first-occurrence rule as createLinkSpannable, so key must occur in string.
     */
    private fun createSingleLinkSpannable(
        context: Context,
        string: String,
        key: String,
        keyJumpUrl: String,
        @ColorRes colorRes: Int
    ): SpannableString {
        val res = context.resources
        val start1 = string.indexOf(key)
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            ForegroundColorSpan(res.getColor(colorRes)),
            start1, start1 + key.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(view: View) {
                HyWebViewActivity.start(context, key, keyJumpUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            clickableSpan1,
            start1, start1 + key.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    fun setLinkText(textView: TextView, string: String, key: String, keyJumpUrl: String, @ColorRes colorRes: Int) {
        // LinkMovementMethod routes touches to ClickableSpans; without it, taps on the key do
        // nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background flash while the link is pressed.
        textView.highlightColor = Color.TRANSPARENT
        textView.setText(createSingleLinkSpannable(textView.context, string, key, keyJumpUrl, colorRes))
    }


}
