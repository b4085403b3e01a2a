package com.melvovex.app.container.account;

import com.melvovex.app.proto.UserGameInfo;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

class HyAccountActivity$1 extends RecyclerListAdapter {
    final com.melvovex.app.container.account.HyAccountActivity activity;

    HyAccountActivity$1(com.melvovex.app.container.account.HyAccountActivity activity) {
        this.activity = activity;
        register(UserGameInfo.class, new HyAccountActivity$1$1(this));
        register(Integer.class, new HyAccountActivity$1$2(this));
    }
}
