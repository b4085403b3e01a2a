/*
 * Loads the god order list on a background thread, labels each order with its game name from the
 * accompany group, and hands the list to the view on the main thread. getFierceList shows the
 * loading dialog before any work starts, then reaches the view through exactly one of its two
 * callbacks. The refreshed accompany info is read before the orders are fetched, and its group is
 * needed to convert any order. On failure the callback's onError runs the base handling before the
 * view hears of it.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.GodOrderNode;
import com.melvovex.app.proto.RetGodOrderList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class FierceListPresenter extends DefaultPresenter<FierceListContract.View2> implements FierceListContract.Presenter {
    public FierceListPresenter(FierceListContract.View2 view) {
        super(view);
    }

    @Override
    public void getFierceList(int type) {
        view.showLoadingDialog();
        // Observable.just(0) emits one dummy value so that the blocking work inside map runs on
        // the io scheduler; requestFierceList ignores that value.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestFierceList((Integer) o);
            }

            public List requestFierceList(Integer integer) {
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo != null ? accompanyInfo.getGroup() : null;
                RetGodOrderList retGodOrderList = model.fetchGodOrderList();


                List mList = new ArrayList();
                // With no group the fetched orders are dropped, and an empty list is delivered as
                // a success, not as an error.
                if (group != null) {
                    List<GodOrderNode> itemInfoList = retGodOrderList.OrderNodes;
                    for (int i = 0; i < itemInfoList.size(); i++) {
                        // A null from getAccompany for a game id the group doesn't hold would
                        // throw here; RxJava sends an exception thrown inside map to the
                        // subscriber's error path, so one such order fails the whole list.
                        String gameName = group.getAccompany(itemInfoList.get(i).GameId.intValue()).getName();
                        OrdersItemInfo info = ModelConverter.toOrdersItemInfoWithGame(itemInfoList.get(i), gameName);
                        mList.add(info);
                    }
                }
                return mList;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<List>() {
            @Override
            public void onResult(List list) {
                view.onGetFierceListSucc(list);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onGetFierceListFail(errorInfo.getMessage());
            }
        }));


    }
}
