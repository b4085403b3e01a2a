/*
 * A countdown that calls onTick at a fixed interval and onFinish once the deadline passes, and
 * supports pause and resume. start sets an absolute finishTime on the elapsedRealtime clock and
 * posts message 1. The handler recomputes the time left on each message and posts the next message
 * itself. pause saves the remaining time and removes the pending message, and resume builds a new
 * finishTime from the saved time. Subclasses supply onTick and onFinish.
 */
package com.melvovex.app.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
  private final long millisInFuture;

  private final long countDownInterval;

  private long remainingMillis;

  private long finishTime;

  private boolean finished = false;

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {

      synchronized (CountdownTimer.this) {
        // The time left is taken from finishTime on every pass rather than counted from ticks, so
        // a late message still reports the true remaining time.
        final long millisLeft = finishTime - SystemClock.elapsedRealtime();

        if (millisLeft <= 0) {
          finished = true;
          onFinish();
        } else {
          long lastTickStart = SystemClock.elapsedRealtime();
          onTick(millisLeft);

          // take into account user's onTick taking time to execute
          long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();

          // special case: user's onTick took more than interval to
          // complete, skip to next interval
          if (millisLeft < countDownInterval) {
            // just delay until done
            sendMessageDelayed(obtainMessage(1), millisLeft);
          } else {
            while (delay < 0)delay += countDownInterval;

            // After the loop the delay lies in (0, interval]. For example, with an interval of
            // 1000 and an onTick that took 2300 ms, the delay starts at -1300 and the loop raises
            // it to 700.
            sendMessageDelayed(obtainMessage(1), delay);
          }
        }
      }
    }
  };

  /**
   * @param millisInFuture The number of millis in the future from the call to {@link #start()}
   *                       until the countdown is done and {@link #onFinish()}
   *                       is called.
   * @param countDownInterval The interval along the way to receive
   *                          {@link #onTick(long)} callbacks.
   */
  public CountdownTimer(long millisInFuture, long countDownInterval) {
    this.millisInFuture = millisInFuture;
    this.countDownInterval = countDownInterval;
    remainingMillis = 0;
  }

  /**
   * Cancel the countdown.
   */
  public final void cancel() {
    handler.removeMessages(1);
    // Marks the timer finished so that later pause and resume calls return early.
    finished = true;
  }

  /**
   * Start the countdown.
   */
  public synchronized final CountdownTimer start() {
    // A zero or negative duration finishes at once: onFinish is called directly from start and no
    // message is posted.
    if (millisInFuture <= 0) {
      onFinish();
      finished = true;
      return this;
    }
    finishTime = SystemClock.elapsedRealtime() + millisInFuture;
    // The first message is sent with no delay, so onTick runs promptly with nearly the full
    // duration.
    handler.sendMessage(handler.obtainMessage(1));
    finished = false;
    return this;
  }

  /**
   * 暂停
   */
  public final synchronized void pause() {
    //防止多次暂停
    if (!handler.hasMessages(1)) return;
    if (finished) return;//已完成
    // Saved for resume. For a 10,000 ms countdown paused 3,000 ms in, this stores about 7,000.
    remainingMillis = finishTime - SystemClock.elapsedRealtime();
    handler.removeMessages(1);
  }

  /**
   * 继续
   */
  public final synchronized void resume() {
    //防止多次继续
    if (handler.hasMessages(1)) return;
    if (finished) return;//已完成
    // The new deadline counts from now, so time spent paused is not taken off the countdown.
    finishTime = SystemClock.elapsedRealtime() + remainingMillis;

    handler.sendMessage(handler.obtainMessage(1));
  }

  /**
   * Callback fired on regular interval.
   * @param millisUntilFinished The amount of time until finished.
   */
  public abstract void onTick(long millisUntilFinished);

  /**
   * Callback fired when the time is up.
   */
  public abstract void onFinish();
}
