/*
 * An AppCompatCheckBox with no added behaviour; both constructors forward to the matching
 * superclass constructors.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class BCheckBox extends AppCompatCheckBox {

    public BCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
