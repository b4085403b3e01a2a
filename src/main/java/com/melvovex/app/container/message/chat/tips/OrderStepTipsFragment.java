/*
 * Shows one order as a card in a chat screen. The card has the icon and name of the Accompany
 * entry for the order's game, a date and duration line, a StepsView progress bar, and a row of
 * action buttons chosen by the viewer's role and the order state. A caller passes data to
 * loadOrder, which looks up that entry on an IO thread. Back on the main thread it decides
 * visibility and calls updateSteps, which fills the card and then calls updateButtons. Buttons
 * send operations through the presenter created in onCreateView, and its onOperateOrder reply
 * rebuilds the buttons from the returned order. Every visibility change made by loadOrder and
 * updateSteps is reported to the optional OnStepVisibilityListener.
 */
package com.melvovex.app.container.message.chat.tips;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper;
import com.melvovex.app.container.acmp.ui.HyAcmpInfoHelper.AccompanyInfo.Group.Accompany;
import com.melvovex.app.container.acmp.ui.HyEvaluateActivity;
import com.melvovex.app.container.acmp.ui.HyFierceDetailsActivity;
import com.melvovex.app.container.acmp.ui.HyOrdersDetailsActivity;
import com.melvovex.app.container.acmp.ui.HyPayBillActivity;
import com.melvovex.app.container.acmp.ui.refund.RefundDialog;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.OrderOperation;
import com.melvovex.app.proto.OrderState;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.stepview.StepsView;
import com.melvovex.app.util.DateUtils;
import com.melvovex.app.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;

/**
 * updateSteps and updateButtons use the views found in initViews without checking them, so they
 * belong after onCreateView.
 */
public class OrderStepTipsFragment extends HyBaseFragment<ChatTipsContract.OrderPresenter> implements ChatTipsContract.ChatTipsView {

    /**
     * Told after the card's root has been shown or hidden, so the host can react to the new
     * visibility; the argument is always rootView.
     */
    public interface OnStepVisibilityListener {
        void onVisibilityChanged(View view);
    }

    private CircleImageView iconView;
    private TextView titleView, descView;
    private StepsView stepsView;
    private LinearLayout buttonLayout;

    private BaseInfo baseInfo;
    private OrdersItemInfo orderInfo;
    /**
     * Set inside loadOrder's map step on the IO thread and read by updateSteps on the main thread.
     * It is null until that lookup succeeds, and while it is null updateSteps hides the card.
     */
    private Accompany accompany;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params declared on the layout's root element are not
        // applied here.
        rootView = inflater.inflate(R.layout.chat_order_step_layout, null);
        // A fresh presenter is created on each view creation; the button handlers reach it through
        // the presenter field.
        setPresenter(new ChatTipsPresenter(this));
        initViews();
        return rootView;
    }

    private void initViews() {
        iconView = rootView.findViewById(com.dl7.tag.R.id.icon);
        titleView = rootView.findViewById(R.id.text);
        descView = rootView.findViewById(R.id.des);
        buttonLayout = rootView.findViewById(R.id.button_layout);
        stepsView = rootView.findViewById(R.id.step_view);
        // Tapping anywhere on the card opens a details screen chosen by role; a missing order or
        // any role other than 0 or 1 does nothing.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderInfo == null)
                    return;

                int role = orderInfo.getRole();
                if (role == 0) {
                    HyFierceDetailsActivity.start(getContext(), orderInfo.getOrderid());
                } else if (role == 1) {
                    HyOrdersDetailsActivity.start(getContext(), orderInfo.getOrderid());
                }
            }
        });
    }


    /**
     * Optional; while null, visibility changes are simply not reported.
     */
    private OnStepVisibilityListener listener;

    public void setListener(OnStepVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * Reached when a presenter call fails. Only a toast is shown, so a button that disabled itself
     * on click stays that way until the next updateButtons rebuild.
     */
    @Override
    public void onError(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    /**
     * Presenter reply to operateOrder; the buttons are rebuilt from the returned order, but the
     * step bar is not redrawn here.
     */
    @Override
    public void onOperateOrder(OrdersItemInfo info) {
        updateButtons(info);
    }

    /**
     * A null info returns at once and leaves every field and view as it was. A null order hides
     * the card and notifies the listener, but only once the view exists. Otherwise visibility is
     * decided after the async lookup below.
     */
    public void loadOrder(BaseInfo info, OrdersItemInfo orderInfo) {
        if (info == null)
            return;

        this.orderInfo = orderInfo;
        this.baseInfo = info;
        if (orderInfo == null) {
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
                if (listener != null)
                    listener.onVisibilityChanged(rootView);
            }
            return;
        }
        // Refreshes the accompany data on an IO thread, picks the entry for the order's game and
        // stores it in the field before switching to the main thread. If getAccompany returns
        // null, RxJava 2 turns that null map result into an error, so the error consumer hides the
        // card.
        Observable.just(orderInfo.getGame().getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, Accompany>() {
                    @Override
                    public Accompany apply(Integer gameId) throws Exception {
                        accompany = HyAcmpInfoHelper.getInstance().refreshAccompanyInfo().getGroup().getAccompany(gameId);
                        return accompany;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Accompany>() {
                    @Override
                    public void accept(Accompany accompany) throws Exception {
                        // rootView is null until onCreateView has run, so a result that arrives
                        // earlier changes nothing.
                        if (rootView == null)
                            return;

                        if (orderInfo != null) {
                            // Refused and expired orders are hidden entirely, so a Refuse or
                            // Expire order never reaches updateSteps from here.
                            if (orderInfo.getState() == OrderState.Refuse.getValue() || orderInfo.getState() == OrderState.Expire.getValue()) {
                                rootView.setVisibility(View.GONE);
                            } else {
                                rootView.setVisibility(View.VISIBLE);
                                updateSteps(orderInfo);
                            }
                        } else {
                            rootView.setVisibility(View.GONE);
                        }

                        if (listener != null)
                            listener.onVisibilityChanged(rootView);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView == null)
                            return;

                        rootView.setVisibility(View.GONE);
                        if (listener != null)
                            listener.onVisibilityChanged(rootView);
                    }
                });
    }

    /**
     * Fills the card from the accompany field and the given order. loadOrder calls it on the main
     * thread once accompany is set; a null accompany hides the card and notifies the listener.
     */
    public void updateSteps(OrdersItemInfo orderInfo) {
        if (accompany == null) {
            rootView.setVisibility(View.GONE);
            if (listener != null)
                listener.onVisibilityChanged(rootView);
            return;
        }

        // 参数确认
        if (orderInfo == null)
            return;

        orderInfo.getOrderid();

        String icon = accompany.getIcon();
        String actualDuration;
        // Order duration is in seconds and is converted to hours. 5400 gives 1.5 and the text
        // 1.5小时. 36000 gives 10.0, whose remainder by 10 is 0, so it prints as 10小时. 7200 gives
        // 2.0, remainder 2, so it prints as 2.0小时.
        float orderDuriation = orderInfo.getOrderduration() / 60.0f / 60.0f;
        if (orderDuriation % 10.0f == 0) {
            actualDuration = (int) (orderDuriation) + "小时";
        } else {
            actualDuration = String.format("%.1f", orderDuriation) + "小时";
        }
        String title = accompany.getName();
        // The order date is a long, so scaling it to milliseconds cannot overflow int.
        String desc = DateUtils.formatDateWithToday(orderInfo.getOrderdate() * 1000) + " | " + actualDuration;

        // 设置Icon,title,desc
        ImageUtil.loadWithResourceSized(activity, icon, R.mipmap.default_pic, iconView);
        titleView.setText(title);
        descView.setText(desc);

        // 步骤相关
        String[] steps = null;
        // Passed to setCompletedPosition; it stays 0 when none of the ranges below assigns it.
        int stepIndex = 0;
        int role = orderInfo.getRole();
        int state = orderInfo.getState();

        // the current step is derived from the range the state code falls into
        if (role == 0) {
            // Role 0 has three labels. A state below 200 gives -1, 200 to 299 keeps 0, 300 to 399
            // gives 1, 400 to 499 gives 2 and 500 or more gives 3; for example, state 420 gives 2.
            steps = new String[]{"待服务", "进行中", "完成"};
            if (state < 200) {
                stepIndex = -1;
            } else if (state >= 300) {
                if (state >= 400) {
                    if (state < 500) {
                        stepIndex = 2;
                    } else {
                        stepIndex = 3;
                    }
                } else {
                    stepIndex = 1;
                }
            }

        } else if (role == 1) {
            // Role 1 has four labels. A state below 200 keeps 0, 200 to 299 gives 1, 300 to 399
            // gives 2, 400 to 499 gives 3 and 500 or more gives 4; for example, state 350 gives 2.
            steps = new String[]{"待确定", "待服务", "进行中", "完成"};
            if (state >= 200) {
                if (state >= 300) {
                    if (state < 400) {
                        stepIndex = 2;
                    } else if (state < 500) {
                        stepIndex = 3;
                    } else {
                        stepIndex = 4;
                    }
                } else {
                    stepIndex = 1;
                }
            }
        } else {
            // Any other role hides the card; steps stays null, so the bar and the buttons below
            // are left as they were.
            rootView.setVisibility(View.GONE);
            if (listener != null)
                listener.onVisibilityChanged(rootView);
        }

        if (steps != null) {
            // Each setter returns the StepsView, so the chain ends with drawView to render the new
            // labels, colours and position.
            stepsView
                    .setLabels(steps)
                    .setLabelColorIndicator(Color.parseColor("#927F00"))
                    .setProgressColorIndicator(Color.parseColor("#F8DA09"))
                    .setBarColorIndicator(Color.parseColor("#7F7F7F"))
                    .setCompletedPosition(stepIndex)
                    .drawView();

            // Buttons are rebuilt only when a known role produced labels.
            updateButtons(orderInfo);
        }
    }

    /**
     * Clears the button row and rebuilds it from role and state; a state with no branch leaves the
     * row empty. It is reached from updateSteps, onOperateOrder and the refund dialog result, so
     * the outcome of each action is shown by replacing the whole row.
     */
    public void updateButtons(OrdersItemInfo orderInfo) {
        if (orderInfo == null)
            return;

        buttonLayout.removeAllViews();

        int role = orderInfo.getRole();
        int state = orderInfo.getState();

        // Role 0 gets accept, start or a status text. Role 1 gets reorder, evaluate, refund
        // together with finish, or a status text. ApplyStartRefuse still offers start, and
        // HasRefundRefuse and WaitForConfirm still offer refund and finish.
        if (role == 0) {
            if (state == OrderState.Pending.getValue()) {
                addAcceptButton(orderInfo);
            } else if (state == OrderState.WaitForService.getValue() || state == OrderState.ApplyStartRefuse.getValue()) {
                addStartButton(orderInfo);
            } else if (state == OrderState.HasRefund.getValue()) {
                addStatusText("退款完成");
            } else if (state == OrderState.ApplicationForRefund.getValue()) {
                addStatusText("申请退款中");
            } else if (state == OrderState.InComplaint.getValue()) {
                addStatusText("申诉中");
            }
        } else if (role == 1) {
            if (state == OrderState.Expire.getValue() || state == OrderState.Done.getValue()
                    || state == OrderState.Refuse.getValue()) {
                addReorderButton(orderInfo);
            } else if (state == OrderState.WaitForEvaluate.getValue()) {
                addEvaluateButton(orderInfo);
            } else if (state == OrderState.OnGoing.getValue() || state == OrderState.HasRefundRefuse.getValue()
                    || state == OrderState.WaitForConfirm.getValue()) {
                addRefundButton(orderInfo);
                addFinishButton(orderInfo);
            } else if (state == OrderState.HasRefund.getValue()) {
                addStatusText("退款完成");
            } else if (state == OrderState.ApplicationForRefund.getValue()) {
                addStatusText("申请退款中");
            } else if (state == OrderState.InComplaint.getValue()) {
                addStatusText("申诉中");
            }
        }
    }

    /**
     * The button disables and greys itself before the request, so a second tap cannot send a
     * second accept; the updated order comes back through onOperateOrder.
     */
    private void addAcceptButton(OrdersItemInfo info) {
        final TextView view = createButton("接单");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setEnabled(false);
                view.setTextColor(Color.parseColor("#7F7F7F"));
                presenter.operateOrder(info.getOrderid(), OrderOperation.OrderAccept.getValue());
            }
        });
        buttonLayout.addView(view);
    }

    private void addStartButton(OrdersItemInfo info) {
        final TextView view = createButton("立即服务");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is sent until the confirm dialog's positive action runs; only then is
                // the button disabled and StartOnce sent.
                CommonDialogs.createConfirmDialog(getContext(), "确认现在就开始服务吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.setEnabled(false);
                        view.setTextColor(Color.parseColor("#7F7F7F"));
                        presenter.operateOrder(info.getOrderid(), OrderOperation.StartOnce.getValue());
                    }
                });
            }
        });
        buttonLayout.addView(view);
    }

    private void addEvaluateButton(OrdersItemInfo info) {
        final TextView view = createButton("评价");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyEvaluateActivity.start(getContext(), info.getOrderid());
            }
        });
        buttonLayout.addView(view);
    }

    private void addFinishButton(OrdersItemInfo info) {
        final TextView view = createButton("完成");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel listener is null, so cancelling sends nothing and leaves the button
                // enabled.
                CommonDialogs.showOkCancelButtonsDialog(getContext(), "请确保服务结束后再完成订单，完成后钻石将进入大神账户？",
                        "确定完成", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View clickView) {
                                view.setEnabled(false);
                                view.setTextColor(Color.parseColor("#7F7F7F"));
                                presenter.operateOrder(info.getOrderid(), OrderOperation.OrderFinish.getValue());
                            }
                        }, null);
            }
        });
        buttonLayout.addView(view);
    }

    private void addReorderButton(OrdersItemInfo orderInfo) {
        final TextView view = createButton("再次下单");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pay screen with the old order's user, game id and cost, so the new
                // order starts from the same values.
                HyPayBillActivity.start(getContext(), orderInfo.getUser(), orderInfo.getGame().getId(), orderInfo.getCost());
            }
        });
        buttonLayout.addView(view);
    }

    private void addRefundButton(OrdersItemInfo orderInfo) {
        final TextView view = createButton("申请退款");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown through the child fragment manager, tying it to this
                // fragment; its result rebuilds the row through updateButtons.
                new RefundDialog().show(getChildFragmentManager(), orderInfo.getGame().getId(), orderInfo.getOrderid(),
                        new RefundDialog.OnRefundListener() {
                    @Override
                    public void onRefundResult(OrdersItemInfo info) {
                        updateButtons(info);
                        view.setTextColor(Color.parseColor("#7F7F7F"));
                    }
                });
            }
        });
        buttonLayout.addView(view);
    }

    /**
     * Status entries are plain text with no click handler, placed in the same row as the buttons.
     */
    private void addStatusText(String text) {
        View view = createStatusText(text);
        buttonLayout.addView(view);
    }

    /**
     * Sizes are given in dp and converted with UiUtils.dp2px: 6 dp of horizontal padding, 2 dp of
     * vertical padding and a 4 dp margin on each side, so two neighbouring buttons sit 8 dp apart.
     */
    private TextView createButton(String text) {
        int padddingX = UiUtils.dp2px(getContext(), 6.0);
        int padddingY = UiUtils.dp2px(getContext(), 2.0);
        int magginX = UiUtils.dp2px(getContext(), 4.0);
        final TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(padddingX, padddingY, padddingX, padddingY);
        view.setBackgroundResource(R.drawable.btn_send_shape);
        view.setTextColor(Color.parseColor("#000000"));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = magginX;
        params.rightMargin = magginX;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Uses the same padding and margins as createButton but has no background, so it reads as text
     * rather than as a button.
     */
    private View createStatusText(String text) {
        int padddingX = UiUtils.dp2px(getContext(), 6.0);
        int padddingY = UiUtils.dp2px(getContext(), 2.0);
        int magginX = UiUtils.dp2px(getContext(), 4.0);
        final TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(padddingX, padddingY, padddingX, padddingY);
        view.setTextColor(Color.parseColor("#F8DA06"));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = magginX;
        params.rightMargin = magginX;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * The follow, loading and game invite callbacks of ChatTipsView have no use in this card and
     * are left empty.
     */
    @Override
    public void onFollowSucceed(boolean follow, FriendStatus status) {

    }

    @Override
    public void onFollowError(boolean follow, String message) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAcceptGameInviteSucceed(ChatMessage<MessageInviteBody> msg, int position) {

    }

    @Override
    public void onAcceptGameInviteFailed(String message) {

    }
}
