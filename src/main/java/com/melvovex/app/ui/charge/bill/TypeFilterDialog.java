/*
 * Bottom dialog offering three bill type choices and a cancel action. Choosing an option reports
 * code 1, 2 or 3 to the listener and then asks it to dismiss, while cancel only asks it to
 * dismiss.
 */
package com.melvovex.app.ui.charge.bill;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class TypeFilterDialog extends BaseBottomDialog implements View.OnClickListener{
    public interface TypeFilterListener {
        void onDismiss();

        void onTypeSelected(int type);
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_option_shouzhi_list;
    }

    private Context context = null;

    /**
     * When the network check fails, the constructor shows a toast and returns without storing the
     * context.
     */
    public TypeFilterDialog(@NonNull Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        this.context = context;
    }

    private TextView allText;
    private TextView incomeText;
    private TextView expenseText;

    private TextView cancelText;

    private TypeFilterListener listener;

    /**
     * All four clickable views share this object as their listener, and onClick tells them apart
     * by view id.
     */
    @Override
    public void initView(final View view) {
        allText = view.findViewById(R.id.all);
        incomeText = view.findViewById(R.id.shouru);
        expenseText = view.findViewById(R.id.zhichu);


        cancelText = view.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);

        incomeText.setOnClickListener(this);
        expenseText.setOnClickListener(this);
        allText.setOnClickListener(this);
    }



    /**
     * Only home dismisses, but true is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            dismiss();
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        // setListener must have been called before any click. BillFragment maps the codes 1, 2 and
        // 3 to All, Revenue and Spending.
        switch (view.getId()) {
            case R.id.all:
                listener.onTypeSelected(1);
                listener.onDismiss();
                break;
            case R.id.shouru:
                listener.onTypeSelected(2);
                listener.onDismiss();

                break;
            case R.id.zhichu:
                listener.onTypeSelected(3);
                listener.onDismiss();
                break;
            case R.id.tv_cancel:
                listener.onDismiss();
                break;
            default:
                break;
        }
    }

    public void setListener(TypeFilterListener listener) {
        this.listener = listener;
    }
}
