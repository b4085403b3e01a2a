/*
 * Bottom-sheet dialog that offers two choices plus a cancel. initView makes this dialog the click
 * handler for the two option views and the cancel view, and onClick turns each tap into
 * OptionListener calls. A choice reports a gender code and then asks the listener to dismiss.
 * Cancel only asks the listener to dismiss, so closing the dialog is left to the listener.
 */
package com.melvovex.app.container.account.gift;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class GiftOptionDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * Called on every click without a null check, so setListener must run before the user can tap
     * an option.
     */
    private OptionListener listener;
    private Context containerActivity = null;
    private TextView girlOption;
    private TextView boyOption;
    private TextView cancelView ;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_option_gift_list;
    }


    public interface OptionListener {
        void onDismiss();

        void onGenderSelected(int sex);
    }

    public GiftOptionDialog() {
    }

    /**
     * With no network this shows a toast and returns early, leaving containerActivity null; the
     * dialog object is still built and can be shown.
     */
    public GiftOptionDialog(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        containerActivity = context;
    }

    @Override
    public void initView(View view) {
        girlOption = view.findViewById(R.id.onlygirl);
        boyOption = view.findViewById(R.id.onlyboy);

        cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);

        girlOption.setOnClickListener(this);
        boyOption.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            dismiss();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.onlyboy:
                listener.onGenderSelected(2);
                listener.onDismiss();
                break;
            case R.id.onlygirl:
                listener.onGenderSelected(1);
                listener.onDismiss();
                break;
            case R.id.tv_cancel:
                listener.onDismiss();
                break;
            default:
                break;
        }
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }
}
