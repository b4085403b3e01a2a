/*
 * Fixed defaults for the top permission notice: a START-aligned title at 16sp, the message at
 * 14sp, a white background, 8dp corners, 12dp margins on both axes and 4dp elevation. There are no
 * setters, so styleType always stays STYLE_DEFAULT and every getter returns these initial values.
 */
package com.melvovex.app.lib.permission.a;

import android.view.Gravity;

/**
 * Look of the top permission notice: colours as "#RRGGBB" text, sizes in sp, lengths in dp. Only
 * STYLE_CUSTOM restyles the notice.
 */
public class DialogStyle {
    public enum StyleType {
        STYLE_DEFAULT,
        STYLE_CUSTOM
    }

    private StyleType styleType = StyleType.STYLE_DEFAULT;
    /**
     * Gravity.START follows layout direction, so in right-to-left locales the title sits on the
     * right.
     */
    private int titleGravity = Gravity.START;
    private float titleTextSize = 16f;
    private String titleColor = "#333333";
    private float messageTextSize = 14f;
    private String messageColor = "#666666";
    private String backgroundColor = "#FFFFFF";
    /**
     * Lengths like this are in dp, so whoever applies them must convert them to pixels using the
     * screen density.
     */
    private float cornerRadius = 8f;
    private float horizontalMargin = 12f;
    private float verticalMargin = 12f;
    private float elevation = 4f;

    public StyleType getStyleType() {
        return styleType;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public float getMessageTextSize() {
        return messageTextSize;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    public float getVerticalMargin() {
        return verticalMargin;
    }

    public float getElevation() {
        return elevation;
    }
}
