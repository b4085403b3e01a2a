package com.melvovex.app.container.account;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class HyAccountActivity$1$1 implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {
    final com.melvovex.app.container.account.HyAccountActivity$1 adapter;

    HyAccountActivity$1$1(com.melvovex.app.container.account.HyAccountActivity$1 adapter) {
        this.adapter = adapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return adapter.activity.new UserGameHolder(parent);
    }
}
