/*
 * Runs only the most recently posted Runnable on the main thread. The Runnable is held through a
 * SoftReference, so if it has been cleared nothing runs.
 */
package com.melvovex.app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.SoftReference;

/**
 * 延时任务, 只执行最新的一个Runnable
 */

public class DelayedTask {
  private SoftReference<Runnable> pendingRunnable;
  private Handler handler;

  public DelayedTask() {
    handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (pendingRunnable != null && pendingRunnable.get() != null) {
          pendingRunnable.get().run();
        }
      }
    };
  }

  public void postDelayed(Runnable runnable, long delay) {
    pendingRunnable = new SoftReference<>(runnable);
    // With a message already pending and a nonzero delay, no new message is sent. For example,
    // post A at t=0 and B at t=100, both with a 500 ms delay, and B runs at t=500.
    if (delay == 0 || !handler.hasMessages(1)) {
      handler.sendEmptyMessageDelayed(1, delay);
    }
  }
}
