package com.melvovex.app.lib.view;

import com.melvovex.app.lib.view.util.UiUtils;

/**
 * UiUtils' dp2px under another name.
 */
public class DensityUtil extends UiUtils {
}
