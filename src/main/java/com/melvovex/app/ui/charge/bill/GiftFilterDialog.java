/*
 * Shows a bottom dialog that lets the user pick a gift bill filter and reports the choice through
 * GiftFilterListener. initView binds five text views from the layout and makes this dialog their
 * click handler. onClick turns the clicked view into a numeric code, sends it, and then calls
 * onDismissed. onClick itself never calls dismiss, so after a choice the listener's onDismissed is
 * the only signal the caller gets.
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

public class GiftFilterDialog extends BaseBottomDialog implements View.OnClickListener {

    private TextView cancelText;
    private TextView allText;
    private TextView incomeText;
    private TextView expenseText;
    private TextView expiredText;

    /**
     * Set only by the Context constructor, and only when the network is connected; otherwise it
     * stays null.
     */
    private Context context = null;

    /**
     * onClick calls this without a null check, so setListener must be called before the user can
     * tap an option.
     */
    private GiftFilterListener listener;

    public GiftFilterDialog() {
    }

    public GiftFilterDialog(Context context) {
        // When offline, a toast is shown and the constructor returns early. The instance still
        // exists but its context is left null.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option_gift_shouzhi_list;
    }

    @Override
    public void initView(View view) {
        allText = view.findViewById(R.id.all);
        incomeText = view.findViewById(R.id.shouru);
        expenseText = view.findViewById(R.id.zhichu);
        expiredText = view.findViewById(R.id.guoqi);
        cancelText = view.findViewById(R.id.tv_cancel);

        cancelText.setOnClickListener(this);
        incomeText.setOnClickListener(this);
        expenseText.setOnClickListener(this);
        expiredText.setOnClickListener(this);
        allText.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home calls dismiss(). Every menu item is reported as handled.
        int i = item.getItemId();
        if (i == android.R.id.home) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // R.id.all sends 1, R.id.shouru sends 2, R.id.zhichu sends 3 and R.id.guoqi sends 4,
        // matching the listener's codes. Cancel sends only onDismissed, and other ids do nothing.
        switch (view.getId()) {
            case R.id.all:
                listener.onOptionSelected(1);
                listener.onDismissed();
                break;
            case R.id.guoqi:
                listener.onOptionSelected(4);
                listener.onDismissed();
                break;
            case R.id.shouru:
                listener.onOptionSelected(2);
                listener.onDismissed();
                break;
            case R.id.tv_cancel:
                listener.onDismissed();
                break;
            case R.id.zhichu:
                listener.onOptionSelected(3);
                listener.onDismissed();
                break;
            default:
                break;
        }
    }

    /**
     * The listener is replaced, not added to, so only the last one set receives callbacks.
     */
    public void setListener(GiftFilterListener listener) {
        this.listener = listener;
    }

    public interface GiftFilterListener {
        // 1 all, 2 income, 3 expense, 4 expired
        void onOptionSelected(int type);
        /**
         * Called after every option and on cancel, always after onOptionSelected when both are
         * sent.
         */
        void onDismissed();
    }
}
