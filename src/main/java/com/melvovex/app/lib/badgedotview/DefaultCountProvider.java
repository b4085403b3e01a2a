/*
 * Resolves an uncached dot id to the passed value, unchanged.
 */
package com.melvovex.app.lib.badgedotview;

/**
 * 默认界面计数规则
 *
 */

public class DefaultCountProvider implements BadgeDotManager.CountProvider {
    @Override
    public int resolve(int id, int value) {
        return value;
    }
}
