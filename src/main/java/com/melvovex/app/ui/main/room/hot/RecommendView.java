/*
 * Empty FrameLayout whose protected constructor allows creation only from subclasses or this
 * package.
 */
package com.melvovex.app.ui.main.room.hot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecommendView extends FrameLayout {

    protected RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
