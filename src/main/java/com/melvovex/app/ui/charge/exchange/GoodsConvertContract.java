/*
 * Pairs the view and presenter interfaces for converting goods. The presenter loads a goods list
 * and pays for one item, and the view receives success or failure for each of those two requests.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.GoodsInfo;

import java.util.List;

public interface GoodsConvertContract {

    interface ConvertGoodsView extends LoadingView{
        void onGetConvertGoodsListSucceed(List<GoodsInfo> list);
        void onGetConvertGoodsListFailed(String msg);
        /**
         * After a successful payment, the view receives the updated diamond and income balances as
         * floats along with the item.
         */
        void onPayConvertGoodsSucceed(GoodsInfo goodsInfo, float newDiamond, float newIncome);
        void onPayConvertGoodsFailed(int errorCode, String msg);
    }

    interface ConvertGoodsPresenter extends Presenter{
        /**
         * The force flag lets a caller ask for a reload. What it skips when false is up to the
         * implementation.
         */
        void loadConvertGoodsList(boolean force);
        void payConvertGoods(GoodsInfo info, boolean bShowLoading);
    }
}
