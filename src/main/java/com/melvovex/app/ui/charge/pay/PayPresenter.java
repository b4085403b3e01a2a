/*
 * Presenter for the pay screen. It passes user-info requests to a UserInfoPresenter and coin or
 * bank requests to an ExchangePresenter, both built on the same view. It runs the verify-state and
 * pay-config requests itself, calling the inherited model on an RxJava io thread and delivering
 * the result on the Android main thread. A failure is turned into a fallback value for the view
 * instead of an error callback.
 */
package com.melvovex.app.ui.charge.pay;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.UserInfoPresenter;
import com.melvovex.app.proto.FirstPayGetMoreRet;
import com.melvovex.app.proto.RetIsVerifyUser;
import com.melvovex.app.ui.charge.exchange.ExchangePresenter;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class PayPresenter extends DefaultPresenter<PayContract.PayPresenterView> implements PayContract.PayPresenterActions {


    private UserInfoPresenter userInfoPresenter;
    private ExchangePresenter exchangePresenter;


    /**
     * Both helpers receive this presenter's view, so their replies go straight to the view instead
     * of back through this class.
     */
    public PayPresenter(PayContract.PayPresenterView view) {
        super(view);

        userInfoPresenter = new UserInfoPresenter(view);
        exchangePresenter = new ExchangePresenter(view);

    }


    @Override
    public void loadUserInfo(long userID) {
        userInfoPresenter.loadUserInfo(userID);
    }

    @Override
    public void loadUserInfoByLover(long onMicroID, long onMicroPosition, String whereFrom) {
        userInfoPresenter.loadUserInfoByLover(onMicroID, onMicroPosition, whereFrom);
    }

    @Override
    public void loadCoins() {
        exchangePresenter.loadCoins();
    }

    @Override
    public void loadBankInfo() {
        exchangePresenter.loadBankInfo();
    }

    /**
     * Observable.just(0) only starts the chain and the 0 is ignored. Any error reports the user as
     * not verified, so the view treats a failed lookup like an unverified account.
     */
    @Override
    public void loadVerifyState() {

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<Integer, RetIsVerifyUser>) result -> fetchVerifyState(result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetIsVerifyUser>() {

                    @Override
                    public void onResult(RetIsVerifyUser result) {
                        view.isVerifyStateResult(result.IsVerifyer);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {

                        view.isVerifyStateResult(false);

                    }

                }));
    }

    /**
     * The argument is unused and only fits the map signature; this runs on the io thread.
     */
    private RetIsVerifyUser fetchVerifyState(Integer state) throws Exception {
        return model.isVerifyUser();
    }

    /**
     * Same chain as loadVerifyState; on error the view receives null instead of a config.
     */
    @Override
    public void loadPayConfig() {

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<Integer, FirstPayGetMoreRet>) result -> fetchPayConfig(result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<FirstPayGetMoreRet>() {

                    @Override
                    public void onResult(FirstPayGetMoreRet result) {
                        view.onPayConfigResult(result);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {

                        view.onPayConfigResult(null);

                    }

                }));

    }
    /**
     * The argument is unused and only fits the map signature.
     */
    private FirstPayGetMoreRet fetchPayConfig(Integer state) throws Exception {
        return model.fetchFirstPayGetMore();
    }
}
