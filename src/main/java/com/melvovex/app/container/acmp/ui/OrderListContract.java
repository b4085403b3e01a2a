/*
 * Declares the order list screen's view callbacks and presenter requests; OrderListPresenter
 * implements it, and a list request ends in either onGetOrderListSucc or onGetOrderListFail.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.accompany.OrdersItemInfo;

import java.util.List;

public class OrderListContract {

    interface View2 extends LoadingView {
        //获取订单列表
        void onGetOrderListSucc(List<OrdersItemInfo> mList, long total, int totalPage, int currentPage);

        void onGetOrderListFail(String msg);

        void onSetOperateOrderFailed(String msg);

        void onSetOperateOrderSucc(OrdersItemInfo ordersiteminfo);
    }

    interface Presenter extends com.melvovex.app.acore.app.Presenter {

        /**
         * operateCode is passed unchanged to the model's operateOrder call, whose response carries
         * the updated order.
         */
        void operateOrder(long uid, int operateCode);

        //获取订单列表
        void getOrderList(long uid, int page, long start, long end, int limit);
    }
}
