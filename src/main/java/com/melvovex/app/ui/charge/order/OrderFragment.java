/*
 * Shows one paged ranking list. onViewCreated gets a RankPageLoader view model keyed by
 * getRankType() and getSubRankType(); its paged list feeds OrderPageAdapter, and its load-status
 * updates fill the top group view and the viewer's own-rank footer. Pull-to-refresh, onSelected
 * and onRefreshEvent all reload by calling setRankType, setSubRankType and postInit in that order.
 * needsRefresh marks that the top group has not yet been filled with its first-show flag:
 * whichever of the load observer, an IndexEvent or a visibility change gets there first fills it
 * and clears the flag. App-bar scroll progress is broadcast over RxBus as a TextProgressEvent.
 */
package com.melvovex.app.ui.charge.order;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.IntCallback;
import com.melvovex.app.container.clan.HyAccountClanActivity;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.IndexEvent;
import com.melvovex.app.event.TextProgressEvent;
import com.melvovex.app.manager.IntValueManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetPk2RankList;
import com.melvovex.app.proto.RoomStatusType;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.SoftReference;

/**
 * Base ranking tab. It loads ranked rows through RankPageLoader, shows the leading entries in
 * topGroupView and the viewer's own rank in the bottom bar. Subclasses choose the rank kind
 * through getRankType() and the value label through getValueName().
 */
public class OrderFragment extends HyBaseFragment implements IntCallback, OnRefreshListener {

    private ImageView familyIconBottom;
    private TextView myOrderText;
    private LinearLayout rankLayout;
    private TextView valueText;
    private CircleImageView myIcon;
    private AppBarLayout appBarLayout;
    private View emptyView;
    private RecyclerView recyclerView = null;
    private RankPageLoader viewModel = null;
    /**
     * True until the top group has been filled with its first-show flag; onRefresh also clears it,
     * so a pulled reload redraws the top group without that flag.
     */
    private boolean needsRefresh = true;
    private SmartRefreshLayout refreshLayout;
    private OrderAdmTopGroupView topGroupView;

    /**
     * Built when the fragment is constructed, so it exists before onViewCreated; the retry
     * callback does nothing until onViewCreated has set viewModel.
     */
    private PagedRecyclerAdapter pageAdapter = new OrderPageAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });

    /**
     * These four fields are the latest snapshot, copied from the view model whenever a load status
     * with nonzero status arrives; events and visibility changes reuse them to redraw the top
     * group.
     */
    private OrderModels.OrderList orderList;
    private OrderModels.OrderRank rankInfo;
    private OrderModels.OrderHeader header;
    private RetPk2RankList.RankBase rankBase;

    // Rank period style: taken from the parent pager or the hosting activity, 3 by default.
    protected int getSubRankType() {
        // The parent pager is checked first, so a fragment nested in OrderRankFragment ignores the
        // activity. The pager is asked by rank type, not by pager position.
        if (getParentFragment() != null && getParentFragment() instanceof OrderRankFragment) {
            return ((OrderRankFragment) getParentFragment()).getStyleForIndex(getRankType());
        } else if (getActivity() != null && getActivity() instanceof OrderDetailActivity) {
            return ((OrderDetailActivity) getActivity()).getStyle();
        }
        return 3;
    }

    /**
     * Base value 0, overridden by each subclass; it is compared with IndexEvent.position and
     * IntValueManager's value to decide whether this tab is the current one.
     */
    protected int getRankType() {
        return 0;
    }

    /**
     * Label shown in each row and in the footer value line; view holders read it through their
     * soft reference.
     */
    public String getValueName() {
        return "魅力值";
    }

    /**
     * Binds one ranked row. Clan rows and user rows share one layout and toggle which views are
     * visible. The fragment is held through a SoftReference and is used only for its value label.
     */
    static class OrderViewHolder extends RecyclerListAdapter.BaseViewHolder<OrderModels.OrderItem> {

        private ImageView iconImage, sexIcon;
        private ImageView familyIcon;
        private TextView nameText;
        private ImageView vipIcon, levelIcon;
        private TextView rankText, typeNameText, typeValuesText, signText, familyNumText, familyLabelText;
        private LinearLayout emptyLayout;
        private BImageView roomImage;
        private SoftReference<OrderFragment> fragmentRef;

        public OrderViewHolder(ViewGroup parent, OrderFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false));

            fragmentRef = new SoftReference<>(fragment);
            iconImage = (ImageView) itemView.findViewById(R.id.icon);
            familyIcon = itemView.findViewById(R.id.family_icon);
            nameText = (TextView) itemView.findViewById(R.id.name);
            vipIcon = (ImageView) itemView.findViewById(R.id.viplevel_icon);
            rankText = (TextView) itemView.findViewById(R.id.rank);
            typeNameText = (TextView) itemView.findViewById(R.id.type_name);
            typeValuesText = (TextView) itemView.findViewById(R.id.type_values);
            signText = (TextView) itemView.findViewById(R.id.sign);
            emptyLayout = itemView.findViewById(R.id.empty_layout);
            levelIcon = itemView.findViewById(R.id.level_icon);
            sexIcon = itemView.findViewById(R.id.sex_icon);
            roomImage = itemView.findViewById(R.id.option_view_room);
            familyNumText = itemView.findViewById(R.id.tvFamilyNum);
            familyLabelText = itemView.findViewById(R.id.tvFamilyLabel);
        }

        @Override
        public void bind(final OrderModels.OrderItem item, int position) {

            Typeface typeface = FontManager.getInstance().getFuturaFont(itemView.getContext());
            typeValuesText.setTypeface(typeface);
            rankText.setText(String.valueOf(item.rank));
            // Type 7 rows show percent and every other type shows wealth. The conditional promotes
            // both branches to float, so wealth is passed as a float too; e.g. wealth 300 goes in
            // as 300.0f.
            typeValuesText.setText(CommonUtils.formatNumber(item.type == 7 ? item.percent : item.wealth));
            // If the fragment has been collected, the label is skipped and the recycled view keeps
            // its previous text.
            if (fragmentRef != null && fragmentRef.get() != null) {
                typeNameText.setText(fragmentRef.get().getValueName());
            }

            // Clan rows open the clan page by family id, and user rows open the profile, matching
            // the branch below.
            itemView.setOnClickListener((v) -> {
                if (item.clan == null) {
                    HyAccountActivity.start(v.getContext(), item.user);
                } else {
                    HyAccountClanActivity.start(v.getContext(), item.clan.getFamilyId());
                }
            });

            // Clan rows hide the avatar, sign and room badge and show the clan icon and member
            // count. The family type label is shown only when a type is present.
            if (item.clan != null) {
                nameText.setText(item.clan.getFamilyName());
                iconImage.setVisibility(View.GONE);
                signText.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                familyIcon.setVisibility(View.VISIBLE);
                roomImage.setVisibility(View.GONE);

                if (item.clan.getFamilyType() != null) {
                    familyLabelText.setVisibility(View.VISIBLE);
                    familyLabelText.setText(item.clan.getFamilyType().getValue());
                }

                familyNumText.setVisibility(View.VISIBLE);
                // The member count gets the person counter appended; e.g. 25 members shows as 25人.
                familyNumText.setText(String.valueOf(item.clan.getMemCount()).concat("人"));
                ImageUtil.loadWithColorPlaceholder(itemView.getContext(), item.clan.getFamilyPic(), familyIcon);
            } else {
                nameText.setText(item.user.getName());
                signText.setText(item.user.getSign());

                if (TextUtils.isEmpty(item.user.getSign())) {
                    signText.setText(R.string.sign_empty);
                } else {
                    signText.setText(item.user.getSign());
                }

                ImageUtil.loadCenterCropped(itemView.getContext(), item.user.getIcon(), iconImage);

                // The VIP badge needs both level info and a non-empty icon URL; otherwise it is
                // hidden so a recycled row does not keep an earlier badge.
                if (item.user.getViplevInfo() != null && !TextUtils.isEmpty(item.user.getViplevInfo().getIcon())) {
                    vipIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadWithGlideDefault(itemView.getContext(), item.user.getViplevInfo().getIcon(), vipIcon);
                } else {
                    vipIcon.setVisibility(View.GONE);
                }

                // Sex 0 and 1 pick the girl and boy circles; any other value clears the image with
                // resource 0 but leaves the view visible.
                if (sexIcon != null) {
                    if (item.user.getSex() == 0) {
                        sexIcon.setImageResource(R.mipmap.circle_girl);
                    } else if (item.user.getSex() == 1) {
                        sexIcon.setImageResource(R.mipmap.circle_boy);
                    } else {
                        sexIcon.setImageResource(0);
                    }

                    sexIcon.setVisibility(View.VISIBLE);
                }

                // The room badge needs a nonzero room id and a status other than NotInRoom.
                // Living, Partying and Gaming each pick their own image, and tapping the badge
                // opens the room loading screen for this user.
                if (item.roomId != 0 && item.roomStatus != RoomStatusType.NotInRoom) {
                    if (item.roomStatus == RoomStatusType.Living)
                        roomImage.setImageResource(R.mipmap.icon_zhibozhong);
                    else if (item.roomStatus == RoomStatusType.Partying)
                        roomImage.setImageResource(R.mipmap.icon_in_room);
                    else if (item.roomStatus == RoomStatusType.Gaming)
                        roomImage.setImageResource(R.mipmap.icon_in_kaihei);

                    roomImage.setVisibility(View.VISIBLE);
                    roomImage.setOnClickListener((v) -> {
                        HyRoomInfoLoadingActivity.start(v.getContext(), item.user);
                    });
                } else {
                    roomImage.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_child_fragment, container, false);
    }

    /**
     * App-bar collapse fraction, 0 when expanded and 1 when fully collapsed, posted by
     * sendScrollEvent.
     */
    private float scrollOffset = 0.0f;
    /**
     * Whether the top group shows its extra entrance; it is false for sub-rank types above 3.
     */
    private boolean extraEntrance;
    private boolean hasScrolled = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset here because the fragment can outlive its view, and onRefresh may have cleared it;
        // a new view needs the top group filled again.
        needsRefresh = true;
        // Scoped to this fragment, so each tab subclass has its own loader, and a recreated view
        // reuses the same instance.
        viewModel = ViewModelProviders.of(OrderFragment.this).get(RankPageLoader.class);
        // Each new PagedList goes to the adapter, whose onCurrentListChanged then calls
        // updateEmptyState.
        viewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                submitPage((PagedList) o);
            }

            public void submitPage(PagedList<Object> pagedItems) {
                pageAdapter.submitList(pagedItems);
            }
        });
        // Views and the load-status observer must exist before postInit starts loading, because
        // status updates touch topGroupView, refreshLayout and the footer views.
        initViews(view);
        // Both types are set before postInit so the first request uses them.
        viewModel.setRankType(getRankType());
        viewModel.setSubRankType(getSubRankType());
        viewModel.postInit();
        observeEvents();
    }

    private void observeEvents() {
        // IndexEvent carries the selected pager index, which onOrderEvent compares with this tab's
        // rank type.
        addDisposable(RxBus.getInstance().toObservable(IndexEvent.class).subscribe(indexEvent -> {
            onOrderEvent(indexEvent);
        }));
    }

    /**
     * Fills the top group with the first-show flag when the pager selects this rank type, but only
     * if data has arrived and the flag is still set. If no data has arrived yet, the load observer
     * handles the first fill.
     */
    private void onOrderEvent(IndexEvent indexEvent) throws Exception {
        if (indexEvent.position == getRankType() && needsRefresh && null != orderList &&
                null != topGroupView) {
            topGroupView.setData(orderList.getItems(), getRankType(), getValueName(), true, rankBase, header);
            needsRefresh = false;
        }
    }

    /**
     * Handles tabs that become visible while IntValueManager still holds a different index: the
     * first fill happens here, with the same conditions as onOrderEvent plus isResumed(). Any gain
     * of visibility also rebroadcasts this tab's scroll offset, so listeners follow the visible
     * tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser &&
                IntValueManager.getInstance().getValue() != getRankType() && needsRefresh && isResumed()) {
            if(null != orderList && null != topGroupView){
                topGroupView.setData(orderList.getItems(), getRankType(), getValueName(), true, rankBase, header);
                needsRefresh = false;
            }
        }

        if (isVisibleToUser) {
            sendScrollEvent();
        }
    }

    /**
     * Binds views and registers the load-status observer; it reads viewModel, so it must run after
     * the view model is obtained.
     */
    private void initViews(View view) {
        topGroupView = view.findViewById(R.id.order_top_group);
        topGroupView.setCallBack(new OrderAdmTopGroupView.OnRankBaseClickListener() {
            @Override
            public void onRankBaseClick(RetPk2RankList.RankBase rankBase) {
                PkDetailDialog pkDetailDialog = new PkDetailDialog();
                // PkSeasonId is unboxed with longValue, so the clicked rank base must carry a
                // non-null season id.
                pkDetailDialog.init(rankBase.PkSeasonId.longValue(), rankBase.PkSeasonName);
                pkDetailDialog.showDialog(getFragmentManager());
            }
        });

        extraEntrance = true;
        // Sub-rank types 1 to 3 keep the extra entrance and higher ones drop it; e.g. style 5
        // gives false.
        if (getSubRankType() > 3) {
            extraEntrance = false;
        }

        topGroupView.setExtraEntrance(extraEntrance);
        appBarLayout = view.findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh only while the app bar is fully expanded
                if (verticalOffset == 0) {
                    if (!refreshLayout.isEnabled()) {
                        refreshLayout.setEnabled(true);
                    }
                } else {
                    if (refreshLayout.isEnabled()) {
                        refreshLayout.setEnabled(false);
                    }
                }

                // verticalOffset runs from 0 down to minus the total scroll range, so dividing by
                // the negated range gives 0 to 1; e.g. offset -150 over range 300 gives 0.5. A
                // zero range gives 0/0, which is NaN, and sendScrollEvent resets that to 0.
                scrollOffset = (verticalOffset * 1.0f / -appBarLayout.getTotalScrollRange());
                sendScrollEvent();
            }
        });
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(pageAdapter);
        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(getActivity());
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                return new GroupHeaderDecoration.HeaderSize(0, 0, UiUtils.dp2px(getActivity(), 1.0));
            }
        };
        groupHeaderDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(groupHeaderDecoration);
        // Item animations are off, so page updates replace rows without animating them.
        recyclerView.setItemAnimator(null);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getContext()));

        // This fragment handles pull-to-refresh through onRefresh.
        refreshLayout.setOnRefreshListener(this);

        myIcon = view.findViewById(R.id.my_icon);
        familyIconBottom = view.findViewById(R.id.family_icon_bottom);
        myOrderText = view.findViewById(R.id.my_order);

        valueText = view.findViewById(R.id.my_order2);
        rankLayout = view.findViewById(R.id.rank_layout);
        rankLayout.setOnClickListener((v) -> {
        });
        // Rank type 8 shows a clan icon in the footer instead, so the viewer's avatar is loaded
        // only for the other types.
        if (getRankType() != 8) {
            ImageUtil.loadWithErrorLog(getActivity(), LoginManager2.getInstance().getIcon(), myIcon);
        }

        // Each status update drives the refresh indicator, copies the view model's snapshot into
        // the fields, and redraws the top group and the footer.
        viewModel.getLoadMoreStatus().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleStatus((PageLoadMoreStatus) o);
            }

            public void handleStatus(final PageLoadMoreStatus loadMoreStatus) {
                // The refresh indicator is finished after 200 ms and the loading dialog hidden
                // only when more pages remain and the status is nonzero; other statuses do not
                // close them here.
                if (loadMoreStatus.hasMore() && loadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                    hideLoadingDialog();
                }

                // Status 0 brings no new snapshot, so the fields, top group and footer are left as
                // they are.
                if (loadMoreStatus.getStatus() != 0) {
                    rankInfo = viewModel.getAttackInfo();
                    orderList = viewModel.getTopThreeList();
                    header = viewModel.getExtraInfo();
                    rankBase = viewModel.getRankBase();

                    updateEmptyState();
                    if (orderList != null) {
                        // The first fill with the first-show flag happens only if this tab is the
                        // current index or sits in OrderDetailActivity. Once the flag is cleared,
                        // later loads redraw without it. A tab that is neither current nor filled
                        // yet waits for an IndexEvent or a visibility change.
                        if ((IntValueManager.getInstance().getValue() == getRankType() || getActivity() instanceof OrderDetailActivity) && needsRefresh) {
                            topGroupView.setData(orderList.getItems(), getRankType(), getValueName(), needsRefresh, rankBase, header);
                            needsRefresh = false;
                        } else if (!needsRefresh) {
                            topGroupView.setData(orderList.getItems(), getRankType(), getValueName(), needsRefresh, rankBase, header);
                        }
                    }
                    valueText.setVisibility(View.VISIBLE);
                    // The sub-rank type picks the period word of the footer prefix, and rank type
                    // 8 inserts the family word; e.g. type 1 on the family tab gives this week's
                    // family rank prefix. Types outside 1 to 6 leave the prefix empty.
                    int type = getSubRankType();
                    String prefixText = "";
                    String familyText = getRankType() == 8 ? "家族" : "";
                    switch (type) {
                        case 1:
                            prefixText = "本周" + familyText + "排名：";
                            break;
                        case 2:
                            prefixText = "本月" + familyText + "排名：";
                            break;
                        case 3:
                            prefixText = "本日" + familyText + "排名：";
                            break;
                        case 4:
                            prefixText = "上月" + familyText + "排名：";
                            break;
                        case 5:
                            prefixText = "昨日" + familyText + "排名：";
                            break;
                        case 6:
                            prefixText = "上周" + familyText + "排名：";
                            break;
                    }

                    // Rank type 4 replaces any period prefix with the PK prefix.
                    if (getRankType() == 4) {
                        prefixText = "PK排名：";
                    }
                    if (rankInfo != null) {
                        // INVISIBLE rather than GONE keeps the footer's space when it is hidden.
                        rankLayout.setVisibility(rankInfo.visible ? View.VISIBLE : View.INVISIBLE);
                        if (getRankType() == 8) {
                            myIcon.setVisibility(View.GONE);
                            familyIconBottom.setVisibility(View.VISIBLE);
                            if (rankInfo != null && rankInfo.clan != null) {
                                ImageUtil.loadWithColorPlaceholder(getActivity(), rankInfo.clan.getFamilyPic(), familyIconBottom);
                            }
                        } else {
                            myIcon.setVisibility(View.VISIBLE);
                            familyIconBottom.setVisibility(View.GONE);
                            ImageUtil.loadWithErrorLog(getActivity(), LoginManager2.getInstance().getIcon(), myIcon);
                        }
                        // A score above 1000 shows the far-away text, 0 or below shows no rank,
                        // and anything in between prints the number; e.g. 1001 gives the far-away
                        // text and 57 gives the prefix plus 57. The value line is the same in all
                        // three branches, using percent for type 7.
                        if (rankInfo.score > 1000) {
                            myOrderText.setText(prefixText + "千里之外");
                            valueText.setText(getValueName() + "：" + CommonUtils.formatNumber(getRankType() == 7 ? rankInfo.percent : rankInfo.wealth));
                        } else if (rankInfo.score <= 0) {
                            myOrderText.setText(prefixText + "暂无排名");
                            valueText.setText(getValueName() + "：" + CommonUtils.formatNumber(getRankType() == 7 ? rankInfo.percent : rankInfo.wealth));
                        } else {
                            myOrderText.setText(prefixText + String.valueOf(rankInfo.score));
                            valueText.setText(getValueName() + "：" + CommonUtils.formatNumber(getRankType() == 7 ? rankInfo.percent : rankInfo.wealth));
                        }
                    }
                }
                // Runs for every status, including 0, so the adapter's load-more footer always
                // follows the latest state.
                pageAdapter.setMoreStatus(loadMoreStatus);
                // Failed statuses are also shown as a toast, in addition to whatever the adapter
                // displays.
                if (loadMoreStatus.getError() != null && !loadMoreStatus.getError().isSuccess()) {
                    ToastUtils.show(loadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    /**
     * Clearing needsRefresh sends the next load through the redraw-without-flag branch; loading
     * then restarts with the current rank and sub-rank types.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        needsRefresh = false;
        viewModel.setRankType(getRankType());
        viewModel.setSubRankType(getSubRankType());
        viewModel.postInit();
    }

    /**
     * Called from the load observer and from OrderPageAdapter on every list change, so both the
     * top entries and the paged rows decide the empty state. The top group stays visible in every
     * branch.
     */
    final void updateEmptyState() {
        if (emptyView != null && orderList != null) {
            View target = appBarLayout.getChildAt(0);
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) target.getLayoutParams();
            // With no paged rows and no top entries, the empty view is shown.
            if (pageAdapter.getItemCount() == 0&&orderList.getItems().size()==0) {
                emptyView.setVisibility(View.VISIBLE);
                topGroupView.setVisibility(View.VISIBLE);
            } else if (pageAdapter.getItemCount()==0&&orderList.getItems().size()>0){
                topGroupView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                params.setScrollFlags(0);
            }else{
                topGroupView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                target.setLayoutParams(params);
            }
        } else if (orderList == null) {
            emptyView.setVisibility(View.VISIBLE);
            topGroupView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early if the view has not been created. Otherwise it jumps to the top, expands the
     * app bar and shows a loading indicator, which the status observer hides, before reloading.
     * The argument is not used.
     */
    @Override
    public void onSelected(int value) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(0);
        appBarLayout.setExpanded(true);
        showLoading("");
        viewModel.setRankType(getRankType());
        viewModel.setSubRankType(getSubRankType());
        viewModel.postInit();
    }

    /**
     * The event text is the hosting activity's simple class name and its progress is the collapse
     * fraction; nothing is posted once the fragment is detached.
     */
    private void sendScrollEvent() {
        if (getActivity() != null) {
            TextProgressEvent event = new TextProgressEvent();
            event.text = getActivity().getClass().getSimpleName();
            if (Float.isNaN(scrollOffset)) {
                scrollOffset = 0;
            }
            event.progress = scrollOffset;
            RxBus.getInstance().post(event);
        }
    }

    /**
     * The base fragment's refresh event reloads the same way as selecting the tab.
     */
    @Override
    protected void onRefreshEvent() {
        onSelected(0);
    }
}
