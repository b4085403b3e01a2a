/*
 * Contract for the pay screen: the actions interface joins the user-info loader and exchange-data
 * presenter and adds verify-state and pay-config requests, and the view interface joins the
 * matching views with one callback for each.
 */
package com.melvovex.app.ui.charge.pay;

import com.melvovex.app.container.account.AccountContract;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.ui.charge.exchange.ExchangeDataContract;

public interface PayContract {

    interface PayPresenterActions extends AccountContract.UserInfoLoader, ExchangeDataContract.ExchangeDataPresenter {

        void loadVerifyState();

        void loadPayConfig();
    }

    interface PayPresenterView extends AccountContract.UserInfoView, ExchangeDataContract.ExchangeDataView {

        void isVerifyStateResult(boolean verifyed);

        void onPayConfigResult(FirstPayGetMoreRet result);
    }

}
