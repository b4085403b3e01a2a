// Stand-in for com.keyboard.userdef.filter.EmojiFilter of the XhsEmoticonsKeyboard sample code: the emoji filter of an EmoticonsEditText.
package com.keyboard.userdef.filter;

import android.widget.EditText;

import com.keyboard.lib.interfaces.EmoticonFilter;

public class EmojiFilter extends EmoticonFilter {

    /** The emoji here are Unicode text that the platform draws itself, so typed text needs no image spans. */
    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
    }
}
