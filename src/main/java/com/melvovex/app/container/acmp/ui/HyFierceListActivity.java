/*
 * Lists orders in a RecyclerView with pull-to-refresh. onCreate, each pull and every ActionEvent
 * on RxBus ask FierceListPresenter for the list with getFierceList(1). The presenter answers
 * through onGetFierceListSucc or onGetFierceListFail, which replace the adapter data on success
 * and then toggle the empty view from the item count. Each row is an OrderItemHolder that colors
 * the state text and shows or hides the cost, gui and rating views by the state's hundreds value.
 * Its taps open the user's profile, the chat or HyFierceDetailsActivity.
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
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.acmp.OrderStateCodes;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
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

public class HyFierceListActivity extends HyBaseActivity<FierceListContract.Presenter> implements FierceListContract.View2, OnRefreshListener {

    private BToolBar toolBar;
    private UserInfo userInfo = null;

    private RecyclerView recyclerView;
    private TextView emptyView = null;
    /**
     * An instance initializer maps OrdersItemInfo items to OrderItemHolder, so setData can take
     * the presenter's list directly.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(OrdersItemInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(final ViewGroup parent) {
                    return new OrderItemHolder(parent);
                }
            });
        }
    };

    private SmartRefreshLayout refreshLayout;

    /**
     * Binds one order row. Views are looked up once in the constructor and reused each time the
     * RecyclerView recycles the holder, so bind must set every view state that varies between
     * orders.
     */
    class OrderItemHolder<T extends OrdersItemInfo> extends RecyclerListAdapter.BaseViewHolder<T> implements View.OnClickListener {
        private TextView costText;
        private ImageView avatar;
        private ImageView sexIcon;
        private TextView sendMsgText;
        private LinearLayout diamondsLayout;

        private TextView statusText;
        private TextView startTimeText;
        private TextView endTimeText;
        private TextView lastTimeText;
        private TextView signText;
        private RatingBar ratingBar;
        private View guiView;

        public OrderItemHolder(final ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.fierce_list_item, parent, false));

            if (itemView != null) {
                costText = itemView.findViewById(2131231486);
                avatar = itemView.findViewById(com.dl7.tag.R.id.icon);
                sexIcon = itemView.findViewById(R.id.iv_circle_sex);
                sendMsgText = itemView.findViewById(R.id.sendmsg);
                diamondsLayout = itemView.findViewById(R.id.ll_diamonds);

                statusText = itemView.findViewById(R.id.order_status);
                startTimeText = itemView.findViewById(R.id.time1);
                endTimeText = itemView.findViewById(R.id.time2);
                lastTimeText = itemView.findViewById(R.id.lasttime);
                signText = itemView.findViewById(R.id.sign);

                ratingBar = itemView.findViewById(R.id.ratingbar);
                // Tints the filled-star layer grey with SRC_ATOP, unlike the yellow stars on the
                // details screen.
                LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(0xFF7D7B7C, PorterDuff.Mode.SRC_ATOP);

                guiView = itemView.findViewById(R.id.gui);
            }
        }

        @Override
        public void bind(final OrdersItemInfo order, final int position) {
            ImageUtil.loadAvatar(itemView.getContext(), order.getUser().getIcon(), avatar);

            // orderdate is in seconds. The date goes to time1 and the hour and minute go to time2.
            // buycount counts half hours, so buycount 3 shows 1.5小时.
            long time = order.getOrderdate();
            startTimeText.setText(getMdTime(time));
            endTimeText.setText(formatTime(time));
            lastTimeText.setText(order.getBuycount() / 2.0 + "小时");

            ratingBar.setVisibility(View.GONE);

            statusText.setVisibility(View.VISIBLE);
            statusText.setText(OrderStateCodes.getStateText(order.getState()));

            // Switches on the hundreds value, so 305 goes to case 3. Cases 0, 1, 2 and 4 keep the
            // cost layout and gui view visible. Case 3 hides them for applicationForRefund and
            // inComplaint. The 500s hide them only for hasRefund and otherwise show the star
            // rating. Cases 6 and 7 hide them. The text is yellow in cases 0 to 3, except for
            // those two states, and grey elsewhere.
            switch (order.getState() / 100) {
                case 0: {
                    statusText.setTextColor(0xFFF8DA06);
                    diamondsLayout.setVisibility(View.VISIBLE);
                    guiView.setVisibility(View.VISIBLE);

                    break;
                }
                case 1: {
                    statusText.setTextColor(0xFFF8DA06);
                    diamondsLayout.setVisibility(View.VISIBLE);
                    guiView.setVisibility(View.VISIBLE);

                    break;
                }
                case 2: {
                    if (order.getState() == OrderStateCodes.onGoing) {
                        statusText.setTextColor(0xFFF8DA06);
                        diamondsLayout.setVisibility(View.VISIBLE);
                        guiView.setVisibility(View.VISIBLE);
                    } else {
                        statusText.setTextColor(0xFFF8DA06);
                        diamondsLayout.setVisibility(View.VISIBLE);
                        guiView.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case 3: {
                    if (order.getState() == OrderStateCodes.onGoing) {
                        statusText.setTextColor(0xFFF8DA06);
                        diamondsLayout.setVisibility(View.VISIBLE);
                        guiView.setVisibility(View.VISIBLE);
                    } else if (order.getState() == OrderStateCodes.applicationForRefund) {
                        statusText.setTextColor(0xFF9B9B9B);
                        diamondsLayout.setVisibility(View.GONE);
                        guiView.setVisibility(View.GONE);
                    } else if (order.getState() == OrderStateCodes.inComplaint) {
                        statusText.setTextColor(0xFF9B9B9B);
                        diamondsLayout.setVisibility(View.GONE);
                        guiView.setVisibility(View.GONE);
                    } else {
                        statusText.setTextColor(0xFFF8DA06);
                        diamondsLayout.setVisibility(View.VISIBLE);
                        guiView.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case 4: {
                    statusText.setTextColor(0xFF9B9B9B);
                    diamondsLayout.setVisibility(View.VISIBLE);
                    guiView.setVisibility(View.VISIBLE);

                    break;
                }
                case 5: {
                    if (order.getState() == OrderStateCodes.hasRefund) {
                        statusText.setTextColor(0xFF9B9B9B);
                        diamondsLayout.setVisibility(View.GONE);
                        guiView.setVisibility(View.GONE);
                    } else if (order.getState() == OrderStateCodes.done) {
                        statusText.setTextColor(0xFF9B9B9B);
                        ratingBar.setVisibility(View.VISIBLE);
                        ratingBar.setRating(order.getStarts());

                        diamondsLayout.setVisibility(View.VISIBLE);
                        guiView.setVisibility(View.VISIBLE);
                    } else {
                        statusText.setTextColor(0xFF9B9B9B);
                        ratingBar.setVisibility(View.VISIBLE);
                        ratingBar.setRating(order.getStarts());

                        diamondsLayout.setVisibility(View.VISIBLE);
                        guiView.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case 6: {
                    statusText.setTextColor(0xFF9B9B9B);
                    diamondsLayout.setVisibility(View.GONE);
                    guiView.setVisibility(View.GONE);

                    break;
                }
                case 7: {
                    statusText.setTextColor(0xFF9B9B9B);
                    diamondsLayout.setVisibility(View.GONE);
                    guiView.setVisibility(View.GONE);

                    break;
                }
                // A hundreds value outside 0 to 7 changes nothing here. The text color and the
                // visibility of the cost layout and gui view stay as the recycled row last had
                // them.
                default: {
                    break;
                }
            }

            // Sex 0 and sex 1 pick the two icons. Any other value clears the image by using
            // resource 0.
            if (sexIcon != null) {
                if (order.getUser().getSex() == 0) {
                    sexIcon.setImageResource(R.mipmap.circle_girl);
                } else if (order.getUser().getSex() == 1) {
                    sexIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    sexIcon.setImageResource(0);
                }
            }

            // The total is cost times buycount, so 20 and 3 give 60钻. The sign line shows the
            // game's value.
            costText.setText((order.getCost() * order.getBuycount()) + "钻");
            signText.setText(order.getGame().getValue());

            // Listeners are set again on every bind, so each one captures the order this row now
            // shows.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(HyFierceListActivity.this, order.getUser());
                }
            });

            sendMsgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivity.start(HyFierceListActivity.this, order.getUser());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole order, so the details screen can still render it if its own
                    // first load fails.
                    HyFierceDetailsActivity.start(HyFierceListActivity.this, order);
                }
            });
        }

        @Override
        public void onClick(final View v) {
        }
    }

    /**
     * When there is no network, shows a toast and does not open the screen.
     */
    public static void start(final Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        final Intent intent = new Intent(context, HyFierceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fierce_list_activity);

        this.createPresenter(new FierceListPresenter(this));

        toolBar = (BToolBar) findViewById(R.id.toolbar);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        toolBar.setTitle("接单记录");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // The first load; onRefresh sends the same request.
        presenter.getFierceList(1);

        // Any ActionEvent triggers the same reload as a pull, keeping the list in step with order
        // changes made on other screens.
        addSubscription(RxBus.getInstance().toObservable(ActionEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onOrderChanged((ActionEvent) o);
            }

            public void onOrderChanged(ActionEvent s) {
                onRefresh(refreshLayout);
            }
        }));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.getFierceList(1);
    }

    @Override
    public void onGetFierceListSucc(final List<OrdersItemInfo> list) {
        // Stops the pull animation after a 200 ms delay.
        refreshLayout.finishRefresh(200);
        // The list is replaced before updateEmptyView, which reads the adapter's item count to decide
        // whether the empty view shows.
        adapter.setData(list);

        updateEmptyView();
        hideLoading();
    }

    @Override
    public void onGetFierceListFail(final String msg) {
        refreshLayout.finishRefresh(200);

        updateEmptyView();
        hideLoading();

        ToastUtils.showToast(msg);
    }

    /**
     * This screen shows no loading UI, so both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    public void onSetOperateOrderSucc(final OrdersItemInfo order) {

    }

    public void onSetOperateOrderFailed(final String msg) {

    }

    private boolean isListEmpty() {
        // The list counts as empty exactly when the adapter holds no items. It is checked after
        // each load result, success or failure.
        return adapter.getItemCount() == 0;
    }

    private void updateEmptyView() {
        refreshLayout.finishRefresh(200);

        if (isListEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Multiplies seconds by 1000 to get milliseconds and shows only hours and minutes in the
     * default time zone. In each row it is paired with getMdTime's month and day.
     */
    private String formatTime(final long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(timestamp * 1000));
    }

    /**
     * Formats the date half of a row with the month and day only. It takes the same seconds-based
     * timestamp as formatTime.
     */
    public String getMdTime(final long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
        return sdf.format(new Date(timestamp * 1000));
    }
}
