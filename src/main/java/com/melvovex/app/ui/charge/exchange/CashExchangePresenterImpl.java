/*
 * Runs a cash withdrawal and hands the outcome to the view, and forwards coin and bank-info
 * loading to a separate ExchangePresenter. exchangeCash shows the loading dialog first. It then
 * calls the model's withdraw on an io thread and switches back to the Android main thread. Finally
 * it reports either failure or a result built from the matching bank catalog entry.
 */
package com.melvovex.app.ui.charge.exchange;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.ExchangeCashResult;
import com.melvovex.app.proto.RetUserWithDraw;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class CashExchangePresenterImpl extends DefaultPresenter<ExchangeContract.CashExchangeView>
        implements ExchangeContract.CashExchangePresenter{

    /**
     * Built with the same view as this presenter, so coin and bank-info results from the delegate
     * reach the same screen.
     */
    private ExchangePresenter exchangePresenter;
    public CashExchangePresenterImpl(ExchangeContract.CashExchangeView view) {
        super(view);

        exchangePresenter = new ExchangePresenter(view);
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
    public void exchangeCash(final float amount, final BankInfo bankInfo, final boolean black) {

        // The loading dialog goes up before any work is scheduled, and the observer made by
        // createObserver receives the outcome.
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetUserWithDraw>() {
                    @Override
                    public RetUserWithDraw apply(Integer integer) {
                        // Runs on the io scheduler. Only amount and black reach the withdrawal
                        // call; bankInfo is used afterwards, only to describe the result.
                        return model.withdraw(amount, black);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetUserWithDraw>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.exchangFailed(errorInfo);
                    }

                    @Override
                    public void onResult(RetUserWithDraw retUserWithDraw) {

                        // The bank id picks the catalog entry whose name and icon label the
                        // success result, next to the card id, amount and black flag.
                        BankCatalog.BankItem bankItem = BankCatalog.getInstance().findBank(bankInfo.getBankId());
                        view.exchangSucc(new ExchangeCashResult(bankItem.getName(), bankItem.getIconRes(),
                                amount, bankInfo.getBankCardId(), black));
                        // Signal 14 is sent after the view has been told of success, as the last
                        // step of a successful withdrawal.
                        ComponentSignalManager.sendSignal(14);
                    }
                }));
    }
}
