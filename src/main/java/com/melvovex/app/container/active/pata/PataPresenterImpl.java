/*
 * Runs each PataPresenter request as a single blocking API call on an io thread and delivers its
 * outcome to the view on the Android main thread. Every method builds the same RxJava chain.
 * Observable.just(0) emits one placeholder value, map performs the call, observeOn switches
 * threads, and a BaseCallback wrapped by createObserver sends the result or error to the matching
 * PataView callback. Most calls go through ActivityApi. followUser uses the inherited model, and
 * getReportTips uses ApiService2. The view field and createObserver come from DefaultPresenter,
 * and the presenter keeps no request state of its own.
 */
package com.melvovex.app.container.active.pata;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.pata.PataWorshipInfo;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetDeleteWorship;
import com.melvovex.app.proto.RetGetSculpture;
import com.melvovex.app.proto.RetGetSculptureAward;
import com.melvovex.app.proto.RetGetSculptureConfig;
import com.melvovex.app.proto.RetGetWorship;
import com.melvovex.app.proto.RetLikeWorship;
import com.melvovex.app.proto.RetPinWorship;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.RetReport;
import com.melvovex.app.proto.RetReportTips;
import com.melvovex.app.proto.RetWorship;
import com.melvovex.app.proto.RetWorshipGift;
import com.melvovex.app.proto.WorshipSortType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class PataPresenterImpl extends DefaultPresenter<PataContract.PataView> implements PataContract.PataPresenter {
    public PataPresenterImpl(PataContract.PataView _view) {
        super(_view);
    }

    @Override
    public void getSculpture(long userId, int level) {
        // The emitted 0 is ignored. It only gives map a value to run on, so the blocking
        // getSculpture call happens on the io scheduler and not on the caller's thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetGetSculpture>() {
                    @Override
                    public RetGetSculpture apply(Integer abc) {
                        return ActivityApi.getInstance().getSculpture(userId, level);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetGetSculpture>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base error handling runs first, and then the message is forwarded to
                        // the view. The first seven methods follow this order.
                        super.onError(errorInfo);
                        view.onGetSculptureFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetGetSculpture result) {
                        // The whole response object goes to the view without any change.
                        view.onGetSculptureSucc(result);
                    }
                }));
    }

    @Override
    public void getSculptureAward(long userId, int level, int index) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetGetSculptureAward>() {
                    @Override
                    public RetGetSculptureAward apply(Integer abc) {
                        // index goes to the server together with userId and level. The response is
                        // passed on as it is.
                        return ActivityApi.getInstance().getSculptureAward(userId, level, index);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetGetSculptureAward>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onGetSculptureAwardFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetGetSculptureAward result) {
                        view.onGetSculptureAwardSucc(result);
                    }
                }));
    }

    @Override
    public void getSculptureConfig() {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetGetSculptureConfig>() {
                    @Override
                    public RetGetSculptureConfig apply(Integer abc) {
                        // This call takes no arguments, so the screen gets the same configuration
                        // request every time.
                        return ActivityApi.getInstance().getSculptureConfig();
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetGetSculptureConfig>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onGetSculptureConfigFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetGetSculptureConfig result) {
                        view.onGetSculptureConfigSucc(result);
                    }
                }));
    }

    @Override
    public void likeWorship(int position, String worshipId, boolean like) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetLikeWorship>() {
                    @Override
                    public RetLikeWorship apply(Integer abc) {
                        // The server receives only worshipId and like. The response body is not
                        // read. On success the view receives the caller's position, id and like
                        // flag, so it can update that row locally.
                        return ActivityApi.getInstance().likeWorship(worshipId, like);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetLikeWorship>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onLikeWorshipFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetLikeWorship result) {
                        view.onLikeWorshipSucc(position, worshipId, like);
                    }
                }));
    }

    @Override
    public void pinWorship(int position, String worshipId, boolean pin) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetPinWorship>() {
                    @Override
                    public RetPinWorship apply(Integer abc) {
                        // As in likeWorship, only worshipId and pin are sent. position, worshipId
                        // and pin go back to the view unchanged.
                        return ActivityApi.getInstance().pinWorship(worshipId, pin);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetPinWorship>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onPinWorshipFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetPinWorship result) {
                        view.onPinWorshipSucc(position, worshipId, pin);
                    }
                }));
    }

    @Override
    public void deleteWorship(int position, String worshipId) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetDeleteWorship>() {
                    @Override
                    public RetDeleteWorship apply(Integer abc) {
                        // Only worshipId is sent. The view gets position and worshipId back so it
                        // can remove the matching row.
                        return ActivityApi.getInstance().deleteWorship(worshipId);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetDeleteWorship>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onDeleteWorshipFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetDeleteWorship result) {
                        view.onDeleteWorshipSucc(position, worshipId);
                    }
                }));
    }

    @Override
    public void giftWorship(int position, String worshipId) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetWorshipGift>() {
                    @Override
                    public RetWorshipGift apply(Integer abc) {
                        // Calls getWorshipGift with the id alone. The returned RetWorshipGift is
                        // not used, and success reports only position and id.
                        return ActivityApi.getInstance().getWorshipGift(worshipId);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetWorshipGift>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onWorshipGiftFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetWorshipGift result) {
                        view.onWorshipGiftSucc(position, worshipId);
                    }
                }));
    }

    @Override
    public void sendWorship(long userId, int giftId, String content) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetWorship>() {
                    @Override
                    public RetWorship apply(Integer abc) {
                        return ActivityApi.getInstance().sendWorship(userId, giftId, content);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetWorship>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        view.onWorshipFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetWorship result) {
                        // Awards and Id come from the response. content is the caller's own text
                        // and is not echoed by the server.
                        view.onWorshipSucc(result.Awards, result.Id, content);
                    }
                }));
    }

    @Override
    public void followUser(long id) {
        // The action is fixed to DoAttention, so this method can only send that one relation
        // action.
        RelationAction action = RelationAction.DoAttention;
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetRelation>() {
                    @Override
                    public RetRelation apply(Integer abc) throws IOException {
                        // Unlike the other methods, this one calls the inherited model instead of
                        // ActivityApi. IOException is declared because updateRelation can throw
                        // it.
                        return model.updateRelation(id, action);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(createObserver(new BaseCallback<RetRelation>() {
                    @Override
                    public void onError(ErrorInfo e) {
                        // From here on, the handlers check that view is non-null before using it,
                        // and they do not call super.onError.
                        if (view != null) {
                            view.onFollowError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(RetRelation s) {
                        if (view != null) {
                            // The view receives only the response's Type as an int. The rest of
                            // RetRelation is dropped.
                            view.onFollowSucceed(s.Type);
                        }
                    }
                }));
    }

    @Override
    public void getWorship(long userId, int page, int pageSize, int sortFlag, boolean isRefresh) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetGetWorship>() {
                    @Override
                    public RetGetWorship apply(Integer anInt) throws IOException {
                        // sortFlag 0 maps to By_Time_Desc. Any other value, for example 1 or 5,
                        // maps to By_Likes_Desc.
                        return ActivityApi.getInstance().getWorship(userId, page, pageSize, (sortFlag == 0) ? WorshipSortType.By_Time_Desc : WorshipSortType.By_Likes_Desc);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetWorship>() {
                    @Override
                    public void onError(ErrorInfo e) {
                        if (view != null) {
                            view.onGetWorshipError(e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(RetGetWorship s) {
                        // The converted entries are copied one by one into a new ArrayList, so the
                        // view gets a list built here rather than the converter's return value.
                        List<PataWorshipInfo> list = new ArrayList<>();
                        List<PataWorshipInfo> infos = ModelConverter.toPataWorshipInfoList(s.Worships);
                        for (PataWorshipInfo info : infos) {
                            list.add(info);
                        }
                        if (view != null) {
                            // s.Page is the page number reported by the server, which may differ
                            // from the requested page. isRefresh is captured from the call.
                            view.onGetWorshipSucceed(list, s.Page, isRefresh);
                        }
                    }
                }));
    }


    @Override
    public void getReportTips( boolean isReport, long userId, String extra, int mReportType) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetReportTips>() {
                    @Override
                    public RetReportTips apply(Integer anInt) throws IOException {
                        // Only mReportType reaches the server. isReport, userId and extra stay in
                        // the closure and are handed back on success.
                        RetReportTips result = ApiService2.getInstance().reportTips(mReportType);

                        return result;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetReportTips>() {
                    @Override
                    public void onError(ErrorInfo e) {
                        if (view != null) {
                            view.onGetReportTipsFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(RetReportTips s) {
                        if (view != null) {
                            view.onGetReportTipsSucc(isReport,userId,extra,s.Items);
                        }
                    }
                }));
    }

    @Override
    public void reportTips( long userId, String extra, RetReportTips.ReportItem mReportItem) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetReport>() {
                    @Override
                    public RetReport apply(Integer anInt) throws IOException {
                        // Only the chosen item's Note is sent, along with userId and extra. The
                        // item must be non-null, or the call fails on the io thread and is
                        // reported through onError.
                        return ActivityApi.getInstance().reportFeed(userId, extra, mReportItem.Note);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetReport>() {
                    @Override
                    public void onError(ErrorInfo e) {
                        if (view != null) {
                            view.onRepoPataComFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onResult(RetReport s) {
                        if (view != null) {
                            // Success reports only the userId that was reported. The RetReport
                            // body is not read.
                            view.onRepoPataComSucc(userId);
                        }
                    }
                }));
    }
}
