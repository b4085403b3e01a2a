/*
 * Wraps an AlertBuilder and passes show and dismiss straight to it, so a caller can hold one
 * dialog and show or hide it later. create() builds nothing; it returns the builder's getDialog()
 * result.
 */
package com.melvovex.app.ui.widget;

import android.app.AlertDialog;

import com.melvovex.app.ui.widget.dialog.AlertBuilder;

/**
 * A dialog made by CommonDialogs that its caller keeps: it can be shown later, dismissed, and
 * gives the AlertDialog behind it once shown.
 */
public class CustomDialog {

    private final AlertBuilder builder;

    public CustomDialog(AlertBuilder builder) {
        this.builder = builder;
    }

    public void showDialog() {
        builder.show();
    }

    public void dismissDialog() {
        builder.dismiss();
    }

    /**
     * The AlertDialog behind this one; null until it has been shown.
     */
    public AlertDialog create() {
        return builder.getDialog();
    }
}
