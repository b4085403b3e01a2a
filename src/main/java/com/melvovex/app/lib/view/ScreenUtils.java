/*
 * Exposes the util package's UiUtils under a nested name; the nested class adds nothing of its
 * own.
 */
package com.melvovex.app.lib.view;

/**
 * Callers reach UiUtils through this class as ScreenUtils.UiUtils.
 */
public class ScreenUtils {
    public static class UiUtils extends com.melvovex.app.lib.view.util.UiUtils {
    }
}
