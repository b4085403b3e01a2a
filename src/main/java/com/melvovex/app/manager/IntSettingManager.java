/*
 * Lazily created shared holder for a single int, which callers overwrite with setValue; the
 * instance starts at 0.
 */
package com.melvovex.app.manager;

public class IntSettingManager {

    private static IntSettingManager instance;
    private int value;

    public static IntSettingManager getInstance() {
        if (instance == null) {
            instance = new IntSettingManager();
        }
        return instance;
    }


    public void setValue(int value) {
        this.value = value;
    }

}
