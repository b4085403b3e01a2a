/*
 * Adapts the paged clan notice list to RecyclerView rows by registering a holder creator for each
 * item class, so OutUserMessageItem rows use OutUserViewHolder and OutClanMessageItem rows use
 * OutClanViewHolder.
 */
package com.melvovex.app.container.clan.message;

import android.view.ViewGroup;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import androidx.recyclerview.widget.DiffUtil;

class ClanMessageAdapter extends PagedRecyclerAdapter {

    /**
     * The activity is handed to every holder this adapter creates, so row clicks can reach
     * openMessage and handleAgree. The retry and diff callbacks go straight to the paged base
     * adapter.
     */
    ClanMessageAdapter(HyClanMessageListActivity activity, PageAdapter.RetryCallback retryCallback, DiffUtil.ItemCallback<ClanMessageItemFactory.ClanMessageItem> diffCallback) {
        super(retryCallback, diffCallback);

        addViewType(ClanMessageItemFactory.OutUserMessageItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new HyClanMessageListActivity.OutUserViewHolder(parent, activity);
            }
        });

        addViewType(ClanMessageItemFactory.OutClanMessageItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new HyClanMessageListActivity.OutClanViewHolder(parent, activity);
            }
        });
    }
}
