/*
 * Runs the three clan push requests on the RxJava io scheduler and delivers each outcome on the
 * Android main thread. Each method first shows loading on the view. It then wraps a blocking
 * ApiService2 call in a map over Observable.just(0) and subscribes a BaseCallback through
 * createObserver. That callback calls the matching succeed or fail method, and the view hides
 * loading there.
 */
package com.melvovex.app.container.clan.push;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.proto.RetFamilyNoticMsg;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

class ClanPushPresenterImpl extends DefaultPresenter<ClanPushContract.ClanPushView> implements ClanPushContract.ClanPushPresenter {

    public ClanPushPresenterImpl(ClanPushContract.ClanPushView view) {
        super(view);
    }

    @Override
    public void loadPushData(long clanId, String text) {
        view.showLoadingDialog();
        // The emitted 0 is only a trigger and fetchPushInfo ignores its value. subscribeOn puts
        // the map, and so the network call, on an io thread, and observeOn moves the callbacks
        // back to the main thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object value) throws Exception {
                return fetchPushInfo((Integer) value);
            }

            public ClanPushResult fetchPushInfo(Integer integer) {
                RetFamilyNoticMsg response = ApiService2.getInstance().sendFamilyNoticeMsg(clanId, text);
                // FreeSend becomes the type and CoinCount becomes the coins. The activity reads
                // type 1 as a free send and type 2 as a paid send.
                return new ClanPushResult(response.FreeSend, response.CoinCount);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<ClanPushResult>() {
            @Override
            public void onResult(ClanPushResult clanPushResult) {
                view.onGetClanPushDataSucceed(clanPushResult.getType(), clanPushResult.getCoins());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onGetClanPushDataFail(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void pushFree(long clanId, long uid, String txt) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object value) throws Exception {
                return sendFree((Integer) value);
            }

            public Integer sendFree(Integer integer) {
                // The call's return value is discarded and a fixed 1 is emitted, so success here
                // only means the call returned. An exception thrown inside map ends the stream
                // with an error instead.
                ApiService2.getInstance().sendFamilyNoticeMsgToUser(clanId, uid, txt);
                return 1;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                view.onPushClanDataFreeSucceed();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onPushClanDataFreeFail(errorInfo.getMessage());
            }
        }));

    }

    @Override
    public void pushPaid(long clanId, long coins, long uid, String txt) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object value) throws Exception {
                return sendPaid((Integer) value);
            }

            public Integer sendPaid(Integer id) {
                // As in sendFree, only the absence of an exception marks success, and the coins
                // value is forwarded exactly as the dialog showed it.
                ApiService2.getInstance().payFamilyNoticeMsg(clanId, coins, uid, txt);
                return 1;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                view.onPushClanDataPaySucc();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onPushClanDataPayFailed(errorInfo.getMessage());
            }
        }));
    }


    /**
     * Carries the type and coins from the io-thread map to the main-thread callback. Both fields
     * are set only in the constructor.
     */
    class ClanPushResult {
        private int type;
        private long coins;

        public ClanPushResult(int type, long coins) {
            this.type = type;
            this.coins = coins;
        }

        public int getType() {
            return type;
        }

        public long getCoins() {
            return coins;
        }
    }

}
