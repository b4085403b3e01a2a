/*
 * First step of changing the phone. It shows the stored number masked, sends a code to it, and
 * checks the code the user enters before opening the new-number screen. Clicking the count-down
 * view calls sendVerifyCode, and the confirm button calls checkVerifyCode. Both pass the number
 * parsed from LoginManager2's primary token. The presenter's callbacks then either start the
 * 60-second resend timer or open SettingChangePhoneNumberActivity. The exchange callbacks of the
 * shared contract are left empty, because this screen never issues those requests.
 */
package com.melvovex.app.container.settings.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.internal.TextWatcherAdapter;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.util.ActivityHelper;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

public class SettingChangePhoneCheckActivity extends HyBaseActivity<ChangePhoneContract.Presenter> implements ChangePhoneContract.View2{

    private CountDownTimerView countDownTimerView;

    private BEditText phoneCodeInput;
    private TextView confirmButton;

    /**
     * Opens the screen without checking that a number is stored, unlike
     * SettingChangePhoneNumberActivity.start.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingChangePhoneCheckActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_phone_change_check_activity);
        // The presenter is created before initViews, so it is in place by the time any listener
        // wired there runs.
        createPresenter(new ChangePhonePresenter(this));
        initViews();
    }

    private void initViews(){
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("更换手机号");
        toolBar.setNavigationIcon(R.mipmap.toolsbar_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        BEditText userPhoneText = findViewById(R.id.user_phone_number);
        // The stored token serves as the phone number. It is masked for display, and the field is
        // disabled so it cannot be edited.
        String phoneNumber = CommonUtils.maskMiddle(LoginManager2.getInstance().getPrimaryToken());
        userPhoneText.setText(phoneNumber);
        userPhoneText.setEnabled(false);
        phoneCodeInput = findViewById(R.id.user_phone_code);
        // Each edit re-checks whether the confirm button may be enabled.
        phoneCodeInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }
        });
        countDownTimerView = findViewById(R.id.count_down_timer_view);
        countDownTimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read again from the token at click time, not from the masked text
                // shown in the field.
                final long phone = Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
                presenter.sendVerifyCode(phone);
            }
        });
        confirmButton=findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codeString = phoneCodeInput.getText().toString();
                // An empty field only raises a toast. The button itself stays disabled unless
                // exactly four characters are entered (see updateConfirmButton).
                if (!TextUtils.isEmpty(codeString)) {
                    final long phone = Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
                    int code = Integer.parseInt(codeString);
                    presenter.checkVerifyCode(phone, code);
                }else{
                    ToastUtils.showToast("请填写验证码");
                }

            }
        });
        findViewById(R.id.help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.openHelp();
            }
        });
    }

    /**
     * Locks the send control for 60 seconds, ticking once a second. The label shows whole seconds
     * left: for example, 59999 ms left shows 59, because integer division truncates.
     */
    private void startCountDown() {
        countDownTimerView.setEnabled(false);
        countDownTimerView.setText("验证码(60)");
        countDownTimerView.startCountDown(60 * 1000, 1000, new CountDownTimerView.CountDownListener() {
            @Override
            public void onTick2(long millisUntilFinished) {
                countDownTimerView.setText("验证码(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish2() {
                resetCountDown();
            }
        });
    }

    /**
     * Re-enables sending, stops any running timer and restores the label; it does nothing if the
     * view has not been assigned.
     */
    private void resetCountDown(){
        if (countDownTimerView !=null){
            countDownTimerView.setEnabled(true);
            countDownTimerView.cancelCountDown();
            countDownTimerView.setText("获取验证码");
        }
    }

    /**
     * Only exactly four characters enable the button, so "123" or "12345" keep it disabled. When
     * the fourth is typed, the keyboard is hidden by a task posted to the button 200 ms later.
     */
    private void updateConfirmButton(){
        String code = phoneCodeInput.getText().toString();
        if (code.length() == 4) {
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(Color.parseColor("#FFFFFF"));
            confirmButton.setBackgroundResource(R.drawable.radiu_27_bg_8b72f7);
            confirmButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtil.hideKeyboard(phoneCodeInput);
                }
            }, 200);

        } else {
            confirmButton.setEnabled(false);
            confirmButton.setTextColor(Color.parseColor("#66000000"));
            confirmButton.setBackgroundResource(R.drawable.radiu_27_bg_66dee2ea);
        }
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onSendVerifyCodeSucceed(long phone) {
        // The resend timer starts only after a successful send, and the keyboard is opened on the
        // code field.
        startCountDown();
        KeyboardUtil.showKeyboard(phoneCodeInput);
    }

    @Override
    public void onSendVerifyCodeFailed(String error) {
        // Restores the send control so the user can retry, then shows the message from the error.
        resetCountDown();
        ToastUtils.showToast(error);
    }

    @Override
    public void onCheckVerifyCodeSucceed(long phone) {
        // Opens the new-number step. This screen stays behind it, and
        // SettingChangePhoneNumberActivity closes it after a successful exchange.
        SettingChangePhoneNumberActivity.start(getContext2());
    }

    @Override
    public void onCheckVerifyCodeFailed(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void onSendVerifyCodeForExchangeSucceed(long phone) {

    }

    @Override
    public void onSendVerifyCodeForExchangeFailed(String error) {

    }

    @Override
    public void onExchangePhoneSucceed(long phone) {

    }

    @Override
    public void onExchangePhoneFailed(String error) {

    }
}
