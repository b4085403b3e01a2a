/*
 * Fetches the same god order list as FierceListPresenter, but the result places a formatted date
 * string before each converted order, so the view receives a mixed list of dates and orders. The
 * loading dialog is shown before work starts, map runs on the io scheduler, and both callbacks run
 * on the main thread. Without an accompany group nothing is converted and the list is empty.
 * Failures pass through the base onError before the view's failure callback.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.GodOrderNode;
import com.melvovex.app.proto.RetGodOrderList;
import com.melvovex.app.util.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class FierceListTimePresenter extends DefaultPresenter<FierceListContract.View2> implements FierceListContract.Presenter {
    public FierceListTimePresenter(FierceListContract.View2 view) {
        super(view);
    }

    @Override
    public void getFierceList(int page) {
        view.showLoadingDialog();
        // The value emitted by just(0) only triggers the map; requestFierceList never reads it.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestFierceList((Integer) o);
            }

            public List requestFierceList(Integer integer) {
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo != null ? accompanyInfo.getGroup() : null;
                RetGodOrderList retGodOrderList = model.fetchGodOrderList();


                // Raw list so Strings and OrdersItemInfo can share it: for n orders it holds 2n
                // entries in pairs [date0, order0, date1, order1, ...], although the view's
                // parameter type names only OrdersItemInfo, so consumers must check each element's
                // type.
                List mList = new ArrayList();
                if (group != null) {
                    List<GodOrderNode> itemInfoList = retGodOrderList.OrderNodes;
                    for (int i = 0; i < itemInfoList.size(); i++) {

                        String gameName = group.getAccompany(itemInfoList.get(i).GameId.intValue()).getName();

                        OrdersItemInfo info = ModelConverter.toOrdersItemInfoWithGame(itemInfoList.get(i), gameName);

                        // The order date is multiplied by the long literal 1000L, so the product
                        // is computed as a long; e.g. 3,000,000 becomes 3,000,000,000, which would
                        // not fit in an int.
                        mList.add(DateUtils.formatDateSmart(info.getOrderdate()*1000L));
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
