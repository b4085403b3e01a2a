/*
 * Lazily created shared holder for one int value: setValue overwrites it and getValue returns it,
 * which is 0 until the first set.
 */
package com.melvovex.app.manager;

public class IntValueManager {
    private static IntValueManager instance;
    private int value;

    public static IntValueManager getInstance() {
        if (instance == null) {
            instance = new IntValueManager();
        }
        return instance;
    }


    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
