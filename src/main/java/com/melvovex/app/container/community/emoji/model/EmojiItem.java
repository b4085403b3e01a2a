/*
 * Immutable pair of a drawable resource id and the text it stands for; both fields are public and
 * final.
 */
package com.melvovex.app.container.community.emoji.model;

/**
 * One emoji of the picker: the text inserted into the input and the icon shown in the grid.
 */
public class EmojiItem {
    public final int iconRes;
    public final String text;

    public EmojiItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
