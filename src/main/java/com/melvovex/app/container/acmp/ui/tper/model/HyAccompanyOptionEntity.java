/*
 * Mutable label, index and selected flag for one choosable option. It is a plain holder with no
 * Parcelable support.
 */
package com.melvovex.app.container.acmp.ui.tper.model;

public class HyAccompanyOptionEntity {

    String label;
    int index;
    boolean selected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
