/*
 * Base class for single-field editors. The constructor inflates the subclass layout, looks up the
 * views and installs one TextWatcher. Every refresh goes through onContentChanged, which updates
 * the clear button and counter and then notifies the callback and the listener. Setters that
 * change clearable or the limits reuse the same refresh, and a subclass supplies only getLayoutId.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;

/**
 * An input row: a BEditText (R.id.editor_edit) in the layout getLayoutId() gives, with, where the
 * layout has them, a clear button (R.id.editor_clear), a "length/limit" counter (R.id.counter) and
 * a status image (R.id.status_image). Each change of the text reaches onContentChanged(), the
 * callback and the text change listener.
 */
public abstract class AbsContentEditor extends FrameLayout {

    /**
     * Only editText must exist in the layout. The other three views are null when their ids are
     * missing, so every use checks them first.
     */
    protected BEditText editText;
    protected View closeView;
    protected TextView counterView;
    protected View statusView;

    private ContentEditorCallback callBack;
    private TextChangeListener textChangeListener;
    private boolean clearable = true;
    private boolean counterEnabled = false;
    private boolean keyboardAutoShow = false;
    private int counterNormalColor;
    private int counterLimitColor;

    public AbsContentEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId runs inside this constructor, before the subclass's field initializers, so
        // it must return a constant rather than read subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        editText = findViewById(R.id.editor_edit);
        closeView = findViewById(R.id.editor_clear);
        counterView = findViewById(R.id.counter);
        statusView = findViewById(R.id.status_image);
        if (counterView != null) {
            // Both colors start as the layout's counter color, so the counter keeps one color at
            // the limit until setCounterColors is called.
            counterNormalColor = counterView.getCurrentTextColor();
            counterLimitColor = counterNormalColor;
        }
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing goes through setText, so the TextWatcher still fires and
                    // onContentChanged hides the button.
                    editText.setText("");
                }
            });
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is used, so each edit triggers exactly one refresh, with
                // the final text.
                onContentChanged();
            }
        });
    }

    protected abstract int getLayoutId();

    protected void onContentChanged() {
        // The clear button needs both clearable set and non-empty text. Views update before the
        // callback and listener run, so they see the counter already current.
        boolean empty = TextUtils.isEmpty(getText());
        if (closeView != null) {
            closeView.setVisibility(clearable && !empty ? VISIBLE : GONE);
        }
        updateCounter();
        if (callBack != null) {
            callBack.onContextClear(empty);
        }
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(getText());
        }
    }

    private void updateCounter() {
        if (counterView == null || !counterEnabled) {
            return;
        }
        // Example: with a limit of 20, a length of 20 shows "20/20" in the limit color and a
        // length of 19 shows "19/20" in the normal color.
        int length = editText.getLength();
        counterView.setText(length + "/" + getLenthLimit());
        counterView.setTextColor(length >= getLenthLimit() ? counterLimitColor : counterNormalColor);
    }

    public BEditText get() {
        return editText;
    }

    public String getText() {
        // Never returns null: a missing Editable reads as "", so empty checks and listeners always
        // get a string.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setHint(int resId) {
        setHint(getResources().getText(resId));
    }

    public void setLenthLimit(int limit) {
        editText.setLenthLimit(limit);
        // The limit lives in BEditText, and the counter is redrawn right away so "n/limit" shows
        // the new limit.
        updateCounter();
    }

    public void setChineseLimit(int limit) {
        editText.setChineseLimit(limit);
        // The counter reads getLenthLimit, so it shows whatever limit BEditText reports after this
        // call.
        updateCounter();
    }

    public int getLenthLimit() {
        return editText.getLengthLimit();
    }

    public void setEditsetGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public void setLines(int lines) {
        editText.setLines(lines);
    }

    public void setMaxLines(int maxLines) {
        editText.setMaxLines(maxLines);
    }

    public void setMinLines(int minLines) {
        editText.setMinLines(minLines);
    }

    public void setSingleLine(boolean singleLine) {
        editText.setSingleLine(singleLine);
    }

    public void setSingleLineMode(boolean singleLine) {
        editText.setSingleLine(singleLine);
    }

    public View getCloseView() {
        return closeView;
    }

    public void setCallBack(ContentEditorCallback callBack) {
        this.callBack = callBack;
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /**
     * A clearable editor shows its clear button while it holds text.
     */
    public void setClearable(boolean clearable) {
        this.clearable = clearable;
        // Refreshes at once, so the button matches the new flag without waiting for an edit; this
        // also notifies the callback and the listener.
        onContentChanged();
    }

    public void setClearVisible(boolean visible) {
        setClearable(visible);
    }

    public void setCounterEnabled(boolean enabled) {
        // The flag matters as well as the view: with counterEnabled false, updateCounter writes
        // nothing even if the view is shown.
        counterEnabled = enabled;
        if (counterView != null) {
            counterView.setVisibility(enabled ? VISIBLE : GONE);
        }
        updateCounter();
    }

    public void setCounterVisible(boolean visible) {
        setCounterEnabled(visible);
    }

    public void setCounterColors(int normalColor, int limitColor) {
        counterNormalColor = normalColor;
        counterLimitColor = limitColor;
        updateCounter();
    }

    public void setStatusVisible(boolean visible) {
        if (statusView != null) {
            statusView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setInputEnabled(boolean enabled) {
        editText.setEnabled(enabled);
    }

    /**
     * When set, the editor takes the focus and opens the keyboard once it is attached.
     */
    public void setKeyboardAutoShow(boolean autoShow) {
        keyboardAutoShow = autoShow;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checked on every attach, so an editor that is attached again opens the keyboard again
        // while the flag stays set.
        if (keyboardAutoShow) {
            editText.requestFocus();
            // Posting lets focus and layout settle first, because the input method can ignore
            // showSoftInput for a view that is not yet focused.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }

    /**
     * Hears every change of the text; the flag tells whether the text is now empty.
     */
    public interface ContentEditorCallback {
        void onContextClear(boolean isEmpty);
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }
}
