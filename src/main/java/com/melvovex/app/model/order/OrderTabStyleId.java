/*
 * Mutable holder of three ints: a page index, an index within a style, and a style value. All
 * three are set together by the constructor, and each can be changed on its own by its setter.
 */
package com.melvovex.app.model.order;

public class OrderTabStyleId {
    private int index;//页下标
    private int styleIndex;//下标
    private int style;//风格

    public OrderTabStyleId(int index, int styleIndex, int style) {
        this.index = index;
        this.styleIndex = styleIndex;
        this.style = style;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
