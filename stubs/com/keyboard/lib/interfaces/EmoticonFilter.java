// Stand-in for com.keyboard.lib.interfaces.EmoticonFilter of XhsEmoticonsKeyboard (w446108264): rewrites text typed into an EmoticonsEditText.
package com.keyboard.lib.interfaces;

import android.widget.EditText;

public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
