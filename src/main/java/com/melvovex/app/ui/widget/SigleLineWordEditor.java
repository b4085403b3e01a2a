/*
 * Exposes some TextCounterEditor settings under other names: getBEditText returns the same
 * inherited editText as getEditText. It supplies its own layout, z_single_line_word_editor,
 * through getLayoutId.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

/**
 * One-line TextCounterEditor.
 */
public class SigleLineWordEditor extends TextCounterEditor {

    public SigleLineWordEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BEditText getBEditText() {
        return editText;
    }

    public void setColors(int normalColor, int limitColor) {
        setCounterColors(normalColor, limitColor);
    }

    public void setCountVisible(boolean visible) {
        setCounterVisible(visible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_single_line_word_editor;
    }
}
