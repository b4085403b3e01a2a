/*
 * Returns a SpannableString of the text with the given span covering it from start to end, or with
 * no span when the span is null.
 */
package com.melvovex.app.container.room.span;

import android.text.SpannableString;
import android.text.Spanned;

public class SpannableUtils {


	public static SpannableString createSpannable(String text, ColorClickableSpan colorClickableSpan) {
		SpannableString spannableString = new SpannableString(text);
		if (colorClickableSpan != null) {
			spannableString.setSpan(colorClickableSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

}
