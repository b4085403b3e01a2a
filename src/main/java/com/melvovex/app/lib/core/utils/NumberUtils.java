package com.melvovex.app.lib.core.utils;

/**
 * CommonUtils' number formatting (formatCount) under another name.
 */
public class NumberUtils extends CommonUtils {
}
