/*
 * Shows the members of one family as a ranked, paged list, with a header holding the current
 * period's room and gift coin totals. onCreate reads the family id, builds the views and starts
 * the first load. Tab changes store the period in timeType and start a pull-to-refresh; onRefresh
 * calls loadData, which asks FamilyUserPage for the family's coin flow and for the list. The two
 * LiveData observers feed results back: list pages go to the adapter and stop the spinner, and the
 * coin flow is cached in cornFlow and drawn by updateProgress.
 */
package com.melvovex.app.container.room.star.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.StatusBarUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.proto.CornFlow;
import com.melvovex.app.proto.FamilyUserBase;
import com.melvovex.app.proto.RetFamilyCornFlow;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.TabEmuView;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyAnchorListDataActivity extends HyBaseActivity2 {
    /**
     * The "familyId" extra key must match the one read in onCreate; a missing or non-positive id
     * makes the screen close at once.
     */
    public static void start(Context context, long familyId){
        Intent intent = new Intent(context, FamilyAnchorListDataActivity.class);
        intent.putExtra("familyId", familyId);
        context.startActivity(intent);
    }

    /**
     * Row view for one family member: it shows a 1-based rank, icon, nickname and HyId, and a tap
     * opens AnchorDataActivity for that user.
     */
    class FamilyUserHolder<T extends FamilyUserBase> extends RecyclerListAdapter.BaseViewHolder<T> {

        private TextView orderNumView;
        private ImageView iconView;
        private TextView nickNameView;
        private TextView hyIdView;

        public FamilyUserHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.family_anchors_data_list_item, parent, false));

            orderNumView = itemView.findViewById(R.id.order_num);
            iconView = itemView.findViewById(R.id.icon);
            nickNameView = itemView.findViewById(R.id.nick_name);
            hyIdView = itemView.findViewById(R.id.hy_id);
        }

        @Override
        public void bind(T item, int pos) {
            // pos is the 0-based adapter position, so the first row shows 1 and the rank simply
            // follows the order the list arrives in.
            orderNumView.setText(String.valueOf(pos + 1));
            nickNameView.setText(item.User.NickName);
            hyIdView.setText(String.valueOf(item.User.HyId));

            ImageUtil.loadWithGlideDefault(FamilyAnchorListDataActivity.this.getContext(), item.User.Icon, iconView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // PhoneNumber is unboxed with longValue(), so a tapped user must carry a
                    // non-null PhoneNumber.
                    AnchorDataActivity.start(FamilyAnchorListDataActivity.this.getActivity(), item.User.PhoneNumber.longValue(), item.User.NickName);
                }
            });
        }
    }

    /**
     * Built as an instance field so the initializer block below can create the inner
     * FamilyUserHolder, which needs the enclosing activity for its context and click target.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback(){

        @Override
        public void retry() {

        }
    }){
        {
            // Items are matched to holders by class, so every list item must be a FamilyUserBase
            // to get a row.
            this.addViewType(FamilyUserBase.class, new RecyclerListAdapter.ViewHolderCreator() {
                @Override
                public FamilyUserHolder<FamilyUserBase> onCreateViewHolder(ViewGroup parent) {
                    return new FamilyUserHolder<>(parent);
                }
            });
        }
    };

    private BToolBar toolBar;
    private TabEmuView tabView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Id of the selected tab: 1 day, 2 week, 3 month; any other value falls into the day branch of
     * updateProgress.
     */
    private int timeType;
    private long familyId;
    /**
     * Last successful coin-flow result, null until the first one arrives; updateProgress does
     * nothing while it is null.
     */
    private RetFamilyCornFlow cornFlow;

    @Override
    protected Class<? extends BaseViewModel>[] getViewModelClasses() {
        // FamilyUserPage is the only view model registered, and every getViewModel call in this
        // screen asks for it.
        return new Class[]{FamilyUserPage.class};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as 0; closing here happens before setContentView, so no views are
        // bound and no load is started.
        familyId = getIntent().getLongExtra("familyId", 0);
        if(familyId <= 0) {
            finish();
            return;
        }

        StatusBarUtil.setTranslucent(this);

        setContentView(R.layout.family_anchors_data_activity);

        toolBar = findViewById(R.id.base_title_bar);
        toolBar.setTitle("主播数据");
        toolBar.setTintColor(Color.WHITE);
        // The status bar is made translucent above, so the toolbar is pushed below it by the
        // status bar height, but only when its parent is a LinearLayout.
        if(toolBar.getLayoutParams() instanceof LinearLayout.LayoutParams){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) toolBar.getLayoutParams();
            params.topMargin = ScreenUtils.getStatusBarHeight(this);
            toolBar.setLayoutParams(params);
        }

        tabView = findViewById(R.id.tabview);

        List<IDValue> data = new ArrayList<>();
        data.add(new IDValue(1, "日"));
        data.add(new IDValue(2, "周"));
        data.add(new IDValue(3, "月"));
        // The day tab is the starting period, so the first loadData and the first header draw use
        // the day fields.
        timeType = 1;
        // A tab change stores the new id, then autoRefresh runs onRefresh, which refetches with
        // that id, while updateProgress redraws the header at once from the cached cornFlow
        // without waiting for the network.
        tabView.setTabs(data, new TabEmuView.OnTabSelectListener() {
            @Override
            public void onTabSelected(IDValue tab, int index) {
                timeType = tab.getId();
                refreshLayout.autoRefresh();
                updateProgress();
            }
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, a refreshed list replaces the rows without change animations.
        recyclerView.setItemAnimator(null);

        // Each new PagedList ends the pull-to-refresh spinner and becomes the adapter's content.
        getViewModel(FamilyUserPage.class).getList().observe(this, new Observer<PagedList<FamilyUserBase>>() {
            @Override
            public void onChanged(PagedList<FamilyUserBase> familyUserBases) {
                refreshLayout.finishRefresh();
                adapter.submitList(familyUserBases);
            }
        });
        // Only success is handled here: the result is cached, then the header is redrawn for the
        // current tab.
        getViewModel(FamilyUserPage.class).getCornFlow().observe((LifecycleOwner) this, new BaseViewModel.ResultObserver<RetFamilyCornFlow>(){

            @Override
            public void onSuccess(RetFamilyCornFlow dt) {
                cornFlow = dt;
                updateProgress();
            }
        });

        // Initial load for the day period; later loads come only from the refresh listener.
        loadData();
    }

    /**
     * Both requests use the current familyId and timeType. The coin flow holds every period, so
     * the tab only picks which fields to show.
     */
    private void loadData(){
        getViewModel(FamilyUserPage.class).loadCornFlow(familyId);
        getViewModel(FamilyUserPage.class).setFamily(familyId, timeType);
    }

    /**
     * Chooses the period pair from timeType and shows the current half; for example, timeType 2
     * shows CurWeek's RoomCoinFlow and RecvCoinFlow with the week icon. If either half of the pair
     * is null it shows a toast and returns, so the header keeps whatever it showed before.
     */
    private void updateProgress() {
        if(cornFlow == null) {
            return;
        }

        View topView = findViewById(R.id.top_view);
        // The header is revealed only once coin-flow data exists.
        topView.setVisibility(View.VISIBLE);

        CornFlow one = null;
        CornFlow two = null;
        ImageView dataIcon = findViewById(R.id.data_icon);
        if(timeType == 2){
            one = cornFlow.LastWeek;
            two = cornFlow.CurWeek;
            if(one == null || two == null) {
                ToastUtils.show("LastWeek or CurWeek is null");
                return;
            }
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_week);
        }else if(timeType == 3){
            one = cornFlow.LastMonth;
            two = cornFlow.CurMonth;
            if(one == null || two == null) {
                ToastUtils.show("LastMonth or CurMonth is null");
                return;
            }
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_moon);
        }else{
            one = cornFlow.Yesterday;
            two = cornFlow.Today;
            if(one == null || two == null) {
                ToastUtils.show("Yesterday or Today is null");
                return;
            }
            dataIcon.setImageResource(R.mipmap.anchor_certification_data_day);
        }

        TextView roomCoinValue = findViewById(R.id.room_coin);
        TextView giftCoinValue = findViewById(R.id.gift_coin);

        roomCoinValue.setText(String.valueOf(two.RoomCoinFlow));
        giftCoinValue.setText(String.valueOf(two.RecvCoinFlow));
    }
}
