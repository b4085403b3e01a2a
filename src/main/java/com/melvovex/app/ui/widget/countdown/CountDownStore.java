/*
 * Static start-time access keyed by a long id: getStartTime returns null for every id, and
 * saveStartTime stores nothing.
 */
package com.melvovex.app.ui.widget.countdown;

import java.util.Map;

public class CountDownStore {
  private static Map<Long, Long> timestamps = new androidx.collection.ArrayMap<>();

  public static Long getStartTime(long i) {
    return null;
  }

  public static void saveStartTime(long i, long time) {
  }
}
