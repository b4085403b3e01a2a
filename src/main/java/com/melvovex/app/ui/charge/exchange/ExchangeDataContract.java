/*
 * Defines the base view and presenter contract for exchange screens. The presenter loads coins and
 * bank info, and the view gets a success or failure callback for each request.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.BankInfo;

public interface ExchangeDataContract {
    interface ExchangeDataView extends LoadingView {
        /**
         * Delivers all the coin figures from one load in a single call, so the view can refresh
         * them together.
         */
        void onGetCoinsSucceed(double totalCoin, double blackCoin, double greenCoin, double withdrawAbleCoin,
                               double exchangeAbleGreenCoin, double frozenCoin,
                               int withdrawAblePercent, int _20DaysTotalCoinCash,
                               float blackCoinRate, float greenCoinRate,
                               float diamondRate);
        void onGetCoinsFailed(String message);

        void onGetBankInfoSucceed(BankInfo bankInfo);

        void onGetBankInfoFailed(String message);
    }

    interface ExchangeDataPresenter extends Presenter {
        /**
         * Each request is expected to end in the view's matching success or failure callback.
         */
        void loadCoins();
        void loadBankInfo();
    }
}
