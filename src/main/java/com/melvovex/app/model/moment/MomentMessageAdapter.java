/*
 * Extends the paged recycler adapter with one slot for an ItemTouchListener, which reports a
 * right-menu click together with the item position and its MomentMessageItem.
 */
package com.melvovex.app.model.moment;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;

public class MomentMessageAdapter extends PagedRecyclerAdapter {
    private ItemTouchListener mItemTouchListener;

    public MomentMessageAdapter(PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);
    }

    /**
     * Replaces any listener set earlier instead of adding to a list.
     */
    public void addItemTouchListener(ItemTouchListener itemTouchListener) {
        mItemTouchListener = itemTouchListener;
    }

    public interface ItemTouchListener {
        void onRightMenuClick(int position, MomentMessageItem momentMessageItem);
    }
}
