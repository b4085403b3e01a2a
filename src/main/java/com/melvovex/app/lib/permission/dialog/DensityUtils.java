package com.melvovex.app.lib.permission.dialog;

import com.melvovex.app.lib.view.util.UiUtils;

/**
 * UiUtils' dp2px under another name.
 */
class DensityUtils extends UiUtils {
}
