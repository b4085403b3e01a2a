/*
 * UserNameEditor variant that only overrides getLayoutId, returning the dark group-name editor
 * layout.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

public class GroupNameDarkEditor extends UserNameEditor{

    public GroupNameDarkEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.z_group_name_dark_editor;
    }
}
