/*
 * Immutable record of one gift action: the sender and receiver ids, gift, giftId and num. Each is
 * set once by the constructor.
 */
package com.melvovex.app.event;

/**
 * A gift combo between two users, posted on RxBus; subscribers reload on any such event.
 */
public class ActionEvent {
    private final long fromUser;
    private final long toUser;
    private final long gift;
    private final int giftId;
    private final int num;

    public ActionEvent(long fromUser, long toUser, long gift, int giftId, int num) {
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.gift = gift;
        this.giftId = giftId;
        this.num = num;
    }
}
