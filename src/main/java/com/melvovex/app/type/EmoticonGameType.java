/*
 * Gives int codes for two kinds: Emoticon is 0 and Game is 1.
 */
package com.melvovex.app.type;

public enum EmoticonGameType {
    Emoticon(0),
    Game(1);

    private int value;

    private EmoticonGameType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
