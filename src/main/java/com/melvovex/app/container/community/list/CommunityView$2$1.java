package com.melvovex.app.container.community.list;

import android.view.View;

/**
 * Confirm button of the delete dialog shown from an Activity host.
 */
class CommunityView$2$1 implements View.OnClickListener {
    final CommunityView$2 this$1;

    CommunityView$2$1(CommunityView$2 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(View view) {
        // Forwards the delete to the card's listener. The card does not remove anything itself.
        this.this$1.this$0.listener.onDelete();
    }
}
