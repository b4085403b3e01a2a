/*
 * Serves the charge account screens by delegation: user-info loads go to a UserInfoPresenter, and
 * coin and bank loads go to an ExchangePresenter. Both are built around the same view, so each
 * result reaches the fragment directly.
 */
package com.melvovex.app.ui.charge.account;

import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.container.account.UserInfoPresenter;
import com.melvovex.app.ui.charge.exchange.ExchangePresenter;

public class ChargeAccountPresenterImpl extends DefaultPresenter<ChargeAccountContract.ChargeAccountView> implements ChargeAccountContract.ChargeAccountPresenter {

    private UserInfoPresenter coinPresenter;
    private ExchangePresenter exchangePresenter;

    /**
     * Both delegates receive the view given here, so their success and failure callbacks land on
     * the fragment that created this presenter.
     */
    public ChargeAccountPresenterImpl(ChargeAccountContract.ChargeAccountView chargeAccountView) {
        super(chargeAccountView);
        coinPresenter = new UserInfoPresenter(chargeAccountView);
        exchangePresenter = new ExchangePresenter(chargeAccountView);
    }

    @Override
    public void loadUserInfo(long uid) {
        coinPresenter.loadUserInfo(uid);
    }

    @Override
    public void loadCoins() {
        exchangePresenter.loadCoins();
    }

    @Override
    public void loadBankInfo() {
        exchangePresenter.loadBankInfo();
    }

    @Override
    public void loadUserInfoByLover(long myuid, long luid, String sessionId) {
        coinPresenter.loadUserInfoByLover(myuid, luid, sessionId);
    }

    @Override
    public void exchange() {

    }
}
