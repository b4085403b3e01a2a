/*
 * Shows a centered dialog whose body is an HTML string given to show, with a close button that
 * dismisses it.
 */
package com.melvovex.app.ui.charge.exchange;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class ExchangeDescDialog extends BaseCenterDialog {

    private TextView closeButton;

    private TextView descText;
    private String desc;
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


        // desc is set only by show, so the text shown is whatever string was passed to show before
        // this view was built.
        Spanned spanned = Html.fromHtml(desc);
        descText.setText(spanned);
    }

    @Override
    public void show(FragmentManager manager, String desc) {
        super.show(manager);
        // Stored after asking the base class to show the dialog; initView reads it when the view
        // is built.
        this.desc = desc;
    }

    @Override
    public int getLayoutId() {
        return R.layout.exchange_result_dialog_layout;
    }

    @Override
    public float getDimAmount() {
        // Dims the screen behind the dialog to half strength.
        return 0.5f;
    }
}
