/*
 * Combines the user-info and exchange-data view and presenter contracts into one pair for the
 * charge account screens, adding exchange() to the presenter.
 */
package com.melvovex.app.ui.charge.account;

import com.melvovex.app.container.account.AccountContract;
import com.melvovex.app.ui.charge.exchange.ExchangeDataContract;

public interface ChargeAccountContract {
    interface ChargeAccountView extends AccountContract.UserInfoView, ExchangeDataContract.ExchangeDataView {
    }

    interface ChargeAccountPresenter extends AccountContract.UserInfoLoader, ExchangeDataContract.ExchangeDataPresenter {
        void exchange();
    }
}
