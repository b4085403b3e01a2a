/*
 * A bottom dialog with confirm and cancel buttons whose outcome is reported through
 * ResultCallback. The confirmed flag lets onDismiss tell a confirm apart from every other way the
 * dialog closes, so exactly one of onConfirm or onCancel follows each dismissal when a callback is
 * set.
 */
package com.melvovex.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class BindPhoneDialog extends BaseBottomDialog {

    private TextView confirmButton,cancelButton;
    private ResultCallback callback;
    /**
     * True only between a confirm click and the following onDismiss, which resets it.
     */
    private boolean confirmed;

    public void setCallback(ResultCallback callback){
        this.callback = callback;
    }

    public interface ResultCallback{
        void onConfirm();
        void onCancel();
    }



    @Override
    public void initView(View view) {
        confirmButton = view.findViewById(R.id.tv_confirm);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismissing so that onDismiss sees the confirm and skips onCancel.
                // onConfirm runs after the dismiss request.
                confirmed = true;
                dismissDialog();
                if (callback != null){
                    callback.onConfirm();
                }
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel is reported from onDismiss, not here.
                dismissDialog();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires for every dismissal that reaches onDismiss except a confirm, not only the cancel button.
        if (!confirmed && callback != null){
            callback.onCancel();
        }
        // Reset so that a reused instance reports later dismissals correctly.
        confirmed = false;
    }

    @Override
    protected int getHorizontalMargin() {
        return UiUtils.px2dp(getContext(), 16.0f);
    }

    @Override
    protected int getBottomOffset() {
        return UiUtils.px2dp(getContext(), 16.0f);
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bind_phone_dialog;
    }
}
