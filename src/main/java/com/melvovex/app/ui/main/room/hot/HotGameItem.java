/*
 * Plain model read by the hot game list. setShouldNotify lets a shown tile clear or raise its dot
 * in place, without rebuilding the item.
 */
package com.melvovex.app.ui.main.room.hot;

/**
 * One recommended game tile: its name, icon, the address it opens, and whether it shows a red
 * dot. Only the red-dot flag changes after construction.
 */
public class HotGameItem {
    private String name;
    private String iconUrl;
    private String jumpUrl;
    private boolean shouldNotify;

    /**
     * No value is checked here, so the strings are stored as given, null included.
     */
    public HotGameItem(String name, String iconUrl, String jumpUrl, boolean shouldNotify) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.jumpUrl = jumpUrl;
        this.shouldNotify = shouldNotify;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean shouldNotify() {
        return shouldNotify;
    }

    public void setShouldNotify(boolean shouldNotify) {
        this.shouldNotify = shouldNotify;
    }
}
