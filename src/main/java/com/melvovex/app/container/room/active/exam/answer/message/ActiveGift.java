/*
 * Copies the four fields of a proto gift node into a plain object once. Nothing changes them
 * afterwards.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.proto.ActiveGiftNode;

/**
 * A gift a draw way offers, as the picker lists it.
 */
public class ActiveGift {
    private int id;
    private String name;
    private int price;
    private String url;

    /**
     * A null node leaves id and price at 0 and name and url null.
     */
    public ActiveGift(ActiveGiftNode node) {
        if (null == node)
            return;
        this.id = node.GiftID;
        this.name = node.GiftName;
        this.price = node.Price;
        this.url = node.Url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Never returns null, so a list that shows items through toString shows an empty row for a
        // gift with no name.
        return name == null ? "" : name;
    }
}
