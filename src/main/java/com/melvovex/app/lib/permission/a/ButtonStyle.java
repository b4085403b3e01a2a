/*
 * Holds fixed defaults for the two-button permission dialog: a centred title at 18sp, the message
 * at 14sp and button text at 16sp. There are no setters, so every instance returns these values.
 * The button labels are read from the library's string resources on each call.
 */
package com.melvovex.app.lib.permission.a;

import android.content.Context;
import android.view.Gravity;

import com.melvovex.app.lib.permission.R;

/**
 * Look of the permission dialog with two pill buttons: colours as "#RRGGBB" text, sizes in sp.
 */
public class ButtonStyle {
    private int titleGravity = Gravity.CENTER;
    private float titleTextSize = 18f;
    private String titleColor = "#333333";
    private float messageTextSize = 14f;
    private String messageColor = "#666666";
    private float buttonTextSize = 16f;
    /**
     * A single colour string for the buttons; it does not tell cancel from confirm.
     */
    private String buttonColor = "#FFC811";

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

    public float getButtonTextSize() {
        return buttonTextSize;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getCancelText(Context context) {
        return context.getString(R.string.setting_alert_button_cancel);
    }

    public String getConfirmText(Context context) {
        return context.getString(R.string.setting_alert_button_confirm);
    }
}
