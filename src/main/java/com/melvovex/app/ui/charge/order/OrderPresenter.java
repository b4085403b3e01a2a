/*
 * Fetches the ranking tab layout from the model on the io scheduler and turns it into two lists of
 * OrderViInfo on the main thread. Each RankListShowNode becomes one OrderViInfo that holds its T
 * as the id and its RankShow entries as IDValue pairs. Nodes feed the first list and StarNodes
 * feed the second. The view is told to show a loading dialog first, then receives either both
 * lists or the error message.
 */
package com.melvovex.app.ui.charge.order;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.OrderViInfo;
import com.melvovex.app.proto.RankListShowNode;
import com.melvovex.app.proto.RetRankListShow;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends DefaultPresenter<OrderContracts.OrderViewContract> implements OrderContracts.OrderPresenterContract {

    public OrderPresenter(OrderContracts.OrderViewContract view) {
        super(view);
    }

    @Override
    public void loadOrderVi() {
        // The dialog is requested before the background work starts; nothing in this class
        // dismisses it.
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetRankListShow>() {
                    @Override
                    public RetRankListShow apply(Integer integer) throws Exception {
                        return model.getRankListShow();
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRankListShow>() {
                    @Override
                    public void onResult(RetRankListShow data) {

                        // Order is kept: the i-th node becomes the i-th OrderViInfo, so the tab
                        // order follows the server's list.
                        List<RankListShowNode> nodeList = data.Nodes;
                        List<OrderViInfo> rewardList = new ArrayList<>();
                        for (int i = 0; i < nodeList.size(); i++) {
                            RankListShowNode node = nodeList.get(i);
                            List<IDValue> idValues = new ArrayList<>();
                            for (int j = 0; j < node.RankShow.size(); j++) {
                                // Each RankShow entry becomes an IDValue, with the id narrowed by
                                // intValue() and the value passed unchanged. A node with three
                                // RankShow entries therefore yields an OrderViInfo holding three
                                // IDValues.
                                IDValue iDValue = new IDValue(node.RankShow.get(j).id.intValue(), node.RankShow.get(j).value);
                                idValues.add(iDValue);
                            }
                            rewardList.add(new OrderViInfo(node.T.intValue(), idValues));
                        }

                        // Same conversion as above, applied to StarNodes to build the second list.
                        List<RankListShowNode> starNodes = data.StarNodes;
                        List<OrderViInfo> starList = new ArrayList<>();
                        for (int i = 0; i < starNodes.size(); i++) {
                            RankListShowNode node = starNodes.get(i);
                            List<IDValue> idValues = new ArrayList<>();
                            for (int j = 0; j < node.RankShow.size(); j++) {
                                IDValue iDValue = new IDValue(node.RankShow.get(j).id.intValue(), node.RankShow.get(j).value);
                                idValues.add(iDValue);
                            }
                            starList.add(new OrderViInfo(node.T.intValue(), idValues));
                        }
                        // Both lists arrive in a single call, the Nodes list first and the
                        // StarNodes list second, so the view never sees one without the other.
                        view.onGetOrderViSucceed(rewardList, starList);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetOrderViFailed(error.getMessage());
                    }
                }));
    }


}
