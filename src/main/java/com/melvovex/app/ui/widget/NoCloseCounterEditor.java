/*
 * Keeps all of TextCounterEditor's behaviour and only supplies a different layout resource through
 * getLayoutId().
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

/**
 * TextCounterEditor whose layout has no clear button.
 */
public class NoCloseCounterEditor extends TextCounterEditor {

    public NoCloseCounterEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_no_close_counter_editor;
    }
}
