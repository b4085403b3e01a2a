package com.melvovex.app.ui.widget.touch;

import android.view.MotionEvent;

/**
 * Single-method hook deciding whether a MotionEvent is intercepted.
 */
public interface TouchInterceptor {
  /**
   * 处理我们的事件拦截
   * @param event 触摸事件
   */
  boolean  onInterceptTouchEvent(MotionEvent event);
}
