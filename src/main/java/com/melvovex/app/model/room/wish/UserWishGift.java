/*
 * Holds mutable wish-gift progress: the gift, a status code, a total value and a current value.
 * The fields are package-private, so code in this package can change them directly as well as
 * through the setters.
 */
package com.melvovex.app.model.room.wish;

import com.melvovex.app.model.gift.GiftInfo;

public class UserWishGift {
  GiftInfo giftInfo;
  int status;
  long totalValue;
  long currentValue;

  public UserWishGift(GiftInfo giftInfo, int status, long totalValue, long currentValue) {
    this.giftInfo = giftInfo;
    this.status = status;
    this.totalValue = totalValue;
    this.currentValue = currentValue;
  }

  public GiftInfo getGiftInfo() {
    return giftInfo;
  }

  public void setGiftInfo(GiftInfo giftInfo) {
    this.giftInfo = giftInfo;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public long getTotalValue() {
    return totalValue;
  }

  public void setTotalValue(long totalValue) {
    this.totalValue = totalValue;
  }

  public long getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(long currentValue) {
    this.currentValue = currentValue;
  }
}
