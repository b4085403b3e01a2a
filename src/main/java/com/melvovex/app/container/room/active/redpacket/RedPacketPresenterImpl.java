/*
 * Implements the red packet presenter by running each blocking ActivityApi request off the main
 * thread with RxJava and reporting the outcome to the view. Every request follows one shape: show
 * the loading dialog, wrap the argument in Observable.just, call the API inside map on the io
 * scheduler, and convert the result through ModelConverter where needed. It then switches to the
 * main thread for the view callbacks. Sending uses its own consumers with ErrorHandler. The other
 * requests use the base createObserver with a BaseCallback, whose onError overrides call the base
 * onError first.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.proto.RetActiveRedpackageGoodsList;
import com.melvovex.app.proto.RetActiveRedpackageSend;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RedPacketPresenterImpl extends DefaultPresenter<RedPacketContract.RedPacketView> implements RedPacketContract.RedPacketPresenter {

    public RedPacketPresenterImpl(RedPacketContract.RedPacketView view) {
        super(view);
    }

    /**
     * Forwards all arguments unchanged and in order to sendActiveRedpackage. packageId is the
     * value carried through the stream; the rest are captured. On success the view gets the
     * PackageId from the server's reply, not the one passed in.
     */
    @Override
    public void sendRedPackage(final String goodsId, final long packageId, final int count, int coinType,
            final String getRule, boolean isOwnerJoined, boolean isDelay, int delayTime,
            int maxReceiver) {
        // Both the success and the error consumer hide this dialog, so either outcome closes it.
        view.showLoadingDialog();
        LogUtil.log("PayManager", "sendRedPackage" + goodsId);
        // subscribeOn makes the map, and so the network call, run on an io thread; observeOn moves
        // the consumers back to the main thread where the view is touched.
        Observable.just(packageId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object t) throws Exception {
                return sendPackage((Long) t);
            }

            public RetActiveRedpackageSend sendPackage(final Long t) {
                RetActiveRedpackageSend ret = ActivityApi.getInstance().sendActiveRedpackage(goodsId, t,
                        count, coinType, getRule, isOwnerJoined, isDelay, delayTime, maxReceiver);
                LogUtil.log("PayManager", "sendRedPackage ret:" + ret);
                return ret;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object s) throws Exception {
                onSendSucceed((RetActiveRedpackageSend) s);
            }

            public void onSendSucceed(final RetActiveRedpackageSend ret) throws Exception {
                view.hideLoading();
                view.onSendRedPackageSucceed(ret.PackageId);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                onSendFailed((Throwable) throwable);
            }

            public void onSendFailed(final Throwable throwable) throws Exception {
                LogUtil.log("PayManager", "sendRedPackage throwable:" + throwable.getMessage());
                // ErrorHandler turns the throwable into an ErrorInfo, whose message is what the
                // view shows.
                final ErrorInfo error = ErrorHandler.handleError(throwable);
                view.hideLoading();
                view.onSendRedPackageFail(error.getMessage());
            }
        });
    }

    @Override
    public void getRedPackageGoodsList(final int type) {
        view.showLoadingDialog();
        Observable.just(type).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object t) throws Exception {
                return fetchGoods((Integer) t);
            }

            // Texts are packed in a fixed order, DelayTxt then DelayTxt2, which onResult reads
            // back by index.
            public Pair<List<RedPackageGood>, List<String>> fetchGoods(final Integer t) {
                RetActiveRedpackageGoodsList ret = ActivityApi.getInstance().getActiveRedpackageGoodsList(t);
                List<RedPackageGood> redPackageGoods = ModelConverter.toRedPackageGoodList(ret.List);
                List<String> delayTxts = new ArrayList<>();
                delayTxts.add(ret.DelayTxt);
                delayTxts.add(ret.DelayTxt2);
                return new Pair(redPackageGoods, delayTxts);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.createObserver(new BaseCallback<Pair<List<RedPackageGood>, List<String>>>() {
            @Override
            public void onResult(Pair<List<RedPackageGood>, List<String>> ret) {
                view.hideLoading();
                String delayText;
                String immediateText;
                // Only the list size is checked, so a null server text is handed to the view as
                // null.
                if (ret.second != null && ret.second.size() == 2) {
                    delayText = ret.second.get(0);
                    immediateText = ret.second.get(1);
                } else {
                    immediateText = "立即红包";
                    delayText = "3分钟延迟红包";
                }
                // ret.first is the converted goods list and reaches the view unchanged.
                view.onGetRedPackageGoodsListSucceed(ret.first, delayText, immediateText);
            }

            @Override
            public void onError(ErrorInfo er) {
                super.onError(er);
                view.onGetRedPackageGoodsListFail(er.getMessage());
            }
        }));
    }

    @Override
    public void getRedPackageList(final long roomId, final long teamId) {
        view.showLoadingDialog();
        Observable.just(roomId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object t) throws Exception {
                return fetchList((Long) t);
            }

            public List<RedPackage> fetchList(final Long t) {
                // The API result is converted into RedPackage models on the io thread before it
                // reaches the view.
                return ModelConverter.toRedPackageList(ActivityApi.getInstance().getActiveRedpackageList(t, teamId));
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.createObserver(new BaseCallback<List<RedPackage>>() {
            @Override
            public void onResult(List<RedPackage> list) {
                view.hideLoading();
                view.onGetRedPackageListSucceed(list);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onGetRedPackageListFail(error.getMessage());
            }
        }));
    }

    @Override
    public void openRedPacket(final long packageId) {
        // Unlike the other requests, every view call here is guarded, so opening with no view
        // attached still sends the request.
        if (view != null)
            view.showLoadingDialog();
        Observable.just(packageId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object t) throws Exception {
                return openPacket((Long) t);
            }

            // Uses the converter for the get response, not the show converter used by
            // getRedPackageDetail.
            public RedPacketDetail openPacket(final Long packageId) {
                return ModelConverter.toRedPacketDetailFromGet(ActivityApi.getInstance().getActiveRedpackageGet(packageId));
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.createObserver(new BaseCallback<RedPacketDetail>() {
            @Override
            public void onResult(RedPacketDetail detail) {
                // If view is null when the result arrives, the detail is dropped and loading is
                // not hidden.
                if (view != null) {
                    view.hideLoading();
                    view.onOpenRedPacketSucceed(detail);
                }
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                // error code 36001 is not reported to the view
                if (error.getCode() == 36001) {
                    // The base onError has already run before this early return.
                    return;
                }
                if (view != null) {
                    view.onOpenRedPacketFail(error.getMessage());
                }
            }
        }));
    }

    @Override
    public void getRedPackageDetail(final long packageId) {
        view.showLoadingDialog();
        Observable.just(packageId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object t) throws Exception {
                return fetchDetail((Long) t);
            }

            public RedPacketDetail fetchDetail(final Long packageId) {
                // Builds the detail from the show response, then copies the nested package's
                // number onto the detail itself while still on the io thread.
                final RedPacketDetail detail = ModelConverter.toRedPacketDetailFromShow(ActivityApi.getInstance().getActiveRedpackageShow(packageId));
                detail.setNumber(detail.getRedPackage().getNumber());
                return detail;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.createObserver(new BaseCallback<RedPacketDetail>() {
            @Override
            public void onResult(RedPacketDetail detail) {
                view.hideLoading();
                view.onGetRedPackageDetailSucceed(detail);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.onGetRedPackageDetailFail(error.getMessage());
            }
        }));
    }
}
