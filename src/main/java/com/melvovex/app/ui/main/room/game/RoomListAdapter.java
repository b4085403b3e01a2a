/*
 * Paged adapter for the room game list that registers a holder creator for each item class the
 * list can contain: group rows, room rows, text rows and card lists. It keeps the owning fragment
 * so text rows can be built as the fragment's inner holder and card lists get the fragment's
 * context. Every list change refreshes the fragment's empty view.
 */
package com.melvovex.app.ui.main.room.game;

import android.view.ViewGroup;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.model.room.RoomCardListsInfo;
import com.melvovex.app.model.room.RoomGameListItemInfo;
import com.melvovex.app.model.room.RoomListMultiItems;
import com.melvovex.app.ui.main.room.RoomListGroupHolder;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class RoomListAdapter extends PagedRecyclerAdapter {

    final RoomGameListFragment fragment;

    RoomListAdapter(RoomGameListFragment roomGameListFragment, PageAdapter.RetryCallback callback) {
        // The retry callback goes to the base adapter; the fragment's callback retries a failed
        // load-more.
        super(callback);
        fragment = roomGameListFragment;
        addViewType(RoomListMultiItems.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RoomListGroupHolder<>(parent);
            }
        });

        addViewType(RoomGameListItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RoomGameViewHolder<>(parent);
            }
        });

        addViewType(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                // RoomDocViewHolder is an inner class of the fragment, so it needs a fragment
                // instance to be created.
                return fragment.new RoomDocViewHolder<>(parent);
            }
        });
        addViewType(RoomCardListsInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                // Reads the fragment's context each time a holder is created.
                return new GameListHolder<>(parent,fragment.getContext());
            }
        });
    }

    @Override
    public void onCurrentListChanged(androidx.paging.PagedList currentList) {
        super.onCurrentListChanged(currentList);
        // Runs after every list change, so the empty view follows each submitted list.
        fragment.updateEmptyView();
    }
}
