/*
 * A TextCounterEditor whose only change is its layout: getLayoutId returns
 * R.layout.z_text_frame_editor.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

public class TextCounterFrameEditor extends TextCounterEditor {

    public TextCounterFrameEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_text_frame_editor;
    }
}
