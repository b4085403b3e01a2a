/*
 * Declares the contract for loading the accompany configuration: loadAccompanyCfg starts the
 * request, and the view receives either the resulting list or an error message.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

import java.util.List;

public class PayBillContract {
    interface GodListView extends LoadingView {
        void onGetAccompanycfgSucc(List items);
        void onGetAccompanycfgFailed(String msg);
    }

    interface GodListPresenter extends Presenter {
        void loadAccompanyCfg(int type,long targetId);
    }
}
