package com.melvovex.app.container.message.interact.register;

import androidx.paging.PagedList;

import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.model.interaction.InteractionFriendInfo;

/**
 * Maps item classes to row creators: InteractionFriendInfo items become friend rows and String
 * items become total rows.
 */
class FriendsPagedAdapter extends PagedRecyclerAdapter {

    final HyInteractFriendsActivity activity;

    FriendsPagedAdapter(HyInteractFriendsActivity activity, RetryCallback retryCallback) {
        super(retryCallback);
        this.activity = activity;
        addViewType(InteractionFriendInfo.class, new FriendItemCreator(this));
        addViewType(String.class, new SumUsersCreator(this));
    }

    @Override
    public void onCurrentListChanged(PagedList currentList) {
        // The base update runs first so that updateEmptyView sees the new item count when it toggles the
        // empty view.
        super.onCurrentListChanged(currentList);
        activity.updateEmptyView();
    }
}
