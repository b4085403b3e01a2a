/*
 * Runs the model's gold calls on RxJava's io scheduler and hands the results to the view on the
 * Android main thread. loadGoldList merges the user's per-group task states with the group
 * configuration into one mixed row list for showList. receiveReward claims a single task and
 * passes the reply, together with that task's ids and coin, to showRecvReward. Failures reach the
 * view through the BaseCallback that createObserver wraps.
 */
package com.melvovex.app.ui.charge.gold;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.GoldGroupNodeState;
import com.melvovex.app.proto.RetGoldRecv;
import com.melvovex.app.proto.RetGoldUser;

import io.reactivex.Observable;

import java.util.ArrayList;

public class ChargePresenter extends DefaultPresenter<ChargeContract.ChargeViewContract> implements ChargeContract.ChargePresenterContract {
    public ChargePresenter(ChargeContract.ChargeViewContract view) {
        super(view);
    }

    @Override
    public void loadGoldList(){

        view.showLoadingDialog();
        // just(0) only starts the chain; the value is ignored, and the map body runs on the io
        // thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
                     @Override
                     public Object apply(Object o) throws Exception {
                         return buildGoldList((Integer) o);
                     }

                     public ArrayList<ChargeTask> buildGoldList(Integer input)
                     {
                                RetGoldUser goldUser = model.getGoldUser();

                                // mixed list: the gold total, then each group's title followed by its tasks
                                ArrayList list = new ArrayList<>();
                                // The balance row goes first; the fragment relies on this when it
                                // replaces index 0 after a claim.
                                list.add(goldUser.gold);

                                ArrayList<GoldInfo> groups = model.getGoldConfig(LoginManager2.getInstance().getHyId());

                                // Loops over the configuration groups and reads the user's state
                                // at the same index, so goldUser.group needs at least as many
                                // entries as there are groups, in the same order.
                                int groupCount = groups.size();

                                // pos starts at 1 and is incremented before use, so the first task
                                // gets 2 % 2 = 0 (light background), the next 1, and so on. The
                                // count runs on across groups instead of restarting.
                                int pos = 1;
                                for (int index = 0; index < groupCount; index++) {
                                    GoldGroupNodeState recv = goldUser.group.get(index);
                                    GoldInfo groupInfo = groups.get(index);

                                    list.add(groupInfo.getTitle());

                                    ArrayList<GoldInfo.Item> items = groupInfo.getItems();
                                    int stateCount = recv.states.size();
                                    int itemSize = items.size();

                                    for (int i = 0; i < itemSize; i++) {
                                        GoldInfo.Item item = items.get(i);

                                        // When the user has fewer states than the group has items,
                                        // the extra items keep the state already stored on the
                                        // configuration item.
                                        if (i < stateCount) {
                                            item.setState(recv.states.get(i).getValue());
                                        }

                                        list.add(new ChargeTask(groupInfo.getGroupId(), item.getNodeId(),
                                                item.getIcon(), item.getTitle(), item.getSubTitle(), item.getCoin(),
                                                item.getState(), (++pos % 2), item.getJumpType(), item.getActivityName(), item.getExtra()));


                                    }
                                }
                                return list;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(createObserver(new BaseCallback<ArrayList<ChargeTask>>() {
            @Override
            public void onResult(ArrayList<ChargeTask> chargeTasks) {
                // Runs on the main thread because of observeOn.
                view.showList(chargeTasks);
            }

            @Override
            public void onError(ErrorInfo errorInfo)
            {
                // Lets the base callback do its own handling first, then shows the message in the
                // view.
                super.onError(errorInfo);
                view.showLoadError(errorInfo.getMessage());
            }
        }));


    }

    @Override
    public void receiveReward(ChargeTask task) {
        // A null task returns before the loading indicator is shown.
        if(task == null){
            return;
        }
        view.showLoadingDialog();
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function() {
                     @Override
                     public Object apply(Object o) throws Exception {
                         return fetchGoldRecv((Integer)o);
                     }
                     public RetGoldRecv fetchGoldRecv(Integer input){
                         // Claims by the task's group id and node id; the blocking model call runs
                         // on the io thread.
                         RetGoldRecv goldRecv = model.getGoldRecv(task.getGroupId(), task.getNodeId());
                         return goldRecv;
                     }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(createObserver(new BaseCallback<RetGoldRecv>() {
            @Override
            public void onResult(RetGoldRecv retGoldRecv) {
                // Passes the task's own ids and coin so the fragment can find the row and show the
                // amount without reading the reply.
                view.showRecvReward(retGoldRecv, task.getGroupId(), task.getNodeId(), task.getCoin());
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.showToast(errorInfo.getMessage());
            }
        }));
    }
}
