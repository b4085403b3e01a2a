/*
 * Extends AppCompatEditText with text rules that one TextWatcher, added in every constructor,
 * keeps on each change. It also gets input filters that the limit setters swap in. Before each
 * change the watcher records whether the old text matched the pattern. After the change it either
 * empties the field (when clear-on-edit is set) or strips whitespace unless blanks are allowed.
 * setLenthLimit and setChineseLimit set the chineseDouble flag that measure() reads, so
 * getLength() and the installed LengthLimitFilter count in the same units. Every limit setter
 * replaces all filters, so only the last one called is in force.
 */
package com.melvovex.app.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's EditText. It keeps blanks out of the text unless setSupportBlank(true), measures its
 * length for the limits it is given (with setChineseLimit a Chinese character counts as two), and
 * can clear a text that matches a pattern (such as a masked phone number) as soon as the user
 * edits it.
 */
public class BEditText extends AppCompatEditText {

    private boolean supportBlank = false;
    /**
     * When true, measure() counts every char with code 128 or above as two units. Only
     * setLenthLimit and setChineseLimit change it.
     */
    private boolean chineseDouble = false;
    /**
     * Stays Integer.MAX_VALUE until a LengthLimitFilter is constructed, which writes its own limit
     * here.
     */
    private int lengthLimit = Integer.MAX_VALUE;
    private String pattern;
    private boolean clearOnEdit;
    /**
     * Written before every change and read after it, so clear-on-edit reacts to what the text was
     * before the user's edit, not to the edited text.
     */
    private boolean matchedBeforeEdit;

    public BEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // matches() needs the whole text to match, so a text that only contains a match
                // does not count.
                matchedBeforeEdit = pattern != null && s.toString().matches(pattern);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing returns early, so the whitespace removal below is skipped for this
                // change.
                if (matchedBeforeEdit && clearOnEdit) {
                    matchedBeforeEdit = false;
                    s.clear();
                    return;
                }
                if (!supportBlank) {
                    // Each delete runs this watcher again, which may already have removed the rest.
                    for (int i = s.length() - 1; i >= 0; i--) {
                        if (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                            s.delete(i, i + 1);
                        }
                    }
                }
            }
        });
    }

    public void setSupportBlank(boolean supportBlank) {
        this.supportBlank = supportBlank;
    }

    /**
     * A text matching regex (a whole match) is cleared at the user's first edit when clearOnEdit
     * is set.
     */
    public void setPattern(String regex, boolean clearOnEdit) {
        // A null regex turns off both the clear-on-edit check and matchesPattern().
        this.pattern = regex;
        this.clearOnEdit = clearOnEdit;
    }

    public boolean matchesPattern() {
        // True only when a pattern is set and the whole current text matches it.
        return pattern != null && getText() != null && getText().toString().matches(pattern);
    }

    /**
     * At most limit characters can be entered.
     */
    public void setLenthLimit(int limit) {
        // Resetting the flag makes measure() count every char as one, so the limit is a plain
        // character count.
        chineseDouble = false;
        setFilters(new InputFilter[]{new LengthLimitFilter(limit)});
    }

    /**
     * At most limit Chinese characters can be entered; any other character takes half a place.
     */
    public void setChineseLimit(int limit) {
        chineseDouble = true;
        // The limit is doubled because measure() counts a char of code 128 or more as 2. For
        // example, setChineseLimit(5) allows 10 units: five Chinese characters, ten ASCII letters,
        // or three Chinese characters and four letters.
        setFilters(new InputFilter[]{new LengthLimitFilter(limit * 2)});
    }

    /**
     * At most max characters can be entered; onExceed runs when input is cut short.
     */
    public void setMaxLength(final int max, final Runnable onExceed) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // LengthFilter returns null when the whole insert fits, and otherwise the part
                // that fits, which may be empty. So any non-null result means input was cut, and
                // onExceed fires.
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null && onExceed != null) {
                    onExceed.run();
                }
                return result;
            }
        }});
    }

    /**
     * The length as the current limit counts it.
     */
    public int getLength() {
        // An empty or null text measures 0.
        return measure(getText() == null ? "" : getText());
    }

    /**
     * The limit of the last LengthLimitFilter made, in the units getLength() counts.
     */
    public int getLengthLimit() {
        return lengthLimit;
    }

    private int measure(CharSequence text) {
        return measure(text, 0, text.length());
    }

    private int measure(CharSequence text, int start, int end) {
        if (!chineseDouble) {
            // In plain mode this is the UTF-16 char count, so a surrogate pair counts as 2.
            return end - start;
        }
        int length = 0;
        for (int i = start; i < end; i++) {
            // Below 128 is ASCII; every other char, Chinese or not, counts as 2.
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }

    /**
     * Keeps the text's length within limit, as this BEditText measures it.
     */
    public class LengthLimitFilter implements InputFilter {
        private final int limit;

        public LengthLimitFilter(int limit) {
            this.limit = limit;
            // Writes the enclosing view's lengthLimit, so getLengthLimit() reports the limit of
            // the newest filter.
            lengthLimit = limit;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // room is the limit minus what stays after the replaced range dstart..dend is removed.
            // For example, in Chinese mode with limit 10 and dest "ab中" (4 units) and nothing
            // replaced, room is 6.
            int room = limit - (measure(dest) - measure(dest, dstart, dend));
            // Returning null tells Android to insert source unchanged.
            if (measure(source, start, end) <= room) {
                return null;
            }
            int keep = start;
            // Keeps the longest prefix that fits. With room 3 and source "中中a" in Chinese mode,
            // "中" (2) fits and "中中" (4) does not, so only "中" is kept.
            while (keep < end && measure(source, start, keep + 1) <= room) {
                keep++;
            }
            // This is empty when not even the first char fits, so the edit inserts nothing.
            return source.subSequence(start, keep);
        }
    }

    /**
     * Cuts the text of an EditText back to maxLength characters after each change.
     */
    public static class LengthLimitWatcher implements TextWatcher {
        private final EditText editText;
        private final int maxLength;

        public LengthLimitWatcher(EditText editText, int maxLength) {
            this.editText = editText;
            this.maxLength = maxLength;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > maxLength) {
                // Cuts by plain char count after the change has been applied, independent of any
                // filter. For example, maxLength 5 turns "abcdefg" into "abcde". The delete runs
                // this watcher again, but the length then equals maxLength, so it stops.
                s.delete(maxLength, s.length());
                // Moves the cursor to the end, since the deleted tail may have held it.
                editText.setSelection(s.length());
            }
        }
    }
}
