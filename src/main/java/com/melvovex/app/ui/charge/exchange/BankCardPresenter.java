/*
 * Binds a bank card by sending the bank id and card number to the model off the main thread, then
 * reports to the view on the main thread. On success the view gets a BankInfo built locally from
 * the three arguments rather than from the server reply.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.proto.RetSetUserBank;

import io.reactivex.Observable;

public class BankCardPresenter extends DefaultPresenter<BankCardContract.View2> implements BankCardContract.Presenter {

    public BankCardPresenter(BankCardContract.View2 view) {
        super(view);
    }

    @Override
    public void bindCard(String name,final int bankId,final String cardNo) {
        // The loading dialog opens before the request; how it closes is left to createObserver and
        // DefaultPresenter.
        view.showLoadingDialog();
        // Observable.just(0) is only a trigger value, so the model call in map runs on an io
        // thread and the callbacks run on the main thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestSetUserBank((Integer) o);
            }

            public RetSetUserBank requestSetUserBank(Integer o) {
                // Only bankId and cardNo are sent; name is used only for the local BankInfo.
                return model.setUserBank(bankId, cardNo);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetSetUserBank>() {
            @Override
            public void onError(ErrorInfo error) {
                view.onSetUserCardFailed(error);
            }

            @Override
            public void onResult(RetSetUserBank setUserBank) {
                // The card number, holder name and bank id come straight from bindCard's
                // arguments, so the BankInfo matches what the user entered.
                BankInfo info = new BankInfo(cardNo, name, bankId);
                view.onSetUserCardSucceed(info);
            }
        }));
    }

}
