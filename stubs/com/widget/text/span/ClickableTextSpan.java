// Stand-in for com.widget.text.span.ClickableTextSpan of a text-span widget library: a clickable span that keeps the text's own colour, without underline.
package com.widget.text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ClickableTextSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
