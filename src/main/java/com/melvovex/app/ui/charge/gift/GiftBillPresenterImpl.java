/*
 * Loads one page of gift bills for the gift bill view. A blocking model call runs on the RxJava io
 * scheduler, and the proto response is mapped to GiftBillItem rows on the main thread. The rows
 * then go to the view together with an append flag. The view is null-checked before each use, so
 * nothing reaches a view that has gone.
 */
package com.melvovex.app.ui.charge.gift;

import android.text.TextUtils;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetUserGiftBill;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GiftBillPresenterImpl extends DefaultPresenter<GiftBillContract.GiftBillView> implements GiftBillContract.GiftBillPresenter {

    public GiftBillPresenterImpl(GiftBillContract.GiftBillView view) {
        super(view);
    }

    @Override
    public void loadBills(final String lastId, int number, boolean isSend) {
        if (view != null)
            view.showLoadingDialog();

        // Just(0) only starts the chain and its value is ignored. The map step does the actual
        // fetch off the main thread, and observeOn brings the result back to the main thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetUserGiftBill>() {
                    @Override
                    public RetUserGiftBill apply(Integer integer) throws Exception {
                        return model.getUserGiftBill(number, lastId, isSend);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetUserGiftBill>() {

                    @Override
                    public void onResult(RetUserGiftBill response) {
                        List<GiftBillContract.GiftBillItem> itemList = new ArrayList<>();
                        for (int i = 0; i < response.list.size(); ++i) {
                            RetUserGiftBill.UGBNode node = response.list.get(i);

                            GiftBillContract.GiftBillItem item = new GiftBillContract.GiftBillItem(node);
                            // Bills later than the response time are flagged as new
                            if (response.Time != null && response.Time.intValue() > 0) {
                                // A response Time of 100 marks a node with Time 150 as new and a
                                // node with Time 100 or less as not new. A missing or non-positive
                                // response time marks every row as not new.
                                item.setNewFlag(response.Time.intValue() < node.Time.intValue());
                            } else {
                                item.setNewFlag(false);
                            }
                            itemList.add(item);
                        }

                        // An empty lastId means the first page, so the view replaces its list,
                        // while any cursor id makes the view append.
                        if (view != null)
                            view.showBills(itemList, !TextUtils.isEmpty(lastId));
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (view != null)
                            view.showError(error.getMessage());
                    }
                }));
    }
}
