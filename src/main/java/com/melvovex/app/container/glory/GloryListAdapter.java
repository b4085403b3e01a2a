/*
 * Registers GloryViewHolderFactory for GloryItemInfo rows and keeps the owning fragment, which the
 * factory needs to create holders.
 */
package com.melvovex.app.container.glory;

import com.melvovex.app.container.glory.model.GloryItemInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class GloryListAdapter extends RecyclerListAdapter {
    final GloryAccountFragment fragment;

    GloryListAdapter(GloryAccountFragment fragment) {
        this.fragment = fragment;
        register(GloryItemInfo.class, new GloryViewHolderFactory(this));
    }
}
