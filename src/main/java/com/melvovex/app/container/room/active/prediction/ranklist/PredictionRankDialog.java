/*
 * Bottom dialog that lists a paged prediction ranking, with the current user's own rank, status
 * and winnings in a header above it. initView wires up the views and then creates the
 * RankViewModel. The model's paged list feeds the adapter, its load status ends the
 * pull-to-refresh spinner, and its rank response fills the header. Pulling to refresh asks the
 * model to reload from the first page. Each row's award icon is read from predictInfo, which
 * setPredictInfo should supply before rows are bound.
 */
package com.melvovex.app.container.room.active.prediction.ranklist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.room.active.prediction.items.EmptyItemHolder;
import com.melvovex.app.helper.ImageLoader;
import com.melvovex.app.util.EventTracker;
import com.melvovex.app.lib.core.utils.NumberUtils;
import com.melvovex.app.model.prediction.PredictionItemEmpty;
import com.melvovex.app.proto.PredictionRankNode;
import com.melvovex.app.proto.RetGetPredictionRank;
import com.melvovex.app.proto.RetPredictInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PredictionRankDialog extends BaseBottomDialog {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private TextView rankTextView;
    private TextView statusView;

    private ImageView userIconView;
    private TextView userNameView;

    private ImageView winIconView;
    private TextView winCountView;

    private RankViewModel viewModel;

    /**
     * Every rank row holder reads this at bind time; while it is null, the rows get an empty icon
     * string.
     */
    RetPredictInfo predictInfo;

    public void setPredictInfo(RetPredictInfo predictInfo) {
        this.predictInfo = predictInfo;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // viewModel is assigned in initObservers at the end of initView, so this listener
                // relies on a refresh arriving only after that.
                viewModel.postInit();
            }
        });

        recyclerView = view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // With no item animator, replacing pages through submitList does not animate the rows.
        recyclerView.setItemAnimator(null);

        rankTextView = view.findViewById(R.id.rank_text);
        statusView = view.findViewById(R.id.status_view);

        userIconView = view.findViewById(R.id.avatar);
        userNameView = view.findViewById(R.id.user_name);
        winIconView = view.findViewById(R.id.award_icon);
        winCountView = view.findViewById(R.id.award_count);

        rankTextView.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));
        winCountView.setTypeface(FontManager.getInstance().getFuturaFont(getContext()));

        // Reports a tracking event under a fixed id each time the dialog's view is built.
        EventTracker.INSTANCE.trackWithId(22);

        initObservers();
    }

    private void initObservers() {
        // The model is scoped to this dialog, so the observers below attach to the same instance
        // whose initial load posts rankLiveData.
        viewModel = ViewModelProviders.of(this).get(RankViewModel.class);
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> items) {
                adapter.submitList(items);
            }
        });

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // 处理列表加载更多的状态
                if (pageLoadMoreStatus != PageLoadMoreStatus.LOADING) {
                    // Any status other than LOADING ends the refresh animation, so a finished load
                    // stops the spinner whatever its outcome.
                    refreshLayout.finishRefresh();
                }
            }
        });

        viewModel.rankLiveData.observe(this, new Observer<RetGetPredictionRank>() {
            @Override
            public void onChanged(RetGetPredictionRank rank) {
                showRank(rank);
            }
        });
    }

    private void showRank(RetGetPredictionRank rank) {
        // For example, a rank of 150 shows "99+", 42 shows "42", and 0 or a negative value shows
        // "-".
        if (rank.UserRank > 99) {
            rankTextView.setText("99+");
        }else if (rank.UserRank > 0){
            rankTextView.setText(String.valueOf(rank.UserRank));
        }else {
            rankTextView.setText("-");
        }

        // The colour uses the raw rank, so ranks 1 to 3 get their own colours and 0 or any larger
        // value gets the default.
        rankTextView.setTextColor(RankColor.colorForRank(rank.UserRank));

        // If the user took part, the status reads earnings and the win icon and count are shown;
        // otherwise they are hidden and the status reads not taken part. The icon and count are
        // still loaded below even when hidden.
        if (rank.IsEngage){
            statusView.setText("收益");
            winIconView.setVisibility(View.VISIBLE);
            winCountView.setVisibility(View.VISIBLE);
        }else{
            statusView.setText("未参与");
            winIconView.setVisibility(View.GONE);
            winCountView.setVisibility(View.GONE);
        }


        ImageLoader.loadImage(getContext(), rank.UserIcon, userIconView);
        userNameView.setText(rank.UserName);

        ImageLoader.loadImage(getContext(), rank.WinItemIcon, winIconView);
        winCountView.setText(NumberUtils.formatCount(rank.UserWinCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_prediction_ranklist_dialog;
    }

    /**
     * Maps each item class to a holder factory: the placeholder class the view model inserts for
     * an empty board, and the rank node class.
     */
    protected PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(null) {
        {
            addViewType(PredictionItemEmpty.class, data -> createEmptyHolder(data));
            addViewType(PredictionRankNode.class, data -> createRankItemHolder(data));
        }

        private RecyclerListAdapter.BaseViewHolder createEmptyHolder(ViewGroup parent) {
            return new EmptyItemHolder(parent);
        }

        private RecyclerListAdapter.BaseViewHolder createRankItemHolder(ViewGroup parent) {
           // This anonymous subclass makes each row read the award icon from the dialog's
           // predictInfo at bind time, not at creation.
           return new RankItemHolder(parent){
               @Override
               public String getAwardIcon() {
                   return predictInfo != null ? predictInfo.AwardItemIcon : "";
               }
           };
        }
    };

}
