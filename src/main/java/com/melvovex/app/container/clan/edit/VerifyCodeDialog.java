/*
 * Bottom sheet for entering a numeric verification code, showing the logged-in account's primary
 * token in masked form. It reports three events to OnVerifyCodeListener: a parsed code on submit,
 * a resend request each time the countdown view asks whether to start, and dismissal. A
 * TextWatcher keeps the submit button in step with the code field. Each event reads the listener
 * field when it fires, so setListener must be called before then.
 */
package com.melvovex.app.container.clan.edit;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BaseBottomDialog;
import com.melvovex.app.ui.widget.countdown.CountDownTimerView;

public class VerifyCodeDialog extends BaseBottomDialog {

    public interface OnVerifyCodeListener {
        void onDismissed();

        void onSubmitCode(int code);

        void onResendCode();
    }

    private EditText codeEdit = null;
    private TextView submitButton = null;
    private OnVerifyCodeListener listener = null;
    private TextView phoneText = null;
    private CountDownTimerView countDownTimerView= null;

    public void setListener(OnVerifyCodeListener listener) {
        this.listener = listener;
    }

    private void updateSubmitState() {
        // Any non-empty text enables the button; whether it is a valid number is checked only on
        // submit.
        final boolean hasCode = !TextUtils.isEmpty(codeEdit.getText().toString());
        submitButton.setEnabled(hasCode);
    }


    @Override
    public void initView(View view) {
        codeEdit = view.findViewById(R.id.code);
        phoneText = view.findViewById(R.id.phone_member);
        String primaryToken = LoginManager2.getInstance().getPrimaryToken();

        phoneText.setText(CommonUtils.maskMiddle(String.valueOf(primaryToken)));

        codeEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        updateSubmitState();
                    }
                });
        submitButton = view.findViewById(R.id.btn_next);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Integer.valueOf drops leading zeros, so "0123" is sent as 123. Non-digits,
                    // or values beyond the int range such as "99999999999", throw, and a toast is
                    // shown instead.
                    int code = Integer.valueOf(codeEdit.getText().toString());
                    if (listener != null) {
                        listener.onSubmitCode(code);
                    }
                } catch (Exception e) {
                    ToastUtils.show("Please enter correct verify code");
                }
            }
        });

        countDownTimerView = (CountDownTimerView) view.findViewById(R.id.count_down_timer_view);
        // 0xffffffff is opaque white in ARGB.
        countDownTimerView.setETextColo(0xffffffff);
        countDownTimerView.setETextSize(12f);
        countDownTimerView.setCallBack(new CountDownTimerView.Callback2() {
            @Override
            public boolean shouldStart() {
                // Each time the countdown asks to start, the listener is first asked to resend;
                // true is returned whether or not a listener is set.
                if(listener!=null) listener.onResendCode();
                return true;
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is notified after the base dismissal handling.
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.verification_dialog;
    }


    @Override
    public float getDimAmount() {
        // Dims the content behind the sheet to 40%.
        return 0.4f;
    }
}
