/*
 * Restricts what can be typed into an amount field. Android calls filter before each edit, and it
 * answers in one of three ways: the source text to accept the edit, an empty string to drop an
 * insertion, or the replaced slice of the existing text to leave the field unchanged. The checks
 * run in order: allowed characters and dot placement first, then a parse of the old text plus the
 * new text, compared against Integer.MAX_VALUE.
 */
package com.melvovex.app.ui.charge.exchange;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


// Accepts digits and one dot, at most two decimals, and values up to Integer.MAX_VALUE
public class AmountInputFilter implements InputFilter {

    private Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        String oldText = spanned.toString();
        String newText = charSequence.toString();
        // An empty source means a deletion, and this path always lets it through by returning an
        // empty replacement.
        if (TextUtils.isEmpty(newText)) {
            return "";
        }
        Matcher matcher = numberPattern.matcher(charSequence);
        if (oldText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else if (".".equals(charSequence.toString())) {
                return "";
            }
            // This refuses digits typed more than two places past the dot. For "12.34" the dot is
            // at index 2, and typing at the end gives dend 5, so 5 - 2 = 3 and the existing slice
            // is returned unchanged.
            if (dend - oldText.indexOf(".") > 2) {
                return spanned.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else if (".".equals(charSequence.toString()) && TextUtils.isEmpty(oldText)) {
                return "";
            } else if (!".".equals(charSequence.toString()) && "0".equals(oldText)) {
                return "";
            }
        }
        double sum;
        try {
            // The parse joins the whole old text with the new text, not the text at the edit
            // position. If the joined string cannot be parsed, the edit changes nothing.
            sum = Double.parseDouble(oldText + newText);
        } catch (NumberFormatException e) {
            return spanned.subSequence(dstart, dend);
        }
        if (sum > Integer.MAX_VALUE)
            return spanned.subSequence(dstart, dend);
        // The new text replaces the selected range.
        return newText;
    }
}
