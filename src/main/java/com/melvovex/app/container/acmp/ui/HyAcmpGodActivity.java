/*
 * Shows a two-column paged grid of companion listings that can be filtered by channel and gender
 * and sorted by popularity or recency. onCreate builds the views and asks the presenter for the
 * accompany config. Only the success callback fills channelList, builds the chooser tabs, picks
 * the first visible channel and calls initViewModel, which creates the GodListLoader and binds its
 * paged list and load-more status to the adapter and refresh layout. After that, the chooser's
 * confirm, the sort buttons and pull-to-refresh all write the filter fields and go through
 * loadData, which pushes them to the loader. Each bound grid item also reads channelList to turn
 * its channel id into a name.
 */
package com.melvovex.app.container.acmp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.page.GridRecyclerView;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.acmp.ui.tper.activity.HyAcmpDetailActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.accompany.GodListNodeInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HyAcmpGodActivity extends HyBaseActivity<PayBillContract.GodListPresenter> implements PayBillContract.GodListView, ChannelChooserPanel.OnConfirmListener, OnRefreshListener {
    private BToolBar toolBar;
    private ArrayList<String> channelNames;
    private ArrayList<IDValue> channelList;
    private EmptyView2 emptyView;
    private SmartRefreshLayout refreshLayout = null;
    private GridRecyclerView recyclerView = null;
    /**
     * Category sent to the loader; it is 0 until the config callback sets it to the first visible
     * channel, and afterwards it follows the chooser's first tab.
     */
    private int channelId = 0;
    /**
     * 1 sorts by popularity and 0 by newest, as set by the heart view callbacks.
     */
    private int sortType = 0;
    /**
     * Id of the first visible channel in the config; onConfirm sends a channel analytics event
     * only when the chosen channel differs from it.
     */
    private int defaultChannelId = 0;
    /**
     * "-1" means all, "1" male and "0" female, as set in onConfirm; it reaches the loader as the
     * value of the one-element list from buildChannelList.
     */
    private String genderFilter = "-1";
    private ChannelChooserPanel channelChooser = null;
    private GodListLoader viewModel = null;
    /**
     * The retry callback does nothing until initViewModel has created the loader.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (HyAcmpGodActivity.this.viewModel != null) {
                HyAcmpGodActivity.this.viewModel.reTryLoadMore();
            }
        }
    }) {
        {
            // Registers GodViewHolder as the holder for GodListNodeInfo items.
            Class cls = GodListNodeInfo.class;
            addViewType(cls, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                    return HyAcmpGodActivity.this.new GodViewHolder(viewGroup);
                }
            });
        }

        @Override
        public void onCurrentListChanged(PagedList pagedList) {
            super.onCurrentListChanged(pagedList);
            // Runs after every list swap, so the empty view follows the new item count.
            HyAcmpGodActivity.this.updateEmptyView();
        }
    };

    final void updateEmptyView() {
        EmptyView2 emptyView2 = this.emptyView;
        if (emptyView2 != null) {
            // The empty text shows only while the adapter has no items.
            if (this.adapter.getItemCount() < 1) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without a network the screen is not opened and a toast is shown instead.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
        } else {
            context.startActivity(new Intent(context, HyAcmpGodActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.accompany_god_layout);
        // channelList is created before the config request is made, because the config callback
        // clears and fills it.
        this.channelList = new ArrayList<>();
        createPresenter(new PayBillPresenter(this));
        initViews();
        ChannelChooserPanel channelChooserPanel = (ChannelChooserPanel) findViewById(R.id.chooser_panel);
        this.channelChooser = channelChooserPanel;
        // Confirm on the panel calls back into onConfirm.
        channelChooserPanel.setCallBack(this);
        // The heart view is hosted in the chooser panel as its plus view; each sort click stores
        // the sort type and reloads.
        HyAcmpGodHeartView hyAcmpGodHeartView = new HyAcmpGodHeartView(this);
        hyAcmpGodHeartView.setCallBack(new HyAcmpGodHeartView.HeartViewCallback() {
            @Override
            public void onPopularClick(View view) {
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_POPULAR");
                HyAcmpGodActivity.this.sortType = 1;
                HyAcmpGodActivity.this.loadData();
            }

            @Override
            public void onNewestClick(View view) {
                AnalyticsTracker.getInstance().trackClick("ACCOMPANY_NEWEST");
                HyAcmpGodActivity.this.sortType = 0;
                HyAcmpGodActivity.this.loadData();
            }
        });
        this.channelChooser.setPlusView(hyAcmpGodHeartView);
        // Everything else, including the loader, waits for this config request's callback.
        this.presenter.loadAccompanyCfg(0, 0L);
    }

    /**
     * The filter is passed as a one-element list whose id is always -1 and whose value carries
     * value.
     */
    private List<IDValue> buildChannelList(String value) {
        ArrayList filters = new ArrayList();
        filters.clear();
        filters.add(new IDValue(-1, value));
        return filters;
    }

    @Override
    public void onConfirm() {
        // Tab 0 is the channel tab and tab 1 the gender tab, in the order setupChannelTabs adds
        // them; each item is a Pair whose first value is the id.
        ChannelChooserPanel.PairTabData channelTab = (ChannelChooserPanel.PairTabData) this.channelChooser.getTabsData().get(0);
        ChannelChooserPanel.PairTabData genderTab = (ChannelChooserPanel.PairTabData) this.channelChooser.getTabsData().get(1);
        this.channelId = ((Integer) ((Pair) channelTab.getItems().get(channelTab.getSelectedIndex())).first).intValue();
        // Example: the gender items are (-1, all), (1, male), (0, female), so selected index 2
        // gives id 0, genderFilter "0" and the female event, while index 0 gives -1 and falls to
        // the else branch.
        if (((Integer) ((Pair) genderTab.getItems().get(genderTab.getSelectedIndex())).first).intValue() == 0) {
            AnalyticsTracker.getInstance().trackClick("ACCOMPANY_GRANDER_FEMALE");
            this.genderFilter = "0";
        } else if (((Integer) ((Pair) genderTab.getItems().get(genderTab.getSelectedIndex())).first).intValue() == 1) {
            AnalyticsTracker.getInstance().trackClick("ACCOMPANY_GRANDER_MALE");
            this.genderFilter = "1";
        } else {
            AnalyticsTracker.getInstance().trackClick("ACCOMPANY_GRANDER_ALL");
            this.genderFilter = "-1";
        }
        if (this.channelId != this.defaultChannelId) {
            AnalyticsTracker.getInstance().trackClick("ACCOMPANY_GAME_CHANNEL_ID_" + this.channelId);
        }
        loadData();
    }

    private void setupChannelTabs(ArrayList<IDValue> channels) {
        // The channel tab must be added before the gender tab, since onConfirm reads them by index
        // 0 and 1.
        ArrayList tabs = new ArrayList();
        ArrayList channelItems = new ArrayList();
        Iterator<IDValue> it = channels.iterator();
        while (it.hasNext()) {
            IDValue channel = it.next();
            channelItems.add(new Pair(Integer.valueOf(channel.getId()), channel.getValue()));
        }
        tabs.add(new ChannelChooserPanel.PairTabData(channelItems).setTitle("球球大作战"));
        ArrayList genderItems = new ArrayList();
        genderItems.add(new Pair(-1, "全部"));
        genderItems.add(new Pair(1, "男"));
        genderItems.add(new Pair(0, "女"));
        tabs.add(new ChannelChooserPanel.PairTabData(genderItems).setTitle("性别"));
        // The panel becomes visible here, once its tabs are built from the config.
        this.channelChooser.setVisibility(View.VISIBLE);
        this.channelChooser.setTabs(tabs);
    }

    private void initViewModel() {
        // ViewModelProviders scopes the loader to this activity, so later lookups from the same
        // activity return the same instance.
        GodListLoader godListLoader = ViewModelProviders.of(this).get(GodListLoader.class);
        this.viewModel = godListLoader;
        godListLoader.setCategory(this.channelId);
        // The first query uses the "-1" filter, i.e. all genders, with the current channel and
        // sort.
        this.viewModel.setIds(buildChannelList("-1"));
        this.viewModel.setType(this.sortType);
        this.viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> pagedList) {
                bindList(pagedList);
            }

            public void bindList(PagedList<Object> pagedList) {
                // Each new PagedList from the loader replaces the adapter's list.
                HyAcmpGodActivity.this.adapter.submitList(pagedList);
            }
        });
        this.viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                bindLoadMoreStatus(pageLoadMoreStatus);
            }

            public void bindLoadMoreStatus(PageLoadMoreStatus pageLoadMoreStatus) {
                // The refresh spinner is ended, after a 200 ms delay, only when the status has
                // more pages and a nonzero status code; the adapter receives every status either
                // way.
                if (pageLoadMoreStatus.hasMore() && pageLoadMoreStatus.getStatus() != 0) {
                    HyAcmpGodActivity.this.refreshLayout.finishRefresh(200);
                }
                HyAcmpGodActivity.this.adapter.setMoreStatus(pageLoadMoreStatus);
                // A result that reports failure shows its message as a toast.
                if (pageLoadMoreStatus.getResult() != null && !pageLoadMoreStatus.getResult().isSuccess()) {
                    ToastUtils.showText(pageLoadMoreStatus.getResult().getMessage());
                }
            }
        });
    }

    private void initViews() {
        BToolBar bToolBar = (BToolBar) findViewById(R.id.title_bar);
        this.toolBar = bToolBar;
        bToolBar.setTitle("游戏陪玩");
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        this.refreshLayout = smartRefreshLayout;
        smartRefreshLayout.setRefreshHeader(new MyRefreshHead(this));
        this.refreshLayout.setOnRefreshListener(this);
        this.recyclerView = (GridRecyclerView) findViewById(R.id.recyclerView);
        // Two spans; SpacingDecoration relies on items alternating between the two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new SpacingDecoration());
        // With no item animator, list updates appear without change animations.
        this.recyclerView.setItemAnimator(null);
        EmptyView2 emptyView2 = (EmptyView2) findViewById(R.id.empty_view);
        this.emptyView = emptyView2;
        // Whether the empty view shows is decided later by updateEmptyView.
        emptyView2.setEmptyText(R.string.accompany_god_layout_empty);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog((CharSequence) "");
    }

    @Override
    public void onGetAccompanycfgSucc(List list) {
        hideLoading();
        this.channelList.clear();
        // Only visible entries become channels; every element is cast to Accompany, so an element
        // of another type throws ClassCastException.
        for (int i = 0; i < list.size(); i++) {
            HyAcmpInfoHelper.AccompanyInfo.Group.Accompany accompany = (HyAcmpInfoHelper.AccompanyInfo.Group.Accompany) list.get(i);
            if (accompany.isVisible()) {
                this.channelList.add(new IDValue(accompany.getAccompanyId(), accompany.getName()));
            }
        }
        this.channelNames = new ArrayList<>();
        Iterator<IDValue> it = this.channelList.iterator();
        while (it.hasNext()) {
            this.channelNames.add(it.next().getValue());
        }
        setupChannelTabs(this.channelList);
        // On an empty config list the channel ids keep their earlier values (0 at first), the
        // channel tab has no items, and the loader still starts.
        if (this.channelList.size() > 0) {
            this.defaultChannelId = this.channelList.get(0).getId();
            this.channelId = this.defaultChannelId;
        }
        initViewModel();
    }

    @Override
    public void onGetAccompanycfgFailed(String message) {
        // initViewModel is not reached on failure, so viewModel stays null.
        this.refreshLayout.finishRefresh(200);
        hideLoading();
        ToastUtils.showText(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with the current filters, or only ends the spinner if the config
        // has not arrived.
        loadData();
    }

    class SpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Both paddings are converted from dp once per decoration: 16 dp for the outer edge and 7
         * dp for the inner edge.
         */
        private int spacingLarge = UiUtils.dp2px(HyApplicationProxy.getApplication().getApplicationContext(), 16.0);
        private int spacingSmall = UiUtils.dp2px(HyApplicationProxy.getApplication().getApplicationContext(), 7.0);

        SpacingDecoration() {
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            // With single-span items, odd positions are the right column: position 3 gives 3 % 2 =
            // 1, so 7 dp left and 16 dp right, while position 2 gets 16 dp left and 7 dp right,
            // leaving 16 dp at the screen edges and 14 dp between columns.
            if (recyclerView.getChildLayoutPosition(view) % 2 == 1) {
                rect.left = this.spacingSmall;
                rect.right = this.spacingLarge;
                return;
            }
            rect.left = this.spacingLarge;
            rect.right = this.spacingSmall;
        }
    }

    class GodViewHolder<T extends GodListNodeInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private RoundedImageView avatarView;
        private ImageView genderIcon;
        private TextView nameText;
        private TextView priceText;
        private TextView channelText;
        private TextView salesText;

        public GodViewHolder(ViewGroup viewGroup) {
            // Inflating with the parent but attachToRoot false gives the item the parent's layout
            // params and leaves attaching it to the RecyclerView.
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.accompany_list_fragment_item, viewGroup, false));
            View view = this.itemView;
            if (view != null) {
                this.priceText = (TextView) view.findViewById(R.id.unit);
                this.avatarView = (RoundedImageView) this.itemView.findViewById(R.id.head_image);
                this.genderIcon = (ImageView) this.itemView.findViewById(R.id.gender_icon);
                this.nameText = (TextView) this.itemView.findViewById(R.id.room_name);
                this.channelText = (TextView) this.itemView.findViewById(R.id.channel_text);
                this.salesText = (TextView) this.itemView.findViewById(R.id.sum_accom);
            }
        }

        @Override
        public void bind(T t, int position) {
            ImageUtil.loadWithColorPlaceholder(this.itemView.getContext(), t.getUser().getIcon(), this.avatarView);
            ImageView imageView = this.genderIcon;
            if (imageView != null) {
                // Sex 0 shows the girl icon, 1 the boy icon, and any other value clears the image
                // with resource 0.
                if (t.getUser().getSex() == 0) {
                    this.genderIcon.setImageResource(R.mipmap.circle_girl);
                } else if (t.getUser().getSex() == 1) {
                    this.genderIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    imageView.setImageResource(0);
                }
            }
            this.nameText.setText(t.getUser().getName());
            this.salesText.setText("总接单" + t.getGod().getSales() + "次");
            // Finds the channel name by matching the god's chanid against channelList; if nothing
            // matches, channelText keeps whatever text it had.
            if (HyAcmpGodActivity.this.channelList.size() > 0) {
                Iterator it = HyAcmpGodActivity.this.channelList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        IDValue channel = (IDValue) it.next();
                        if (t.getGod().getChanid() == channel.getId()) {
                            this.channelText.setText(channel.getValue());
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Shows the god's unit price followed by the per-half-hour label.
            this.priceText.setText(t.getGod().getUprice() + "钻/半小时");
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail screen for this god's channel and user id; t is captured
                    // here, so each bind installs a listener for the item just bound.
                    HyAcmpDetailActivity.start(HyAcmpGodActivity.this, t.getGod().getChanid(), t.getUser().getUid());
                }
            });
        }
    }

    /**
     * Pushes the current channel, gender filter and sort type to the loader and restarts it. Before
     * initViewModel (no config yet) it only ends the refresh.
     */
    private void loadData() {
        if (this.viewModel == null) {
            this.refreshLayout.finishRefresh(200);
            return;
        }
        this.viewModel.setCategory(this.channelId);
        this.viewModel.setIds(buildChannelList(this.genderFilter));
        this.viewModel.setType(this.sortType);
        // The three setters come before postInit so the reload uses the new channel, gender and
        // sort.
        this.viewModel.postInit();
    }
}
