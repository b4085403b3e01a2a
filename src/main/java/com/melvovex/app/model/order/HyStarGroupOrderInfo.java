/*
 * Holds a leftTime value together with a list of HyStarOrderItemInfo entries. add appends in call
 * order, and getList returns that same live list, so changes made through it affect this object.
 */
package com.melvovex.app.model.order;

import java.util.ArrayList;
import java.util.List;

public class HyStarGroupOrderInfo {
    private long leftTime;

    /**
     * Starts empty and is never replaced, so getList never returns null.
     */
    private List<HyStarOrderItemInfo> list = new ArrayList<>();

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public List<HyStarOrderItemInfo> getList() {
        return list;
    }

    public void add(HyStarOrderItemInfo info) {
        list.add(info);
    }
}
