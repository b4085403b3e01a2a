/*
 * Shows one clan leaderboard: a pull-to-refresh, paged list of ranked clans, plus a header card
 * with the signed-in user's own clan and its place on the same board. The rank_type argument picks
 * the board. It is pushed into FamilyRankDataSource, which supplies the list pages, while
 * ClanCoverViewModel looks up the user's clan by uid and its result either fills the header
 * through refreshClanInfo or shows an empty prompt. A pull by the user, or any ErrorEvent on the
 * RxBus, reloads both the list and the clan lookup. When the user has no clan, tapping the empty
 * prompt opens clan creation.
 */
package com.melvovex.app.container.clan.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.clan.cover.ClanLoadingActivity;
import com.melvovex.app.container.clan.cover.ClanCoverViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ErrorEvent;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

public class FamilyOrderFragment extends BaseViewModelFragment implements OnRefreshListener {

    /**
     * The board type travels in the fragment's argument Bundle rather than only a field, so the
     * system can restore it when it recreates the fragment.
     */
    public static FamilyOrderFragment newInstance(int rankType) {

        FamilyOrderFragment fragment = new FamilyOrderFragment();
        Bundle args = new Bundle();
        // This key is read back in onCreate() into rankType. It must be 5, 4 or 1 for both the list
        // and the header card to be filled.
        args.putInt("rank_type", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    private LinearLayout emptyLayout;
    /**
     * Header entry built by the last refreshClanInfo; the header's click listener reads it when
     * tapped, so it always points at the latest refreshed clan.
     */
    public ClanRankEntry rankInfo;
    private ConstraintLayout userInfoLayout;
    private RoundedImageView clanIcon;
    private TextView clanName, levelView, rankView, expView, rankTipView, rankExpTipView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Assigned in onViewCreated; the retry callback below checks it for null because the adapter
     * is created with the fragment, before this is set.
     */
    private FamilyRankDataSource viewModel;
    /**
     * Board code copied from the arguments in onCreate; it stays 0 when the fragment has no
     * arguments.
     */
    private int rankType;

    /**
     * Created together with the fragment so initViews can attach it; its retry hook asks the data
     * source to repeat the failed next-page load.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });

    /**
     * Declares the two view model types this fragment later asks getViewModel for:
     * FamilyRankDataSource for the list and ClanCoverViewModel for the user's own clan.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{FamilyRankDataSource.class, ClanCoverViewModel.class};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getInt("rank_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_abs_family_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each new PagedList from the data source is handed to the adapter; observing with the
        // fragment as owner ties the subscription to the fragment's lifecycle.
        viewModel = getViewModel(FamilyRankDataSource.class);
        viewModel.getList().observe(this, new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList pagedList) {
                adapter.submitList(pagedList);
            }
        });

        // Rows whose item is a RankItem are bound by FamilyOrderViewHolder.
        adapter.addViewType(RankItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new FamilyOrderViewHolder<>(parent);
            }
        });

        // Views are looked up before the clan lookup is observed below, because its callbacks
        // write to userInfoLayout and emptyLayout.
        initViews(view);
        subscribeEvents();

        // The board must be set before any page load, since both load methods send it to the API
        // and branch on it.
        viewModel.setRankType(rankType);
        // Looks up the signed-in user's clan; the observer registered next fills the header on
        // success or shows the create-clan prompt on error.
        getViewModel(ClanCoverViewModel.class).loadWhoByUid(LoginManager2.getInstance().getUid());
        getViewModel(ClanCoverViewModel.class).getWhoResult().observe(this, new BaseViewModel.ResultObserver<RetFamilyWho>() {
            @Override
            public void onSuccess(RetFamilyWho entry) {
                refreshClanInfo();
            }

            @Override
            public void onError(ErrorInfo error) {
                // A failed lookup is handled like having no clan: the header is hidden and the
                // prompt offers to create one.
                userInfoLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClanLoadingActivity.startCreate(getActivity());

                    }
                });
            }
        });

    }

    /**
     * Every ErrorEvent on the app-wide bus triggers the same full reload as a pull; the
     * subscription is handed to addDisposable.
     */
    private void subscribeEvents() {

        addDisposable(RxBus.getInstance().toObservable(ErrorEvent.class).subscribe(new Consumer<ErrorEvent>() {
            @Override
            public void accept(ErrorEvent requestEvent) throws Exception {
                if (refreshLayout != null) {
                    onRefresh(refreshLayout);
                }
            }
        }));
    }

    private void initViews(View root) {
        emptyLayout = root.findViewById(R.id.family_order_empty);
        userInfoLayout = root.findViewById(R.id.family_order_user_info);
        clanIcon = root.findViewById(R.id.clan_icon);
        expView = root.findViewById(R.id.family_exp);
        levelView = root.findViewById(R.id.family_level);
        rankExpTipView = root.findViewById(R.id.family_rank_exp_tip);
        rankTipView = root.findViewById(R.id.family_rank_tip);
        rankView = root.findViewById(R.id.family_rank);
        clanName = root.findViewById(R.id.clan_name);

        recyclerView = root.findViewById(R.id.family_order_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(adapter);

        // Group 0 gets a HeaderSize of 0 dp, 0 dp and 1 dp, and the same creator fills both
        // creator slots of putGroup.
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(getActivity());
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int size = UiUtils.dp2px(getActivity(), 0.00d);
                return new GroupHeaderDecoration.HeaderSize(size, size, UiUtils.dp2px(getActivity(), 1.00d));
            }
        };
        decoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(decoration);
        // With no item animator, rows change without animation when a new page list is submitted.
        recyclerView.setItemAnimator(null);

        refreshLayout = root.findViewById(R.id.family_order_refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));
        // This fragment is the refresh listener, so a pull gesture calls onRefresh.
        refreshLayout.setOnRefreshListener(this);

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreStatus) {
                // The refresh spinner is closed, after a 200 ms delay, only when the status
                // reports more pages and a nonzero status code; other states leave it as it is.
                if (loadMoreStatus.hasMore() && loadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                // The adapter receives every status, including those that do not close the refresh
                // spinner.
                adapter.setMoreStatus(loadMoreStatus);
                // A toast appears only when an error object is present and reports failure; a null
                // error shows nothing.
                if (loadMoreStatus.getError() != null && !loadMoreStatus.getError().getSuccess()) {
                    ToastUtils.show(loadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    /**
     * Restarts the list through postInit and repeats the clan lookup; the lookup's success
     * observer then redraws the header.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.postInit();
        getViewModel(ClanCoverViewModel.class).loadWhoByUid(LoginManager2.getInstance().getUid());
    }


    /**
     * Reads the stored lookup result from ClanCoverViewModel instead of taking a parameter, so it
     * is meant to run after a successful lookup has stored one.
     */
    public void refreshClanInfo() {
        RetFamilyWho retFamilyWho = getViewModel(ClanCoverViewModel.class).getWhoResult().getResult();
        // A null Family means the user belongs to no clan, which gets the same prompt as a failed
        // lookup.
        if (retFamilyWho.Family != null) {
            userInfoLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Each board takes its own rank field and value label; for example on board 4 with
            // MonthRank 12 the header shows the monthly experience and rank 12.
            if (rankType == 5) {
                rankInfo = new ClanRankEntry(ModelConverter.toClanBaseInfo(retFamilyWho.Family.BaseInfo),
                        ModelConverter.toClanExpInfo(retFamilyWho.Family.ExpInfo),
                        retFamilyWho.Family.MonthHotDegreeRank.intValue());
                rankExpTipView.setText(getString(R.string.family_exp_month_hot_family));
                // On the hot board an unranked clan (rank 0) shows "--" instead of its hot degree;
                // the degree is read from the response, since ClanRankEntry does not carry it.
                expView.setText(rankInfo.getRankValue() == 0 ? "--" : String.valueOf(retFamilyWho.Family.MonthHotDegree));
                rankTipView.setText(getString(R.string.family_rank_month));
                rankView.setText(formatRank(rankInfo.getRankValue()));
            } else if (rankType == 4) {
                rankInfo = new ClanRankEntry(ModelConverter.toClanBaseInfo(retFamilyWho.Family.BaseInfo),
                        ModelConverter.toClanExpInfo(retFamilyWho.Family.ExpInfo),
                        retFamilyWho.Family.MonthRank.intValue());
                rankExpTipView.setText(getString(R.string.family_exp_month));
                expView.setText(String.valueOf(rankInfo.getExpInfo().getMonthExp()));
                rankTipView.setText(getString(R.string.family_rank_month));
                rankView.setText(formatRank(rankInfo.getRankValue()));
            } else if (rankType == 1) {
                rankInfo = new ClanRankEntry(ModelConverter.toClanBaseInfo(retFamilyWho.Family.BaseInfo),
                        ModelConverter.toClanExpInfo(retFamilyWho.Family.ExpInfo),
                        retFamilyWho.Family.TotalRank.intValue());
                rankExpTipView.setText(getString(R.string.family_exp_total));
                expView.setText(String.valueOf(rankInfo.getExpInfo().getFamilyExp()));
                rankTipView.setText(getString(R.string.family_rank_total));
                rankView.setText(formatRank(rankInfo.getRankValue()));
            }
            // Name, icon, level and click target are the same for all three boards and come from
            // rankInfo.
            clanName.setText(rankInfo.getBaseInfo().getFamilyName());
            ImageUtil.loadWithGlideDefault(getContext(), rankInfo.getBaseInfo().getFamilyPic(), clanIcon);
            // Level text is the level tip string followed by the number, e.g. the tip then "3" for
            // level 3.
            String level = getString(R.string.family_level_tip) + String.valueOf(rankInfo.getExpInfo().getFamilyLevel());

            levelView.setText(level);
            userInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rankInfo is read at click time, so the tap opens whichever clan the latest
                    // refresh stored.
                    HyAccountClanActivity.start(getContext(), rankInfo.getBaseInfo().getFamilyId());
                }
            });
        } else {
            userInfoLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClanLoadingActivity.startCreate(getActivity());
                }
            });
        }
    }

    /**
     * Rank 0 means unranked and yields a fixed no-rank text; any other value, e.g. 7, becomes "7".
     */
    private String formatRank(long rank) {
        if (rank == 0) {
            return "暂无排名";
        } else {
            return String.valueOf(rank);
        }
    }
}
