/*
 * Runs a callback only when more than 200 ms have passed since the previous call. The time of that
 * call is kept in one static timestamp shared by all callers.
 */
package com.melvovex.app.util;

/**
 * 点击节流阀
 */
public class ClickThrottle {
  private static long lastEventTime = 0;

  public static void runIfNotRecent(Callback2 callback) {
    long eventTime = System.currentTimeMillis();

    //保护200ms
    if ((eventTime - lastEventTime) > 200) {
      callback.onHandleEvent();
    }
    lastEventTime = eventTime;
  }

  public interface Callback2 {
    void onHandleEvent();
  }
}
