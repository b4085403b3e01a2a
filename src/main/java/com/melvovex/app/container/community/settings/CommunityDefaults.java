package com.melvovex.app.container.community.settings;

/**
 * Mutable public statics shared by the whole process, so any write changes the value for every
 * reader.
 */
public class CommunityDefaults {
  public static int initialPage = 1;
  public static int counter = 0;
  /**
   * Host mode in which the voice effect page publishes a comment and closes on the result; the
   * recording panel's own stages (RecordMode) never take this value.
   */
  public static final int ALL_FRAGMENTS = 4;
}
