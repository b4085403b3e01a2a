/*
 * Shows the user's red packet records in a pull-to-refresh paged list, with an empty-state layout
 * and a back button. The adapter is built when the fragment is constructed, and
 * RedPackageRecordViewModel is fetched in onViewCreated before the views are wired. The automatic
 * refresh started during wiring calls the view model's postInit. The view model's page list
 * decides whether the list or the empty layout is visible. Its load status is passed to the
 * adapter, ends the refresh animation, and shows failure messages as toasts.
 * RedPackageRecordViewHolder renders each record row.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.RedpackageRecord;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.NoChangeItemAnimator;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RedPackageRecordFragment extends BaseViewModelFragment {


    private ImageView backButton;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    /**
     * Built when the fragment is constructed, before viewModel exists, so the retry callback
     * checks for null; a retry before onViewCreated does nothing.
     */
    private RedPackageRecordAdapter adapter = new RedPackageRecordAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null)
                viewModel.reTryLoadMore();
        }
    });
    private RedPackageRecordViewModel viewModel;

    /**
     * Set by the hosting dialog to close it; if it stays null, the back button does nothing.
     */
    private BackClickListener backListener;

    private SmartRefreshLayout refreshLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.redpackage_record_fragment, container, false);
    }

    public void setBackListener(BackClickListener backListener) {
        this.backListener = backListener;
    }

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        return new Class[]{RedPackageRecordViewModel.class};
    }

    @Override
    protected void onRefreshEvent() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before initViews, because autoRefresh there fires onRefresh, which
        // calls viewModel.postInit.
        viewModel = getViewModel(RedPackageRecordViewModel.class);

        initViews(view);

        // Observed with the fragment as lifecycle owner. An empty page list is not submitted to
        // the adapter; the list is hidden and the empty layout shown instead.
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> pagedList) {

                if(pagedList.size()>=1){
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter.submitList(pagedList);
                }else{
                    recyclerView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // Only a status for the initial load with a non-zero status code ends the refresh
                // header, after a 200 ms delay; load-more statuses do not touch it.
                if (pageLoadMoreStatus.isInit() && pageLoadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }

                // vm load status
                adapter.setMoreStatus(pageLoadMoreStatus);
                // A failed result has its message shown as a toast; a null result shows nothing.
                if (pageLoadMoreStatus.getResult() != null &&
                        !pageLoadMoreStatus.getResult().isSuccess()) {
                    ToastUtils.show(pageLoadMoreStatus.getResult().getMessage());
                }
            }
        });

    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.postInit();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Starts the first load right away by firing onRefresh, so no separate initial fetch is
        // needed.
        refreshLayout.autoRefresh();
        backButton = view.findViewById(R.id.back_iv);
        emptyView = view.findViewById(R.id.empty_layout);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backListener!=null){
                    backListener.onBackClick();
                }
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        NoChangeItemAnimator itemAnimator = new NoChangeItemAnimator();
        // Change animations are off, so a rebound item updates in place without the default
        // cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
    }

    interface BackClickListener {
        void onBackClick();
    }

    /**
     * Row for one RedpackageRecord, created by RedPackageRecordAdapter for that item class.
     */
    static class RedPackageRecordViewHolder extends RecyclerListAdapter.BaseViewHolder<RedpackageRecord> {

        private TextView typeNameView;

        private TextView coinNumView;
        private TextView getNumView;
        private TextView timeView;
        private ImageView coinIcon;
        private LinearLayout container;

        public RedPackageRecordViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.redpackage_record_item, parent, false));
            typeNameView = itemView.findViewById(R.id.redpac_type_name);
            coinNumView = itemView.findViewById(R.id.coin_num);
            getNumView = itemView.findViewById(R.id.get_num);
            timeView = itemView.findViewById(R.id.redpackage_time);
            container = itemView.findViewById(R.id.record_item_container);
            coinIcon = itemView.findViewById(R.id.coin_ic);
        }

        @Override
        public void bind(RedpackageRecord bean, int pos) {
            // SentTime is in seconds; appending "000" turns it into milliseconds
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.valueOf(bean.SentTime + "000")));
            timeView.setText(date);
            ImageUtil.loadImage(itemView.getContext(),bean.Icon,0,coinIcon);

            // While some remain, the coin text shows claimed over total, e.g. GetNum 3 and
            // PackageNum 10 give "3/10". Once GetNum reaches or passes PackageNum, only "10" is
            // shown.
            if (bean.GetNum < bean.PackageNum){
                coinNumView.setText(bean.GetNum+"/"+bean.PackageNum);
            }else{
                coinNumView.setText(""+bean.PackageNum);
            }
            // Claimers over the allowed total, e.g. "2/5", followed by a fixed label.
            getNumView.setText(bean.GetUserNum + "/" + bean.PackageUserNum + "人领取");
                typeNameView.setText(bean.Name);

            if (bean.Status != 1 && bean.Status != 2){
                bean.Status.intValue();
            }

        }
    }
}
