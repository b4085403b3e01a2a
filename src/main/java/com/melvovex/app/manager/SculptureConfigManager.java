/*
 * Lazily created shared holder for the latest sculpture config response and a selected index;
 * setConfig replaces the config and getConfig returns it, which is null until set.
 */
package com.melvovex.app.manager;

import com.melvovex.app.proto.RetGetSculptureConfig;

public class SculptureConfigManager {
    private static SculptureConfigManager instance;
    private RetGetSculptureConfig config;
    /**
     * Written by setSelectedIndex and 0 until then.
     */
    private int selectedIndex;

    private SculptureConfigManager() {

    }

    public static SculptureConfigManager getInstance() {
        if (instance == null) {
            instance = new SculptureConfigManager();
        }

        return instance;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setConfig(RetGetSculptureConfig config) {
        this.config = config;
    }

    public RetGetSculptureConfig getConfig() {
        return config;
    }

}
