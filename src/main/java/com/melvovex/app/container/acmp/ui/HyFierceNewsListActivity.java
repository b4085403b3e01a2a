/*
 * Shows the list of order messages, built from order entries and plain strings that the presenter
 * loads and hands back. onCreate wires up the views and asks for the list. A pull-to-refresh, any
 * ActionEvent on the RxBus, or a successful order operation all repeat the same getFierceList(1)
 * request. The success and failure callbacks stop the refresh animation, fill the adapter and then
 * switch the empty view. Each order row decodes its state code into a status label or a price and
 * receive button, and formats the order time from epoch seconds.
 */
package com.melvovex.app.container.acmp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.acmp.OrderStateCodes;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.chat.ChatSettingActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The activity is both the presenter's view and the refresh listener, so every reload goes through
 * onRefresh or a direct presenter call.
 */
public class HyFierceNewsListActivity extends HyBaseActivity<FierceListContract.Presenter> implements FierceListContract.View2, OnRefreshListener {

    private BToolBar toolBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyView2 emptyView;

    private UserInfo userInfo = null;

    /**
     * The adapter registers one holder creator per item class: OrdersItemInfo items get
     * OrderViewHolder and String items get GuiViewHolder.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(OrdersItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                    return new OrderViewHolder(viewGroup);
                }
            });

            register(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                    return new GuiViewHolder(viewGroup);
                }
            });
        }
    };


    /**
     * Checks the network before launching and shows a toast instead if it is offline. A context
     * that is not an Activity needs FLAG_ACTIVITY_NEW_TASK for Android to start an activity from
     * it.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyFierceNewsListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fierce_new_list_activity);
        // The presenter must be created here, before the getFierceList call further down uses the
        // presenter field.
        createPresenter(new FierceListTimePresenter(this));

        toolBar = findViewById(R.id.toolbar);

        toolBar.setMenuAction(R.mipmap.ic_person, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar menu opens the chat settings for the conversation with
                // OfficialUsers.userTwo.
                ChatSettingActivity.start(HyFierceNewsListActivity.this, MessageManager.conversationKeyFor(OfficialUsers.userTwo), new BaseInfo(OfficialUsers.userTwo));
            }
        });
        //加载空界面
        emptyView = findViewById(R.id.empty_view);
        emptyView.setEmptyText(R.string.fierce_new_list_activity_empty);
        toolBar.setTitle("订单消息");
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        refreshLayout = findViewById(R.id.refresh_layout);
        // The custom header draws the pull animation, and this activity's onRefresh runs when the
        // user pulls.
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // The first load uses argument 1, the same request that every later refresh sends.
        presenter.getFierceList(1);

        // Every ActionEvent reloads the list, whatever its content, and the event object is
        // ignored.
        addSubscription(RxBus.getInstance().toObservable(ActionEvent.class).subscribe(new Consumer<ActionEvent>() {
            @Override
            public void accept(ActionEvent actionEvent) throws Exception {
                handleEvent(actionEvent);
            }

            public void handleEvent(ActionEvent actionEvent) {
                onRefresh(refreshLayout);
            }
        }));

    }


    @Override
    public void onRefresh(RefreshLayout layout) {
        presenter.getFierceList(1);
    }

    /**
     * Replaces the whole adapter content with the returned list, then decides whether the empty
     * view shows.
     */
    @Override
    public void onGetFierceListSucc(List list) {
        hideLoading();
        refreshLayout.finishRefresh(200);
        adapter.setData(list);
        updateEmptyView();

    }

    /**
     * On failure the adapter keeps its previous data, so the empty view reflects what was already
     * shown.
     */
    @Override
    public void onGetFierceListFail(String msg) {
        refreshLayout.finishRefresh(200);
        updateEmptyView();
        hideLoading();
        ToastUtils.show(msg);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A successful order operation triggers a full reload rather than patching the single row.
     */
    public void onSetOperateOrderSucc(OrdersItemInfo ordersItemInfo) {
        hideLoading();
        onRefresh(refreshLayout);
    }

    public void onSetOperateOrderFailed(String error) {
        hideLoading();
        ToastUtils.show(error);
    }

    /**
     * The empty view shows when the adapter has at most one item. For example, 0 or 1 items show
     * it and 2 items hide it. finishRefresh(200) ends the refresh animation after a 200 ms delay.
     */
    private void updateEmptyView() {
        refreshLayout.finishRefresh(200);
        if (adapter.getItemCount() <= 1) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one OrdersItemInfo row: avatar, date, time, duration, price or status, sex icon and
     * game sign, plus click targets.
     */
    class OrderViewHolder<T extends OrdersItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> implements View.OnClickListener {

        private TextView priceText;
        private TextView startTimeText;

        private TextView endTimeText;
        private TextView lastTimeText;
        private TextView signText;
        private TextView statusText;
        private TextView receiveButton;
        private ImageView avatarView;
        private ImageView sexIcon;

        public OrderViewHolder(ViewGroup viewGroup) {

            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fierce_news_list_item, viewGroup, false));

            // All row views are looked up once here, and bind reuses them each time the holder is
            // recycled.
            if (itemView != null) {
                priceText = itemView.findViewById(R.id.price);
                avatarView = itemView.findViewById(R.id.icon);
                sexIcon = itemView.findViewById(R.id.sex_icon);
                statusText = itemView.findViewById(R.id.order_status);
                receiveButton = itemView.findViewById(R.id.getorder);
                startTimeText = itemView.findViewById(R.id.time1);
                endTimeText = itemView.findViewById(R.id.time2);
                lastTimeText = itemView.findViewById(R.id.lasttime);
                signText = itemView.findViewById(R.id.sign);
            }

        }

        @Override
        public void bind(final OrdersItemInfo data, int position) {

            ImageUtil.loadAvatar(itemView.getContext(), data.getUser().getIcon(), avatarView);
            // The order date is in epoch seconds. Duration is buycount / 2.0 hours, so a buycount
            // of 3 shows "1.5小时", which means buycount counts half-hour units.
            long orderTime = data.getOrderdate();

            //日期
            startTimeText.setText(getMdTime(orderTime));
            //时间
            endTimeText.setText(formatHourMinute(orderTime));
            //时长
            lastTimeText.setText(data.getBuycount() / 2.0 + "小时");

            // Visibilities are reset before the switch because recycled holders keep whatever the
            // previous row set.
            priceText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            receiveButton.setVisibility(View.GONE);
            // Integer division groups states by hundreds. For example, a state of 301 gives 3, and
            // a state of 199 gives 1.
            switch (data.getState() / 100) {
                case 1:
                    statusText.setVisibility(View.GONE);
                    // Only the group-1 state shows the price and the receive button instead of a
                    // status label.
                    priceText.setVisibility(View.VISIBLE);
                    receiveButton.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    statusText.setText("待服务");
                    statusText.setTextColor(0xFFF8DA06);
                    break;
                case 3:
                    // Group 3 splits into the refund-request and complaint codes; any other code
                    // in the group reads as in progress.
                    if (data.getState() == OrderStateCodes.applicationForRefund) {
                        statusText.setText("申请退款中");
                        statusText.setTextColor(0xFF9B9B9B);
                    } else if (data.getState() == OrderStateCodes.inComplaint) {
                        statusText.setText("申诉中");
                        statusText.setTextColor(0xFF9B9B9B);
                    } else {
                        statusText.setText("进行中");
                        statusText.setTextColor(0xFFF8DA06);
                    }
                    break;

                case 4:
                    statusText.setText("待评价");
                    statusText.setTextColor(0xFF9B9B9B);
                    break;
                case 5:
                    // Group 5 shows the refunded code as refunded and every other code in the
                    // group as completed.
                    if (data.getState() == OrderStateCodes.hasRefund) {
                        statusText.setText("已退款");
                        statusText.setTextColor(0xFF9B9B9B);
                    } else {
                        statusText.setText("已完成");
                        statusText.setTextColor(0xFF9B9B9B);
                    }
                    break;
                case 6:
                    statusText.setText("已拒绝");
                    statusText.setTextColor(0xFF9B9B9B);
                    break;
                case 7:
                    statusText.setText("已过期");
                    statusText.setTextColor(0xFF9B9B9B);
                    break;

            }

            ImageUtil.loadCircleAvatar(HyFierceNewsListActivity.this, data.getUser().getIcon(), avatarView);

            // A sex of 0 shows the girl icon and 1 shows the boy icon. Any other value clears the
            // image with resource id 0.
            if (sexIcon != null) {
                if (data.getUser().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (data.getUser().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            // The price is cost times buycount half-hour units. For example, a cost of 10 and a
            // buycount of 3 gives "30钻".
            priceText.setText(data.getCost() * data.getBuycount() + "钻");

            signText.setText(data.getGame().getValue());

            // Listeners are reassigned on every bind so that each one captures the current row's
            // data.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the avatar opens the order user's profile.
                    HyAccountActivity.start(HyFierceNewsListActivity.this, data.getUser());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere else on the row opens the order details.
                    HyFierceDetailsActivity.start(HyFierceNewsListActivity.this, data);
                }
            });
        }


        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Turns epoch seconds into milliseconds for Date and formats it as 24-hour "HH:mm" in the
     * device time zone. For example, 3600 seconds becomes 3 600 000 ms.
     */
    private String formatHourMinute(long timeSeconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(timeSeconds * 1000));
    }

    /**
     * The pattern "M月d日" has no zero padding, so 5 March formats as "3月5日".
     */
    public String getMdTime(long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
        return sdf.format(new Date(seconds * 1000));
    }


    /**
     * Binds String items: a time label and a "more" area.
     */
    class GuiViewHolder<T extends String> extends RecyclerListAdapter.BaseViewHolder<T> {

        private TextView guiTimeText;
        private FrameLayout moreLayout;

        public GuiViewHolder(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fierce_gui_item, viewGroup, false));
            guiTimeText = itemView.findViewById(R.id.gui_time);
            moreLayout = itemView.findViewById(R.id.fl_getmore);
        }

        @Override
        public void bind(final String data, int position) {

            // A null or empty string hides the "more" area; otherwise the string becomes the time
            // label.
            if (TextUtils.isEmpty(data)) {
                moreLayout.setVisibility(View.GONE);
            } else {
                guiTimeText.setText(data);
            }
        }

    }


}
