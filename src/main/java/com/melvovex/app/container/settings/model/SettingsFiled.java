/*
 * Immutable pair of a setting id and its value. Both are fixed by the constructor and only read
 * afterwards.
 */
package com.melvovex.app.container.settings.model;

/**
 * One user setting as the server keeps it: the setting's id and its value (1 on, 2 off).
 */
public class SettingsFiled {
    private int id;
    private int value;

    public SettingsFiled(int id, int value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
