/*
 * Bottom sheet that lets the user pick a payment method for a given amount and reports the choice
 * to a PayTypeListener. Two checkboxes act as a radio pair: tapping either row checks one box and
 * unchecks the other, with Alipay preselected. Tapping the amount text reports 1 or 2 for
 * whichever box is checked and closes the dialog. The dialog also closes when a FlagEvent arrives
 * on RxBus, and it drops its listener on dismiss.
 */
package com.melvovex.app.manager.pay;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.FlagEvent;
import com.melvovex.app.ui.widget.BCheckBox;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.util.SpannableTextHelper;

import io.reactivex.functions.Consumer;

public class PayMethodDialog extends BaseBottomDialog {

    /**
     * Shown through string concatenation, so an amount of 30 appears as "30.0".
     */
    private double money;
    private View dialogView;

    public PayMethodDialog(double money) {
        this.money = money;
    }

    private void subscribePayEvents() {
        // Any FlagEvent closes the dialog regardless of its value; PayManager posts one after a
        // successful payment. The subscription is handed to the base class through addDisposable.
        addDisposable(RxBus.getInstance().toObservable(FlagEvent.class).subscribe(new Consumer<FlagEvent>() {
            @Override
            public void accept(FlagEvent flagEvent) throws Exception {
                dismissDialog();
            }
        }));
    }

    @Override
    public void show2(FragmentManager manager) {
        super.show2(manager);
    }

    @Override
    public void initView(View contentView) {
        // Subscribing here ties the event listener to the moment the view is built.
        subscribePayEvents();
        dialogView = contentView.findViewById(R.id.pay_method_content);
        final BCheckBox cbAlipay = contentView.findViewById(R.id.cb_zhifubao);
        final BCheckBox cbWeixin = contentView.findViewById(R.id.cb_weixin);
        final View vAlipay = contentView.findViewById(R.id.pay_zhifubao_layout);
        final View vWeixin = contentView.findViewById(R.id.pay_weixin_layout);

        TextView tvAgreement = contentView.findViewById(R.id.tv_agreement);
        TextView tvMoney = contentView.findViewById(R.id.tv_pay_method_money);
        // Links the agreement text to the recharge protocol URL.
        SpannableTextHelper.INSTANCE.setLinkText(tvAgreement, "", "",
                NetworkClient.getRechargeProtocolUrl(), R.color.normal_text_color);

        tvMoney.setText(money + "");
        // Alipay starts checked, so an immediate confirm reports type 1.
        cbAlipay.setChecked(true);
        cbWeixin.setChecked(false);
        vAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbAlipay.setChecked(true);
                cbWeixin.setChecked(false);
            }
        });
        vWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbAlipay.setChecked(false);
                cbWeixin.setChecked(true);
            }
        });
        // The amount text doubles as the confirm button.
        tvMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If neither box is checked, nothing is reported, but the dialog still closes.
                if (cbAlipay.isChecked()) {
                    if (listener != null) {
                        listener.onPayTypeSelected(1);
                    }
                } else if (cbWeixin.isChecked()) {
                    if (listener != null) {
                        listener.onPayTypeSelected(2);
                    }
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener stops any report after dismissal and releases the activity and
        // good captured by PayManager's anonymous listener.
        listener = null;
    }

    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }

    public interface PayTypeListener {
        // 1 为支付宝，2 为微信
        void onPayTypeSelected(int type);
    }

    /**
     * Set by PayManager after show2. It is null before that and after dismissal.
     */
    private PayTypeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.payment_method_dialog;
    }

    @Override
    protected int getBottomOffset() {
        return 0;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getHorizontalMargin() {
        return 0;
    }
}
