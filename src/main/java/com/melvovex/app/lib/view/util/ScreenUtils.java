package com.melvovex.app.lib.view.util;

/**
 * The screen and theme measures of UiUtils under the name most callers use.
 */
public class ScreenUtils extends UiUtils {
}
