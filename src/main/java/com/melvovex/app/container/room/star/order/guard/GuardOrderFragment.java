/*
 * Shows one tab of a star's ranking: the day, week or total gift contribution list (rankType 1 to
 * 3) or the fan guard list (rankType 4), each loaded by hyStarId through a view model. newInstance
 * packs the rank type, the isHeyStar flag and the star id into arguments, and onCreate reads them
 * back. onViewCreated then sets up the list, starts the first load and attaches the result
 * observers. Each result list holds a header object at index 0 and GuardOrderItem rows after it:
 * the header fills the bottom status text and the rows go to the shared adapter. onSelected
 * repeats the load for the tab, and onClick opens the linked screens or the fan explanation page.
 */
package com.melvovex.app.container.room.star.order.guard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.room.star.StampView;
import com.melvovex.app.container.room.star.UpdateStampActivity;
import com.melvovex.app.container.room.star.order.fans.AllFansOrderActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.room.star.OrderByDayExtraInfo;
import com.melvovex.app.model.room.star.OrderByFansExtraInfo;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration.HeaderCreator;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration.HeaderSize;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IntCallback through onSelected, so whatever holds this fragment as an IntCallback can
 * make the tab scroll to its top and reload.
 */
public class GuardOrderFragment extends BaseViewModelFragment implements View.OnClickListener, IntCallback {

    /**
     * Rank kind read from the arguments: 1 day, 2 week, 3 total, 4 fans. Any other value matches
     * no case, so no load starts.
     */
    public int rankType;
    /**
     * Chooses which bottom bar and explain button show: in a HeyStar view the bottom layout is
     * hidden and the status text is not filled for the fans rank.
     */
    public boolean isHeyStar;
    public long hyStarId;

    public RecyclerView recyclerView;
    /**
     * Kept on the fragment instance, not on the view, so rows it holds stay in place when the view
     * is recreated, until the next setData.
     */
    public RecyclerListAdapter listAdapter = new RecyclerListAdapter(){

    };

    public ConstraintLayout bottomLayout;
    private ConstraintLayout emptyLayout, contentLayout;
    private LinearLayout explainBtn;

    private StampView stampView;
    private TextView fansNumText, statusText;
    /**
     * Gates the stamp_forward click: while this is null, that click opens nothing.
     */
    private StarStampInfo starStampInfo;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // The view model types this fragment asks for through getViewModel. StarInfoViewModel is
        // loaded only from onSelected, in the HeyStar fans tab.
        return new Class[] {DayRankViewModel.class, StarInfoViewModel.class, FansRankViewModel.class};
    }

    /**
     * The argument keys written here must match the ones onCreate reads, or the fields keep their
     * defaults.
     */
    public static GuardOrderFragment newInstance(int rankType, boolean isHeyStar, long hyStarId) {
        GuardOrderFragment fragment = new GuardOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", rankType);
        bundle.putBoolean("is_heystar", isHeyStar);
        bundle.putLong("hy_star_id", hyStarId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay 0, false and 0, so rankType matches no case in
        // onViewCreated and no load is started.
        if (getArguments() != null) {
            rankType = getArguments().getInt("rank_type");
            isHeyStar = getArguments().getBoolean("is_heystar");
            hyStarId = getArguments().getLong("hy_star_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_abs_guard_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.star_order_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(listAdapter);
        {
            // The colour is white with 0x33 alpha, about 20% opacity.
            GroupHeaderDecoration decoration = new GroupHeaderDecoration(getActivity(), Color.parseColor("#33FFFFFF"));
            HeaderCreator headerCreator = new HeaderCreator() {
                @Override
                public HeaderSize create() {
                    // Sizes are converted from dp on each create call, so the 16dp and 1dp values
                    // scale with screen density.
                    int sizue = UiUtils.dp2px(getActivity(), 16.0);
                    return new HeaderSize(sizue, sizue, UiUtils.dp2px(getActivity(), 1.0));
                }
            };

            decoration.putGroup(0, headerCreator, headerCreator);
            recyclerView.addItemDecoration(decoration);
        }
        // With no item animator, rows replaced by setData appear at once instead of running the
        // default change animations.
        recyclerView.setItemAnimator(null);
        // Only GuardOrderItem has a view holder, which is why every setData below passes just the
        // rows after index 0, each cast to that type.
        listAdapter.register(GuardOrderItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new GuardOrderViewHolder(parent);
            }
        });
        bottomLayout = view.findViewById(R.id.bottom_layout_fans);
        emptyLayout = view.findViewById(R.id.empty_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        explainBtn = view.findViewById(R.id.explain_btn);

        stampView = view.findViewById(R.id.fans_stamp);

        fansNumText = view.findViewById(R.id.fans_num);

        statusText = view.findViewById(R.id.status_text);

        switch (rankType) {
            // 1.天贡 2.周贡 3.总贡 4.粉丝
            case 1:
                // The rank type goes through as the second argument. The observer below picks its
                // wording from the header's own getType, not from rankType.
                getViewModel(DayRankViewModel.class).loadDayRank(hyStarId, 1);
                break;
            case 2:
                getViewModel(DayRankViewModel.class).loadDayRank(hyStarId, 2);
                break;
            case 3:
                getViewModel(DayRankViewModel.class).loadDayRank(hyStarId, 3);
                break;
            case 4:
                // In a HeyStar view the fans tab shows rows only: the header is skipped, no status
                // text is set and the bottom bar is hidden.
                if (isHeyStar) {
                    getViewModel(FansRankViewModel.class).loadFansRank(hyStarId);
                    getViewModel(FansRankViewModel.class).getResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<List>() {
                        @Override
                        public void onSuccess(List objects) {
                            if (objects.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                                // A list holding only its header counts as empty. For example, a
                                // size of 1 leaves the content layout visible, but the empty
                                // layout takes the list's place.
                                if (objects.size() < 2) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    ArrayList arrayList = new ArrayList();
                                    // The loop starts at 1 to skip the header at index 0, so here
                                    // the header is never cast.
                                    for (int i = 1; i < objects.size(); i++) {
                                        arrayList.add((GuardOrderItem) objects.get(i));
                                    }
                                    listAdapter.setData(arrayList);
                                }
                            }
                        }
                    });
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    getViewModel(FansRankViewModel.class).loadFansRank(hyStarId);
                    getViewModel(FansRankViewModel.class).getResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<List>() {
                        @Override
                        public void onSuccess(List objects) {
                            if (objects.size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                bottomLayout.setVisibility(View.VISIBLE);
                                // Index 0 must be an OrderByFansExtraInfo, or this cast throws a
                                // ClassCastException.
                                OrderByFansExtraInfo orderByFansExtraInfo = (OrderByFansExtraInfo) objects.get(0);
                                if (orderByFansExtraInfo.isHasFansStamp()) {
                                    // With a fan stamp, the status shows the user's guard value
                                    // and rank on two lines, both formatted by
                                    // CommonUtils.formatCount. Without one, a fixed tip string is
                                    // shown.
                                    statusText.setText("我的守护值为" + CommonUtils.formatCount(orderByFansExtraInfo.getGuardValue()) + "\n目前排名"+CommonUtils.formatCount(orderByFansExtraInfo.getRank()));
                                } else {
                                    statusText.setText(R.string.fans_order_bottom_empty_tip);
                                }

                                // The status text is already set at this point, so with a
                                // header-only list the bottom bar still shows the user's standing
                                // while the empty layout replaces the rows.
                                if (objects.size() < 2) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                   ArrayList arrayList = new ArrayList();
                                    for (int i = 1; i < objects.size(); i++) {
                                        arrayList.add((GuardOrderItem) objects.get(i));
                                    }
                                    listAdapter.setData(arrayList);
                                }
                            }
                        }
                    });
                    // The explain button is made visible and wired only in the non-HeyStar fans
                    // tab. Its click opens the fan badge web page in onClick.
                    explainBtn.setVisibility(View.VISIBLE);
                    explainBtn.setOnClickListener(this);
                }
                break;
        }
        // This observer is registered whatever the rank type. It is tied to the view lifecycle, so
        // it is dropped with the view and added again in the next onViewCreated.
        getViewModel(DayRankViewModel.class).getResult().observe(getViewLifecycleOwner(), new BaseViewModel.ResultObserver<List>() {
            @Override
            public void onSuccess(List objects) {
                if (objects.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    ArrayList arrayList = new ArrayList();
                    // Index 0 must be an OrderByDayExtraInfo, or this cast throws.
                    OrderByDayExtraInfo orderByDayExtraInfo = (OrderByDayExtraInfo) objects.get(0);
                    if (isHeyStar) {
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.VISIBLE);
                        // Outside HeyStar the bottom bar shows, but the explain button is hidden,
                        // because it belongs to the fans tab.
                        explainBtn.setVisibility(View.GONE);
                    }
                    getResources().getString(R.string.guard_order_bottom_tip);
                    StringBuilder tipBuilder = new StringBuilder();
                    // Type 1 words the text as today's contribution, 2 as this week's and 3 as the
                    // total. Any other type leaves the status text unchanged.
                    switch (orderByDayExtraInfo.getType()) {
                        case 1:
                            // Example: rank 1 with 5000 coins gives one line, contributed 5000
                            // diamonds and rank 1, with no gap to anyone ahead. Rank 4 with 300
                            // coins and needCoinCount 20 adds a second line: rank 4, and 20
                            // diamonds more to pass the one ahead. Rank 1 takes the first branch
                            // even when the coin count is 0.
                            if (orderByDayExtraInfo.getRankIndex() == 1) {
                                tipBuilder.append("我今日贡献").append(CommonUtils.formatCount(orderByDayExtraInfo.getCoinCount())).append("钻礼物，目前排名").append(CommonUtils.formatCount(orderByDayExtraInfo.getRankIndex()));
                            } else if (orderByDayExtraInfo.getCoinCount() != 0 && orderByDayExtraInfo.getRankIndex() > 0){
                                tipBuilder.append("我今日贡献").append(CommonUtils.formatCount(orderByDayExtraInfo.getCoinCount())).append("钻礼物\n目前排名").append(CommonUtils.formatCount(orderByDayExtraInfo.getRankIndex())).append("，超越前一名还需").append(CommonUtils.formatCount(orderByDayExtraInfo.getNeedCoinCount())).append("钻");
                            } else {
                                // A count of zero or a rank of zero or below lands here, with the
                                // text that no gift has been sent yet and there is no rank.
                                tipBuilder.append("你还没有送礼物哦\n暂时还没有排名");
                            }
                            statusText.setText(tipBuilder);
                            break;
                        case 2:
                            if (orderByDayExtraInfo.getRankIndex() == 1) {
                                tipBuilder.append("我本周贡献").append(CommonUtils.formatCount(orderByDayExtraInfo.getCoinCount())).append("钻礼物，目前排名").append(CommonUtils.formatCount(orderByDayExtraInfo.getRankIndex()));
                            } else if (orderByDayExtraInfo.getCoinCount() != 0 && orderByDayExtraInfo.getRankIndex() > 0){
                                tipBuilder.append("我本周贡献").append(CommonUtils.formatCount(orderByDayExtraInfo.getCoinCount())).append("钻礼物\n目前排名").append(CommonUtils.formatCount(orderByDayExtraInfo.getRankIndex())).append("，超越前一名还需").append(CommonUtils.formatCount(orderByDayExtraInfo.getNeedCoinCount())).append("钻");
                            } else {
                                tipBuilder.append("你还没有送礼物哦\n暂时还没有排名");
                            }
                            statusText.setText(tipBuilder);
                            break;
                        case 3:
                            if (orderByDayExtraInfo.getRankIndex() == 1) {
                                tipBuilder.append("我累计贡献").append(CommonUtils.formatCount(orderByDayExtraInfo.getCoinCount())).append("钻礼物，目前排名").append(CommonUtils.formatCount(orderByDayExtraInfo.getRankIndex()));
                            } else if (orderByDayExtraInfo.getCoinCount() > 0 && orderByDayExtraInfo.getRankIndex() > 0){
                                tipBuilder.append("我累计贡献").append(CommonUtils.formatCount(orderByDayExtraInfo.getCoinCount())).append("钻礼物\n目前排名").append(CommonUtils.formatCount(orderByDayExtraInfo.getRankIndex())).append("，超越前一名还需").append(CommonUtils.formatCount(orderByDayExtraInfo.getNeedCoinCount())).append("钻");
                            } else {
                                tipBuilder.append("你还没有送礼物哦\n暂时还没有排名");
                            }
                            statusText.setText(tipBuilder);
                            break;
                    }
                    // The same header-only rule as the fans tab: fewer than 2 elements means there
                    // are no rows to show.
                    if (objects.size() < 2) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Fills the list created before the switch. Index 0 is skipped because it
                        // is the header already used for the text.
                        for (int i = 1; i < objects.size(); i++) {
                            arrayList.add((GuardOrderItem) objects.get(i));
                        }
                        listAdapter.setData(arrayList);
                    }
                }
            }
        });

        // This runs right after the loads are requested, so it reflects whatever the adapter holds
        // now. With no rows yet, the empty layout shows until a result arrives.
        updateEmptyLayout();
    }

    /**
     * Toggles only the empty layout, from the adapter's item count. The list's own visibility is
     * left as it is.
     */
    public void updateEmptyLayout() {
        if (listAdapter.getItemCount() < 1) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelected(int position){
        // Resets the scroll before reloading, so new rows start from the top. recyclerView is set
        // only in onViewCreated, so this must run after the view exists.
        recyclerView.scrollToPosition(0);
        // Repeats the onViewCreated load for this tab. Results come back through the observers
        // attached there.
        switch (rankType) {
            case 1:
                getViewModel(DayRankViewModel.class).loadDayRank(hyStarId, 1);
                break;
            case 2:
                getViewModel(DayRankViewModel.class).loadDayRank(hyStarId, 2);
                break;
            case 3:
                getViewModel(DayRankViewModel.class).loadDayRank(hyStarId, 3);
                break;
            case 4:
                if (isHeyStar) {
                    // In the HeyStar fans tab the star info is also reloaded, before the fans
                    // rank.
                    getViewModel(StarInfoViewModel.class).loadStarInfo(hyStarId);
                    getViewModel(FansRankViewModel.class).loadFansRank(hyStarId);
                } else {
                    getViewModel(FansRankViewModel.class).loadFansRank(hyStarId);
                }
        }
    }

    @Override
    public void onClick(View view) {
        // Branches on the clicked view's id. In the shown code only explainBtn is given this
        // listener.
        switch (view.getId()) {
            case R.id.all_fans_forward:
                // A star id of 0, as when no arguments were passed, opens nothing.
                if (hyStarId != 0) {
                    AllFansOrderActivity.start(getActivity(), hyStarId);
                }
                break;
            case R.id.stamp_forward:
                if (starStampInfo != null)
                    UpdateStampActivity.start(getActivity(), starStampInfo);
                break;
            case R.id.explain_btn:
                // Opens a web page titled as the fan badge page, at the URL from
                // NetworkClient.getFanSupportUrl.
                HyWebViewActivity.start(getActivity(), "粉丝徽章", NetworkClient.getFanSupportUrl());
                break;
        }
    }
}
