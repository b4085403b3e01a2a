/*
 * Bottom dialog that shows a client's refund reason and explanation and offers two buttons whose
 * clicks are forwarded to a RefundListener. The caller passes the two texts to the constructor and
 * must call setListener before either button can be tapped, since both click handlers call the
 * listener directly.
 */
package com.melvovex.app.container.acmp.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class RefundDialog extends BaseBottomDialog {

    public RefundDialog(String reason, String explain) {

        // With no network a toast is shown and the constructor returns early, leaving reason and
        // explain unset.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        this.reason = reason;
        this.explain = explain;
    }

    @Override
    public void initView(View title) {

        // title is the dialog's root view; the title id comes from the tag library's R class, the
        // other ids from the app's.
        titleView = title.findViewById(com.dl7.tag.R.id.title);
        reasonView = title.findViewById(R.id.reason);
        explainView = title.findViewById(R.id.explain);
        unrefundView = title.findViewById(R.id.tv_unrefund);
        refundView = title.findViewById(R.id.tv_refund);

        // Fixed texts: the title says the customer applied for a refund, and the two lines are
        // prefixed with "Reason:" and "Note:".
        titleView.setText("客户申请退款");
        reasonView.setText("原因：" + reason);
        explainView.setText("说明：" + explain);

        unrefundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onUnrefund();
            }
        });

        refundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRefund();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Always returns true, so every menu item counts as handled; only home also dismisses.
        if (item.getItemId() == android.R.id.home) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are caught and dropped, so a failing dismiss never
        // propagates to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    private RefundListener listener;

    public void setListener(RefundListener listener) {
        this.listener = listener;
    }

    public interface RefundListener {
        void onUnrefund();

        void onRefund();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refund;
    }

    private TextView titleView;
    private TextView reasonView;
    private TextView explainView;
    private TextView unrefundView;
    private TextView refundView;
    private String reason;
    private String explain;
}
