/*
 * Pairs the fierce-list screen's view callbacks with its one presenter request;
 * FierceListPresenter and FierceListTimePresenter both implement this presenter against the same
 * view.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.app.LoadingView;

import com.melvovex.app.model.accompany.OrdersItemInfo;

import java.util.List;

public class FierceListContract {

    interface View2 extends LoadingView {
        void onGetFierceListSucc(List<OrdersItemInfo> mList);

        void onGetFierceListFail(String msg);
    }

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void getFierceList(int page);
    }

}
