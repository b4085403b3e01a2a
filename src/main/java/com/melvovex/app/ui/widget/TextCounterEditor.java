/*
 * Wraps AbsContentEditor's counter, keyboard, input and single-line switches in public setters. It
 * also keeps a saved copy of the edit text's input filters, so the length limit can be lifted and
 * later restored.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * A content editor made to show a "length/limit" counter, whose limit can be switched off and on.
 */
public abstract class TextCounterEditor extends AbsContentEditor {

    private InputFilter[] limitFilters;

    public TextCounterEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BEditText getEditText() {
        return editText;
    }

    public void showCounter(boolean show) {
        setCounterEnabled(show);
    }

    public void setAutoShowKeyboard(boolean autoShow) {
        setKeyboardAutoShow(autoShow);
    }

    public void setEditable(boolean editable) {
        setInputEnabled(editable);
    }

    public void setMultiLine(boolean multiLine) {
        setSingleLineMode(!multiLine);
    }

    public void setMultiLineEnabled(boolean multiLine) {
        setSingleLineMode(!multiLine);
    }

    /**
     * Off lifts the length limit from the text; on puts back the one it had.
     */
    public void setLimitEnabled(boolean enabled) {
        if (enabled) {
            if (limitFilters != null) {
                editText.setFilters(limitFilters);
            }
        } else {
            // Saves whatever filters are in place, the length limit included, then clears them
            // all. Turning the limit on before any off call finds limitFilters null and leaves the
            // filters as they are.
            limitFilters = editText.getFilters();
            editText.setFilters(new InputFilter[0]);
        }
    }
}
