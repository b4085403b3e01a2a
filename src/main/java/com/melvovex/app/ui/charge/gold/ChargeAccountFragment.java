/*
 * Screen that lists the user's gold balance and reward tasks, reloaded on every onStart and on
 * every pull-to-refresh. Both paths call onRefresh, which asks the presenter to load, and the
 * presenter answers through showList or showLoadError. Tapping a task goes from the adapter's
 * listener either to a target screen or to presenter.receiveReward. A successful claim arrives in
 * showRecvReward, which shows an award dialog and patches the cached rows in place instead of
 * reloading them.
 */
package com.melvovex.app.ui.charge.gold;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.dialog.AwardDialog;
import com.melvovex.app.container.game.HyUserGameListActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetGoldRecv;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ChargeAccountFragment extends HyBaseFragment<ChargeContract.ChargePresenterContract> implements ChargeContract.ChargeViewContract , com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    private RecyclerView recyclerView;
    /**
     * Raw list of mixed rows (balance, titles, tasks) that is refilled by showList and edited in
     * place by showRecvReward.
     */
    private ArrayList dataList = new ArrayList();

    private SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.charge_account_gold_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Installed before onStart triggers the first load.
        setPresenter(new ChargePresenter(this));

        initRecycler(view);
    }

    private void initRecycler(View view){
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.z_line_vertical_separator)));
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Calls onRefresh directly, so a load runs each time the fragment starts, for example on
        // return from a task screen, without the header being pulled.
        onRefresh(refreshLayout);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        presenter.loadGoldList();
    }

    @Override
    public void showList(ArrayList list) {
        // The cached rows are replaced first so that later reward updates work on the latest list.
        dataList.clear();
        dataList.addAll(list);

        if (list!=null && list.size()>0) {
            if (adapter!=null)
                adapter.setData(dataList);
        }
        // Called on success and on failure so the header never stays open.
        stopRefreshing();
    }

    @Override
    public void showLoadError(String txt) {
        ToastUtils.show(txt);
        stopRefreshing();
    }


    @Override
    public void showRecvReward(RetGoldRecv goldRecv, int group, int item, int coin) {
        AwardDialog awardDialog = new AwardDialog(getContext());
        // The amount shown is the task's coin passed in by the presenter, not a field of the
        // reply.
        awardDialog.showMessage("获得钻石奖励", "", "")
                .addItem(R.drawable.get_gold_coin_bg, "金币x" + coin)
                .show();

        if(dataList ==null || dataList.size()==0){
            return;
        }
        int listSize = dataList.size();
        // Walks the cached rows once: index 0 is swapped for the new balance, and the first task
        // whose group id and node id both match is marked claimed (state 2). The loop ends at that
        // match.
        for (int index = 0; index < listSize; index++) {
            // The balance row is the only Integer and always sits first, so goldRecv.gold replaces
            // it in the same position.
            if(index == 0 && dataList.get(0) instanceof Integer){
                dataList.remove(0);
                dataList.add(0, goldRecv.gold);
                if(adapter !=null){
                    adapter.notifyDataSetChanged();
                }
            }
            if(dataList.get(index) instanceof ChargeTask){
                ChargeTask chargeTask =(ChargeTask) dataList.get(index);
                if(chargeTask.getGroupId() == group && chargeTask.getNodeId() == item){
                    chargeTask.setState(2);
                    if(adapter !=null){
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    protected void stopRefreshing()
    {
        // Closes the refresh header after a 200 ms delay.
        refreshLayout.finishRefresh(200);
    }


    /**
     * Built as a field initializer; its callbacks read getActivity() and presenter only when a
     * button is tapped.
     */
    protected RecyclerListAdapter adapter = new ChargeAccountAdapter(new ChargeAccountAdapter.ChargeItemListener() {
        @Override
        public void onCompleteTask(ChargeTask task)
        {
            String activityName = task.getActivityName();
            try {
                // Jump type 1 opens MainActivity with argument 0 and sends signal 18. Type 2
                // starts the activity class named by activityName. Type 3 opens the logged-in
                // user's game list. Any other value does nothing.
                switch (task.getJumpType()) {
                    case 1:
                        MainActivity.start(getActivity(), 0);
                        ComponentSignalManager.sendSignal(18);
                        break;
                    case 2:
                        // Creates an instance only to get its Class for the Intent; an unknown
                        // name or a failing constructor throws and ends in the catch below.
                        Object ins = Class.forName(activityName).newInstance();
                        Intent intent = new Intent(getActivity(), ins.getClass());
                        startActivity(intent);
                        break;
                    case 3:
                        HyUserGameListActivity.start(getActivity(), LoginManager2.getInstance().getUid());
                        break;
                }
            } catch (Exception e) {
                // Any exception from the jump becomes a toast with a fixed message, and no screen
                // opens.
                ToastUtils.show("系统错误");
            }
        }

        @Override
        public void onReceiveReward(ChargeTask task)
        {
            presenter.receiveReward(task);
        }

    });
}
