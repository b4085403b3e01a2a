/*
 * Fetches a player's order settings and saves edited ones, running each network call on an RxJava
 * io thread and delivering results to the view on the Android main thread. Loading combines two
 * sources. Setting nodes from the model are converted to entities, and each entity is then filled
 * with the tag options, coin weights and name of the accompany entry whose id matches its player
 * id. Both operations show the loading dialog first and route their outcome through createObserver
 * into the view's succeed or failed callback.
 */
package com.melvovex.app.container.acmp.ui.tper.presenter;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.tper.contract.TopPlayerOrderSettingContract;
import com.melvovex.app.container.acmp.ui.tper.model.HyTopPlayerOrderSettingEntity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.GameSettingNode;
import com.melvovex.app.proto.RetGameSetting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

public class OrderSettingPresenterImpl extends DefaultPresenter<TopPlayerOrderSettingContract.View2> implements TopPlayerOrderSettingContract.Presenter {

    public OrderSettingPresenterImpl(TopPlayerOrderSettingContract.View2 view) {
        super(view);
    }

    @Override
    public void loadOrderSettings() {
        view.showLoadingDialog();

        // The emitted 0 only starts the chain. subscribeOn moves the map body, and with it the
        // blocking model calls, off the caller's thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, List<HyTopPlayerOrderSettingEntity>>() {
                    @Override
                    public List<HyTopPlayerOrderSettingEntity> apply(Integer integer) throws Exception {
                        // Settings are fetched before the accompany info is refreshed. An
                        // exception thrown here or below ends the stream, so the outcome reaches
                        // onError instead of onResult.
                        List<HyTopPlayerOrderSettingEntity> eList = ModelConverter.toTopPlayerOrderSettingList(model.getOrderSettingList().SettingNodes);

                        // This is refreshed on every load, so options and names come from the
                        // latest accompany data. A missing info or group aborts the whole load
                        // rather than returning entities without options.
                        HyAcmpInfoHelper.AccompanyInfo acmpInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                        if (acmpInfo == null) {
                            throw new RuntimeException();
                        }

                        HyAcmpInfoHelper.AccompanyInfo.Group group = acmpInfo.getGroup();
                        if (group == null) {
                            throw new RuntimeException();
                        }

                        for (HyTopPlayerOrderSettingEntity e : eList) {
                            if (e == null) {
                                continue;
                            }
                            // Entities are changed in place, so the returned list is the same one
                            // the converter built, now carrying the display data.
                            HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = group.getAccompany(e.getPlayerId());
                            List<IDValue> av = accompany.getTags().getValues();
                            int[] weights = accompany.getCoins();
                            e.setOptions(av);
                            e.setWeights(weights);
                            e.setTitle(accompany.getName());
                        }
                        return eList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<HyTopPlayerOrderSettingEntity>>() {
                    @Override
                    public void onResult(List<HyTopPlayerOrderSettingEntity> data) {
                        // The view may have been detached while the request ran, so each callback
                        // checks it again.
                        if (view != null) {
                            view.onGetTopPlayerOrderSettingListSucceed(data);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (view != null) {
                            view.onGetTopPlayerOrderSettingListFailed(error.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void saveOrderSettings(List<GameSettingNode> nodes) {
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Integer, RetGameSetting>() {
                    @Override
                    public RetGameSetting apply(Integer integer) throws Exception {
                        return model.setGameSetting(nodes);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetGameSetting>() {
                    @Override
                    public void onResult(RetGameSetting data) {
                        // A null reply throws here instead of being handed to the view as a
                        // success.
                        if (data == null) {
                            throw new RuntimeException();
                        }

                        if (view != null) {
                            view.onSetTopPlayerOrderSettingListSucceed(data);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        if (error == null) {
                            return;
                        }

                        // An ErrorInfo whose success flag is set is dropped without any view
                        // callback.
                        if (view != null && !error.getSuccess()) {
                            view.onSetTopPlayerOrderSettingListFailed(error.getMessage());
                        }
                    }
                }));
    }
}
