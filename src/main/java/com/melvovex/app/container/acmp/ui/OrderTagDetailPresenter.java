/*
 * Runs the order detail screen for OrderDetailContract: it operates on an order and loads an
 * order's full detail along with display strings for the comment's tags. Each request shows the
 * loading dialog, refreshes the accompany info, makes a blocking model call on the io scheduler
 * and reports on the main thread, with failures passing through the base onError before the view's
 * failure callback. The group from the accompany info supplies game names and maps tag ids to
 * values; OrderTagDetailResult bundles the tag strings with the detail for the callback.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.accompany.OrderDetailedInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.RetOperateOrder;
import com.melvovex.app.proto.RetOrderAllInfo;

import io.reactivex.Observable;

import java.util.List;

class OrderTagDetailPresenter extends DefaultPresenter<OrderDetailContract.View2> implements OrderDetailContract.Presenter {
    public OrderTagDetailPresenter(OrderDetailContract.View2 view) {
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
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo != null ? accompanyInfo.getGroup() : null;
                RetOperateOrder retOperateOrder = model.operateOrder(uid, operateCode);
                // The group is dereferenced without a null check, so a null group or an unknown
                // game id throws and the view receives onSetOperateOrderFailed instead of a
                // result.
                return ModelConverter.toOperatedOrderItemWithGame(retOperateOrder, group.getAccompany(retOperateOrder.Order.GameId.intValue()).getName());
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

    //获取某个订单
    @Override
    public void getOrderDetail(final long orderId) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestOrderDetail((Integer) o);
            }

            public OrderTagDetailResult requestOrderDetail(Integer integer) {

                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo != null ? accompanyInfo.getGroup() : null;

                RetOrderAllInfo retOrderAllInfo = model.getOrderAllInfo(orderId);

                // With no group the game name falls back to an empty string.
                String gameName = group != null ? group.getAccompany(retOrderAllInfo.order.GameId.intValue()).getName() : "";
                OrderDetailedInfo info = new OrderDetailedInfo(ModelConverter.toOrdersItemInfoWithGame(retOrderAllInfo.order, gameName),
                        ModelConverter.toOrderCommentsInfo(retOrderAllInfo.comment),
                        ModelConverter.toTuikuanInfo(retOrderAllInfo.Tuikuan));

                // Values are appended after whatever names getTagNameList already holds, mutating
                // that returned list; e.g. names [x] with tag ids [3, 5] give [x, value(3),
                // value(5)].
                List<String> retList = info.getComment().getTagNameList();
                // Without a group no tag ids are translated and the list stays as getTagNameList
                // returned it.
                if (group != null) {
                    // The item from getCTags turns each tag id into a string through getValue, in
                    // the order the comment lists its tags.
                    HyAcmpInfoHelper.AccompanyInfo.Item item = group.getAccompany(info.getOrdersiteminfo().getGame().getId()).getCTags();
                    List<Integer> tagList = info.getComment().getTags();
                    for (int i = 0; i < tagList.size(); i++) {
                        retList.add(item.getValue(tagList.get(i)));
                    }
                }

                return new OrderTagDetailResult(retList, info);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<OrderTagDetailResult>() {
            @Override
            public void onResult(OrderTagDetailResult orderTagDetailResult) {
                view.onGetOrdersDetailedSucc(orderTagDetailResult.getDetail(), orderTagDetailResult.getList());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onGetOrdersDetailedFailed(errorInfo.getMessage());
            }
        }));
    }

    /**
     * Fields are set only by the constructor, carrying both results of requestOrderDetail through
     * the single map emission.
     */
    class OrderTagDetailResult {
        private List list;
        private OrderDetailedInfo detail;


        public OrderTagDetailResult(List list, OrderDetailedInfo detail) {
            this.list = list;
            this.detail = detail;
        }

        public List getList() {
            return list;
        }

        public OrderDetailedInfo getDetail() {
            return detail;
        }
    }
}
