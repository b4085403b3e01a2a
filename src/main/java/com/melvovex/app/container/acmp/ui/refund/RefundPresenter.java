/*
 * Runs the refund screen's two server calls through ActivityApi and reports the outcome to the
 * view. Each call shows the loading dialog, performs the request on the RxJava io scheduler and
 * switches to the main thread. It then either hands the converted result to the view or passes the
 * throwable's localized message to showError. Each resulting Disposable is added to
 * compositeSubscription.
 */
package com.melvovex.app.container.acmp.ui.refund;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetRefundConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RefundPresenter extends DefaultPresenter<RefundContract.View2> implements RefundContract.Presenter {

    public RefundPresenter(RefundContract.View2 view) {
        super(view);
    }

    @Override
    public void setRefundType(final int refundType) {
        view.showLoadingDialog();
        // Observable.just(0) only triggers the map, and the emitted 0 is ignored; refundType comes
        // from the captured parameter. This way the blocking getRefundConfig call runs on an io
        // thread, and the view is only touched on the main thread after observeOn.
        Disposable disposable = Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetRefundConfig>() {
            @Override
            public RetRefundConfig apply(Integer integer) throws Exception {
                return loadRefundConfig(integer);
            }

            RetRefundConfig loadRefundConfig(Integer index) {
                RetRefundConfig config = ((ActivityApi) model).getRefundConfig(refundType);
                return config;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetRefundConfig>() {
            @Override
            public void accept(RetRefundConfig config) throws Exception {
                onRefundConfig(config);
            }

            void onRefundConfig(RetRefundConfig config) {
                // Proto options are copied into model IDValue objects in their original order,
                // which RefundDialog relies on to map tag positions back to ids. An empty Options
                // list still reaches the view, which clears any tags shown.
                List<IDValue> reasonOptions = new ArrayList<>();
                if (config.Options.size() > 0) {
                    for (com.melvovex.app.proto.IDValue idValue : config.Options) {
                        IDValue topic = new IDValue(idValue.id, idValue.value);
                        reasonOptions.add(topic);
                    }
                }
                view.showReasonOptions(reasonOptions);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }

            void onError(Throwable throwable) {
                // getLocalizedMessage can return null for a throwable built without a message, and
                // that null is passed straight on.
                view.showError(throwable.getLocalizedMessage());
            }
        });
        compositeSubscription.add(disposable);

    }

    @Override
    public void submitRefund(final long orderId, final List<Integer> reasonIds, final String reasonContent) {
        view.showLoadingDialog();
        // Same pattern as setRefundType: applyRefund runs on an io thread with the order id,
        // reason ids and text captured from the arguments.
        Disposable disposable = Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<Integer, RetOperateOrder>() {
            @Override
            public RetOperateOrder apply(Integer integer) throws Exception {
                return requestApplyRefund(integer);
            }

            RetOperateOrder requestApplyRefund(Integer index) {
                RetOperateOrder retOperateOrder = ((ActivityApi) model).applyRefund(orderId, reasonIds, reasonContent);
                return retOperateOrder;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetOperateOrder>() {
            @Override
            public void accept(RetOperateOrder retOperateOrder) throws Exception {
                onApplyRefundResult(retOperateOrder);
            }

            void onApplyRefundResult(RetOperateOrder retRefundConfig) {
                // ModelConverter turns the operate-order reply into the OrdersItemInfo that the
                // dialog forwards to its listener before dismissing.
                OrdersItemInfo item = ModelConverter.toOperatedOrderItemDefault(retRefundConfig);
                view.showRefundResult(item);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(throwable);
            }

            void onError(Throwable throwable) {
                view.showError(throwable.getLocalizedMessage());
            }
        });
        compositeSubscription.add(disposable);

    }
}
