/*
 * Presents daily sign-in actions, today's sign record, the gift-piece count and award-center
 * claims to a RewardCallback view. Every method follows the same chain: a dummy Observable.just(0)
 * triggers a map on the io scheduler that makes the blocking API call and converts the response.
 * observeOn then switches to the Android main thread, and createObserver wraps a BaseCallback.
 * Success goes to the view's matching success method, and failure first runs the base onError and
 * then the view's failure method. Every method except loadData shows a loading dialog before the
 * request starts.
 */
package com.melvovex.app.container.reward;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.gift.GiftPiece;
import com.melvovex.app.model.signingold.SigninActionInfo;
import com.melvovex.app.model.signingold.TodaySigninInfo;
import com.melvovex.app.proto.RetGetFromAwardCenter;

import io.reactivex.Observable;

/**
 * The view field used throughout comes from DefaultPresenter and is the RewardCallback given to
 * the constructor.
 */
class RewardPresenter extends DefaultPresenter<RewardContract.RewardCallback> implements RewardContract.RewardView {

    public RewardPresenter(RewardContract.RewardCallback view) {
        super(view);
    }

    @Override
    public void loadData() {
        // The emitted 0 is unused; it only triggers the map, which then runs on an io thread so
        // the network call stays off the main thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, SigninActionInfo>() {
            @Override
            public SigninActionInfo apply(Integer integer) {
                return ModelConverter.toSigninActionInfo(ActivityApi.getInstance().getUserDailyAction());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<SigninActionInfo>createObserver(new BaseCallback<SigninActionInfo>() {
            @Override
            public void onResult(SigninActionInfo result) {
                view.onGetDailyactSucc(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                // Base error handling runs first, and then the view receives only the message
                // text.
                super.onError(error);
                view.onGetDailyactFailed(error.getMessage());
            }
        }));
    }

    @Override
    public void loadSignRecord() {
        // Unlike loadData, this method shows a loading dialog before the request.
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, TodaySigninInfo>() {
            @Override
            public TodaySigninInfo apply(Integer integer) {
                return ModelConverter.toTodaySigninInfo(ActivityApi.getInstance().getTodaySign());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<TodaySigninInfo>createObserver(new BaseCallback<TodaySigninInfo>() {
            @Override
            public void onResult(TodaySigninInfo result) {
                view.onSetTodaySignSucc(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onSetTodaySignFailed(error.getMessage());
            }
        }));
    }

    @Override
    public void refreshData() {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, GiftPiece>() {
            @Override
            public GiftPiece apply(Integer integer) throws Exception {
                // apply declares throws Exception, so a failed fetch reaches onError instead of
                // crashing the chain.
                return ModelConverter.toGiftPiece(ApiService2.getInstance().fetchGiftPiecesCount());
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<GiftPiece>createObserver(new BaseCallback<GiftPiece>() {
            @Override
            public void onResult(GiftPiece result) {
                view.onGetGiftPieceSucc(result);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onGetGiftPieceFailed(error.getMessage());
            }
        }));
    }

    @Override
    public void showTip(final String key, final boolean bPerfect) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetGetFromAwardCenter>() {
            @Override
            public RetGetFromAwardCenter apply(Integer integer) throws Exception {
                // The catch rethrows the same exception, so a failure reaches onError just as in
                // the other methods.
                try {
                    return ApiService2.getInstance().fetchAwardCenterItem(key, bPerfect);
                } catch (Exception ex) {
                    throw ex;
                }
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<RetGetFromAwardCenter>createObserver(new BaseCallback<RetGetFromAwardCenter>() {
            @Override
            public void onResult(RetGetFromAwardCenter result) {
                // key is captured as final so the view learns which award entry was claimed.
                view.onReceiveAcitonSucc(result, key);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // Only this failure path passes the error code as well, so the view can react to
                // specific claim errors.
                view.onReceiveAcitonFailed(error.getCode(), error.getMessage());
            }
        }));
    }
}
