/*
 * Removes the normal background and cursor and draws its own underline per slot, with each typed
 * character centred above its line. The slot count comes from the LengthFilter that
 * android:maxLength installs, read once in the constructor. After every change, a text watcher
 * compares the length with that count and reports the code when they are equal.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as one underlined box per character (android:maxLength boxes, 4 by default).
 * The listener hears the code once every box is filled.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final int DEFAULT_LENGTH = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int length = DEFAULT_LENGTH;
    private OnPinEnteredListener listener;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                // Only filters present at construction are read, so a max length set later in code
                // does not change the number of boxes.
                length = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        setBackground(null);
        setCursorVisible(false);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves the length at exactly the box count, so
                // deleting the last character and typing it again reports the code a second time.
                if (s.length() == length && listener != null) {
                    listener.onPinEntered(s);
                }
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float box = width / length;
        float gap = box / 5;
        float bottom = getHeight() - getPaddingBottom();
        CharSequence text = getText() == null ? "" : getText();
        for (int i = 0; i < length; i++) {
            float left = getPaddingLeft() + i * box + gap / 2;
            float right = left + box - gap;
            canvas.drawLine(left, bottom, right, bottom, linePaint);
            if (i < text.length()) {
                // Centre alignment puts the character on its slot's midpoint. The baseline sits
                // above the underline by the bottom padding plus the descent, so descenders clear
                // the line.
                canvas.drawText(text, i, i + 1, (left + right) / 2, bottom - getPaddingBottom() - textPaint.descent(), textPaint);
            }
        }
    }

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);
    }
}
