/*
 * Pairs a user with that user's wish-gift progress, and is read-only after construction.
 */
package com.melvovex.app.model.room.wish;

import com.melvovex.app.model.UserInfo;

public class WishGiftFriendInfo {
  private UserInfo userInfo;
  private UserWishGift userWishGift;

  public WishGiftFriendInfo(UserInfo userInfo, UserWishGift userWishGift) {
    this.userInfo = userInfo;
    this.userWishGift = userWishGift;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public UserWishGift getUserWishGift() {
    return userWishGift;
  }
}
