/*
 * A bottom dialog that sends an SMS code to the phone stored as the primary token, checks what the
 * user types, and returns the result through VerifyCallback. initView creates the presenter, then
 * setupViews wires the code field, the complete button and the resend timer. setupViews also fires
 * the first request by clicking the timer view. The resend view locks for 60 seconds per request
 * and unlocks when the countdown ends or a request fails. A check success passes the token, a
 * check failure passes the message, and both dismiss the dialog.
 */
package com.melvovex.app.container.login.smscheck;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.internal.TextWatcherAdapter;
import com.melvovex.app.R;
import com.melvovex.app.container.login.sms.verify.SmsVerifyContract;
import com.melvovex.app.container.login.sms.verify.SmsVerifyPresenterImpl;
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView;
import com.melvovex.app.type.VerifyCodeType;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.RetSmsCheck;
import com.melvovex.app.ui.widget.AutoExpandChild;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class SmsVerifyDialog extends BaseBottomDialog<SmsVerifyContract.SmsVerifyPresenter>
        implements SmsVerifyContract.SmsVerifyView {

    /**
     * Cleared after the first check result, so the caller is told at most once.
     */
    private VerifyCallback verifyCallback;
    /**
     * The scene id is sent with both the code request and the check; the one-argument constructor
     * uses TYPE_0.
     */
    private VerifyCodeType smsScene;
    private View rootView;
    private View progressView;
    private AutoExpandChild expandChild;
    private View verifyCodeLayout;
    private EditText codeEditText;
    private TextView verifyNumberView;
    private TextView verifyCompleteView;
    private CountDownTimerView getCodeView;


    public SmsVerifyDialog(VerifyCodeType smsScene, VerifyCallback verifyCallback) {
        this.smsScene = smsScene;
        this.verifyCallback = verifyCallback;
    }

    public SmsVerifyDialog(VerifyCallback verifyCallback) {
        this(VerifyCodeType.TYPE_0, verifyCallback);
    }

    @Override
    public void initView(View rootView) {

        // The presenter is set first, because setupViews sends a request straight away.
        setPresenter(new SmsVerifyPresenterImpl(this));

        this.rootView = rootView;
        verifyCodeLayout = rootView.findViewById(R.id.verify_code_layout);
        expandChild = (AutoExpandChild) this.rootView.findViewById(R.id.expand_child);
        progressView = this.rootView.findViewById(R.id.progress);

        // Hidden here and made visible again at the start of setupViews.
        verifyCodeLayout.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.GONE);


        setupViews();
    }

    private void setupViews() {
        // Read once; the same number is used for every resend and for the check.
        String phoneNumber = LoginManager2.getInstance().getPrimaryToken();

        verifyCodeLayout.setVisibility(View.VISIBLE);
        expandChild.setMiniHeight(UiUtils.dp2px(getContext(), 130.0));
        expandChild.requestLayout();
        rootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        codeEditText = rootView.findViewById(R.id.edit_code);
        codeEditText.setText("");
        // The field is cleared before this listener is added, and verifyCompleteView is assigned
        // just below, before any user input can arrive.
        codeEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = codeEditText.getText().toString();
                // Four characters is the threshold: "123" keeps the button disabled with the faded
                // background, while "1234" enables it.
                if (TextUtils.isEmpty(text) || text.length() < 4) {
                    verifyCompleteView.setEnabled(false);
                    verifyCompleteView.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
                } else {
                    verifyCompleteView.setEnabled(true);
                    verifyCompleteView.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
                }
            }
        });

        verifyCompleteView = rootView.findViewById(R.id.verify_complete);
        verifyCompleteView.setEnabled(false);
        verifyCompleteView.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
        verifyCompleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String verifyCode = codeEditText.getText().toString();
                // Empty text shows a toast instead of checking, as a guard alongside the disabled
                // state.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.showToast("请填写验证码");
                    return;
                }

                // The result comes back through checkSMSVerifyCodeSucceed or
                // checkSMSVerifyCodeFailed.
                presenter.checkVerifyCode(smsScene.getId(), phoneNumber, verifyCode);


            }
        });

        verifyNumberView = rootView.findViewById(R.id.verify_number);

        //开始验证
        getCodeView = rootView.findViewById(R.id.get_code);
        // Each tap locks the view before requesting, so repeated taps within the 60-second window
        // cannot send again.
        getCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCountDown();
                verifyNumberView.setText(phoneNumber);
                presenter.requestVerifyCode(smsScene.getId(), phoneNumber);
            }
        });

        // Sends the first code as soon as the dialog is built.
        getCodeView.callOnClick();

        // 展示键盘
        com.sobot.chat.widget.kpswitch.util.KeyboardUtil.showKeyboard(codeEditText);
    }

    private void startCountDown() {
        getCodeView.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
        getCodeView.setEnabled(false);
        getCodeView.setText("验证码(60)");

        // 60000 ms in total with 1000 ms ticks. With 42500 ms left the label reads 验证码(42),
        // because integer division drops the fraction.
        getCodeView.startCountDown(60 * 1000L, 1000L, new CountDownTimerView.CountDownListener() {
            @Override
            public void onTick2(long millisUntilFinished) {
                getCodeView.setText("验证码(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish2() {
                resetCountDown();
            }
        });
    }

    /**
     * The null check lets this run even if setupViews has not yet assigned the view.
     */
    private void resetCountDown() {
        if (getCodeView != null) {
            getCodeView.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
            getCodeView.setEnabled(true);
            // Cancels any running timer, so later ticks do not overwrite the reset label.
            getCodeView.cancelCountDown();
            getCodeView.setText("发送验证码");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.verify_dialog;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void requestSMSVerifyCodeSucceed() {

    }

    @Override
    public void requestSMSVerifyCodeFailed(String errMsg) {
        // A failed request unlocks resend at once instead of waiting out the countdown.
        resetCountDown();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void checkSMSVerifyCodeSucceed(String phoneNumber, RetSmsCheck retSmsCheck) {
        if (verifyCallback != null) {
            // The token from the check reply goes to the caller; clearing the callback keeps any
            // later result from reaching it again.
            verifyCallback.onVerifySuccess(retSmsCheck.Token);
            verifyCallback = null;
        }
        dismiss();
    }

    @Override
    public void checkSMSVerifyCodeFailed(String errMsg) {
        ToastUtils.showToast(errMsg);
        // A failed check ends the dialog too, so the caller decides whether to retry.
        if (verifyCallback != null) {
            verifyCallback.onVerifyFailed(errMsg);
            verifyCallback = null;
        }
        dismiss();
    }

    public interface VerifyCallback {
        void onVerifySuccess(String token);

        void onVerifyFailed(String failedReason);
    }
}
