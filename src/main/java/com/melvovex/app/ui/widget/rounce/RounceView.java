package com.melvovex.app.ui.widget.rounce;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Backdrop of the live-end screens; the screen sets its background.
 */
public class RounceView extends FrameLayout {

    public RounceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
