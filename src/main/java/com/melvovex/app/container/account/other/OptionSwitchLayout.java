/*
 * A FrameLayout subclass that only adds the XML inflation constructor and no behavior of its own.
 */
package com.melvovex.app.container.account.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OptionSwitchLayout extends FrameLayout {
    public OptionSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
