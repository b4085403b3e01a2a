/*
 * Centered dialog that shows the answer_dialog layout over a 40% dim; the share_close button and
 * btn_n both dismiss it, and a back press runs the base handling and then dismisses it. The stored
 * callback's interface declares no methods, and the reference is dropped whenever the dialog is
 * dismissed.
 */
package com.melvovex.app.container.active.exam;

import android.content.DialogInterface;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.ui.widget.BaseCenterDialog;

public class AnswerDialog extends BaseCenterDialog {
    private DialogCallback callback;

    public interface DialogCallback {
    }

    @Override
    public void initView(View mRootView) {
        mRootView.findViewById(R.id.share_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mRootView.findViewById(R.id.btn_n).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on every dismissal, so a closed dialog keeps no reference to its callback.
        callback = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_dialog;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }
}
