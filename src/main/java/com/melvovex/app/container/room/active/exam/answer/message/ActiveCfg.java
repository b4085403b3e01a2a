/*
 * Copies the id, description and gift list out of an HACfgOpen, keeping the same list reference. A
 * null source leaves id at 0 and both references null, and toString then returns an empty string
 * instead of null.
 */
package com.melvovex.app.container.room.active.exam.answer.message;

import com.melvovex.app.proto.ActiveGiftNode;
import com.melvovex.app.proto.HACfgOpen;

import java.util.List;

public class ActiveCfg {
    private int id;
    private String desc;
    private List<ActiveGiftNode> gifts;

    public ActiveCfg(HACfgOpen open) {
        if (null == open)
            return;
        this.id = open.oid;
        this.desc = open.odesc;
        this.gifts = open.gift;
    }

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public List<ActiveGiftNode> getGifts() {
        return gifts;
    }

    @Override
    public String toString() {
        return desc ==null? "" :desc.toString();
    }
}
