/*
 * Builds a one-column OptionPicker over the given strings with cyclic scrolling turned off and
 * returns it without showing it, so the caller adds listeners and calls show().
 */
package com.melvovex.app.util;

import android.app.Activity;

import java.util.List;

import cn.qqtheme.framework.picker.OptionPicker;

public class PickerDialogs {

    /**
     * A one-column picker over the options, not wrapping around.
     */
    public static OptionPicker createOptionPicker(Activity activity, List<String> options) {
        OptionPicker picker = new OptionPicker(activity, options);
        picker.setCycleDisable(true);
        return picker;
    }
}
