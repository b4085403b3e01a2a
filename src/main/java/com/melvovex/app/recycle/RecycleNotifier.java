/*
 * Registering a listener stores it only weakly, so the notifier does not keep it alive. Each
 * notifyRecycle index is passed to every listener that still exists. All access goes through one
 * lock.
 */
package com.melvovex.app.recycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 回收通知器
 * 以弱引用持有监听器，通知时移除已被回收的监听器。
 */
class RecycleNotifier {

	private final List<WeakReference<RecycleListener>> listeners
			= new ArrayList<WeakReference<RecycleListener>>();

	private final Object lock = new Object();

	protected void addListener(RecycleListener listener) {
		synchronized (lock) {
			listeners.add(new WeakReference<>(listener));
		}
	}

	protected void notifyRecycle(int index) {
		synchronized (lock) {
			// The loop walks backwards so that remove(i) does not shift entries still to be
			// visited. As a result, listeners are called newest first.
			for (int i = listeners.size() - 1; i >= 0; -- i) {
				WeakReference<RecycleListener> ref = listeners.get(i);
				RecycleListener listener = ref.get();
				if (listener == null) {
					listeners.remove(i);
				} else {
					// The callback runs while the lock is held, so other threads calling
					// addListener or notifyRecycle wait until it returns.
					listener.onRecycle(index);
				}
			}
		}
	}
}
