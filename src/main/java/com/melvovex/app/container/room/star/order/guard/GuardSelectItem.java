/*
 * Pairs one ranking row with the uids already chosen and a flag saying whether this row may be
 * chosen; the select view holder reads all three on each bind.
 */
package com.melvovex.app.container.room.star.order.guard;

import java.util.List;

public class GuardSelectItem {
    private GuardOrderItem item;
    private List<Long> selectedUids;
    private boolean selectable;

    public GuardOrderItem getItem() {
        return item;
    }

    public List<Long> getSelectedUids() {
        return selectedUids;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public GuardSelectItem(GuardOrderItem item, List<Long> selectedUids, boolean selectable) {
        this.item = item;
        this.selectedUids = selectedUids;
        this.selectable = selectable;
    }
}
