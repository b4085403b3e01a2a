/*
 * Shows a bottom dialog for choosing a gift type and reports the pick through GiftTypeListener.
 * initView wires each option view to its own handler. Each option handler sends a code and then
 * onDismissed, and cancel sends only onDismissed. Unlike the filter dialog, codes here start at 0
 * for the all option.
 */
package com.melvovex.app.ui.charge.bill;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class GiftTypeDialog extends BaseBottomDialog {

    private TextView cancelText;

    /**
     * Stays null unless the Context constructor ran while the network was connected.
     */
    private Context context = null;

    private GiftTypeListener listener;

    public GiftTypeDialog() {
    }

    /**
     * Offline construction only shows a toast and leaves context unset, but the dialog object is
     * still returned.
     */
    public GiftTypeDialog(Context context) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option_gift_type_list;
    }

    @Override
    public void initView(View view) {
        // The handlers call the listener without a null check, so setListener must happen before
        // the dialog is shown.
        cancelText = view.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(v-> onCancelClick(v));
        view.findViewById(R.id.all).setOnClickListener(v-> onAllClick(v));
        view.findViewById(R.id.jingbi).setOnClickListener(v-> onCoinClick(v));
        view.findViewById(R.id.zuanshi).setOnClickListener(v-> onDiamondClick(v));
        view.findViewById(R.id.hongzuan).setOnClickListener(v-> onRedDiamondClick(v));
        view.findViewById(R.id.new_zuanshi).setOnClickListener(v-> onNewDiamondClick(v));
    }

    private void onCancelClick(View view) {
        listener.onDismissed();
    }

    /**
     * Codes are R.id.all 0, R.id.jingbi 1, R.id.zuanshi 2, R.id.hongzuan 3 and R.id.new_zuanshi 4.
     */
    private void onAllClick(View view) {
        listener.onOptionSelected(0);
        listener.onDismissed();
    }

    private void onCoinClick(View view) {
        listener.onOptionSelected(1);
        listener.onDismissed();
    }

    private void onDiamondClick(View view) {
        listener.onOptionSelected(2);
        listener.onDismissed();
    }

    private void onRedDiamondClick(View view) {
        listener.onOptionSelected(3);
        listener.onDismissed();
    }

    private void onNewDiamondClick(View view) {
        listener.onOptionSelected(4);
        listener.onDismissed();
    }

    /**
     * Only the home item dismisses, yet true is returned for every item, so no item falls through
     * to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            dismiss();
        }
        return true;
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setListener(GiftTypeListener listener) {
        this.listener = listener;
    }

    public interface GiftTypeListener {
        void onOptionSelected(int giftType);
        void onDismissed();
    }
}
