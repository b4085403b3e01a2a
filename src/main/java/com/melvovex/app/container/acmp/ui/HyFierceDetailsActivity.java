/*
 * Shows the details of one order and lets the user act on it. The screen opens with either a whole
 * order or only an order id. onCreate, onRestart, pull-to-refresh and every ActionEvent posted on
 * RxBus ask the presenter for fresh details by id. The presenter answers through
 * onGetOrdersDetailedSucc or onGetOrdersDetailedFailed, which store the order and its refund
 * reasons and description, then call renderOrder to fill the fields and choose which status views
 * appear. Button clicks and the refund dialog send operation codes back through
 * presenter.operateOrder, and onSetOperateOrderSucc renders the order that comes back.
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
import com.melvovex.app.container.message.chat.ChatActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.route.RxBus;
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
 * Serves as the OrderDetailContract.View2 for an OrderTagDetailPresenter created in onCreate.
 * Every load and every operation goes through that presenter, so none can run before
 * createPresenter.
 */
public class HyFierceDetailsActivity extends HyBaseActivity<OrderDetailContract.Presenter> implements View.OnClickListener, OrderDetailContract.View2, OnRefreshListener {

    private BToolBar toolBar;
    /**
     * Holds the dialog most recently opened by showRefundDialog. Each load result, each operation
     * result and onDestroy dismiss it.
     */
    private RefundDialog refundDialog;

    private TagLayout tagLayout;

    private UserInfo userInfo = null;
    /**
     * The order that clicks and reloads use. It comes first from the "extra" intent value and is
     * then replaced by each successful detail load. It is null when the screen was started with an
     * id only and no load has succeeded yet.
     */
    private OrdersItemInfo orderInfo = null;
    private SettingItem categoryItem = null;
    private SettingItem timeItem = null;
    private SettingItem costItem = null;
    private SettingItem totalItem = null;

    private CircleImageView avatar = null;
    private ImageView sexIcon = null;
    private TextView nameText = null;
    private TextView signText = null;
    private TextView sendMsgText = null;

    private RatingBar ratingBar = null;
    private LinearLayout attrLayout = null;
    private TextView commentText = null;
    private TextView refundText = null;
    private TextView completeText = null;
    private TextView statusText = null;

    private LinearLayout status1Layout = null;
    private LinearLayout status8Layout = null;

    /**
     * Filled by onGetOrdersDetailedSucc before renderOrder runs. renderOrder may open the refund
     * dialog, which takes these two values when it is built.
     */
    private String refundDesc = "";
    private String refundReasons = "";

    /**
     * Holds the id from "extra_orderid" and is used only while orderInfo is null. getLongExtra
     * yields 0 when that extra is absent.
     */
    private long orderId = 0;

    private SmartRefreshLayout refreshLayout = null;

    /**
     * When no network is reachable, shows a toast and does not open. Otherwise it passes the whole
     * order, which onCreate reads back with getParcelableExtra.
     */
    public static void start(final Context context, final OrdersItemInfo order) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        final Intent intent = new Intent(context, HyFierceDetailsActivity.class);
        intent.putExtra("extra", order);
        context.startActivity(intent);
    }

    /**
     * Makes the same network check but passes only the id. The screen then shows no order data
     * until the first detail load succeeds.
     */
    public static void start(final Context context, final long orderId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        final Intent intent = new Intent(context, HyFierceDetailsActivity.class);
        intent.putExtra("extra_orderid", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fierce_details_activity);

        // Both extras are read. When "extra" holds an order, its id takes precedence over
        // "extra_orderid" in every later load.
        orderInfo = getIntent().getParcelableExtra("extra");
        orderId = getIntent().getLongExtra("extra_orderid", 0);

        // Created before the first getOrderDetail call below, which needs it.
        this.createPresenter(new OrderTagDetailPresenter(this));

        toolBar = findViewById(R.id.toolbar);

        initViews();

        if(orderInfo!= null)
            presenter.getOrderDetail(orderInfo.getOrderid());
        else
            presenter.getOrderDetail(orderId);

        // Any ActionEvent posted on the bus reloads the details, whatever the event holds. This
        // keeps the screen in step with order changes made elsewhere.
        addSubscription(RxBus.getInstance().toObservable(ActionEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onOrderChanged((ActionEvent) o);
            }

            public void onOrderChanged(ActionEvent s) {
                getOrdersDetailed();
            }
        }));
    }

    /**
     * Loads by orderInfo's id when an order is known, otherwise by orderId. onRefresh and onCreate
     * make the same choice.
     */
    public void getOrdersDetailed() {
        if (orderInfo != null)
            presenter.getOrderDetail(orderInfo.getOrderid());
        else
            presenter.getOrderDetail(orderId);
    }

    /**
     * Coming back to this screen refetches the order, so the shown state follows any change made
     * while another activity was on top.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        getOrdersDetailed();
    }

    private void initViews() {

        // All four SettingItems get the same grey title color and the same lighter content color.
        categoryItem = (SettingItem) findViewById(R.id.category);
        timeItem = (SettingItem) findViewById(com.dl7.tag.R.id.time);
        costItem = (SettingItem) findViewById(R.id.cost);
        totalItem = (SettingItem) findViewById(R.id.total);

        categoryItem.setTitleColor(0xFF7F7F7F);
        categoryItem.setContentColor(0xFFD2D2D2);

        timeItem.setTitleColor(0xFF7F7F7F);
        timeItem.setContentColor(0xFFD2D2D2);

        costItem.setTitleColor(0xFF7F7F7F);
        costItem.setContentColor(0xFFD2D2D2);

        totalItem.setTitleColor(0xFF7F7F7F);
        totalItem.setContentColor(0xFFD2D2D2);

        avatar = findViewById(com.dl7.tag.R.id.icon);
        sexIcon = findViewById(R.id.iv_circle_sex);
        nameText = findViewById(R.id.name);
        signText = findViewById(R.id.sign);
        sendMsgText = findViewById(R.id.sendmsg);

        ratingBar = findViewById(R.id.ratingbar);

        // Tints the third layer of the rating bar's layered drawable with SRC_ATOP, so only the
        // star shapes take the yellow. A stock RatingBar draws its filled stars in that layer.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(0xFFF8DA06, PorterDuff.Mode.SRC_ATOP);

        attrLayout = (LinearLayout) findViewById(R.id.attr_layout);

        commentText = (TextView) findViewById(R.id.comment);
        refundText = (TextView) findViewById(R.id.refund);
        completeText = (TextView) findViewById(R.id.complete);

        statusText = (TextView) findViewById(R.id.status);
        status1Layout = (LinearLayout) findViewById(R.id.status1);
        status8Layout = (LinearLayout) findViewById(R.id.status8);

        tagLayout = findViewById(R.id.tag_layout);
        // The corner radii are given in dp and converted to pixels for this screen's density.
        tagLayout.setTagRadius(UiUtils.dp2px(this, 3.0));
        tagLayout.setRadius(UiUtils.dp2px(this, 3.0));

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        sendMsgText.setOnClickListener(this);
        refundText.setOnClickListener(this);
        completeText.setOnClickListener(this);
    }

    /**
     * Fills every field from the given order and picks the status views from its state. buycount
     * counts half hours. With cost 20 and buycount 3, the time line ends in 1.5小时, the cost reads
     * 20钻/半小时 and the total reads 60钻. getUser() and getGame() are read without null checks, so
     * both must be set.
     */
    private void renderOrder(final OrdersItemInfo order) {
        categoryItem.setContent(order.getGame().getValue());
        timeItem.getContentView().setMaxWidth(UiUtils.dp2px(this, 180.0));
        timeItem.setContent(getMdTime(order.getOrderdate()) + "  " + order.getBuycount() / 2.0 + "小时");

        costItem.setContent(order.getCost() + "钻/半小时");
        totalItem.setContent(order.getCost() * order.getBuycount() + "钻");

        nameText.setText(order.getUser().getName());
        // An empty or null sign falls back to the sign_empty string resource.
        if (TextUtils.isEmpty(order.getUser().getSign())) {
            signText.setText(R.string.sign_empty);
        } else {
            signText.setText(order.getUser().getSign());
        }

        ImageUtil.loadAvatar(this, order.getUser().getIcon(), avatar);

        // The listener captures this render's order, and each later render replaces it with one
        // for the newer order.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyAccountActivity.start(HyFierceDetailsActivity.this, order.getUser());
            }
        });

        // Sex 0 picks the girl icon and 1 the boy icon. Any other value clears the image by using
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

        // Every branch of the switch below either replaces this short text with getStateText or
        // hides the view.
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(OrderStateCodes.getStateShortText(order.getState()));

        // State codes are grouped by hundreds
        int code = order.getState() / 100;

        // Integer division keeps the hundreds value, so state 305 lands in case 3 and state 512 in
        // case 5. Any state from -99 to 99 gives 0.
        switch (code) {
            // Cases 2, 3, 4, 6, 7 and the default do the same as this one. They hide both action
            // layouts and show the full state text, yellow for states 200 to 399 and grey
            // otherwise. They also open the refund dialog when the state equals
            // applicationForRefund.
            case 0: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                // The dialog is built from refundReasons and refundDesc, so those must already
                // hold this order's values.
                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
            // A hundreds value of 1 shows the status1 layout in place of the status text.
            case 1: {
                status1Layout.setVisibility(View.VISIBLE);
                status8Layout.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);

                break;
            }
            case 2: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
            case 3: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
            case 4: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
            // In the 500 range only hasRefund shows a status text, and every other state shows the
            // status8 layout instead. The hasRefund branch sets no color, so the text keeps
            // whatever color the view last had.
            case 5: {
                if (order.getState() == OrderStateCodes.hasRefund) {
                    status1Layout.setVisibility(View.GONE);
                    status8Layout.setVisibility(View.GONE);

                    statusText.setVisibility(View.VISIBLE);
                    statusText.setText(OrderStateCodes.getStateText(order.getState()));
                } else {
                    status1Layout.setVisibility(View.GONE);
                    status8Layout.setVisibility(View.VISIBLE);

                    statusText.setVisibility(View.GONE);
                }

                break;
            }
            case 6: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
            case 7: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
            // States whose hundreds value is outside 0 to 7, such as 800 or -150, get the same
            // handling as case 0.
            default: {
                status1Layout.setVisibility(View.GONE);
                status8Layout.setVisibility(View.GONE);

                statusText.setVisibility(View.VISIBLE);
                statusText.setText(OrderStateCodes.getStateText(order.getState()));

                if (order.getState() >= 200 && order.getState() < 400) {
                    statusText.setTextColor(0xFFF8DA06);
                } else {
                    statusText.setTextColor(0xFF9B9B9B);
                }

                if (order.getState() == OrderStateCodes.applicationForRefund) {
                    showRefundDialog();
                }

                break;
            }
        }
    }

    /**
     * Order timestamps are in seconds, and multiplying by 1000 gives the milliseconds Date
     * expects. The pattern shows month, day, hours and minutes in the device's default time zone.
     */
    public String getMdTime(final long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm");
        return sdf.format(new Date(timestamp * 1000));
    }

    @Override
    public void onClick(View v) {
        // All three buttons read orderInfo. They need it to have been set, either by the intent or
        // by a successful detail load.
        switch (v.getId()) {
            case R.id.sendmsg: {
                ChatActivity.start(this, orderInfo.getUser());

                break;
            }
            case R.id.refund: {
                // A refuse reaches the presenter only after the user confirms in the dialog. The
                // complete button below sends orderAccept at once.
                CommonDialogs.showRefundConfirmDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.operateOrder(orderInfo.getOrderid(), OrderOperationTypes.orderRefuse);
                    }
                });
                break;
            }
            case R.id.complete: {
                presenter.operateOrder(orderInfo.getOrderid(), OrderOperationTypes.orderAccept);

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onSetOperateOrderSucc(final OrdersItemInfo order) {
        hideLoading();

        renderOrder(order);

        if (refundDialog != null) {
            refundDialog.dismissDialog();
        }
    }

    @Override
    public void onSetOperateOrderFailed(final String msg) {
        hideLoading();

        if (refundDialog != null) {
            refundDialog.dismissDialog();
        }

        ToastUtils.showToast(msg);
    }

    @Override
    public void onGetOrdersDetailedSucc(final OrderDetailedInfo order, final List<String> tags) {
        hideLoading();

        orderInfo = order.getOrdersiteminfo();
        if (refundDialog != null) {
            refundDialog.dismissDialog();
        }

        // Ends the pull-to-refresh animation after a 200 ms delay. Loads that were not started by
        // a pull go through the same call.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(200);
        }

        refundDesc = order.getTuikuan().getDesc();

        // The reasons are reset before joining, so a reload does not append to the previous text.
        // Reasons are joined with single spaces: ["a", "b"] gives "a b". A leading empty reason is
        // dropped because the empty check treats the next reason as the first.
        refundReasons = "";
        for (int i = 0; i < order.getTuikuan().getReasons().size(); ++i) {
            if (TextUtils.isEmpty(refundReasons)) {
                refundReasons = order.getTuikuan().getReasons().get(i);
            } else {
                refundReasons = refundReasons + " " + order.getTuikuan().getReasons().get(i);
            }
        }

        // Must run after the refund fields are filled above, because renderOrder may open the
        // refund dialog with them.
        renderOrder(order.getOrdersiteminfo());

        if (ratingBar != null) {
            // The star count comes from the order's comment, so getComment() must not be null
            // here.
            ratingBar.setRating(order.getComment().getNstart());
        }

        if (commentText != null) {
            if (TextUtils.isEmpty(order.getComment().getComments())) {
                commentText.setVisibility(View.GONE);
            } else {
                commentText.setVisibility(View.VISIBLE);
                commentText.setText(order.getComment().getComments());
            }
        }

        // An empty tag list leaves the tags already shown in place. Otherwise the old tags are
        // cleared and the new ones are added in list order. The layout is made non-clickable and
        // disabled, so the tags only display.
        if (tagLayout != null && tags.size() > 0) {

            tagLayout.setClickable(false);
            tagLayout.setEnabled(false);

            tagLayout.cleanTags();
            for (int i = 0; i < tags.size(); ++i) {
                final String tag = tags.get(i);
                tagLayout.addTag(tag);
            }
        }
    }

    @Override
    public void onGetOrdersDetailedFailed(final String msg) {
        hideLoading();

        if (refundDialog != null) {
            refundDialog.dismissDialog();
        }

        if (refreshLayout != null) {
            refreshLayout.finishRefresh(200);
        }

        ToastUtils.showToast(msg);

        // On failure, an order that is already known is rendered again. When there is none, as
        // when the screen was opened by id and the first load fails, the screen closes.
        if (orderInfo != null) {
            renderOrder(orderInfo);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from staying up after the activity is destroyed.
        if (refundDialog != null) {
            refundDialog.dismissDialog();
        }
    }

    /**
     * Builds a new dialog on each call from the current refundReasons and refundDesc. Its two
     * callbacks send refundRefuse or refundApply for the current orderInfo's id.
     */
    public void showRefundDialog() {
        refundDialog = new RefundDialog(refundReasons, refundDesc);
        refundDialog.setListener(new RefundDialog.RefundListener() {
            @Override
            public void onUnrefund() {
                presenter.operateOrder(orderInfo.getOrderid(), OrderOperationTypes.refundRefuse);
            }

            @Override
            public void onRefund() {
                presenter.operateOrder(orderInfo.getOrderid(), OrderOperationTypes.refundApply);
            }
        });
        refundDialog.show2(getSupportFragmentManager());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh uses the same id choice as getOrdersDetailed.
        if (orderInfo != null)
            presenter.getOrderDetail(orderInfo.getOrderid());
        else
            presenter.getOrderDetail(orderId);
    }
}
