/*
 * Immutable carrier of the window type, the icon to show and the link to open, all set once in the
 * constructor.
 */
package com.melvovex.app.event;

/**
 * A deep link's request for a general pop-up window on the current page.
 */
public class GeneralWindowEvent {
    private final int type;
    private final String iconUrl;
    private final String jumpUrl;

    public GeneralWindowEvent(int type, String iconUrl, String jumpUrl) {
        this.type = type;
        this.iconUrl = iconUrl;
        this.jumpUrl = jumpUrl;
    }
}
