/*
 * Shows a centered dialog with a close button that dismisses it. It uses the same layout and dim
 * amount as ExchangeDescDialog.
 */
package com.melvovex.app.ui.charge.exchange;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.model.GoodsInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class ExchangeResultDialog extends BaseCenterDialog {

    private TextView closeButton;

    private TextView descText;
    private GoodsInfo goods;
    @Override
    public void initView(View view) {
        closeButton = view.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        descText = view.findViewById(R.id.exchange_des);
    }

    /**
     * Stores the goods after asking the base class to show the dialog.
     */
    public void showWithGoods(FragmentManager manager, GoodsInfo goods) {
        super.show(manager);
        this.goods = goods;
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as ExchangeDescDialog, so the close_btn and exchange_des ids exist
        // here as well.
        return R.layout.exchange_result_dialog_layout;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }
}
