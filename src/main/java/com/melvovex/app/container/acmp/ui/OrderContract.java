/*
 * Declares the order-details contract: the presenter loads an order's details and posts a comment,
 * and the view gets a success or failure callback for each of those requests.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.accompany.OrderCommentsInfo;
import com.melvovex.app.model.accompany.OrderDetailedInfo;

import java.util.List;

public class OrderContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadOrderDetailed(long orderId);
        void setOrderComment(OrderCommentsInfo commentInfo);
    }

    interface View2 extends LoadingView {
        /**
         * serviceInfoList is a raw List, so callers must cast its elements themselves.
         */
        void onGetOrdersDetailedSucc(OrderDetailedInfo orderDetailedInfo, List serviceInfoList);
        void onGetOrdersDetailedFailed(String msg);
        void onSetOrderCommentSucc(int orderId);
        void onSetOrderCommentFailed(String msg);
    }
}
