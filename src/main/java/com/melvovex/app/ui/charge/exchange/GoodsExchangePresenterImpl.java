/*
 * Loads the list of convertible goods and buys one, for either the black or the green variant.
 * Each request shows the loading dialog and calls the model on an io thread. The result comes back
 * on the Android main thread, where a BaseCallback passes success or failure to the view. Loaded
 * entries are copied field by field into GoodsInfo objects. A purchase reports the new coin
 * amounts to the view.
 */
package com.melvovex.app.ui.charge.exchange;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.proto.RetConvertGoods;
import com.melvovex.app.proto.RetGetConvertGoodsList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class GoodsExchangePresenterImpl extends DefaultPresenter<GoodsConvertContract.ConvertGoodsView>
        implements GoodsConvertContract.ConvertGoodsPresenter {

    public GoodsExchangePresenterImpl(GoodsConvertContract.ConvertGoodsView view) {
        super(view);
    }

    @Override
    public void loadConvertGoodsList(final boolean black) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetGetConvertGoodsList>() {
                    @Override
                    public RetGetConvertGoodsList apply(Integer integer) {
                        // The black flag picks which variant of the goods list the model fetches.
                        return model.getConvertGoodsList(black);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGetConvertGoodsList>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Only the error message is passed on, while a failed purchase also passes
                        // the error code.
                        view.onGetConvertGoodsListFailed(errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetGetConvertGoodsList retGetConvertGoodsList) {
                        List<GoodsInfo> list = new ArrayList<>();
                        // Each response entry becomes a new GoodsInfo with the same id, name,
                        // coin, money and url, in the same order. An empty response gives an empty
                        // list.
                        for (RetGetConvertGoodsList.GoodsInf goods : retGetConvertGoodsList.list) {
                            GoodsInfo info = new GoodsInfo();
                            info.setId(goods.id);
                            info.setName(goods.name);
                            info.setCoin(goods.coin);
                            info.setMoney(goods.money);
                            info.setUrl(goods.url);
                            list.add(info);
                        }
                        view.onGetConvertGoodsListSucceed(list);
                    }
                }));
    }

    @Override
    public void payConvertGoods(final GoodsInfo goods, final boolean black) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetConvertGoods>() {
                    @Override
                    public RetConvertGoods apply(Integer integer) {
                        // Only the goods id and the black flag go to the model; the whole
                        // GoodsInfo is passed back to the view on success.
                        return model.convertGoods(goods.getId(), black);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetConvertGoods>() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        view.onPayConvertGoodsFailed(errorInfo.getCode(), errorInfo.getMessage());
                    }

                    @Override
                    public void onResult(RetConvertGoods result) {
                        // coin amounts arrive scaled by 10
                        view.onPayConvertGoodsSucceed(goods,
                                result.bcoin / 10.0F,
                                result.gcoin != null ? result.gcoin / 10.0F : 0);
                    }
                }));
    }
}
