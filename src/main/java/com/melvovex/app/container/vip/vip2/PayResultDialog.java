/*
 * Centered dialog that shows one message passed to its constructor and closes when its root view
 * is tapped.
 */
package com.melvovex.app.container.vip.vip2;

import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterNoAnimDialog;

public class PayResultDialog extends BaseCenterNoAnimDialog {

    private String message;
    private TextView contentView;

    /**
     * The message is read only in initView, so it must be given here before the dialog is shown.
     */
    public PayResultDialog(String message) {
        this.message = message;
    }

    @Override
    public void initView(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        contentView = view.findViewById(R.id.content_view);
        contentView.setText(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip2_pay_result_dialog;
    }
}
