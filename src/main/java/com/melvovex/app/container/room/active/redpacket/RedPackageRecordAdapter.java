/*
 * Paged list adapter for red packet records. It registers one view type, so each RedpackageRecord
 * item gets a RedPackageRecordViewHolder. It also hands the retry callback to the paged base
 * class; the fragment builds that callback to re-run a failed load-more.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.view.ViewGroup;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.proto.RedpackageRecord;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class RedPackageRecordAdapter extends PagedRecyclerAdapter {

    final RedPackageRecordFragment fragment;
    RedPackageRecordAdapter(RedPackageRecordFragment fragment, PageAdapter.RetryCallback mRetryCallback) {
        super(mRetryCallback);
        this.fragment = fragment;

        addViewType(RedpackageRecord.class,new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RedPackageRecordFragment.RedPackageRecordViewHolder(parent);
            }
        } );
    }
}
