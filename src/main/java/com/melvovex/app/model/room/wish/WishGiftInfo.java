/*
 * Pairs a gift with its total value, and is read-only after construction.
 */
package com.melvovex.app.model.room.wish;

import com.melvovex.app.model.gift.GiftInfo;

public class WishGiftInfo {
  private GiftInfo giftInfo;
  private long totalValue;

  public WishGiftInfo(GiftInfo giftInfo, long totalValue) {
    this.giftInfo = giftInfo;
    this.totalValue = totalValue;
  }

  public GiftInfo getGiftInfo() {
    return giftInfo;
  }

  public long getTotalValue() {
    return totalValue;
  }
}
