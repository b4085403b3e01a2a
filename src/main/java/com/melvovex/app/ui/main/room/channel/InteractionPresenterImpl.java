/*
 * Sends a game invitation to another user through the model on an io thread and reports the
 * outcome to the view on the main thread. On success, the ButtonType returned by the request is
 * written into the caller's bill as its count before the view is told. The view therefore receives
 * the updated bill together with the receiver id and message.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.PayBillData;

import io.reactivex.Observable;

public class InteractionPresenterImpl extends DefaultPresenter<InteractionContract.InteractionView> implements InteractionContract.InteractionPresenter {

    public InteractionPresenterImpl(InteractionContract.InteractionView v) {
        super(v);
    }

    @Override
    public void setInteraction(PayBillData billData, long receiveId, String message, int priceId) {
        // Unlike loadGameInfo, this shows no loading dialog. just(0) only triggers the chain, and
        // its value is ignored.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(
                        new io.reactivex.functions.Function() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                return fetchInteraction((Integer) o);
                            }

                            public Integer fetchInteraction(Integer integer) {
                                // Only the ButtonType field of the reply is passed on.
                                return model.gameBookUser(receiveId, message, priceId).ButtonType;
                            }
                        })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        // Mutates the bill the caller passed in, so the caller's own reference
                        // sees the new count.
                        billData.setCount(integer);
                        view.onSetInteractionGameSucc(billData, receiveId, message);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.onSetInteractionGameFail(error.getMessage());
                    }
                }));
    }

}
