/*
 * Holds the callback that CommentMessageAdapter's swipe menu calls with a row position and item,
 * and passes a null retry callback to its parent.
 */
package com.melvovex.app.ui.main.community.message;

import com.melvovex.app.arepository.page.PagedRecyclerAdapter;

public class BaseCommentMessageAdapter extends PagedRecyclerAdapter {

    protected BaseCommentMessageAdapter() {
        super(null);
    }

    interface OnCommentItemClickListener {
        void onItemClick(int position, CommentMessageItem item);
    }
}
