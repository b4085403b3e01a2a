/*
 * Shows the signed-in user's orders as a pull-to-refresh list and lets the user act on each order
 * from its row. onCreate wires the views and the refresh listener, subscribes to RxBus and
 * requests the first page. The list callbacks fill the adapter and toggle the empty text. Each row
 * picks its buttons from the hundreds digit of the order state. A successful order operation
 * triggers a full reload instead of patching the row. Every request uses the same arguments, (-1,
 * -1, -1, uid, 20), so all four call sites must be kept in step.
 */
package com.melvovex.app.container.acmp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.acmp.OrderOperationTypes;
import com.melvovex.app.container.acmp.OrderStateCodes;
import com.melvovex.app.container.acmp.ui.refund.RefundDialog;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.List;

public class HyOrdersListActivity extends HyBaseActivity<OrderListContract.Presenter> implements OrderListContract.View2 {

    /**
     * Checks the network first; when none is available it only shows a toast and returns, so the
     * activity is never launched offline.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyOrdersListActivity.class);
        context.startActivity(intent);
    }

    private BToolBar toolbar;
    private UserInfo currentUser = null;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Shown only when the adapter holds zero items, as decided in updateEmptyView.
     */
    private TextView emptyView = null;

    /**
     * The instance initializer registers OrderViewHolder for OrdersItemInfo rows, so each item
     * passed to setData is drawn by that holder.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(OrdersItemInfo.class, new ViewHolderCreator() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new OrderViewHolder<OrdersItemInfo>(parent);
                }
            });
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_activity);

        // Must run before the refresh listener, the RxBus consumer or the initial request below
        // touch presenter, since every one of them calls it.
        createPresenter(new OrderListPresenter(this));

        toolbar = (BToolBar) findViewById(R.id.toolbar);
        emptyView = (TextView) findViewById(R.id.emptyview);

        toolbar.setTitle("我的订单");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHead(this));

        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                // A pull-down reload repeats the initial request exactly: first page semantics are
                // not tracked here, and no load-more is wired, so only one batch of at most the
                // requested 20 is ever asked for.
                presenter.getOrderList(-1, -1, -1, LoginManager2.getInstance().getUid(), 20);
            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Any ActionEvent on the bus triggers a reload; the event's content is never inspected.
        // The subscription is handed to addSubscription so it is tracked together with the
        // activity's other subscriptions.
        addSubscription(RxBus.getInstance().toObservable(ActionEvent.class)
                .subscribe(new io.reactivex.functions.Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent actionEvent) throws Exception {
                        onOrderEvent(actionEvent);
                    }

                    public void onOrderEvent(ActionEvent actionEvent) {
                        // Reinstalls a refresh listener identical to the one set in onCreate, then
                        // reloads at once.
                        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
                            @Override
                            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                                presenter.getOrderList(-1, -1, -1, LoginManager2.getInstance().getUid(), 20);
                            }
                        });
                        presenter.getOrderList(-1, -1, -1, LoginManager2.getInstance().getUid(), 20);
                    }
                }));

        presenter.getOrderList(-1, -1, -1, LoginManager2.getInstance().getUid(), 20);
    }

    @Override
    public void onGetOrderListSucc(List<OrdersItemInfo> list, long total, int page, int pagesize) {
        // setData must come before updateEmptyView, because the empty check reads the adapter's
        // item count.
        hideLoading();
        adapter.setData(list);
        updateEmptyView();
    }

    private boolean isListEmpty() {
        return adapter.getItemCount() == 0;
    }

    /**
     * finishRefresh(200) closes the pull-down header after a 200 ms delay. It is called from both
     * success and failure so the spinner never stays open.
     */
    private void updateEmptyView() {
        refreshLayout.finishRefresh(200);

        if (isListEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * On failure the adapter keeps its previous rows, so the empty text reflects the old list, not
     * the failed request; the presenter's message is then toasted.
     */
    @Override
    public void onGetOrderListFail(String msg) {
        hideLoading();
        updateEmptyView();
        ToastUtils.show(msg);
    }

    /**
     * Rather than updating the single changed row, the whole list is fetched again, so every row
     * re-derives its buttons from server state.
     */
    @Override
    public void onSetOperateOrderSucc(OrdersItemInfo info) {
        hideLoading();
        refreshLayout.finishRefresh(200);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                presenter.getOrderList(-1, -1, -1, LoginManager2.getInstance().getUid(), 20);
            }
        });
        presenter.getOrderList(-1, -1, -1, LoginManager2.getInstance().getUid(), 20);
    }

    @Override
    public void onSetOperateOrderFailed(String msg) {
        hideLoading();
        ToastUtils.show(msg);
    }

    /**
     * Holds one order row; views are looked up once here and reused as the RecyclerView recycles
     * the holder for other orders.
     */
    class OrderViewHolder<T extends OrdersItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> implements View.OnClickListener {
        private TextView priceText;
        private ImageView avatarView;
        private ImageView genderIcon;
        private TextView sendMsgButton1;
        private TextView sendMsgButton2;
        private LinearLayout diamondsLayout;
        private TextView statusText;
        private TextView timeText1;
        private TextView timeText2;
        private TextView lastTimeText;
        private TextView signText;
        private RatingBar ratingBar;

        public OrderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item, parent, false));

            if (itemView != null) {
                priceText = (TextView) itemView.findViewById(R.id.diamonds);
                avatarView = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
                genderIcon = (ImageView) itemView.findViewById(R.id.gender);
                sendMsgButton1 = (TextView) itemView.findViewById(R.id.sendmsg1);
                sendMsgButton2 = (TextView) itemView.findViewById(R.id.sendmsg2);
                diamondsLayout = (LinearLayout) itemView.findViewById(R.id.ll_diamonds);
                statusText = (TextView) itemView.findViewById(R.id.order_status);
                timeText1 = (TextView) itemView.findViewById(R.id.time1);
                timeText2 = (TextView) itemView.findViewById(R.id.time2);
                lastTimeText = (TextView) itemView.findViewById(R.id.lasttime);
                diamondsTitleText = (TextView) itemView.findViewById(R.id.diamonds_title);
                signText = (TextView) itemView.findViewById(R.id.sign);
                ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
                // Tints the third layer of the rating bar's progress drawable grey. This assumes
                // the drawable is a LayerDrawable with at least three layers, or the cast or
                // getDrawable(2) throws.
                LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(0xFF7D7B7C, PorterDuff.Mode.SRC_ATOP);
            }
        }

        /**
         * Declared after the constructor but still assigned inside it, alongside the other views.
         */
        private TextView diamondsTitleText;

        @Override
        public void bind(final OrdersItemInfo data, int position) {
            // Assumes getUser() is non-null here and in the gender and click code below; getGame()
            // is assumed non-null for the sign text.
            ImageUtil.loadCenterCropped(itemView.getContext(), data.getUser().getIcon(), avatarView);
            // orderdate is in seconds; both formatters below multiply it by 1000 to get
            // milliseconds.
            long orderdate = data.getOrderdate();
            timeText1.setText(getMdTime(orderdate));
            timeText2.setText(formatHourMinute(orderdate));
            // Each buy count unit is half an hour: a buycount of 3 gives 3 / 2.0 = 1.5, shown as
            // "1.5小时".
            lastTimeText.setText(data.getBuycount() / 2.0 + "小时");
            statusText.setText(OrderStateCodes.getStateText(data.getState()));

            // Reset on every bind because the state-5 refunded branch changes this title, and a
            // recycled holder would otherwise keep the refunded label.
            diamondsTitleText.setText("已支付：");
            ratingBar.setRating(data.getStarts());
            // Runs after the title reset so the refunded case can override it.
            bindStateActions(data);
            if (genderIcon != null) {
                // Sex 0 shows the girl icon and 1 the boy icon. Any other value clears the image
                // with resource 0, so a recycled row never keeps the previous icon.
                if (data.getUser().getSex() == 0) {
                    genderIcon.setImageResource(R.mipmap.circle_girl);
                } else if (data.getUser().getSex() == 1) {
                    genderIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    genderIcon.setImageResource(0);
                }
            }
            // Total paid is the unit cost times the buy count: cost 10 with buycount 3 shows
            // "30钻".
            priceText.setText(data.getCost() * data.getBuycount() + "钻");
            signText.setText(data.getGame().getValue());
            // Both click listeners are replaced on every bind so they capture the order currently
            // shown, not one from an earlier binding.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(HyOrdersListActivity.this, data.getUser());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyOrdersDetailsActivity.start(HyOrdersListActivity.this, data);
                }
            });
        }

        /**
         * Chooses colours and buttons by the hundreds digit of state, e.g. state 301 falls in case
         * 3. A state below 100 or from 800 up matches no case, leaving these views as the previous
         * binding left them.
         */
        private void bindStateActions(final OrdersItemInfo data) {
            int state = data.getState();
            switch (state / 100) {
                // States 1xx and 2xx get the same treatment: yellow status, one "发消息" button
                // opening a chat with the order's user.
                case 1: {
                    statusText.setTextColor(0xFFF8DA06);
                    ratingBar.setVisibility(View.GONE);
                    sendMsgButton1.setVisibility(View.VISIBLE);
                    sendMsgButton2.setVisibility(View.GONE);
                    sendMsgButton1.setText("发消息");
                    sendMsgButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivity.start(HyOrdersListActivity.this, data.getUser());
                        }
                    });
                }
                break;
                case 2: {
                    statusText.setTextColor(0xFFF8DA06);
                    ratingBar.setVisibility(View.GONE);
                    sendMsgButton1.setVisibility(View.VISIBLE);
                    sendMsgButton2.setVisibility(View.GONE);
                    sendMsgButton1.setText("发消息");
                    sendMsgButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivity.start(HyOrdersListActivity.this, data.getUser());
                        }
                    });
                }
                break;
                case 3: {
                    // Within 3xx, the refund-applied and in-complaint states hide both buttons.
                    // Every other 3xx state offers finishing the order or applying for a refund.
                    if (data.getState() == OrderStateCodes.applicationForRefund) {
                        statusText.setTextColor(0xFF9B9B9B);
                        ratingBar.setVisibility(View.GONE);
                        sendMsgButton1.setVisibility(View.GONE);
                        sendMsgButton2.setVisibility(View.GONE);
                    } else if (data.getState() == OrderStateCodes.inComplaint) {
                        statusText.setTextColor(0xFF9B9B9B);
                        ratingBar.setVisibility(View.GONE);
                        sendMsgButton1.setVisibility(View.GONE);
                        sendMsgButton2.setVisibility(View.GONE);
                    } else {
                        statusText.setTextColor(0xFFF8DA06);
                        ratingBar.setVisibility(View.GONE);
                        sendMsgButton1.setVisibility(View.VISIBLE);
                        sendMsgButton2.setVisibility(View.VISIBLE);
                        sendMsgButton1.setText("完成订单");
                        sendMsgButton2.setText("申请退款");
                        sendMsgButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On success onSetOperateOrderSucc reloads the whole list; on
                                // failure the message is toasted.
                                presenter.operateOrder(data.getOrderid(), OrderOperationTypes.orderFinish);
                            }
                        });
                        sendMsgButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final RefundDialog refundDialog = new RefundDialog();
                                // The dialog gets the game id and order id. Its result rebinds
                                // only this row's buttons from the returned order, without a list
                                // reload, and then closes the dialog.
                                refundDialog.show(getSupportFragmentManager(), data.getGame().getId(), data.getOrderid(), new RefundDialog.OnRefundListener() {
                                    @Override
                                    public void onRefundResult(OrdersItemInfo newOdi) {

                                        bindStateActions(newOdi);
                                        refundDialog.dismiss();
                                    }
                                });
                            }
                        });

                    }
                }
                break;
                // 4xx orders offer one button that opens the evaluation screen for this order.
                case 4: {
                    statusText.setTextColor(0xFF9B9B9B);
                    ratingBar.setVisibility(View.GONE);
                    sendMsgButton1.setVisibility(View.VISIBLE);
                    sendMsgButton2.setVisibility(View.GONE);
                    sendMsgButton1.setText("评价大神");
                    sendMsgButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HyEvaluateActivity.start(HyOrdersListActivity.this, data);
                        }
                    });
                }
                break;
                case 5: {
                    // A refunded order hides both buttons and relabels the amount as returned
                    // rather than paid. Other 5xx states show the rating and a reorder button.
                    if (data.getState() == OrderStateCodes.hasRefund) {
                        statusText.setTextColor(0xFF9B9B9B);
                        ratingBar.setVisibility(View.GONE);
                        sendMsgButton1.setVisibility(View.GONE);
                        sendMsgButton2.setVisibility(View.GONE);
                        diamondsTitleText.setText("已退回：");
                    } else {
                        statusText.setTextColor(0xFF9B9B9B);
                        ratingBar.setVisibility(View.VISIBLE);
                        sendMsgButton1.setVisibility(View.VISIBLE);
                        sendMsgButton2.setVisibility(View.GONE);
                        sendMsgButton1.setText("再次下单");
                        sendMsgButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reordering opens the pay screen for the same user and game at
                                // the same unit cost; the buy count is not carried over.
                                HyPayBillActivity.start(HyOrdersListActivity.this, data.getUser(), data.getGame().getId(), data.getCost());
                            }
                        });
                    }
                }
                break;
                // States 6xx and 7xx are display-only: grey status, no rating and no buttons.
                case 6: {
                    statusText.setTextColor(0xFF9B9B9B);
                    ratingBar.setVisibility(View.GONE);
                    sendMsgButton1.setVisibility(View.GONE);
                    sendMsgButton2.setVisibility(View.GONE);
                }
                break;
                case 7: {
                    statusText.setTextColor(0xFF9B9B9B);
                    ratingBar.setVisibility(View.GONE);
                    sendMsgButton1.setVisibility(View.GONE);
                    sendMsgButton2.setVisibility(View.GONE);
                }
                break;
            }
        }

        @Override
        public void onClick(View v) {

        }
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Formats a time in seconds as 24-hour "HH:mm" in the device's default time zone, e.g. 0
     * seconds gives "00:00" when that zone is UTC. A new SimpleDateFormat is built per call, so no
     * formatter is shared across threads.
     */
    private String formatHourMinute(long seconds) {
        // 如需毫秒则*1000
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // 毫秒级 为参数是long,此处秒级，转为毫秒
        String date = sdf.format(new java.util.Date(seconds * 1000L));
        return date + "";
    }

    /**
     * Despite the parameter name, it expects seconds like formatHourMinute does. Month and day are
     * not zero-padded, so the fifth of March prints "3月5日".
     */
    public String getMdTime(long millisInLong) {
        SimpleDateFormat dtFormat = new SimpleDateFormat("M月d日");
        String date = dtFormat.format(new java.util.Date(millisInLong * 1000L));
        return date + "";
    }
}
