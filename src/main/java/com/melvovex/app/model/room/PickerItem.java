/*
 * Generic picker entry that holds any value t with its label. The constructors choose between a
 * url icon, a resource icon or no icon.
 */
package com.melvovex.app.model.room;

/**
 * One entry of a picker (a target user, a count, a gift, a function): its icon (a url or a
 * resource), its text, the value it stands for, and its state (1 = selected, 0 = not).
 */
public class PickerItem<T> {
    private String icon;
    private int iconRes;
    private String text;
    private T t;
    /**
     * Starts at 0 (not selected); only setState changes it.
     */
    private int state;

    public PickerItem(String text, T t) {
        this.text = text;
        this.t = t;
    }

    public PickerItem(String icon, String text, T t) {
        this.icon = icon;
        this.text = text;
        this.t = t;
    }

    /**
     * With this constructor icon stays null, and with the url constructor iconRes stays 0, so a
     * reader can tell which form was used by checking for null or 0.
     */
    public PickerItem(int iconRes, String text, T t) {
        this.iconRes = iconRes;
        this.text = text;
        this.t = t;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public T getT() {
        return t;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
