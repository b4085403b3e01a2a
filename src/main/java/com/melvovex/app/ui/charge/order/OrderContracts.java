/*
 * Declares the two sides of the ranking tab screen. The presenter loads the tab layout. The view
 * gets two lists of OrderViInfo on success, or an error message on failure.
 */
package com.melvovex.app.ui.charge.order;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.OrderViInfo;

import java.util.List;

public interface OrderContracts {

    interface OrderPresenterContract extends Presenter {

        void loadOrderVi();
    }

    interface OrderViewContract extends LoadingView {

        void onGetOrderViSucceed(List<OrderViInfo> roomInfos, List<OrderViInfo> starInfos);

        void onGetOrderViFailed(String error);
    }
}
