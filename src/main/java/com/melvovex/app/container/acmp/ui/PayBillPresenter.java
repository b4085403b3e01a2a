/*
 * Loads the accompany configuration off the main thread for a PayBillContract.GodListView. It
 * shows the loading dialog, refreshes the accompany info through HyAcmpInfoHelper on the io
 * scheduler and takes the group's accompany list. That list is delivered on the main thread to
 * onGetAccompanycfgSucc, or an error message goes to onGetAccompanycfgFailed.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class PayBillPresenter extends DefaultPresenter<PayBillContract.GodListView> implements PayBillContract.GodListPresenter {
    public PayBillPresenter(PayBillContract.GodListView view) {
        super(view);
    }

    @Override
    public void loadAccompanyCfg(int type,long targetId) {
        view.showLoadingDialog();
        // A single seed item, so the map runs exactly once on an io thread.
        Observable e = Observable.just(0);
        e.subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, List>() {
            @Override
            public List apply(Integer integer) throws Exception {
                //加载陪玩信息
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = null;
                if(accompanyInfo != null){
                    group = accompanyInfo.getGroup();
                }
                // A missing info or group gives an empty list, which the view receives as a
                // success rather than an error.
                List list = new ArrayList<>();
                if(group != null){
                    list = group.getAccompanies();
                }
                return list;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<List>() {
            @Override
            public void onResult(List accompanies) {
                view.onGetAccompanycfgSucc(accompanies);
            }

            @Override
            public void onError(ErrorInfo error) {
                // The base callback's error handling runs before the view is told of the failure.
                super.onError(error);
                view.onGetAccompanycfgFailed(error.getMessage());
            }
        }));
    }
}
