/*
 * A centered dialog built from the clan_setting_dialog layout, with a delete button and a cancel
 * button. Cancel dismisses the dialog. Delete only notifies confirmListener and does not call
 * dismiss.
 */
package com.melvovex.app.container.clan.title;

import android.view.View;
import android.widget.Button;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class ClanSettingDialog extends BaseCenterDialog {
    interface ConfirmListener {
        void onConfirm();
    }
    /**
     * Stays null until something assigns it, so delete clicks must check it first.
     */
    private ConfirmListener confirmListener;
    @Override
    public void initView(View v) {
        Button delete=v.findViewById(R.id.delete_btn);
        Button cancel=v.findViewById(R.id.cancel_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener assigned, tapping delete has no effect.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.clan_setting_dialog;
    }
}
