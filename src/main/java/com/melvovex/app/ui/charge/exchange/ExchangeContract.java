/*
 * Extends the shared exchange-data contract with a cash withdrawal. The presenter receives the
 * amount, bank info and black flag, and the view receives exchangSucc or exchangFailed.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.ExchangeCashResult;

public interface ExchangeContract {

    interface CashExchangeView extends ExchangeDataContract.ExchangeDataView {
        void exchangSucc(ExchangeCashResult result);
        void exchangFailed(ErrorInfo error);
    }

    interface CashExchangePresenter extends ExchangeDataContract.ExchangeDataPresenter {

        void exchangeCash(float exchange, BankInfo bankInfo, boolean black);
    }

}
