/*
 * Shows a paged ranking list with pull-to-refresh. RankViewModel supplies a PagedList whose first
 * item is an OrderModels.OrderList that groups up to three top entries, and whose other items are
 * AnswerOrderInfo rows; the activity maps each class to its own view holder. onCreate subscribes
 * to the list and to the load-more status. List changes go to the adapter and show or hide the
 * empty view, while status changes feed the adapter, close the refresh header and toast errors
 * that are not silent. Pulling to refresh calls postInit, the adapter's retry calls reTryLoadMore,
 * and tapping a row opens that user's account page.
 */
package com.melvovex.app.container.active.exam.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.exam.AnswerOrderInfo;
import com.melvovex.app.ui.charge.order.AbsGroupTopItem;
import com.melvovex.app.ui.charge.order.OrderModels;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;

public class DiamondsOrderActivity extends HyBaseActivity2 implements OnRefreshListener {

    private BToolBar toolbar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    /**
     * Built during field initialization, before onCreate assigns viewModel, so the retry callback
     * checks for null before asking the view model to retry loading more.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter<>(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null)
                viewModel.reTryLoadMore();
        }
    });

    private RankViewModel viewModel;

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{RankViewModel.class};
    }

    /**
     * Launches the screen with a plain Intent that carries no extras; the ranking itself is loaded
     * entirely by the view model.
     */
    public static final void start(Context context) {
        Intent intent = new Intent(context, DiamondsOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diamonds_order_activity);
        viewModel = getViewModel(RankViewModel.class);

        // Subscribed before emptyView and the other views are looked up below; LiveData delivers
        // only once the activity is started, so the first callback finds them assigned.
        viewModel.getList().observe(this, new Observer<PagedList<Object>>() {
            @Override
            public void onChanged(PagedList<Object> objectObjectPagedList) {
                onListChanged(objectObjectPagedList);
            }

            public void onListChanged(PagedList<Object> pagedList) {
                adapter.submitList(pagedList);
                // An empty list, for example when the ranking response has no entries, shows
                // emptyView; otherwise the empty view is hidden.
                if (pagedList.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
        toolbar = findViewById(R.id.b_toolBar);

        toolbar.setTitle("Rank");

        emptyView = findViewById(R.id.emptyLayout);
        recyclerView = findViewById(R.id.recycler_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, lists handed over by submitList are drawn without change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Pulling down calls onRefresh below; the header is closed later by the load-more status
        // observer, not there.
        refreshLayout.setOnRefreshListener(this);

        GroupHeaderDecoration groupDecoration = new GroupHeaderDecoration(getContext());

        // dp2px of 0.0 gives a height of 0, and paddingLeft copies it, so the left padding is also
        // 0; only the right padding is nonzero, at 1 dp converted to pixels.
        GroupHeaderDecoration.HeaderCreator headerCreator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int height, paddingLeft, paddingRight;
                height = UiUtils.dp2px(getContext(), 0.0);
                paddingLeft = height;
                paddingRight = UiUtils.dp2px(getContext(), 1.0);
                return new GroupHeaderDecoration.HeaderSize(height, paddingLeft, paddingRight);
            }
        };
        // Group 0 is registered with the same creator passed for both creator arguments.
        groupDecoration.putGroup(0, headerCreator, headerCreator);
        recyclerView.addItemDecoration(groupDecoration);


        // These two registrations match the two item classes RankViewModel puts in the list:
        // AnswerOrderInfo rows and the single OrderList header.
        adapter.addViewType(AnswerOrderInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new RankItemViewHolder(parent, DiamondsOrderActivity.this);
            }
        });

        adapter.addViewType(OrderModels.OrderList.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new TopGroupViewHolder(parent);
            }
        });
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadingMoreState) {
                onLoadMoreStatusChanged(loadingMoreState);
            }

            public void onLoadMoreStatusChanged(PageLoadMoreStatus loadingMoreState) {
                // The refresh header is finished with a 200 ms delay only when more pages remain
                // and the status is nonzero; in any other state it is left as it is.
                if (loadingMoreState.hasMore() && loadingMoreState.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                // The adapter gets every status, error ones included, before the error itself is
                // handled below.
                adapter.setMoreStatus(loadingMoreState);

                if (loadingMoreState.getError() != null) {
                    //错误处理
                    if (!loadingMoreState.getError().isSilent()) {
                        //客户端显示的错误
                        ToastUtils.showToast(loadingMoreState.getError().getMessage());
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from the first page through the view model; the new PagedList then arrives
        // through the list observer set up in onCreate.
        viewModel.postInit();
    }

    /**
     * Binds the single header item. Its OrderList holds up to three OrderItems, one for each group
     * view.
     */
    private static class TopGroupViewHolder extends RecyclerListAdapter.BaseViewHolder<OrderModels.OrderList> {

        private AbsGroupTopItem group1;
        private AbsGroupTopItem group2;
        private AbsGroupTopItem group3;

        public TopGroupViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_order_group, parent, false));
            group1 = itemView.findViewById(R.id.order_group_1);
            group2 = itemView.findViewById(R.id.order_group_2);
            group3 = itemView.findViewById(R.id.order_group_3);
        }

        @Override
        public void bind(OrderModels.OrderList item, int position) {
            // Odd positions get color_list_bg and even ones color_list_bg_light, so the header at
            // position 0 is light and the rows alternate below it.
            if (position % 2 == 1) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }

            // Missing entries become null; for example, a list of two items hands group3 a null.
            // Each group gets setData on every bind, so a recycled holder does not keep an earlier
            // entry.
            OrderModels.OrderItem item1 = item.getItems().size() > 0 ? item.getItems().get(0) : null;
            OrderModels.OrderItem item2 = item.getItems().size() > 1 ? item.getItems().get(1) : null;
            OrderModels.OrderItem item3 = item.getItems().size() > 2 ? item.getItems().get(2) : null;
            group1.setData(item1);
            group2.setData(item2);
            group3.setData(item3);
        }
    }




    /**
     * Binds one AnswerOrderInfo row. Each bind sets the rank, name, sign, level, avatar, count,
     * click target and sex icon from the item.
     */
    private static class RankItemViewHolder extends RecyclerListAdapter.BaseViewHolder<AnswerOrderInfo> {
        /**
         * Soft reference to the hosting activity, used below only as a condition for updating the
         * diamond icon.
         */
        private SoftReference<DiamondsOrderActivity> activityRef;

        private ImageView icon;
        private ImageView sexIcon;
        private TextView nameView;
        private TextView rankView;
        private ImageView diamondIcon;
        private TextView diamondsText;
        private TextView signText;
        private ImageView levelIcon;

        public RankItemViewHolder(ViewGroup parent, DiamondsOrderActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_order_item, parent, false));
            activityRef = new SoftReference<DiamondsOrderActivity>(activity);
            icon = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            rankView = itemView.findViewById(R.id.rank);
            diamondIcon = itemView.findViewById(R.id.type_name);
            diamondsText = itemView.findViewById(R.id.type_values);
            signText = itemView.findViewById(R.id.sign);
            levelIcon = itemView.findViewById(R.id.level_icon);
            sexIcon = itemView.findViewById(R.id.sex);
        }

        @Override
        public void bind(final AnswerOrderInfo item, int position) {
            if (position % 2 == 1) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }


            rankView.setText(String.valueOf(item.getRank()));
            nameView.setText(item.getOwner().getName());
            signText.setText(item.getOwner().getSign());
            // A null or empty sign is replaced with the sign_empty string, so the text set just
            // above stays only when the sign has content.
            if (TextUtils.isEmpty(item.getOwner().getSign())) {
                signText.setText(R.string.sign_empty);
            } else {
                signText.setText(item.getOwner().getSign());
            }

            // The diamond icon is hidden for a zero count and shown otherwise, but only while the
            // activity is still reachable through activityRef; if it is not, the visibility from
            // an earlier binding stays.
            if (activityRef != null && activityRef.get() != null) {
                diamondIcon.setVisibility(item.getDiamonCount() == 0 ? View.GONE : View.VISIBLE);
            }
            // The level icon is hidden when the level name is empty and is otherwise loaded from
            // the level's icon. getLevel() is dereferenced without a check, so each owner must
            // carry a level.
            if (TextUtils.isEmpty(item.getOwner().getLevel().getName())) {
                levelIcon.setVisibility(View.GONE);
            } else {
                levelIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(itemView.getContext(), item.getOwner().getLevel().getIcon(), levelIcon);
            }

            ImageUtil.loadCenterCropped(itemView.getContext(), item.getOwner().getIcon(),icon );
            // The displayed count goes through CommonUtils.formatCount, while the zero test above
            // uses the raw value.
            diamondsText.setText(CommonUtils.formatCount(item.getDiamonCount()));

            // The listener captures this binding's item, so tapping the row opens the account page
            // of the owner currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), item.getOwner());
                }
            });

            // sexIcon is null when the inflated row layout has no R.id.sex view. A value of 0
            // shows circle_girl, 1 shows circle_boy, and any other value clears the image with
            // resource 0.
            if (sexIcon != null) {
                if (item.getOwner().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (item.getOwner().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }
        }
    }
}
