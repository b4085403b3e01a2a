/*
 * A single-method callback that RecycleNotifier.notifyRecycle invokes with an int position.
 */
package com.melvovex.app.recycle;

/**
 * 回收监听回调接口
 */
public interface RecycleListener {
    void onRecycle(int position);
}
