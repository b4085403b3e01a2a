/*
 * Builds an OrderViewHolder for each OrderItem row and hands it the fragment kept by the adapter,
 * so rows can read the value label.
 */
package com.melvovex.app.ui.charge.order;

import android.view.ViewGroup;

import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class OrderViewHolderFactory implements RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder> {

    final OrderPageAdapter pageAdapter;

    OrderViewHolderFactory(OrderPageAdapter pageAdapter) {
        this.pageAdapter = pageAdapter;
    }

    @Override
    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        return new OrderFragment.OrderViewHolder(parent, pageAdapter.fragment);
    }
}
