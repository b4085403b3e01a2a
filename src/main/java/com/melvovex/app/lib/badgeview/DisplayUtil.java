package com.melvovex.app.lib.badgeview;

import com.melvovex.app.lib.view.util.UiUtils;

/**
 * UiUtils' dp2px under another name.
 */
public class DisplayUtil extends UiUtils {
}
