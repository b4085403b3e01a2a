/*
 * Toggles the activity's empty view when the adapter reports a full data change: visible when the
 * item count is zero or less, gone otherwise; it reads emptyView directly, so that field must be
 * set first.
 */
package com.melvovex.app.container.account.black;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class BlackListEmptyObserver extends RecyclerView.AdapterDataObserver {
    final BlackListAdapter adapter;

    BlackListEmptyObserver(BlackListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        if(adapter.getItemCount() <= 0)
            this.adapter.activity.emptyView.setVisibility(View.VISIBLE);
        else
            this.adapter.activity.emptyView.setVisibility(View.GONE);
    }
}
