/*
 * Declares the pay bill screen's callbacks and requests, loading the accompany config and creating
 * an order; PayBillPresenter2 implements it.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.accompany.OrdersItemInfo;

import java.util.List;

public class PayBillContract2 {

    /**
     * In onGetAccompanycfgSucc, groupList and priceList are parallel: index i of each describes
     * the same god, as PayBillPresenter2 fills them.
     */
    interface View2 extends LoadingView {
        //获取陪游列表
        void onGetAccompanycfgSucc(List groupList, List priceList);

        void onGetAccompanycfgFailed(String msg);


        //创建伴游订单
        void onSetPayBillFailed(String msg);

        void onSetPayBillSucc(OrdersItemInfo ordersiteminfo);
    }

    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        //获取陪游列表
        void getAccompanyCfg(long uid);

        //创建伴游订单
        void createPayBill(long uid, int gameID, long AccompanyID, int hours);
    }
}
