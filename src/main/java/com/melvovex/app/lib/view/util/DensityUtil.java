package com.melvovex.app.lib.view.util;

/**
 * UiUtils' dp2px under another name.
 */
public class DensityUtil extends UiUtils {
}
