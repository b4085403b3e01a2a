package com.melvovex.app.container.community.settings;

/**
 * Mutable public statics shared by the whole process, so any write changes the value for every
 * reader.
 */
public class CommunityDefaults {
  public static int initialPage = 1;
  public static int counter = 0;
}
