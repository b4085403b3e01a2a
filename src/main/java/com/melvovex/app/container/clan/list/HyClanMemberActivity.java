/*
 * Shows a clan's members as a paged list fed by ClanMemberPageLoader, whose lists go to
 * ClanMemberAdapter and whose manager and total counts set the section bounds the row holders use
 * to collapse rows. The screen has a default mode, where taps open member profiles, and a delete
 * mode, reached from the toolbar menu, where taps toggle uids in selectedIds. The delete button
 * asks for confirmation and sends the selection to the presenter; success leaves delete mode and
 * reloads the list. A MemberSearchFragment can overlay the list and report selections back through
 * the SearchListener callbacks.
 */
package com.melvovex.app.container.clan.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.clan.toproom.ClanMemberPageLoader;
import com.melvovex.app.container.relation.AccompanyItemView;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.search.member.MemberSearchFragment;
import com.melvovex.app.container.search.acore.SearchListener;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.share.HyInviteFriendActivity;
import com.melvovex.app.model.SearchFragmentBaseInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.model.clan.GapIDVlaue;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ClearEvent;
import com.melvovex.app.ui.widget.AbsBottomMenuItemView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.BottomMenuDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type parameter types the presenter field used in showTipDialog; OnRefreshListener
 * connects pull-to-refresh to onRefresh.
 */
public class HyClanMemberActivity extends HyBaseActivity<ClanMemberContract.ClanMemberPresenter> implements ClanMemberContract.ClanMemberView,
        SearchListener, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;

    private BToolBar toolBar;
    /**
     * Refreshed on every new page list: sectionStart takes the loader's getManagerCount and
     * sectionEnd its getTotalCount, and ClanMemberViewHolder.bind compares adapter positions
     * against them to decide which rows to collapse.
     */
    private int sectionStart = 0;
    private int sectionEnd = 0;

    /**
     * VIEW_TYPE_DEFAULT shows the toolbar and makes rows open profiles; VIEW_TYPE_DELETE shows
     * topBar and makes permitted rows selectable.
     */
    public static final int VIEW_TYPE_DEFAULT = 1;
    public static final int VIEW_TYPE_DELETE = 2;
    private RecyclerView recyclerView = null;
    private int viewType = VIEW_TYPE_DEFAULT;
    private long clanId = 0;
    private TextView deleteButton;
    private TextView cancelButton;

    private TextView titleText;
    private ClanMemberPageLoader viewModel = null;
    private RelativeLayout topBar;
    /**
     * Mode handed to the page loader every time it is configured, in onCreate, onRefresh and after
     * a successful delete.
     */
    public static final int SET_CLAN_MEMBER = 4;
    /**
     * Caller's role from the extra_role extra: 0 gets no toolbar menu, 1 or 2 get the entry into
     * delete mode, and in delete mode it decides which rows can be selected.
     */
    private int myRole = 0;

    /**
     * The retry callback reads viewModel only when invoked, because the field is assigned later in
     * onCreate; the null check skips a retry until the loader exists.
     */
    private PagedRecyclerAdapter adapter = new ClanMemberAdapter(this, new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    });
    /**
     * Recreated on each toolbar menu tap; kept as a field so the item handlers and onDestroy
     * dismiss the latest instance.
     */
    private BottomMenuDialog menuDialog;
    /**
     * Uids picked for removal. toogleDelete edits it in place, onItemCheck replaces it with the
     * search fragment's list, and cancel, back and a successful delete clear it.
     */
    private List<Long> selectedIds = new ArrayList<Long>();
    private List<Long> pendingIds = new ArrayList<Long>();
    /**
     * Search entry bar, hidden while the search fragment is shown and restored by onFragmentFinsh.
     */
    private FrameLayout fadeSearchLayout;
    /**
     * Mirrors the confirmation dialog's checkbox; reset to false each time the dialog opens and
     * passed to deleteMembers on confirm.
     */
    private boolean removeAndBlock = false;


    /**
     * Refuses to open the screen when there is no network, showing a toast instead; otherwise
     * packs role, clan id and view type into the three extras that onCreate reads back.
     */
    public static void start(Context context, int role, long clanid, int type) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyClanMemberActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_role", role);
        intent.putExtra("extra_create_clanid", clanid);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clan_member_activity);
        // Missing extras fall back to 0; a viewType of 0 matches neither constant, so
        // updeteToolBar leaves both bars as inflated.
        viewType = getIntent().getIntExtra("extra_type", 0);
        myRole = getIntent().getIntExtra("extra_role", 0);
        clanId = getIntent().getLongExtra("extra_create_clanid", 0);
        createPresenter(new KickClanMemberPresenter(this));

        // viewModel must exist before initViews, which observes its load-more status.
        viewModel = ViewModelProviders.of(this)
                .get(ClanMemberPageLoader.class);
        // The loader needs the clan id and mode before it loads; onRefresh and
        // onSetKickClanerSucceed repeat these two calls before postInit.
        viewModel.setFamilyId(getClanId());
        viewModel.setMode(SET_CLAN_MEMBER);

        // Section bounds are read from the loader together with each submitted list, so rows bound
        // afterwards compare against counts that match that list. Example: getManagerCount 3 and
        // getTotalCount 10 give sectionStart 3 and sectionEnd 10.
        viewModel.getList().observe(this, new Observer<PagedList<ClanMemberItemInfo>>() {
            @Override
            public void onChanged(PagedList<ClanMemberItemInfo> list) {
                adapter.submitList(list);
                sectionStart = viewModel.getManagerCount();
                sectionEnd = viewModel.getTotalCount();
            }
        });


        initViews();

    }


    /**
     * Shows toolBar in default mode and topBar in delete mode. In default mode the menu icon is
     * added only when myRole is not 0; a tap builds a fresh BottomMenuDialog whose items depend on
     * the role: 1 or 2 get an invite item plus a delete-mode item, any other non-zero role only
     * the invite item.
     */
    public void updeteToolBar() {
        switch (getViewType()) {
            case VIEW_TYPE_DEFAULT:
                topBar.setVisibility(View.GONE);
                toolBar.setVisibility(View.VISIBLE);
                toolBar.setTitle(getString(R.string.clan_member_list_title));
                if (myRole != 0) {
                    toolBar.setMenuAction(R.mipmap.toolsbar_option, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The field is overwritten before the items are set, so each item
                            // handler dismisses the dialog just shown.
                            menuDialog = new BottomMenuDialog();
                            menuDialog.show(getSupportFragmentManager());
                            if (myRole == 1 || myRole == 2) {
                                menuDialog.setMenuItems(new AbsBottomMenuItemView[]{
                                        new AbsBottomMenuItemView(HyClanMemberActivity.this) {
                                            @Override
                                            public void onItemClicked(TextView view) {
                                                menuDialog.dismiss();
                                                // Opens the invite screen for this clan, passing 2
                                                // through as its third argument.
                                                HyInviteFriendActivity.start(HyClanMemberActivity.this, clanId, 2);
                                            }

                                            @Override
                                            public String getItemText() {
                                                return "\u9080\u8bf7\u65b0\u6210\u5458";
                                            }
                                        }, new AbsBottomMenuItemView(HyClanMemberActivity.this) {
                                    @Override
                                    public void onItemClicked(TextView view) {
                                        menuDialog.dismiss();
                                        // The type is set first so updeteToolBar shows topBar and
                                        // refreshDeleteButton, which does nothing outside delete
                                        // mode, renders the disabled zero-count state; the full
                                        // rebind then gives each row its delete-mode click handler
                                        // and checkbox.
                                        setViewType(VIEW_TYPE_DELETE);
                                        updeteToolBar();
                                        refreshDeleteButton(0);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public String getItemText() {
                                        return "\u5220\u9664\u5bb6\u65cf\u6210\u5458";
                                    }
                                }});
                            } else {
                                menuDialog.setMenuItems(new AbsBottomMenuItemView[]{
                                        new AbsBottomMenuItemView(HyClanMemberActivity.this) {
                                            @Override
                                            public void onItemClicked(TextView view) {
                                                menuDialog.dismiss();
                                                HyInviteFriendActivity.start(HyClanMemberActivity.this, clanId, 2);
                                            }

                                            @Override
                                            public String getItemText() {
                                                return "\u9080\u8bf7\u65b0\u6210\u5458";
                                            }
                                        }});
                            }

                        }
                    });
                }

                break;

            case VIEW_TYPE_DELETE:

                // Only visibility changes here; the menu listener set in default mode stays on the
                // now hidden toolbar.
                topBar.setVisibility(View.VISIBLE);
                toolBar.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }


    /**
     * Overlays MemberSearchFragment in search_layout and hides the toolbar and search bar until
     * onFragmentFinsh restores them. The fragment receives the clan id, the current selectedIds
     * list and a type of 2 in default mode or 3 in delete mode.
     */
    public void startSearch() {
        toolBar.setVisibility(View.INVISIBLE);
        fadeSearchLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MemberSearchFragment searchFragment = null;
        if (getViewType() == VIEW_TYPE_DEFAULT) {
            searchFragment = MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(clanId, selectedIds,
                    2));
        } else if (getViewType() == VIEW_TYPE_DELETE) {
            searchFragment = MemberSearchFragment.newInstance(new SearchFragmentBaseInfo(clanId, selectedIds, 3));
        }

        // Added under the tag searchmember; the fragment reports back through onItemCheck,
        // onItemNames and onFragmentFinsh.
        transaction.add(R.id.search_layout, searchFragment, "searchmember");
        transaction.commit();
    }

    /**
     * Binds views and listeners; must run after viewModel is assigned because it observes the
     * loader's load-more status.
     */
    private void initViews() {
        findViewById(R.id.search_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startSearch();
            }
        });
        fadeSearchLayout = findViewById(R.id.fade_search_layout);

        toolBar = (BToolBar) findViewById(R.id.toolbar);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        deleteButton = (TextView) findViewById(R.id.implement);
        cancelButton = (TextView) findViewById(R.id.cancel);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only in delete mode with at least one uid selected; refreshDeleteButton
                // also disables the button when the count is zero.
                if (getViewType() == VIEW_TYPE_DELETE) {
                    if (selectedIds.size() > 0) {
                        showTipDialog();
                    }
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves delete mode and drops the selection; notifyDataSetChanged makes every row
                // rebind, hiding checkboxes and restoring profile clicks.
                setViewType(VIEW_TYPE_DEFAULT);
                selectedIds.clear();
                updeteToolBar();
                adapter.notifyDataSetChanged();
            }
        });
        // Run once here so the bar matching the intent's view type is showing before the first
        // list arrives.
        updeteToolBar();

        recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        titleText = findViewById(R.id.tv_title);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        // With no item animator, the full rebinds after mode changes and the rows collapsed to
        // zero size redraw without animation.
        recyclerView.setItemAnimator(null);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // Finishes the pull-to-refresh animation after 200 ms only when the status has more pages
        // and a non-zero status code. Every status goes to the adapter, and a result that is not
        // successful has its message shown as a toast.
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus moreStatus) {
                if (moreStatus.hasMore() && moreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(moreStatus);
                if (moreStatus.getResult() != null) {
                    if (!moreStatus.getResult().isSuccess()) {
                        ToastUtils.showText(moreStatus.getResult().getMessage());
                    }
                }
            }
        });
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }


    public int getMyRole() {
        return myRole;
    }


    public long getClanId() {
        return clanId;
    }

    public void setClanId(long roomId) {
        this.clanId = roomId;
    }

    /**
     * Re-sends the clan id and mode before postInit so the reload uses the screen's current clan.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.setFamilyId(getClanId());
        viewModel.setMode(SET_CLAN_MEMBER);
        viewModel.postInit();

    }


    @Override
    public void hideLoading() {
        hideProgressDialog();

    }


    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }


    /**
     * After the removal succeeds: leave delete mode, clear the selection, reload the list through
     * the loader, post a ClearEvent on RxBus for its subscribers, and toast success.
     */
    @Override
    public void onSetKickClanerSucceed() {
        hideProgressDialog();
        setViewType(VIEW_TYPE_DEFAULT);
        selectedIds.clear();
        updeteToolBar();
        viewModel.setFamilyId(getClanId());
        viewModel.setMode(SET_CLAN_MEMBER);
        viewModel.postInit();
        RxBus.getInstance().post(new ClearEvent());
        ToastUtils.show(R.string.clan_delect_member_succ_tost);
    }


    /**
     * Delete mode and the selection are kept, so the user can confirm again after reading the
     * message.
     */
    @Override
    public void onSetKickClanerFailed(String desc) {
        hideProgressDialog();
        ToastUtils.showText(desc);
    }

    /**
     * Called by the search fragment when it closes; undoes the visibility changes made in
     * startSearch.
     */
    @Override
    public void onFragmentFinsh() {
        toolBar.setVisibility(View.VISIBLE);
        fadeSearchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Flips one uid in the selection and refreshes the button. remove is given a Long so the
     * remove(Object) overload removes by value, not by index. Example: with [5] selected, toggling
     * 5 empties it and disables the button; toggling 7 gives [5, 7] and the count 2.
     */
    public void toogleDelete(long uid) {
        if (selectedIds.contains(uid)) {
            selectedIds.remove(Long.valueOf(uid));
        } else {
            selectedIds.add(Long.valueOf(uid));
        }
        refreshDeleteButton(selectedIds.size());
    }

    /**
     * Does nothing outside delete mode. A count above zero appends it in parentheses to the label,
     * enables the button and colors it black; zero shows the plain label, disables it and uses
     * text_vice_color. Example: count 3 ends the label with (3).
     */
    private void refreshDeleteButton(int count) {
        if (getViewType() == VIEW_TYPE_DELETE) {
            if (count > 0) {
                deleteButton.setText("\u5220\u9664(" + count + ")");
                deleteButton.setEnabled(true);
                deleteButton.setTextColor(Color.BLACK);
            } else {
                deleteButton.setText("\u5220\u9664");
                deleteButton.setEnabled(false);
                deleteButton.setTextColor(getResources().getColor(R.color.text_vice_color));
            }
            titleText.setText("\u5bb6\u65cf\u6210\u5458");
        }
    }

    /**
     * Each row reads this to set its checkbox's selected state.
     */
    public boolean chooseDelet(long uid) {
        return selectedIds.contains(uid);
    }

    /**
     * The search fragment's list replaces selectedIds outright rather than being merged, then the
     * button count and every row refresh to match it.
     */
    @Override
    public void onItemCheck(List<Long> ids) {
        this.selectedIds = ids;
        refreshDeleteButton(ids.size());
        adapter.notifyDataSetChanged();
    }


    /**
     * Same value as getViewType, exposed under the name the search side uses.
     */
    public int getSearchType()

    {
        return getViewType();
    }

    @Override
    protected void onDestroy() {
        // The menu dialog is dismissed after super.onDestroy; an exception from either step is
        // caught and printed instead of propagated.
        try {
            super.onDestroy();
            if (menuDialog != null) {
                menuDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first leaves delete mode, clearing the selection and rebinding rows; only a back press
     * in default mode closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (getViewType() != VIEW_TYPE_DEFAULT) {
            setViewType(VIEW_TYPE_DEFAULT);
            selectedIds.clear();
            updeteToolBar();
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the removal confirmation. The checkbox listener keeps removeAndBlock in step with the
     * dialog, and confirming sends the clan id, current selectedIds and that flag to the
     * presenter; the outcome comes back through onSetKickClanerSucceed or onSetKickClanerFailed.
     */
    public void showTipDialog() {
        removeAndBlock = false;
        CommonDialogs.showDeleteMemberDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteMembers(getClanId(), selectedIds, removeAndBlock);
            }
        }, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                removeAndBlock = isChecked;
            }
        });
    }

    public HyClanMemberActivity getClanClass() {
        return this;
    }

    @Override
    public void onItemNames(List<String> list) {
    }

    /**
     * Separator row bound from a GapIDVlaue: fixed 15 dp height, its text, and a background chosen
     * by isTop.
     */
    public class GapViewHolder extends RecyclerListAdapter.BaseViewHolder<GapIDVlaue> {
        /**
         * Field initializers run after the super constructor, so itemView is already the inflated
         * layout here.
         */
        private TextView tipText = (TextView) itemView.findViewById(R.id.tip_text);
        private ConstraintLayout gapLayout = (ConstraintLayout) itemView.findViewById(R.id.gap_layout);

        public GapViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_mem_pick_linearitem, parent,
                    false));
        }

        @Override
        public void bind(GapIDVlaue value, int position) {
            ConstraintLayout.LayoutParams lps = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height is forced on every bind; the width stays MATCH_PARENT.
            lps.height = ScreenUtils.dp2px(HyClanMemberActivity.this.getActivity(), 15.0);
            itemView.setLayoutParams(lps);
            tipText.setText(value.getValue());
            if (value.isTop()) {
                gapLayout.setBackgroundResource(R.color.music_artist_color);
            } else {
                gapLayout.setBackgroundResource(R.color.black_purple);
            }
        }
    }

    /**
     * Member row. As an inner class it reads the activity's sectionStart and sectionEnd directly,
     * while the activity passed to the constructor is kept through a SoftReference and resolved on
     * each bind.
     */
    class ClanMemberViewHolder<T extends ClanMemberItemInfo2> extends RecyclerListAdapter.BaseViewHolder<T> {
        protected TextView nameView;
        private ImageView roomEntry;

        protected ImageView avatarView;
        protected TextView clanTitleView;
        protected TextView gradeView;
        private ImageView roleIcon;
        private ImageView levelIcon;
        private ImageView sexIcon;
        private View followIcon;
        private AccompanyItemView accompanyView;

        private HyClanMemberActivity activity;
        private SoftReference<HyClanMemberActivity> activityRef;

        private View checkBox;

        public ClanMemberViewHolder(ViewGroup parent, HyClanMemberActivity fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent,
                    false));
            activityRef = new SoftReference<HyClanMemberActivity>(fragment);
            if (itemView != null) {
                nameView = itemView.findViewById(R.id.name_view);
                avatarView = itemView.findViewById(R.id.icon);
                roomEntry = itemView.findViewById(R.id.room_entry);
                roleIcon = itemView.findViewById(R.id.role_icon);
                clanTitleView = itemView.findViewById(R.id.clan_title);
                gradeView = itemView.findViewById(R.id.grade_value);
                levelIcon = itemView.findViewById(R.id.level_icon);
                sexIcon = itemView.findViewById(R.id.sex_icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                accompanyView = itemView.findViewById(R.id.accompany_item);

                checkBox = itemView.findViewById(R.id.check_box);
                // The checkbox starts visible; bindItem sets its final visibility on every bind.
                checkBox.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void bind(T data, int positon) {
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            if (positon >= sectionEnd) {//大于等于上限，为普通成员
                if (data.getRole() == 2 || data.getRole() == 1 || !TextUtils.isEmpty(data.getTitle())) {
                    //移除行 GONE
                    lps.height = 0;
                    lps.width = 0;
                    itemView.setVisibility(View.GONE);

                    itemView.setLayoutParams(lps);

                } else {

                    bindItem(data);
                }
            } else if (positon >= sectionStart && positon < sectionEnd) {//大于等于下限小于上限,为管理地位
                if (data.getRole() == 1 || data.getRole() == 2) {
                    //移除行 GONE
                    lps.height = 0;
                    lps.width = 0;
                    itemView.setVisibility(View.GONE);

                    itemView.setLayoutParams(lps);
                } else {
                    bindItem(data);
                }
            } else {
                bindItem(data);
            }
        }

        /**
         * Restores VISIBLE and an 80 dp height first, because the recycled holder may have been
         * collapsed by bind for an earlier position.
         */
        public void bindItem(final ClanMemberItemInfo2 info) {
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            itemView.setVisibility(View.VISIBLE);
            lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lps.height = ScreenUtils.dp2px(HyClanMemberActivity.this.getActivity(), 80.0);
            itemView.setLayoutParams(lps);

            if (activityRef != null) {
                checkBox.setVisibility(View.VISIBLE);
                // Resolved on each bind; the click handlers created below use this field.
                activity = activityRef.get();
                // In delete mode, myRole 1 can select rows whose role is not 1, and myRole 2 only
                // rows whose role is neither 1 nor 2; rows that cannot be selected hide the
                // checkbox and open the member's account page instead.
                if (activity.getViewType() == HyClanMemberActivity.VIEW_TYPE_DELETE) {
                    if (activity.getMyRole() == 1) {
                        if (info.getRole() != 1) {
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The shared selection is toggled first, then the checkbox is
                                    // set from that selection rather than flipped locally, so it
                                    // also matches choices made in the search fragment.
                                    activity.toogleDelete(info.getBaseInfo()
                                            .getUid());
                                    checkBox.setSelected(activity
                                            .chooseDelet(info.getBaseInfo().getUid()));

                                }
                            });
                            // Clears any long-click handler the recycled view may carry.
                            itemView.setOnLongClickListener(null);
                            checkBox.setSelected(activity
                                    .chooseDelet(info.getBaseInfo().getUid()));
                        } else {
                            checkBox.setVisibility(View.GONE);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    HyAccountActivity.start(view.getContext(), info.getBaseInfo());
                                }
                            });
                        }
                    } else if (activity.getMyRole() == 2) {
                        if (info.getRole() != 1 && info.getRole() != 2) {
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    activity.toogleDelete(info.getBaseInfo()
                                            .getUid());
                                    checkBox.setSelected(activity
                                            .chooseDelet(info.getBaseInfo().getUid()));
                                }
                            });
                            itemView.setOnLongClickListener(null);
                            checkBox.setSelected(activity
                                    .chooseDelet(info.getBaseInfo().getUid()));
                        } else {
                            checkBox.setVisibility(View.GONE);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    HyAccountActivity.start(view.getContext(), info.getBaseInfo());
                                }
                            });
                        }
                    }
                } else {
                    // Default mode: no checkbox, and a tap opens the member's account page.
                    checkBox.setVisibility(View.GONE);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HyAccountActivity.start(view.getContext(), info.getBaseInfo());
                        }
                    });
                }


                if (gradeView != null) {
                    gradeView.setVisibility(View.VISIBLE);
                    gradeView.setText(getString(R.string.clan_grade_title) + info.getExp());
                }


                followIcon.setVisibility(View.GONE);

                if (nameView != null) {
                    // A non-empty mark takes precedence over the name.
                    if (!TextUtils.isEmpty(info.getBaseInfo().getMark())) {
                        nameView.setText(info.getBaseInfo().getMark());
                    } else {
                        nameView.setText(info.getBaseInfo().getName());
                    }

                }

                if (levelIcon != null) {

                    // The level icon is shown only when the level has a non-empty name; its image
                    // comes from the same level object's icon.
                    if (!TextUtils.isEmpty(info.getBaseInfo().getLevel()
                            .getName())) {
                        levelIcon.setVisibility(View.VISIBLE);
                        ImageUtil.loadIcon(this.itemView.getContext(), info
                                .getBaseInfo().getLevel().getIcon(), levelIcon);

                    } else {
                        levelIcon.setVisibility(View.GONE);
                    }
                }


                if (sexIcon != null) {
                    // Sex 0 and 1 pick circle_girl and circle_boy; any other value clears the
                    // image with resource 0.
                    if (info.getBaseInfo().getSex() == 0) {
                        sexIcon.setImageResource(R.mipmap.circle_girl);
                    } else if (info.getBaseInfo().getSex() == 1) {
                        sexIcon.setImageResource(R.mipmap.circle_boy);
                    } else {
                        sexIcon.setImageResource(0);
                    }

                }

                ImageUtil.loadAvatar(this.itemView.getContext(),
                        info.getBaseInfo().getIcon(), avatarView);

                // Roles 1 and 2 show a role icon and hide the title; other roles show the title
                // text only when it is non-empty, otherwise neither.
                if (info.getRole() == 1) {
                    roleIcon.setVisibility(View.VISIBLE);
                    clanTitleView.setVisibility(View.GONE);
                    roleIcon.setImageResource(R.mipmap.icon_clan_president);
                } else if (info.getRole() == 2) {
                    roleIcon.setVisibility(View.VISIBLE);
                    clanTitleView.setVisibility(View.GONE);
                    roleIcon.setImageResource(R.mipmap.icon_clan_vice_president);
                } else {
                    if (!TextUtils.isEmpty(info.getTitle())) {
                        roleIcon.setVisibility(View.GONE);
                        clanTitleView.setVisibility(View.VISIBLE);
                        clanTitleView.setText(info.getTitle());
                    } else {
                        roleIcon.setVisibility(View.GONE);
                        clanTitleView.setVisibility(View.GONE);

                    }
                }

                // The name's width limit depends on what shares its line: room entry plus role
                // icon allows 8 ems, room entry plus title 7, anything else 10. Example: a role 2
                // member with a non-zero room id gets 8.
                roomEntry.setVisibility(info.getRoomId() == 0 ? View.GONE : View.VISIBLE);
                if (roomEntry.getVisibility() == View.VISIBLE && roleIcon.getVisibility() == View.VISIBLE) {
                    nameView.setMaxEms(8);
                } else if (roomEntry.getVisibility() == View.VISIBLE && clanTitleView.getVisibility() == View.VISIBLE) {
                    nameView.setMaxEms(7);
                } else {
                    nameView.setMaxEms(10);
                }

                // Opens the room loading screen with the member's base info; the listener is set
                // even when the entry is hidden.
                roomEntry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HyRoomInfoLoadingActivity.start(view.getContext(), info.getBaseInfo());
                    }
                });
            }
        }
    }

}
