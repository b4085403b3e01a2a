/*
 * Loads the user's coin balances and saved bank card for the exchange screen. Each load shows the
 * loading dialog, calls the model on an io thread and delivers the result on the main thread
 * through createObserver. Coin values below zero are raised to zero before they reach the view.
 * The bank info's OpenBank string is turned into an int bank id, the same form BankCardPresenter
 * uses when it builds a BankInfo.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.proto.RetGetUserBankInfo;
import com.melvovex.app.proto.RetGetUserCoin;
import com.melvovex.app.proto.RetGetUserCoin2;
import com.squareup.wire.Wire;

import io.reactivex.Observable;

public class ExchangePresenter extends DefaultPresenter<ExchangeDataContract.ExchangeDataView> implements ExchangeDataContract.ExchangeDataPresenter {

    public ExchangePresenter(ExchangeDataContract.ExchangeDataView view) {
        super(view);
    }

    @Override
    public void loadCoins() {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return fetchUserCoin((Integer) o);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetGetUserCoin2>() {
            @Override
            public void onError(ErrorInfo error) {
                // Only the error's message text reaches the view.
                view.onGetCoinsFailed(error.getMessage());
            }

            @Override
            public void onResult(RetGetUserCoin2 getUserCoin) {
                // The six double balances are read straight from the reply, so a field that is
                // absent is not replaced with a default here; only the float and count fields
                // below go through Wire.get.
                double blackCoin = getUserCoin.BlackCoin;
                double bAdd = getUserCoin.ColdBlackCoin;
                double greenCoin = getUserCoin.GreenCoin;
                double gAdd = getUserCoin.ColdGreenCoin;
                double greenReward = getUserCoin.GreenReward;
                double coldGreenReward = getUserCoin.ColdGreenReward;
                // Wire.get returns the second argument when the reply field is null, so a missing
                // RedCoinCount, Coin or GoldCount falls back to the RetGetUserCoin defaults.
                float redCoinCount = Wire.get(getUserCoin.RedCoinCount, RetGetUserCoin.DEFAULT_REDCOINCOUNT);
                float coinCount = Wire.get(getUserCoin.Coin, RetGetUserCoin.DEFAULT_COIN);
                float goldCountCount = Wire.get(getUserCoin.GoldCount, RetGetUserCoin.DEFAULT_GOLDCOUNT);

                // Each balance below zero is raised to zero, for example -3.5 becomes 0, while 0
                // and any positive value pass through unchanged.
                if (blackCoin < 0) {
                    blackCoin = 0;
                }
                if (bAdd < 0) {
                    bAdd = 0;
                }

                if (greenCoin < 0) {
                    greenCoin = 0;
                }
                if (gAdd < 0) {
                    gAdd = 0;
                }

                if (greenReward < 0) {
                    greenReward = 0;
                }
                if (coldGreenReward < 0) {
                    coldGreenReward = 0;
                }

                if (redCoinCount < 0) {
                    redCoinCount = 0;
                }
                if (coinCount < 0) {
                    coinCount = 0;
                }
                // GoldCount and the two Dw counts are not clamped. The Dw counts are taken with
                // their RetGetUserCoin defaults when the reply leaves them null.
                view.onGetCoinsSucceed(blackCoin, bAdd, greenCoin, gAdd, greenReward, coldGreenReward, Wire.get(getUserCoin.BCoinDwCount, RetGetUserCoin.DEFAULT_BCOINDWCOUNT),
                        Wire.get(getUserCoin.GCoinDwCount, RetGetUserCoin.DEFAULT_GCOINDWCOUNT), redCoinCount, coinCount, goldCountCount);
            }
        }));
    }

    /**
     * The Integer trigger from Observable.just is ignored; it exists only so the method fits the
     * map step.
     */
    private RetGetUserCoin2 fetchUserCoin(Integer integer) throws Exception {
        return model.getUserCoin();
    }

    @Override
    public void loadBankInfo() {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return fetchBankInfo((Integer) o);
            }

            public RetGetUserBankInfo fetchBankInfo(Integer o) {
                return model.getUserBankInfo();
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetGetUserBankInfo>() {
            @Override
            public void onError(ErrorInfo error) {
                view.onGetBankInfoFailed(error.getMessage());
            }

            @Override
            public void onResult(RetGetUserBankInfo getUserBankInfo) {
                // -1 is the bank id used when OpenBank cannot be parsed. For example "3" gives 3,
                // while null or "abc" throws inside the try and leaves -1.
                int openBank = -1;
                try {
                    openBank = Integer.valueOf(getUserBankInfo.OpenBank);
                } catch (Exception e) {
                    // keep -1 when OpenBank is not a number
                }
                // Card number and name are passed through as the server sent them, including null
                // if they were absent.
                BankInfo info = new BankInfo(getUserBankInfo.BankCard, getUserBankInfo.Name, openBank);
                view.onGetBankInfoSucceed(info);
            }
        }));
    }
}
