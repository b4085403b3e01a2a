/*
 * Recycler adapter for the upgrade dialog's award grid; it registers one holder factory so each
 * TowerAward item is drawn by an AwardViewHolder.
 */
package com.melvovex.app.container.active.pata;

import com.melvovex.app.proto.TowerAward;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class AwardAdapter extends RecyclerListAdapter {
    final PataUpgradeDialog dialog;

    AwardAdapter(PataUpgradeDialog dialog) {
        this.dialog = dialog;
        register(TowerAward.class, new AwardHolderFactory(this));
    }
}
