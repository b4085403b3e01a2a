/*
 * Bottom dialog holding one text field and a send button. Its owner supplies an InputCallback that
 * prefills the field when the view is built and receives the field's text on each send tap.
 * Dismissing drops the callback. focusInput, which needs the view already built, focuses the field
 * and asks the input method to show the keyboard.
 */
package com.melvovex.app.container.active.exam;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class InputDialog extends BaseBottomDialog {
    private InputCallback listener;
    private EditText inputView;
    @Override
    public void initView(View view) {
        inputView = view.findViewById(R.id.et_send);
        // Prefill runs right after the field is looked up and before the send button is wired.
        listener.prefill(inputView);
        ImageView btn = view.findViewById(R.id.iv_send);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSubmit(inputView.getText().toString());
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the callback makes later send taps do nothing, because of the null check in the
        // click handler.
        listener = null;
    }

    public void setListener(InputCallback listener) {
        this.listener = listener;
    }

    public void focusInput() {
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.send_dialog;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    public static interface InputCallback {
        void prefill(EditText inputView);
        void onSubmit(String msg);
    }
}
