/*
 * Runs each bill query off the main thread and hands the result or error back to the view. Every
 * load starts from Observable.just(0), maps that single value to a blocking model call on the io
 * scheduler, and then switches to the Android main thread. It subscribes with the observer that
 * createObserver builds around a BaseCallback, whose onResult and onError call the view's matching
 * show methods. The view and model fields come from DefaultPresenter. Three loads open the loading
 * dialog first, and loadCurrencyTotal does not.
 */
package com.melvovex.app.ui.charge.bill;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.BillType;
import com.melvovex.app.proto.ReqGetCurrencyTotal;
import com.melvovex.app.proto.ReqGetUserGiftBillNew;
import com.melvovex.app.proto.RetGetBill;
import com.melvovex.app.proto.RetGetCurrencyTotal;
import com.melvovex.app.proto.RetGetRedCoinBillNew;
import com.melvovex.app.proto.RetGetUserGiftBillNew;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BillPresenterImpl extends DefaultPresenter<BillContract.BillView> implements BillContract.BillPresenter {

    public BillPresenterImpl(BillContract.BillView view) {
        super(view);
    }

    @Override
    public void loadBills(int requestIndex, BillType billType, long startAt, long endAt, String currencyType, int filter) {
        // Shown on the calling thread before the subscription, so the dialog is up before the io
        // work begins.
        view.showLoadingDialog();

        // just(0) emits one value only to trigger the map. subscribeOn(io) moves the model call
        // off the main thread, and observeOn(main) lets the callbacks touch views.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetGetBill>() {
                    @Override
                    public RetGetBill apply(Integer integer) throws Exception {
                        // An exception from the model ends the stream with an error, which reaches
                        // onError below instead of onResult.
                        return BillPresenterImpl.this.model.getBill(billType, startAt, endAt, currencyType, filter);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetBill>() {
                    @Override
                    public void onResult(RetGetBill retGetBill) {
                        // requestIndex 0 passes more = false, and any other index passes true.
                        BillPresenterImpl.this.view
                                .showBills(retGetBill.BillList, requestIndex != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        BillPresenterImpl.this.view
                                .showBillError(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void loadRedCoinBills(int requestIndex, BillType billType, long startAt, long endAt, String currencyType, int filter) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map((Function<Integer, RetGetRedCoinBillNew>) integer -> this.queryRedCoinBills(billType, startAt, endAt, currencyType, filter, integer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetRedCoinBillNew>() {
                    @Override
                    public void onResult(RetGetRedCoinBillNew retGetBill) {
                        BillPresenterImpl.this.view
                                .showRedCoinBills(retGetBill.BillList, requestIndex != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        BillPresenterImpl.this.view.showRedCoinError(errorInfo.getMessage());
                    }
                }));
    }

    /**
     * The integer parameter only carries the trigger value from just(0) and is not used in the
     * call.
     */
    private RetGetRedCoinBillNew queryRedCoinBills(BillType billType, long startAt, long endAt, String currencyType, int filter, Integer integer) throws Exception {
        return BillPresenterImpl.this.model
                .getRedCoinBill(billType, startAt, endAt, currencyType, filter);
    }

    private RetGetCurrencyTotal queryCurrencyTotal(ReqGetCurrencyTotal.CurrencyType type, long startAt, long endAt, Integer integer) throws Exception {
        return BillPresenterImpl.this.model.getCurrencyTotal(type, startAt, endAt);
    }

    @Override
    public void loadCurrencyTotal(ReqGetCurrencyTotal.CurrencyType type, long startAt, long endAt) {
        // map comes before subscribeOn here, but just(0) emits when subscribed, so the query still
        // runs on the io thread. No loading dialog is shown for this load.
        Observable.just(0)
                .map((Function<Integer, RetGetCurrencyTotal>) integer -> this.queryCurrencyTotal(type, startAt, endAt, integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetCurrencyTotal>() {
                    @Override
                    public void onResult(RetGetCurrencyTotal retGetBill) {
                        BillPresenterImpl.this.view
                                .showCurrencyTotal(retGetBill);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        BillPresenterImpl.this.view.showCurrencyError(errorInfo.getMessage());
                    }
                }));
    }

    @Override
    public void loadGiftBills(int requestIndex, ReqGetUserGiftBillNew.GiftBillType type, ReqGetUserGiftBillNew.GiftType gift,
            long startAt, long endAt, int filter, int option, int offset, int count) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map((Function<Integer, RetGetUserGiftBillNew>) integer -> this.queryGiftBills(type, gift, startAt, endAt, filter, option, offset, count, integer))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetUserGiftBillNew>() {
                    @Override
                    public void onResult(RetGetUserGiftBillNew giftBill) {
                        // Besides the list, the total, sent, received and expired counts from the
                        // same response are passed on in one call.
                        BillPresenterImpl.this.view
                                .showGiftBills(giftBill.giftBills, requestIndex != 0,
                                        giftBill.totalCount, giftBill.sendCount,
                                        giftBill.recvCount, giftBill.expireCount);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        BillPresenterImpl.this.view
                                .showGiftError(errorInfo.getMessage());
                    }
                }));
    }

    private RetGetUserGiftBillNew queryGiftBills(ReqGetUserGiftBillNew.GiftBillType type, ReqGetUserGiftBillNew.GiftType gift,
            long startAt, long endAt, int filter, int option, int offset, int count, Integer integer) throws Exception {
        return BillPresenterImpl.this.model.getUserGiftBill(type, gift, startAt,
                endAt, filter, option, offset, count);
    }
}
