/*
 * Drops setVisibility and setText calls whenever canEdit is false, which is its initial value.
 * setCanEdit can turn that gate on or off at any time.
 */
package com.melvovex.app.container.room.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class PKStatusTextView extends AppCompatTextView {
    private boolean canEdit;

    public PKStatusTextView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PKStatusTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public void setVisibility(int visibility) {
        if (canEdit) {
            super.setVisibility(visibility);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (canEdit) {
            super.setText(text, type);
        }
    }
}
