/*
 * Builds on AbsContentEditor, whose layout from getLayoutId() supplies the toggle view, and starts
 * its editText masked. Clicking the toggle flips the toggle's selected state and switches the
 * input type between password and visible password. The selected state therefore always mirrors
 * whether the text is shown.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.melvovex.app.R;

/**
 * Password input with a toggle (R.id.editor_toggle) that shows or hides the password.
 */
public class PassWordEditor extends AbsContentEditor {

    private static final int HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    private final View toggleView;

    public PassWordEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The lookup runs after super() returns and relies on the layout from getLayoutId()
        // containing this id.
        toggleView = findViewById(R.id.editor_toggle);
        editText.setInputType(HIDDEN);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state doubles as the show/hide flag, so no extra field is needed.
                boolean show = !v.isSelected();
                v.setSelected(show);
                editText.setInputType(show ? SHOWN : HIDDEN);
                // Puts the cursor back at the end of the text after the input type changes.
                editText.setSelection(editText.getText().length());
            }
        });
    }

    public void setToggleVisible(boolean visible) {
        toggleView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.z_password_editor;
    }
}
