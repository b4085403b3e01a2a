/*
 * Adds a length cap to the keyboard library's emoticon edit text. setMaxTextLength installs one
 * LengthFilter subclass that calls back whenever the filter trims an edit.
 */
package com.melvovex.app.container.community.publish.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * The publish screen's text input: the emoticon edit text with a length cap that reports when
 * input is cut short.
 */
public class EmoticonsEditText extends com.keyboard.lib.widget.EmoticonsEditText {

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * At most maxLength characters can be entered; onExceed runs each time input is cut short.
     */
    public void setMaxTextLength(int maxLength, final Runnable onExceed) {
        // setFilters replaces the whole filter array, so any filter set earlier is dropped, and
        // calling this again swaps in the new cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when the edit fits unchanged and a shorter sequence,
                // possibly empty, when it has to trim, so a non-null result means input was cut.
                // Example with maxLength 10: the text holds 8 characters and 5 are pasted; only 2
                // fit, so the filter returns those 2 and onExceed runs once.
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null && onExceed != null) {
                    onExceed.run();
                }
                return result;
            }
        }});
    }
}
