/*
 * AbsContentEditor with a phone layout. isManualInput() treats the number as typed by the user
 * exactly when its BEditText's text does not match the pattern set on it.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvovex.app.R;

/**
 * Phone number input. A number set in masked form (see BEditText.setPattern) counts as not
 * typed by the user.
 */
public class PhoneEditor extends AbsContentEditor {

    public PhoneEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isManualInput() {
        // With no pattern set, matchesPattern() is false, so any text counts as manual input.
        return !editText.matchesPattern();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_phone_editor;
    }
}
