/*
 * Runs exam-screen requests (gift sending, follow changes, choice list loading and text screening)
 * off the main thread and reports the results to a View2. Each method shows the loading dialog
 * when a view is attached. It then wraps a blocking model call in a one-item Observable that runs
 * on the io scheduler, and switches to the Android main thread so the callbacks can update the UI.
 * Results and errors reach the view through BaseCallback objects adapted by createObserver from
 * the parent presenter. The methods share only the inherited view and model, so they can be called
 * in any order.
 */
package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetCheckDirty;
import com.melvovex.app.proto.RetHAChoseList;
import com.melvovex.app.proto.RetHttpSendGift;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class ExamPresenter2 extends DefaultPresenter<ExamContract.View2> implements ExamPresenter {



    /**
     * Binds the presenter to the given view, which the later callbacks use.
     */
    public ExamPresenter2(ExamContract.View2 view) {
        super(view);
    }

    @Override
    public void sendGift(long userid, int gtype, GiftInfo giftInfo, int count) {
        if (view != null) {
            view.showLoadingDialog();
        }

        // The emitted 0 only triggers the chain. The map step performs the network call on an io
        // thread, and its return value or thrown exception flows to the callback.
        Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetHttpSendGift>() {
                    @Override
                    public RetHttpSendGift apply(Integer integer) throws Exception {
                        return model.sendGift(userid, gtype, giftInfo, count);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetHttpSendGift>() {
            @Override
            public void onResult(RetHttpSendGift retHttpSendGift) {
                view.onGiftSent();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onMessage(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void changeAttention(final boolean cancel, long userId) {
        if(view!=null) {
            view.showLoadingDialog();
        }
        // The cancel flag picks the action: true sends DoAttention and false sends
        // CancelAttention. The same flag is passed back to the view in both callbacks.
        final RelationAction type = cancel ? RelationAction.DoAttention : RelationAction.CancelAttention;
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetRelation>() {
            @Override
            public RetRelation apply(Integer integer) throws IOException {
                return model.updateRelation(userId, type);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetRelation>() {

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(view!=null) {
                    view.onResult(cancel, errorInfo.getMessage());
                }
            }

            @Override
            public void onResult(RetRelation result) {
                if(view!=null) {
                    // The relation type returned by the server becomes a FriendStatus so the view
                    // can redraw its follow state.
                    FriendStatus fs = new FriendStatus(result.Type);
                    view.onFriendStatus(cancel, fs);
                }
            }
        }));

    }

    @Override
    public void loadChoseList() {
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetHAChoseList>() {
            @Override
            public RetHAChoseList apply(Integer integer) {
                return model.getHAChoseList();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetHAChoseList>() {
            @Override
            public void onResult(RetHAChoseList result) {
                view.onChoseList(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onToast(error.getMessage());
            }
        }));
    }

    /**
     * This method is not one of the ExamPresenter overrides. It sends the text to the model for
     * screening and hands the RetCheckDirty result to onCheckDirty, or the error message to
     * onFail.
     */
    public void checkDirty(String text) {
        if (view != null) {
            view.showLoadingDialog();
        }
        Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetCheckDirty>() {
            @Override
            public RetCheckDirty apply(Integer integer) {
                return model.checkDirty(text);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetCheckDirty>() {
            @Override
            public void onResult(RetCheckDirty dirty) {
                view.onCheckDirty(dirty);
            }

            @Override
            public void onError(ErrorInfo error) {
                view.onFail(error.getMessage());
            }
        }));
    }
}
