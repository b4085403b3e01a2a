/*
 * Immutable holder of one bound account's type, set only in the constructor.
 */
package com.melvovex.app.model;

/**
 * A third-party account bound to the user; its type is an AccountType value.
 */
public class ThirdBindInfo {
    private int type;

    public ThirdBindInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
