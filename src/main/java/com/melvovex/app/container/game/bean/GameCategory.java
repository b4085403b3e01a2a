/*
 * Read-only holder of one game value for display. The three strings are set once in the
 * constructor, exposed only through getters and not checked for null or empty input.
 */
package com.melvovex.app.container.game.bean;

/**
 * One game data value shown in a relation list row: the item's name, the value text and the
 * value's icon ("" when it has none).
 */
public class GameCategory {

    private String name;
    private String value;
    private String iconUrl;

    public GameCategory(String name, String value, String iconUrl) {
        this.name = name;
        this.value = value;
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
