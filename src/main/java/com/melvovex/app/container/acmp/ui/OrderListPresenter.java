/*
 * Drives the order list screen: it fetches a user's orders for a page and time range, and applies
 * an operation to one order, each as a blocking model call on the io scheduler with the view
 * callback on the main thread. Both requests show the loading dialog first, refresh the accompany
 * info and use its group only to look up game names for the converted orders. Each error handler
 * calls the base onError before the view's failure callback. OrderListResult carries the converted
 * orders and the server total together through the single emission.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.GodOrderNode;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetUserOrderList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class OrderListPresenter extends DefaultPresenter<OrderListContract.View2> implements OrderListContract.Presenter {
    public OrderListPresenter(OrderListContract.View2 view) {
        super(view);
    }

    @Override
    public void operateOrder(final long uid, final int operateCode) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestOperateOrder((Integer) o);
            }

            public OrdersItemInfo requestOperateOrder(Integer integer) {
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo != null?accompanyInfo.getGroup():null;
                // The response's Order field supplies the game id used for the name lookup below.
                RetOperateOrder retOperateOrder = model.operateOrder(uid, operateCode);
                int gameId = retOperateOrder.Order.GameId.intValue();
                // A missing group or an unknown game id yields an empty game name rather than an
                // exception, so the operation's result still reaches the view.
                String gameName = group != null && group.getAccompany(gameId) != null ? group.getAccompany(gameId).getName() : "";
                return ModelConverter.toOperatedOrderItemWithGame(retOperateOrder, gameName);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<OrdersItemInfo>() {
            @Override
            public void onResult(OrdersItemInfo ordersItemInfo) {
                view.onSetOperateOrderSucc(ordersItemInfo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onSetOperateOrderFailed(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void getOrderList(final long uid, final int page, final long start, final long end, final int limit) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestOrderList((Integer) o);
            }

            public OrderListResult requestOrderList(Integer integer) {
                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo != null ? accompanyInfo.getGroup() : null;
                // All five arguments are passed through unchanged; the presenter applies no paging
                // or range checks of its own.
                RetUserOrderList retUserOrderList = model.fetchUserOrderList(uid, page, start, end, limit);

                List mList = new ArrayList();
                // With no group the fetched orders are discarded and an empty list is delivered
                // with the server's total still attached.
                if (group != null) {
                    List<GodOrderNode> itemInfoList = retUserOrderList.list;
                    for (int i = 0; i < itemInfoList.size(); i++) {

                        // Each order's game must be in the group; a null from getAccompany throws,
                        // RxJava routes it to the error path, and one unknown game fails the whole
                        // page.
                        String gameName = group.getAccompany(itemInfoList.get(i).GameId.intValue()).getName();

                        mList.add(ModelConverter.toOrdersItemInfoWithGame(itemInfoList.get(i), gameName));
                    }
                }


                // total is taken from the response as is, independent of how many orders the loop
                // converted.
                return new OrderListResult(mList, retUserOrderList.total);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<OrderListResult>() {
            @Override
            public void onResult(OrderListResult result) {
                view.onGetOrderListSucc(result.getOrders(), result.getTotal(), 20, 1);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onGetOrderListFail(errorInfo.getMessage());
            }
        }));
    }

    /**
     * Fields are set only by the constructor, pairing the converted orders with the server total
     * for the main-thread callback.
     */
    class OrderListResult {
        private List orders;
        private long total;

        public List getOrders() {
            return orders;
        }

        public long getTotal() {
            return total;
        }

        public OrderListResult(List orders, long total) {
            this.orders = orders;
            this.total = total;
        }
    }

}
