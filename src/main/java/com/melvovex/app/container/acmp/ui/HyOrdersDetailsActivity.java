/*
 * Shows one order's details, loaded through the presenter by the id from either an OrdersItemInfo
 * extra or a plain order-id extra. ordersItemInfo holds the current order and is replaced on each
 * successful load. bindOrder then lays out the price fields, user card and state panels from it.
 * Loads repeat on pull-to-refresh, onRestart and any ActionEvent. The buttons open chat, the
 * profile or the evaluation screen, or send a complete or refund request, and their results come
 * back through the presenter or refund callbacks and rebind the view.
 */
package com.melvovex.app.container.acmp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dl7.tag.TagLayout;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.acmp.OrderOperationTypes;
import com.melvovex.app.container.acmp.OrderStateCodes;
import com.melvovex.app.container.acmp.ui.refund.RefundDialog;
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.OrderDetailedInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The activity is the presenter's view, the click handler for every action button, and the refresh
 * listener.
 */
public class HyOrdersDetailsActivity extends HyBaseActivity<OrderDetailContract.Presenter> implements View.OnClickListener, OrderDetailContract.View2, OnRefreshListener {

    private BToolBar toolBar;

    private TagLayout tagLayout;
    private
    UserInfo userInfo = null;
    /**
     * Stays null until it is read from the "extra" intent value or a detail load succeeds. The
     * action buttons check it before acting.
     */
    private OrdersItemInfo ordersItemInfo = null;

    private SettingItem categoryItem = null;
    private SettingItem timeItem = null;
    private SettingItem costItem = null;
    private SettingItem totalItem = null;

    private CircleImageView avatarView = null;
    private ImageView sexIcon = null;
    private TextView nameText = null;
    private TextView signText = null;
    private TextView sendMsgView = null;
    private RatingBar ratingBar = null;

    private LinearLayout attrLayout = null;
    private TextView commentText = null;
    private TextView refundText = null;
    private TextView completeText = null;

    private TextView statusText = null;
    private TextView statusTipText = null;
    private LinearLayout status5Layout = null;

    private LinearLayout status10Layout = null;
    private LinearLayout bottomStatusLayout = null;
    private TextView status6Text = null;
    /**
     * Defaults to 0 when the activity was started without "extra_orderid".
     */
    private long orderId = 0;

    private SmartRefreshLayout refreshLayout = null;

    /**
     * Passes the whole order as a parcelable under "extra", which onCreate reads back into
     * ordersItemInfo.
     */
    public static void start(Context context, OrdersItemInfo data) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyOrdersDetailsActivity.class);
        intent.putExtra("extra", data);
        context.startActivity(intent);
    }

    /**
     * Passes only the id. ordersItemInfo then stays null until the first detail load returns.
     */
    public static void start(Context context, long orderId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, HyOrdersDetailsActivity.class);
        intent.putExtra("extra_orderid", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orders_details_activity);
        // Both extras are read because the activity has one start overload for each; whichever was
        // not set stays null or 0.
        ordersItemInfo = getIntent().getParcelableExtra("extra");
        orderId = getIntent().getLongExtra("extra_orderid", 0);
        // The presenter is created before initViews, because initViews ends by calling
        // getOrdersDetailed.
        createPresenter(new OrderTagDetailPresenter(this));
        toolBar = findViewById(R.id.toolbar);
        initViews();
    }


    /**
     * Reloads when the user comes back from another screen, such as evaluation or chat, so the
     * shown state matches the server.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrdersDetailed();
    }

    private void initViews() {

        categoryItem = findViewById(R.id.category);
        timeItem = findViewById(R.id.time);
        costItem = findViewById(R.id.cost);
        totalItem = findViewById(R.id.total);

        categoryItem.setTitleColor(0xFF7F7F7F);
        categoryItem.setContentColor(0xFFD2D2D2);
        timeItem.setTitleColor(0xFF7F7F7F);
        timeItem.setContentColor(0xFFD2D2D2);
        costItem.setTitleColor(0xFF7F7F7F);
        costItem.setContentColor(0xFFD2D2D2);
        totalItem.setTitleColor(0xFF7F7F7F);
        totalItem.setContentColor(0xFFD2D2D2);

        avatarView = findViewById(R.id.icon);
        sexIcon = findViewById(R.id.sex_icon);
        nameText = (TextView) findViewById(R.id.name);
        signText = (TextView) findViewById(R.id.sign);

        sendMsgView = (TextView) findViewById(R.id.sendmsg);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);

        // The cast assumes the rating bar's progress drawable is a LayerDrawable. The tint applies
        // only to layer index 2, leaving the other layers unchanged.
        LayerDrawable layerDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        layerDrawable.getDrawable(2).setColorFilter(0xFFF8DA06, PorterDuff.Mode.SRC_ATOP);

        attrLayout = (LinearLayout) findViewById(R.id.attr_layout);
        commentText = (TextView) findViewById(R.id.comment);
        refundText = (TextView) findViewById(R.id.refund);
        completeText = (TextView) findViewById(R.id.complete);

        statusText = findViewById(R.id.status);
        statusTipText = findViewById(R.id.statustip);
        status5Layout = findViewById(R.id.status5);
        status10Layout = (LinearLayout) findViewById(R.id.status10);
        bottomStatusLayout = (LinearLayout) findViewById(R.id.bottomstatus);
        status6Text = (TextView) findViewById(R.id.status6);

        tagLayout = findViewById(R.id.taglayout);
        // The 3 dp corner radius is converted to pixels for the tag views and the layout.
        tagLayout.setTagRadius(UiUtils.dp2px(HyOrdersDetailsActivity.this, 3.0));
        tagLayout.setRadius(UiUtils.dp2px(HyOrdersDetailsActivity.this, 3.0));

        refundText = (TextView) findViewById(R.id.refund);
        completeText = (TextView) findViewById(R.id.complete);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        // All five views share this activity's onClick, which tells them apart by view id.
        sendMsgView.setOnClickListener(this);
        refundText.setOnClickListener(this);
        completeText.setOnClickListener(this);
        status6Text.setOnClickListener(this);
        avatarView.setOnClickListener(this);

        getOrdersDetailed();

        // Any ActionEvent reloads the detail, regardless of its content.
        addSubscription(RxBus.getInstance().toObservable(ActionEvent.class).subscribe(new Consumer<ActionEvent>() {
            @Override
            public void accept(ActionEvent actionEvent) throws Exception {
                handleEvent(actionEvent);
            }

            public void handleEvent(ActionEvent actionEvent) {
                getOrdersDetailed();
            }
        }));

    }

    /**
     * Prefers the id from the current ordersItemInfo and falls back to orderId. With neither extra
     * set, it requests order 0.
     */
    public void getOrdersDetailed() {
        if (ordersItemInfo != null) {
            presenter.getOrderDetail(ordersItemInfo.getOrderid());
        } else {
            presenter.getOrderDetail(orderId);
        }
    }

    /**
     * Formats epoch seconds as date and 24-hour time. For example, 5 March at 14:07 gives "3月5日
     * 14:07".
     */
    public String getMdTime(long seconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm");
        return sdf.format(new Date(seconds * 1000));
    }

    /**
     * Fills every field from one order. It is called for loaded details, operation results, refund
     * results and the cached order after a failed load.
     */
    private void bindOrder(OrdersItemInfo ordersItemInfo) {
        categoryItem.setContent(ordersItemInfo.getGame().getValue());
        timeItem.getContentView().setMaxWidth(UiUtils.dp2px(this, 180.0));
        // The cast to double comes before dividing, so a buycount of 3 shows "1.5小时"; integer
        // division would show 1.
        timeItem.setContent(getMdTime(ordersItemInfo.getOrderdate()) + "  " + (double) ordersItemInfo.getBuycount() / 2 + "小时");
        // The cost is per half hour, so the total is cost times buycount. For example, 10 and 3
        // give "30钻".
        costItem.setContent(ordersItemInfo.getCost() + "钻/半小时");
        totalItem.setContent((ordersItemInfo.getCost() * ordersItemInfo.getBuycount()) + "钻");

        nameText.setText(ordersItemInfo.getUser().getName());
        if (TextUtils.isEmpty(ordersItemInfo.getUser().getSign())) {
            signText.setText(R.string.sign_empty);
        } else {
            signText.setText(ordersItemInfo.getUser().getSign());
        }
        ImageUtil.loadAvatar(this, ordersItemInfo.getUser().getIcon(), avatarView);
        if (sexIcon != null) {
            if (ordersItemInfo.getUser().getSex() == 0) {
                sexIcon.setImageResource(R.mipmap.circle_girl);
            } else if (ordersItemInfo.getUser().getSex() == 1) {
                sexIcon.setImageResource(R.mipmap.circle_boy);
            } else {
                sexIcon.setImageResource(0);
            }
        }
        // The status tip is hidden first and shown again only for state group 1, after the switch.
        statusTipText.setVisibility(View.GONE);
        // Integer division by 100 picks the state group. Each branch sets all four panels so that
        // no panel from a previous binding stays visible.
        switch (ordersItemInfo.getState() / 100) {
            case 3:
                // Only the onGoing code in group 3 shows the status5 panel. Other group-3 codes
                // show their state text instead.
                if (ordersItemInfo.getState() == OrderStateCodes.onGoing) {
                    status5Layout.setVisibility(View.VISIBLE);
                    status6Text.setVisibility(View.GONE);
                    status10Layout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                } else {
                    status5Layout.setVisibility(View.GONE);
                    status6Text.setVisibility(View.GONE);
                    status10Layout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(OrderStateCodes.getStateText(ordersItemInfo.getState()));
                    statusText.setTextColor(0xFFF8DA06);
                }
                break;
            case 4:
                status5Layout.setVisibility(View.GONE);
                status10Layout.setVisibility(View.GONE);
                // Group 4 shows the status6 view, whose click opens the evaluation screen.
                status6Text.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                break;
            case 5:
                // In group 5, the refunded code shows its state text. Other codes show the
                // status10 panel with the order's star rating.
                if (ordersItemInfo.getState() == OrderStateCodes.hasRefund) {
                    status5Layout.setVisibility(View.GONE);
                    status6Text.setVisibility(View.GONE);
                    status10Layout.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(OrderStateCodes.getStateText(ordersItemInfo.getState()));
                } else {
                    status5Layout.setVisibility(View.GONE);
                    status10Layout.setVisibility(View.VISIBLE);
                    status6Text.setVisibility(View.GONE);
                    statusText.setVisibility(View.GONE);
                    ratingBar.setRating(ordersItemInfo.getStarts());
                }
                break;
            // Groups without their own case, including group 1, show the state text from
            // OrderStateCodes with only the plain status label.
            default:
                status5Layout.setVisibility(View.GONE);
                status6Text.setVisibility(View.GONE);
                status10Layout.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(ordersItemInfo.getState()));
                statusText.setTextColor(0xFF9B9B9B);
                break;
        }

        if (ordersItemInfo.getState() / 100 == 1) {
            statusTipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendmsg:
                if (ordersItemInfo != null) {
                    ChatActivity.start(this, ordersItemInfo.getUser());
                }
                break;
            case R.id.icon:
                if (ordersItemInfo != null) {
                    HyAccountActivity.start(this, ordersItemInfo.getUser());
                }
                break;
            case R.id.status6:
                //评价
                HyEvaluateActivity.start(this, ordersItemInfo);
                break;
            // Asks for confirmation first, and only the confirm button sends the finish operation.
            // Its result arrives in onSetOperateOrderSucc or onSetOperateOrderFailed.
            case R.id.complete:
                if (ordersItemInfo == null) {
                    break;
                }
                CommonDialogs.createConfirmDialog((Context) this, (CharSequence) "OK to complete the order？", (View.OnClickListener) new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.operateOrder(ordersItemInfo.getOrderid(), OrderOperationTypes.orderFinish);
                    }
                });
                break;

            case R.id.refund:
                if (ordersItemInfo == null) {
                    break;
                }
                // The refund dialog gets the game id and order id. Its callback rebinds from the
                // returned order and then closes the dialog.
                final RefundDialog dialog = new RefundDialog();
                dialog.show(getSupportFragmentManager(), ordersItemInfo.getGame().getId(), ordersItemInfo.getOrderid(), new RefundDialog.OnRefundListener() {
                    @Override
                    public void onRefundResult(OrdersItemInfo orders) {
                        bindOrder(orders);
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Delegates to the base overload with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void onSetOperateOrderSucc(OrdersItemInfo ordersItemInfo) {
        hideLoading();
        bindOrder(ordersItemInfo);
    }

    @Override
    public void onSetOperateOrderFailed(String error) {
        hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void onGetOrdersDetailedSucc(OrderDetailedInfo orderDetailedInfo, List<String> list) {
        hideLoading();
        // The loaded order replaces ordersItemInfo, so later clicks and refreshes use the server's
        // copy.
        ordersItemInfo = orderDetailedInfo.getOrdersiteminfo();

        if (refreshLayout != null) refreshLayout.finishRefresh(200);

        bindOrder(orderDetailedInfo.getOrdersiteminfo());
        // This runs after bindOrder, so the comment's star count overrides the rating bindOrder
        // may have set.
        if (ratingBar != null)
            ratingBar.setRating(orderDetailedInfo.getComment().getNstart());
        if (commentText != null) {
            if (TextUtils.isEmpty(orderDetailedInfo.getComment().getComments())) {
                commentText.setVisibility(View.GONE);
            } else {
                commentText.setVisibility(View.VISIBLE);
                commentText.setText(orderDetailedInfo.getComment().getComments());
            }
        }
        if (tagLayout != null) {
            // Tags are cleared and re-added only when the list is non-empty. An empty list leaves
            // the previous tags in place.
            if (list.size() > 0) {
                tagLayout.cleanTags();
                for (int i = 0; i < list.size(); i++) {
                    tagLayout.addTag(list.get(i));
                }
            }
        }
    }

    @Override
    public void onGetOrdersDetailedFailed(String err) {
        hideLoading();
        if (refreshLayout != null) refreshLayout.finishRefresh(200);
        ToastUtils.show(err);
        // After a failed load, the last known order is shown again. With no order at all, the
        // screen closes because there is nothing to show.
        if (ordersItemInfo != null) {
            bindOrder(ordersItemInfo);
        } else {
            finish();
        }
    }

    /**
     * Sends the same request as getOrdersDetailed, using the current order's id first and orderId
     * otherwise.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        if (ordersItemInfo != null) {
            presenter.getOrderDetail(ordersItemInfo.getOrderid());
        } else {
            presenter.getOrderDetail(orderId);
        }
    }
}
