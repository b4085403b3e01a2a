/*
 * Posts an order comment and loads an order's full detail together with the tag values configured
 * for its game, both as blocking model calls on the io scheduler with results sent to an
 * OrderContract view on the main thread. loadOrderDetailed refreshes the accompany info first, so
 * the game name and the tag list come from the latest group; setOrderComment doesn't touch the
 * group. The nested OrderDetailResult carries the detail and the tag list through the single map
 * emission to the main-thread callback.
 */
package com.melvovex.app.container.acmp.ui;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.accompany.OrderCommentsInfo;
import com.melvovex.app.model.accompany.OrderDetailedInfo;
import com.melvovex.app.proto.RetOrderAllInfo;
import com.melvovex.app.proto.RetSetOrderComment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

class OrderDetailPresenter extends DefaultPresenter<OrderContract.View2> implements OrderContract.Presenter {

    public OrderDetailPresenter(OrderContract.View2 view) {
        super(view);
    }

    @Override
    public void setOrderComment(final OrderCommentsInfo comment) {
        // just(0) only starts the chain; requestSetOrderComment ignores the emitted value and
        // posts the captured comment.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestSetOrderComment((Integer) o);
            }

            public RetSetOrderComment requestSetOrderComment(Integer integer) {
                return model.setOrderComment(comment);
            }

        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<RetSetOrderComment>() {
            @Override
            public void onResult(RetSetOrderComment retSetOrderComment) {
                // The RetSetOrderComment response is not read; on success the view is always
                // called with 0.
                view.onSetOrderCommentSucc(0);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                view.onSetOrderCommentFailed(errorInfo.getMessage());
            }
        }));

    }

    @Override
    public void loadOrderDetailed(final long orderId) {
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return requestOrderDetailed((Integer) o);
            }

            public OrderDetailResult requestOrderDetailed(Integer integer) {

                HyAcmpInfoHelper.AccompanyInfo accompanyInfo = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo();
                HyAcmpInfoHelper.AccompanyInfo.Group group = accompanyInfo!=null?accompanyInfo.getGroup():null;
                RetOrderAllInfo retOrderAllInfo = model.getOrderAllInfo(orderId);

                // With no group the game name handed to the converter is null, not an empty
                // string.
                String gameName = group != null ? group.getAccompany(retOrderAllInfo.order.GameId.intValue()).getName() : null;
                OrderDetailedInfo info = new OrderDetailedInfo(ModelConverter.toOrdersItemInfoWithGame(retOrderAllInfo.order,gameName),
                        ModelConverter.toOrderCommentsInfo(retOrderAllInfo.comment),
                        ModelConverter.toTuikuanInfo(retOrderAllInfo.Tuikuan));
                // retList is a new list of new IDValue objects, each rebuilt with the same id and
                // value as the group's entry, so the view never holds the group's own list.
                List<IDValue> retList = new ArrayList<>();


                // Without a group the tag source is an empty list and the view gets an empty list;
                // e.g. tag values [(1, a), (2, b)] yield two new IDValue entries in the same
                // order.
                List<IDValue> list = group == null ? new ArrayList<IDValue>() :
                        group.getAccompany(info.getOrdersiteminfo().getGame().getId()).getCTags().getValues();
                for (int i = 0; i < list.size(); i++) {
                    retList.add(new IDValue(list.get(i).getId(), list.get(i).getValue()));
                }

                return new OrderDetailResult(retList, info);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<OrderDetailResult>() {
            @Override
            public void onResult(OrderDetailResult orderDetailResult) {
                view.onGetOrdersDetailedSucc(orderDetailResult.getDetail(), orderDetailResult.getList());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.onGetOrdersDetailedFailed(errorInfo.getMessage());
            }
        }));

    }

    /**
     * Holds both results of requestOrderDetailed so they can travel through the one map emission
     * together; fields are set only by the constructor.
     */
    class OrderDetailResult {
        private List list;
        private OrderDetailedInfo detail;


        public OrderDetailResult(List list, OrderDetailedInfo detail) {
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
