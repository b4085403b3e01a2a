/*
 * A UserNameEditor that changes only its layout, returning R.layout.z_user_name_dark_editor from
 * getLayoutId.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

public class UserNameDarkEditor extends UserNameEditor {


    public UserNameDarkEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_user_name_dark_editor;
    }
}
