// Stand-in for com.keyboard.lib.interfaces.EmoticonClickListener of XhsEmoticonsKeyboard (w446108264): told of a tapped emoticon or delete button.
package com.keyboard.lib.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
