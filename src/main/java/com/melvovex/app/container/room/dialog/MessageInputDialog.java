/*
 * Builds the whole input dialog in its constructor: the window is stretched across the bottom and
 * told to show the keyboard and resize with it. A TextWatcher forwards every edit, the send button
 * goes through send, and a global layout listener on the root measures the keyboard in
 * onLayoutChanged. keyboardHeight keeps the last reported value, so listeners hear only real
 * changes.
 */
package com.melvovex.app.container.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.melvovex.app.R;

/**
 * A one-line input at the bottom of the screen with a send button, opened with the keyboard. It
 * reports the text as it changes (for drafts), the sent text, and the keyboard height.
 */
public class MessageInputDialog extends Dialog {

    public interface MessageInputListener {
        void onTextSent(String text);

        /** The keyboard height changed (0 when it closed). */
        void onKeyboardChanged(int height);

        /** The keyboard opened with this height. */
        void onKeyboardShown(int height);

        void onTextChanged2(String text);
    }

    private final EditText input;
    private final boolean allowEmpty;
    private final MessageInputListener listener;
    /**
     * Stays 0 while the keyboard is closed; otherwise holds the height last reported to the
     * listener.
     */
    private int keyboardHeight;

    /**
     * @param draft      text put into the input at start
     * @param allowEmpty whether blank text may be sent
     */
    public MessageInputDialog(Context context, String draft, boolean allowEmpty, MessageInputListener listener) {
        super(context);
        this.allowEmpty = allowEmpty;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.message_input_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // ADJUST_RESIZE shrinks the window for the keyboard. This keeps the input above the
            // keyboard and also moves the visible frame that onLayoutChanged measures.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        input = findViewById(R.id.input);
        // The draft is set before the watcher is added, so it does not come back as an
        // onTextChanged2 call.
        input.setText(draft);
        // Puts the cursor after the draft, so typing continues it.
        input.setSelection(input.getText().length());
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MessageInputDialog.this.listener != null) {
                    MessageInputDialog.this.listener.onTextChanged2(s.toString());
                }
            }
        });
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        final View root = findViewById(R.id.root);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged(root);
            }
        });
    }

    private void send() {
        String text = input.getText().toString();
        // With allowEmpty false, a text made only of spaces is rejected, but accepted text is
        // passed on untrimmed.
        if (!allowEmpty && TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (listener != null) {
            listener.onTextSent(text);
        }
        dismiss();
    }

    /** The part of the screen below the visible frame is taken as the keyboard. */
    private void onLayoutChanged(View root) {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int screenHeight = root.getRootView().getHeight();
        // The root view's height stands for the screen, and the strip below the visible frame is
        // the part that is covered.
        int height = screenHeight - frame.bottom;
        // Smaller strips, such as a navigation bar, count as no keyboard. With a 2000 px root and
        // frame.bottom at 1200, the strip is 800, which is above 500, so 800 is reported. With
        // frame.bottom at 1900, the strip of 100 is taken as 0.
        boolean shown = height > screenHeight / 4;
        int newHeight = shown ? height : 0;
        if (newHeight == keyboardHeight) {
            return;
        }
        boolean wasShown = keyboardHeight > 0;
        keyboardHeight = newHeight;
        if (listener != null) {
            listener.onKeyboardChanged(newHeight);
            // onKeyboardShown fires only on the step from closed to open; a resize while the
            // keyboard is open gives onKeyboardChanged alone.
            if (shown && !wasShown) {
                listener.onKeyboardShown(newHeight);
            }
        }
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    public void setInputPadding(int left, int top, int right, int bottom) {
        input.setPadding(left, top, right, bottom);
    }

    /** Text size in sp. */
    public void setInputTextSize(float size) {
        input.setTextSize(size);
    }

    public void setMaxLength(int maxLength) {
        // Replaces all of the input's filters with this single length limit.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
