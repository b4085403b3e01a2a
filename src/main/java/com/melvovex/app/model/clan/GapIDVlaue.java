/*
 * Extends IDValue with a top flag set once in the constructor; the id and value go to IDValue
 * unchanged.
 */
package com.melvovex.app.model.clan;

import com.melvovex.app.model.IDValue;

/**
 * A separator row in the clan member list: an id, its title text, and whether it heads the top
 * (titled) section.
 */
public class GapIDVlaue extends IDValue {
    private boolean top;

    public GapIDVlaue(int id, String value, boolean top) {
        super(id, value);
        this.top = top;
    }

    public boolean isTop() {
        return top;
    }
}
