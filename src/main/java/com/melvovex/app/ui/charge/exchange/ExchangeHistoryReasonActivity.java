/*
 * Shows the detail of one withdrawal order, whose id arrives as the string "extra", and lets the
 * user act on it through the bind card button. onCreate registers observers on ExchangeViewModel2
 * and starts loadDetail. Each successful detail result runs bindDetail, which reads the latest
 * result back from the model and fills the step bar, reason, bank, amount and time views. The
 * button opens a confirm dialog that calls bindCard. On success the activity sets RESULT_OK for
 * the history screen and reloads the detail. Pull-to-refresh also reloads, and the header closes
 * when swipe progress falls to zero.
 */
package com.melvovex.app.ui.charge.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HySingleModelActivity;
import com.melvovex.app.proto.RetGetWithDrawDetail;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.wire.Wire;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExchangeHistoryReasonActivity extends HySingleModelActivity<ExchangeViewModel2> implements View.OnClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    /**
     * Static and shared; used only from bindDetail on the main thread.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SmartRefreshLayout refreshLayout = null;

    private String getOrderId() {
        return getIntent().getStringExtra("extra");
    }

    public static void start(Activity activity, String orderId, int requestCode) {
        Intent intent = new Intent(activity, ExchangeHistoryReasonActivity.class);
        intent.putExtra("extra", orderId);
        // Started for a result so the caller can learn through RESULT_OK that the order changed.
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exchange_history_reason_activity);
        BToolBar toolBar = (BToolBar) findViewById(R.id.top_bar);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        this.refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        findViewById(R.id.bind_card_button).setOnClickListener(this);
        getModel().getBindResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                // setResult only records RESULT_OK for when this screen finishes; the reload that
                // follows shows the order's new state in the meantime.
                ExchangeHistoryReasonActivity.this.setResult(RESULT_OK);
                ExchangeHistoryReasonActivity.this.loadDetail();
            }
        });
        getModel().getWithDrawDetail().observe(this, new BaseViewModel.ResultObserver<RetGetWithDrawDetail>() {
            @Override
            public void onSuccess(RetGetWithDrawDetail retGetWithDrawDetail) {
                // The callback argument is ignored; bindDetail reads the result back from the
                // model's live data.
                ExchangeHistoryReasonActivity.this.bindDetail();
            }
        });
        this.refreshLayout.setOnRefreshListener(this);
        loadDetail();
    }

    private void loadDetail() {
        getModel().loadWithDrawDetail(getOrderId());
    }

    private void bindDetail() {
        RetGetWithDrawDetail retGetWithDrawDetail = getModel().getWithDrawDetail().getResult();
        // Nothing is bound until a detail result exists, so the content view keeps its layout
        // state until then.
        if (retGetWithDrawDetail == null) {
            return;
        }
        findViewById(me.kareluo.ui.R.id.content).setVisibility(View.VISIBLE);
        ExchangeStepLayout exchangeStepLayout = (ExchangeStepLayout) findViewById(R.id.steps);
        // At most three steps are used, matching the three slots of ExchangeStepLayout; five steps
        // from the result give 3, two give 2.
        int min = Math.min(retGetWithDrawDetail.Steps.size(), 3);
        RetGetWithDrawDetail.Step[] steps = new RetGetWithDrawDetail.Step[min];
        int activeIndex = 0;
        for (int index = 0; index < min; index++) {
            steps[index] = retGetWithDrawDetail.Steps.get(index);
            // activeIndex ends at the last step with a positive status, so statuses 1, 1, 0 give
            // 1; all zero gives 0, making the first step's title the fallback for the reason text.
            if (steps[index].Status.intValue() > 0) {
                activeIndex = index;
            }
        }
        exchangeStepLayout.setItems(steps);
        TextView textView = (TextView) findViewById(R.id.reason);
        ImageView imageView = (ImageView) findViewById(R.id.icon);
        ImageUtil.loadWithGlideDefault(this, retGetWithDrawDetail.Icon, imageView);
        textView.setText(steps[activeIndex].Title);
        if (TextUtils.isEmpty(retGetWithDrawDetail.Desc)) {
            findViewById(R.id.reason_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.reason_layout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.reason_des)).setText(retGetWithDrawDetail.Desc);
        }
        // The bind card button, which leads to the confirm dialog, is shown only while the order
        // status is 0.
        if (retGetWithDrawDetail.Status.intValue() == 0) {
            findViewById(R.id.bind_card_button).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.bind_card_button).setVisibility(View.GONE);
        }
        // show only the last four digits of the card number
        String cardNumber = Wire.get(retGetWithDrawDetail.BankCard, "");
        // Wire.get turns a null card into an empty string; four or more characters keep the last
        // four, so 12345678 gives 5678, while shorter values stay whole.
        if (cardNumber.length() > 3) {
            cardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        }
        ((TextView) findViewById(R.id.bank)).setText(Wire.get(retGetWithDrawDetail.OpenBank, "") + " 尾号" + cardNumber);
        ((TextView) findViewById(R.id.money)).setText("¥" + retGetWithDrawDetail.Money);
        ((TextView) findViewById(R.id.time)).setText(timeFormat.format(new Date(((long) retGetWithDrawDetail.Time.intValue()) * 1000)));
    }

    @Override
    protected Class<ExchangeViewModel2> getModelClass() {
        return ExchangeViewModel2.class;
    }

    @Override
    protected void onProgressChanged(int type, int count) {
        super.onProgressChanged(type, count);
        // Only swipe-type progress closes the header, once its count is zero or below, with a 200
        // ms delay.
        if (type == BaseViewModel.PROGRESS_TYPE_SWIPE && count <= 0) {
            this.refreshLayout.finishRefresh(200);
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        loadDetail();
    }

    private void showCancelDialog(final String orderId) {
        RetGetWithDrawDetail retGetWithDrawDetail = getModel().getWithDrawDetail().getResult();
        if (retGetWithDrawDetail == null) {
            return;
        }
        // CoinType 0 picks exchange_cancel_dialog_tip and any other value its green variant.
        // Confirming calls bindCard, whose success observer in onCreate sets RESULT_OK and
        // reloads.
        CommonDialogs.showConfirmDialog(this, getString(retGetWithDrawDetail.CoinType.intValue() == 0 ? R.string.exchange_cancel_dialog_tip : R.string.exchange_cancel_dialog_tip_green), getString(R.string.exchange_cancel_dialog_cancel), getString(R.string.exchange_cancel_dialog_abort), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExchangeHistoryReasonActivity.this.getModel().bindCard(orderId);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // bind_card_button is the only view given this listener, so any click here opens the
        // dialog for this screen's order id.
        showCancelDialog(getOrderId());
    }
}
