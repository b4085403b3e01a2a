package com.melvovex.app.helper;

import com.melvovex.app.util.StatusBarUtil;

/**
 * StatusBarUtil under another name.
 */
public class StatusBarHelper extends StatusBarUtil {
}
