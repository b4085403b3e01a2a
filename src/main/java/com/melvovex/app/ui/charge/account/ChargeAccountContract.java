package com.melvovex.app.ui.charge.account;

import com.melvovex.app.container.account.UserInfoContract;
import com.melvovex.app.ui.charge.exchange.ExchangeDataContract;

/**
 * One view type takes both user-info and exchange-data callbacks, so a single fragment can serve
 * both presenters.
 */
public interface ChargeAccountContract {
    interface ChargeAccountView extends UserInfoContract.UserInfoView, ExchangeDataContract.ExchangeDataView {
    }

    interface ChargeAccountPresenter extends UserInfoContract.UserInfoLoader, ExchangeDataContract.ExchangeDataPresenter {
        void exchange();
    }
}
