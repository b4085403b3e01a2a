/*
 * A text editor view for a stamp name that adds a length counter, a status image and a text-change
 * callback to AbsContentEditor. The constructor finds the child views, reads the counter colors
 * from the theme and draws the counter once. Every path that changes the length, the limit or the
 * colors ends in updateCounter. onContentChanged also forwards the current text to the listener.
 * setLenthLimit installs the length filter and the underline filter together.
 */
package com.melvovex.app.container.room.star;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BImageView;

public class StampNameTextEditor extends AbsContentEditor {

    private TextView counter;
    private BImageView statusImage;
    public BEditText editor;
    /**
     * normalColor is used while the length is below the limit, limitColor once it reaches the
     * limit.
     */
    private int normalColor, limitColor;
    public TextChangeListener textChangeListener;

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public StampNameTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        counter = findViewById(R.id.counter);
        editor = findViewById(R.id.editor_edit);
        statusImage = findViewById(R.id.status_image);
        // Index 0 is color_sub and index 1 is color_accent, matching the order of this array; a
        // missing attribute yields 0.
        TypedArray arr = context.getTheme().obtainStyledAttributes(new int[]{
                R.attr.color_sub,
                R.attr.color_accent
        });
        normalColor = arr.getColor(0, 0);
        limitColor = arr.getColor(1, 0);
        setBackgroundResource(R.drawable.input_bg_radius_8);
        // Recycled only after both colors have been read from it.
        arr.recycle();
        updateCounter();
    }

    // Rejects input that carries an underline span (e.g. IME composing text)
    InputFilter underlineFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            SpannableString spannableString = new SpannableString(source);
            // Scans every span on the incoming text. A single UnderlineSpan drops the whole
            // insertion, because returning an empty string replaces source. Returning null accepts
            // it unchanged.
            Object[] spans = spannableString.getSpans(0, spannableString.length(), Object.class);
            if (spans != null) {
                for (Object span : spans) {
                    if (span instanceof UnderlineSpan) {
                        return "";
                    }
                }
            }
            return null;
        }
    };

    @Override
    public void setLenthLimit(int limit) {
        BEditText.LengthLimitFilter filter = editor.new LengthLimitFilter(limit);
        // setFilters replaces whatever filters were set before, so both go in one array and a
        // later call drops the earlier limit.
        editor.setFilters(new InputFilter[]{filter, underlineFilter});
        updateCounter();
    }

    @Override
    public void setChineseLimit(int chineseLimit) {
        super.setChineseLimit(chineseLimit);
        updateCounter();
    }

    @Override
    public void setHint(CharSequence hint) {
        super.setHint(hint);
        editor.setHintTextColor(getResources().getColor(R.color.text_color_gray));
    }

    public void setEditEnable(boolean editEnable) {
        editor.setEnabled(editEnable);
    }

    @Override
    protected void onContentChanged() {
        super.onContentChanged();
        updateCounter();

        // The listener is null until setTextChangeListener is called; the counter updates either
        // way.
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(getText());
        }
    }

    /**
     * Shows length/limit and switches color at the limit. With a limit of 3, two characters show
     * 2/3 in normalColor and three show 3/3 in limitColor. Returns early when no counter view was
     * found.
     */
    private void updateCounter() {
        if (counter == null)
            return;
        int length = get().getLength();
        counter.setText(length + "/" + getLenthLimit());
        if (length >= getLenthLimit())
            counter.setTextColor(limitColor);
        else
            counter.setTextColor(normalColor);
    }

    public void setColors(int normalColor, int limitColor) {
        this.normalColor = normalColor;
        this.limitColor = limitColor;
        updateCounter();
    }

    public void setCounterVisible(boolean visible) {
        if (counter == null) return;
        counter.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Takes a View visibility constant directly, while setCounterVisible maps a boolean to VISIBLE
     * or GONE.
     */
    public void setCounterVisity(int visity) {
        if (counter == null) return;
        counter.setVisibility(visity);
    }

    public void setBImageView(int resId) {
        if (statusImage == null) return;
        statusImage.setImageResource(resId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stamp_name_text_editor;
    }

}
