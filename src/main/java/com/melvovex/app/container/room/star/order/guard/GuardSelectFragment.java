/*
 * Shows a list of users to pick from, drawn from a source chosen by the rank type argument: seat
 * occupants (0), day rankings (1 to 3) or the fans ranking (4). Every source's list carries a
 * summary or placeholder at index 0, and the observers skip it. Each remaining GuardOrderItem is
 * wrapped in a GuardSelectItem that is given the fragment's selectedIds list and selectable flag.
 * Taps on a row go to the listener set by setSelection. getContent2 and setSelectionAndReload
 * re-run the load, so they may only be used after onViewCreated.
 */
package com.melvovex.app.container.room.star.order.guard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModelFragment;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GuardSelectFragment extends BaseViewModelFragment {

    /**
     * Callback the host supplies to learn which user was tapped; it receives that row's BaseInfo.
     */
    public interface OnSelectListener {
        public void onSelect(BaseInfo user);
    }

    public RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * A single adapter serves every rank type; onViewCreated registers GuardSelectItem with it,
     * and each successful load replaces its data.
     */
    public com.melvovex.app.ui.widget.recycler.RecyclerListAdapter adapter = new com.melvovex.app.ui.widget.recycler.RecyclerListAdapter() {
    };

    /**
     * Chooses the data source: 0 seats, 1 to 3 day rankings passed on as the day type, 4 fans
     * ranking; any other value starts no load.
     */
    public int rankType;
    public long heyStarId;
    /**
     * Only matters for rank type 4: when true, a reload through getContent2 also requests star
     * info along with the fans ranking.
     */
    public boolean isHeystar;

    private boolean selectable;
    /**
     * Ids of users currently marked as selected. The same list object is handed to every
     * GuardSelectItem built, and it is cleared and refilled in place rather than replaced.
     */
    private List<Long> selectedIds = new ArrayList<>();
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private OnSelectListener selectListener;

    /**
     * The values are stored in the arguments bundle and read back in onCreate, so they also
     * survive the fragment being recreated.
     */
    public static GuardSelectFragment newInstance(int rankType, boolean isHeyStar, long heyStarId) {
        GuardSelectFragment order = new GuardSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", rankType);
        bundle.putBoolean("is_heystar", isHeyStar);
        bundle.putLong("hey_star_id", heyStarId);
        order.setArguments(bundle);
        return order;
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // Lists the four sources that onViewCreated and getContent2 obtain through getViewModel.
        return new Class[] {DayRankViewModel.class, StarInfoViewModel.class, FansRankViewModel.class, SeatRankViewModel.class};
    }

    /**
     * Replaces the selection state without reloading. arr must not be null, since its length is
     * read. Rows already built keep the selectable value they were created with, so call this
     * before the first result arrives, or use setSelectionAndReload.
     */
    public void setSelection(long[] arr, boolean selectable, OnSelectListener listener) {
        this.selectable = selectable;
        this.selectedIds.clear();
        for (int i = 0; i < arr.length; i++) {
            this.selectedIds.add(arr[i]);
        }
        this.selectListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the field defaults stay: rank type 0 (seats), isHeystar false and id
        // 0.
        if (getArguments() != null) {
            rankType = getArguments().getInt("rank_type");
            isHeystar = getArguments().getBoolean("is_heystar");
            heyStarId = getArguments().getLong("hey_star_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_abs_guard_select_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.swipe_target);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        MyRefreshHead refreshHead = new MyRefreshHead(getContext());
        refreshHead.setPrimaryColors(getResources().getColor(R.color.gray));
        refreshLayout.setRefreshHeader(refreshHead);
        // Pull-to-refresh is turned off while load-more stays on. The refresh callback below
        // reloads through getContent2, and the load-more callback is empty.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

                getContent2();
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        // Item animations are off, so replacing rows with setData shows no change animation.
        recyclerView.setItemAnimator(null);

        // Each row's tap is passed to selectListener at click time, so a listener set later by
        // setSelection still gets taps; while it is null, taps are dropped.
        adapter.register(GuardSelectItem.class,
                new com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.ViewHolderCreator<com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public com.melvovex.app.ui.widget.recycler.RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                        return new GuardSelectViewHolder(viewGroup, new GuardSelectViewHolder.OnSelectListener() {
                            @Override
                            public void onSelect(BaseInfo user) {
                                if (selectListener != null) {
                                    selectListener.onSelect(user);
                                }
                            }
                        });
                    }
                });

        emptyLayout = view.findViewById(R.id.empty_layout);
        emptyText = view.findViewById(R.id.empty_text);
        // Starts the first load. For seats and fans it also attaches the matching observer here.
        // Day ranks rely on the DayRankViewModel observer added after the switch.
        switch (rankType) {
            case 0: {
                getViewModel(SeatRankViewModel.class).loadSeats();
                // Rebuilds the list on each emission. A result of size 0 or 1 shows the empty
                // text; otherwise the items from index 1 on are wrapped and shown. rankType is 0
                // on this path unless changed later, so the seat message is chosen.
                getViewModel(SeatRankViewModel.class).getSeats().observe(this, new BaseViewModel.ResultObserver<List>() {

                    @Override
                    public void onSuccess(List result) {
                        refreshLayout.finishRefresh();

                        if (result.size() != 0) {
                            emptyLayout.setVisibility(View.GONE);
                            // Size 1 means only the placeholder for the current user is present,
                            // so nobody is seated.
                            if (result.size() < 2){
                                if (rankType == 0) {
                                    emptyText.setText("当前没有用户在麦位上哦");
                                } else {
                                    emptyText.setText("当前没有用户在树上哦");
                                }
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }else {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                List arr = new ArrayList();
                                // Starts at 1 to skip the placeholder. Every later element is a
                                // GuardOrderItem built by SeatRankViewModel, so the cast holds.
                                for (int i = 1; i<result.size(); i++) {
                                    GuardOrderItem item = (GuardOrderItem) result.get(i);
                                    arr.add(new GuardSelectItem(item, selectedIds, selectable));
                                }
                                adapter.setData(arr);
                            }
                        } else {
                            if (rankType == 0) {
                                emptyText.setText("当前没有用户在麦位上哦");
                            } else {
                                emptyText.setText("当前没有用户在树上哦");
                            }
                            emptyLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            }
            case 1: {
                getViewModel(DayRankViewModel.class).loadDayRank(heyStarId, 1);
                break;
            }
            case 2: {
                getViewModel(DayRankViewModel.class).loadDayRank(heyStarId, 2);
                break;
            }
            case 3: {
                getViewModel(DayRankViewModel.class).loadDayRank(heyStarId, 3);
                break;
            }
            // Both branches make the same load call and reach the same visibility for each result
            // size. They differ only in the order in which visibility is set.
            case 4: {
                if (isHeystar){
                    // The first load fetches only the fans ranking. Star info is requested only on
                    // reloads through getContent2.
                    getViewModel(FansRankViewModel.class).loadFansRank(heyStarId);
                    getViewModel(FansRankViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<List>(){
                        @Override
                        public void onSuccess(List result) {
                            refreshLayout.finishRefresh();

                            if (result.size() != 0) {
                                emptyLayout.setVisibility(View.GONE);
                                if (result.size() < 2){
                                    // rankType is 4 on this path, so the tree message is the one
                                    // shown.
                                    if (rankType == 0) {
                                        emptyText.setText("当前没有用户在麦位上哦");
                                    } else {
                                        emptyText.setText("当前没有用户在树上哦");
                                    }
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else {
                                    emptyLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    List arr = new ArrayList();
                                    // Index 0 is the fans summary object, not a user, so the loop
                                    // skips it.
                                    for (int i = 1; i<result.size(); i++) {
                                        GuardOrderItem item = (GuardOrderItem) result.get(i);
                                        arr.add(new GuardSelectItem(item, selectedIds, selectable));
                                    }
                                    adapter.setData(arr);
                                }
                            } else {
                                if (rankType == 0) {
                                    emptyText.setText("当前没有用户在麦位上哦");
                                } else {
                                    emptyText.setText("当前没有用户在树上哦");
                                }
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                }else {
                    getViewModel(FansRankViewModel.class).loadFansRank(heyStarId);
                    getViewModel(FansRankViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<List>() {

                        @Override
                        public void onSuccess(List result) {
                            refreshLayout.finishRefresh();

                            if (result.size() != 0) {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                if (result.size() < 2){
                                    if (rankType == 0) {
                                        emptyText.setText("当前没有用户在麦位上哦");
                                    } else {
                                        emptyText.setText("当前没有用户在树上哦");
                                    }
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else {
                                    List arr = new ArrayList();
                                    for (int i = 1; i < result.size(); i++) {
                                        GuardOrderItem item = (GuardOrderItem) result.get(i);
                                        arr.add(new GuardSelectItem(item, selectedIds, selectable));
                                    }
                                    adapter.setData(arr);
                                }
                            } else {
                                if (rankType == 0) {
                                    emptyText.setText("当前没有用户在麦位上哦");
                                } else {
                                    emptyText.setText("当前没有用户在树上哦");
                                }
                                emptyLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }

        // Attached for every rank type. It receives results from loadDayRank, which only types 1
        // to 3 call, in both the switch above and getContent2.
        getViewModel(DayRankViewModel.class).getResult().observe(this, new BaseViewModel.ResultObserver<List>() {

            @Override
            public void onSuccess(List result) {
                refreshLayout.finishRefresh();

                // Each success replaces the adapter data as a whole. The summary at index 0 is
                // dropped and not shown in this list.
                if (result.size() != 0) {
                    ArrayList temp = new ArrayList();
                    if (result.size() < 2){
                        if (rankType == 0) {
                            emptyText.setText("当前没有用户在麦位上哦");
                        } else {
                            emptyText.setText("当前没有用户在树上哦");
                        }
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // Day ranking items start at index 1, after the OrderByDayExtraInfo
                        // summary that DayRankViewModel puts first.
                        for (int i = 1; i<result.size(); i++) {
                            GuardOrderItem item = (GuardOrderItem) result.get(i);
                            temp.add(new GuardSelectItem(item, selectedIds, selectable));
                        }
                        adapter.setData(temp);
                    }
                } else {

                    if (rankType == 0) {
                        emptyText.setText("当前没有用户在麦位上哦");
                    } else {
                        emptyText.setText("当前没有用户在树上哦");
                    }
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        // Runs right after the first load has only been started, so on a fresh fragment the
        // adapter is still empty and the empty text shows until a result arrives.
        refreshEmptyState();
    }

    /**
     * Shows the empty message whenever the adapter has no rows. It reads only the item count and
     * leaves the list's visibility unchanged.
     */
    public void refreshEmptyState() {
        if (adapter.getItemCount() < 1) {
            if (rankType == 0) {
                emptyText.setText("当前没有用户在麦位上哦");
            } else {
                emptyText.setText("当前没有用户在树上哦");
            }
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isOnlyOne becomes the selectable flag. The reload through getContent2 rebuilds every row, so
     * the new items carry the new flag and ids.
     */
    public void setSelectionAndReload(int index, boolean isOnlyOne, long[] userIds) {
        selectable = isOnlyOne;
        selectedIds.clear();
        for (int i = 0; i < userIds.length; i++) {
            selectedIds.add(userIds[i]);
        }
        getContent2();
    }

    /**
     * Re-runs the load for the current rank type, and the results reach the observers attached in
     * onViewCreated. It needs recyclerView, so it must not be called before onViewCreated.
     */
    public void getContent2() {
        // Scrolls to the top before loading, so the refreshed list is shown from its first row.
        recyclerView.scrollToPosition(0);
        switch (rankType) {
            case 0: {
                getViewModel(SeatRankViewModel.class).loadSeats();
                break;
            }
            case 1: {
                getViewModel(DayRankViewModel.class).loadDayRank(heyStarId, 1);
                break;
            }
            case 2: {
                getViewModel(DayRankViewModel.class).loadDayRank(heyStarId, 2);
                break;
            }
            case 3: {
                getViewModel(DayRankViewModel.class).loadDayRank(heyStarId, 3);
                break;
            }
            case 4: {
                if (isHeystar){
                    // In the star-owner case a reload requests star info as well as the fans
                    // ranking.
                    getViewModel(StarInfoViewModel.class).loadStarInfo(heyStarId);
                    getViewModel(FansRankViewModel.class).loadFansRank(heyStarId);
                }else {
                    getViewModel(FansRankViewModel.class).loadFansRank(heyStarId);
                }
            }
        }
    }
}
