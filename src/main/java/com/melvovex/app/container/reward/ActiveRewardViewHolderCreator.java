/*
 * Builds row holders for award entries by creating the activity's inner ActiveRewardHolder. That
 * holder is a non-static inner class, so it needs the activity instance, which is reached through
 * the adapter's field.
 */
package com.melvovex.app.container.reward;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class ActiveRewardViewHolderCreator implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {

  final ActiveRewardAdapter adapter;

  ActiveRewardViewHolderCreator(ActiveRewardAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
    return adapter.activity.new ActiveRewardHolder<>(parent, adapter.activity);
  }
}
