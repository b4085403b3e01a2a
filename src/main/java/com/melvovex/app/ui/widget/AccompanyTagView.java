/*
 * Frame view holding a tag label; both accessors act only while the label text view is non-null,
 * and reading falls back to an empty string otherwise.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AccompanyTagView extends FrameLayout {
    private TextView tagTextView;

    public AccompanyTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagText(String text) {
        if (tagTextView != null) {
            tagTextView.setText(text);
        }
    }

    public String getTagText() {
        if (tagTextView != null) {
            return tagTextView.getText().toString();
        }
        return "";
    }
}
