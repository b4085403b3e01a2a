package com.melvovex.app.lib.core.utils;

/**
 * CommonUtils' formatBigDecimal under another name.
 */
public class BigDecimalUtils extends CommonUtils {
}
