/*
 * Creates a paid accompany order and loads the configuration the pay bill screen shows, each as a
 * blocking call on the io scheduler with the result sent to the view on the main thread. Both
 * calls cast the inherited model to ActivityApi, so that cast must hold for either to succeed.
 * createPayBill shows the loading dialog first and names the new order from the refreshed group;
 * getAccompanyCfg pairs each of the user's gods with its accompany entry and price.
 * PayBillConfigResult carries those two lists together to the main-thread callback.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.GodBase;
import com.melvovex.app.proto.RetCreatOrder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class PayBillPresenter2 extends DefaultPresenter<PayBillContract2.View2> implements PayBillContract2.Presenter {

    public PayBillPresenter2(PayBillContract2.View2 view) {
        super(view);
    }

    @Override
    public void createPayBill(final long uid, final int gameID, final long AccompanyID, final int hours) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestPayBill((Integer) o);
            }

            public OrdersItemInfo requestPayBill(Integer integer) {
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo!=null?accompanyInfo.getGroup():null;
                // The cast throws ClassCastException if model is not an ActivityApi; like any
                // exception inside map, it ends in onError and then onSetPayBillFailed.
                RetCreatOrder retCreatOrder = ((ActivityApi) model).createOrder(uid, gameID, AccompanyID, hours);
                int orderGameId = retCreatOrder.Order.GameId.intValue();
                // Starts empty so a missing group or an unknown game id still yields an order
                // item, just without a name.
                String accompanyName = "";
                if (group != null && group.getAccompany(orderGameId) != null) {
                    accompanyName = group.getAccompany(orderGameId).getName();
                }
                return ModelConverter.toCreatedOrderItem(retCreatOrder, accompanyName);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<OrdersItemInfo>() {
            @Override
            public void onResult(OrdersItemInfo ordersItemInfo) {
                view.onSetPayBillSucc(ordersItemInfo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onSetPayBillFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void getAccompanyCfg(final long uid) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestAccompanyCfg((Integer) o);
            }

            public PayBillConfigResult requestAccompanyCfg(Integer integer) {
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                // The user's gods are fetched before the group is checked, so this request is made
                // even when its result will be discarded.
                List<GodBase> retGetUserGods = ((ActivityApi) model).getUserGods(uid).list;
                HyAcmpInfoHelper.AccompanyInfo.Group group = null;
                // A group is used only when present and not free; a free or missing group leads to
                // two empty lists.
                if (accompanyInfo != null && accompanyInfo.getGroup() != null && !accompanyInfo.getGroup().isFree()) {
                    group = accompanyInfo.getGroup();
                }

                List groupList = new ArrayList();
                List priceList = new ArrayList();
                if (group != null) {
                    group.getAccompanies();

                    // groupList[i] and priceList[i] both come from the i-th god; e.g. gods with
                    // ChanID 4 and 9 give [accompany(4), accompany(9)] and their UPrice values in
                    // the same order.
                    for (int i=0;i<retGetUserGods.size();i++){
                        groupList.add(group.getAccompany(retGetUserGods.get(i).ChanID.intValue()));
                        priceList.add(retGetUserGods.get(i).UPrice);
                    }
                }

                return new PayBillConfigResult(groupList, priceList);
            }

        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<PayBillConfigResult>() {
            @Override
            public void onResult(PayBillConfigResult groupList) {
                view.onGetAccompanycfgSucc(groupList.getGroups(), groupList.getPrices());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onGetAccompanycfgFailed(errorInfo.getMessage());
            }
        }));


    }

    class PayBillConfigResult {
        List groups;
        List prices;

        public PayBillConfigResult(List groups, List prices) {
            this.groups = groups;
            this.prices = prices;
        }

        public List getGroups() {
            return groups;
        }

        public List getPrices() {
            return prices;
        }
    }
}
