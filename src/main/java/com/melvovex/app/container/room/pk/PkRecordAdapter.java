/*
 * Paged adapter for the PK record list: each ActivePk2RecordNode item gets a row from
 * PkRecordViewHolderFactory, and retry requests go to the given callback.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.proto.ActivePk2RecordNode;

class PkRecordAdapter extends PagedRecyclerAdapter {
    final PkRecordFragment fragment;

    PkRecordAdapter(PkRecordFragment fragment, PageAdapter.RetryCallback retryCallback) {
        super(retryCallback);
        this.fragment = fragment;
        addViewType(ActivePk2RecordNode.class, new PkRecordViewHolderFactory(this));
    }
}
