package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.PayBillData;

import io.reactivex.e_2;

/**
 * Sends a play invitation and reports the result together with the caller's bill data.
 */
public class InteractionPresenterImpl extends DefaultPresenter<InteractionContract.InteractionView> implements InteractionContract.InteractionPresenter {

    public InteractionPresenterImpl(InteractionContract.InteractionView v) {
        super(v);
    }

    @Override
    public void setInteraction(PayBillData billData, long receiveId, String message, int priceId) {
        // Unlike the other loads here, no loading dialog is shown for this request.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(
                        new io.reactivex.c.e() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                return fetchInteraction((Integer) o);
                            }

                            public Integer fetchInteraction(Integer integer) {
                                // Only ButtonType from the reply is kept; on success it becomes
                                // the bill's count.
                                return ((ActivityApi) model).gameBookUser(receiveId, message, priceId).ButtonType;
                            }
                        })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        // The caller's billData object is changed in place before being passed
                        // back to the view.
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
