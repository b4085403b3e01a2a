/*
 * Builds the picker's fixed table once, when the class loads: 80 items, one per code point from
 * FIRST to LAST. Each item's text is a two-char surrogate pair, and all items share one icon.
 */
package com.melvovex.app.container.community.emoji.model;

import com.melvovex.app.R;

/**
 * The emoji offered by the picker: the emoticon block U+1F600 to U+1F64F, the same range the
 * emoticon keyboard uses.
 */
public class EmojiGroup {
    private static final int FIRST = 0x1F600;
    private static final int LAST = 0x1F64F;

    public static final EmojiItem[] items = new EmojiItem[LAST - FIRST + 1];

    static {
        for (int codePoint = FIRST; codePoint <= LAST; codePoint++) {
            items[codePoint - FIRST] = new EmojiItem(R.drawable.community_emoji_icon, new String(Character.toChars(codePoint)));
        }
    }
}
