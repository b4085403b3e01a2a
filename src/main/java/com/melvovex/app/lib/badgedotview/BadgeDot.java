package com.melvovex.app.lib.badgedotview;

/**
 * 红点关联接口
 */

public interface BadgeDot {
    /**
     * 获取红点关联的控件ID
     */
    int getDotId();

    /**
     * 获取关联检测ID
     */
    int[] getRelationId();

    /**
     * 红点数量改变
     */
    void onCountChanged(int count);
}
