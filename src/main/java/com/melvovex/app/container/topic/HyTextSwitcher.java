/*
 * Sizes a TextSwitcher to its incoming text before switching. setText fills the hidden next view,
 * measures the text's pixel width, and sets this switcher's own width from it at a 40dp height.
 */
package com.melvovex.app.container.topic;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.melvovex.app.lib.view.util.UiUtils;

public class HyTextSwitcher extends TextSwitcher {

    public HyTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text) {
        final TextView currentView = (TextView) getNextView();
        currentView.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        currentView.setText(text);
        String textContent = currentView.getText().toString();
        Rect bounds = new Rect();
        currentView.getPaint().getTextBounds(textContent, 0, textContent.length(), bounds);
        // Text longer than 8 characters is cut to about the width of 9 of them, e.g. 12 chars
        // measuring 240px gives 240*9/12 = 180px. Shorter text gets 10px of slack.
        int currentViewWidth = bounds.width();
        if (text.length() > 8) {
            currentViewWidth = currentViewWidth * 9 / text.length();
        } else {
            currentViewWidth += 10;
        }
        // These are LinearLayout params, so the switcher's parent must be a LinearLayout.
        setLayoutParams(new LinearLayout.LayoutParams(currentViewWidth, UiUtils.dp2px(getContext(), 40.0)));
        showNext();
    }

}
