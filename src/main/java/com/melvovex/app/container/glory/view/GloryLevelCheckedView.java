/*
 * A FrameLayout exposing a long value through getLid; the value reads 0 until the field is
 * assigned, and only the inflation constructor exists.
 */
package com.melvovex.app.container.glory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GloryLevelCheckedView  extends FrameLayout {

    public long getLid() {
        return lid;
    }

    private long lid;
    public GloryLevelCheckedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
