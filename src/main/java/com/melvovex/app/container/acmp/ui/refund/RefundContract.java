/*
 * Declares the two sides of the refund request screen: the view shows loading, reason options,
 * errors and the result, and the presenter loads the reasons for a refund type and submits the
 * chosen reasons for an order.
 */
package com.melvovex.app.container.acmp.ui.refund;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.accompany.OrdersItemInfo;

import java.util.List;

/**
 * 申请退款
 */

public class RefundContract {

    public interface View2 extends LoadingView {
        void showError(String msg);

        void showReasonOptions(List<IDValue> idValues);

        void showRefundResult(OrdersItemInfo itemInfo);

    }

    public interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void setRefundType(int refundType);

        void submitRefund(long orderId, List<Integer> reasonIds, String reasonContent);
    }
}
