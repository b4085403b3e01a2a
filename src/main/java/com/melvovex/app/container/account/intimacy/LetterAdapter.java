/*
 * Lists IntimacyLetterInfo rows through LetterAdapterFactory, keeping the dialog so each new
 * holder can call back into it.
 */
package com.melvovex.app.container.account.intimacy;

import com.melvovex.app.model.relation.IntimacyLetterInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class LetterAdapter extends RecyclerListAdapter {
    final IntimacyLetterDialog dialog;

    LetterAdapter(IntimacyLetterDialog dialog) {
        this.dialog = dialog;
        register(IntimacyLetterInfo.class, new LetterAdapterFactory(this));
    }
}
