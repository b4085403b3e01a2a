/*
 * An AbsContentEditor that supplies R.layout.z_user_name_editor as its layout.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

public class UserNameEditor extends AbsContentEditor {

    public UserNameEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The single-argument TextView call reads the size in scaled pixels (sp).
     */
    public void setTextSize(float size) {
        editText.setTextSize(size);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_user_name_editor;
    }
}
