/*
 * Contract between the bank-card binding screen and its presenter: the presenter takes a holder
 * name, a numeric bank id and a card number, and reports back through success or failure
 * callbacks.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BankInfo;

public interface BankCardContract {

    public interface View2 extends LoadingView {
        void onSetUserCardSucceed(BankInfo bankInfo);

        void onSetUserCardFailed(ErrorInfo msg);
    }

    public interface Presenter extends com.melvovex.app.acore.app.Presenter {

        void bindCard(String name,int bankName,String bankCardNum);

    }
}
