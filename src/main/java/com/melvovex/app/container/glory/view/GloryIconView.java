/*
 * A FrameLayout with only the XML inflation constructor, plus a text field that starts as an empty
 * string.
 */
package com.melvovex.app.container.glory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GloryIconView extends FrameLayout {


    private String text = "";

    public GloryIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
