/*
 * Pairs a user with the value that user has sent toward a wish gift, and is read-only after
 * construction.
 */
package com.melvovex.app.model.room.wish;

import com.melvovex.app.model.UserInfo;

public class WishGiftContributorInfo {
  private UserInfo userInfo;
  private long sendValue;

  public WishGiftContributorInfo(UserInfo userInfo, long sendValue) {
    this.userInfo = userInfo;
    this.sendValue = sendValue;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public long getSendValue() {
    return sendValue;
  }
}
