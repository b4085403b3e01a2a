/*
 * Declares the order detail screen's view callbacks and presenter requests;
 * OrderTagDetailPresenter implements it, answering getOrderDetail with the detail and a list of
 * tag strings.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.accompany.OrderDetailedInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;

import java.util.List;

public class OrderDetailContract {

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void operateOrder(long uid, int state);

        void getOrderDetail(long orderId);
    }

    interface View2 extends LoadingView {

        /**
         * The list holds the comment's tag names followed by the values looked up for its tag ids,
         * as OrderTagDetailPresenter builds it.
         */
        void onGetOrdersDetailedSucc(OrderDetailedInfo orderdetailedinfo, List<String> list);
        void onGetOrdersDetailedFailed(String msg);

        void onSetOperateOrderSucc(OrdersItemInfo ordersiteminfo);
        void onSetOperateOrderFailed(String msg);
    }
}
