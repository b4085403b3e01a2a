/*
 * Second step of changing the phone. The user types a new number, requests a code for it, and
 * submits both to replace the bound phone. Clicking the count-down view calls
 * sendExchangeVerifyCode, and the confirm button calls exchangePhone. Their callbacks start the
 * 60-second timer or show errors. On success they close both this screen and
 * SettingChangePhoneCheckActivity and open the result screen. The send control is enabled only
 * while the number field holds text, and updateSendCodeButton applies that rule after each edit
 * and when the timer resets. The first-step callbacks are left empty, as this screen issues only
 * exchange requests.
 */
package com.melvovex.app.container.settings.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.google.android.material.internal.TextWatcherAdapter;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ActivityHelper;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;

public class SettingChangePhoneNumberActivity extends HyBaseActivity<ChangePhoneContract.Presenter>
        implements ChangePhoneContract.View2 {

    private TextView oldPhoneText;
    private CountDownTimerView countDownTimerView;

    private BEditText phoneInput;
    private BEditText codeInput;
    private TextView confirmButton;

    public static void start(Context context) {
        // With no stored number there is nothing to change. A bind-phone dialog is shown instead,
        // with null passed as its click listener.
        if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
            CommonDialogs.createBindPhoneDialog(context, (View.OnClickListener) null);
        } else {
            Intent starter = new Intent(context, SettingChangePhoneNumberActivity.class);
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_phone_change_activity);
        createPresenter(new ChangePhonePresenter(this));
        initViews();
    }

    private void initViews() {
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("更换手机号");
        toolBar.setNavigationIcon(R.mipmap.toolsbar_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        oldPhoneText = findViewById(R.id.old_phone);
        // Shows the stored number unmasked, unlike the check step.
        oldPhoneText.setText(LoginManager2.getInstance().getPrimaryToken());
        countDownTimerView = findViewById(R.id.count_down_timer_view);
        countDownTimerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the number fails to parse as a long, the click simply returns, with no toast.
                String phoneNumber = phoneInput.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    long phone;
                    try {
                        phone = Long.parseLong(phoneNumber);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    presenter.sendExchangeVerifyCode(phone);
                }else{
                    ToastUtils.showToast("请填写手机号码");
                }
            }
        });

        // phoneInput is assigned after the count-down listener is set; that listener reads the
        // field only when clicked, by which time it is assigned.
        phoneInput = findViewById(R.id.user_phone_number);
        phoneInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendCodeButton();
            }

        });
        codeInput = findViewById(R.id.user_phone_code);
        codeInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateConfirmButton();
            }
        });
        // A touch-down on the code field while the number is empty is consumed. Returning true
        // keeps the field from handling the touch, and the keyboard is sent to the number field
        // instead.
        codeInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN &&
                        TextUtils.isEmpty(phoneInput.getText().toString())) {
                    ToastUtils.showToast("请填写手机号");
                    KeyboardUtil.showKeyboard(phoneInput);
                    return true;
                }
                return false;
            }
        });
        confirmButton=findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneString = phoneInput.getText().toString();
                String codeString = codeInput.getText().toString();
                // The number is checked before the code, so each click shows at most one toast.
                if (TextUtils.isEmpty(phoneString)) {
                    ToastUtils.showToast("请填写手机号");
                } else if (TextUtils.isEmpty(codeString)) {
                    ToastUtils.showToast("请填写验证码");
                } else {
                    long phone;
                    try {
                        // As with the send control, a number that fails to parse makes the click
                        // return silently.
                        phone = Long.parseLong(phoneString);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    int code = Integer.parseInt(codeString);
                    presenter.exchangePhone(phone, code);
                }
            }
        });
        findViewById(R.id.help_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.openHelp();
            }
        });
        // Applies the send-control rule once to the field's starting text, since the watcher fires
        // only on later edits.
        updateSendCodeButton();
    }

    /**
     * Uses the same 60 s timer with 1 s ticks as the check step, and also sets the active text
     * colour because updateSendCodeButton may have greyed it.
     */
    private void startCountDown() {
        countDownTimerView.setEnabled(false);
        countDownTimerView.setTextColor(Color.parseColor("#8B72F7"));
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
     * Unlike the check step, this does not force the control on: updateSendCodeButton re-enables
     * it only if a number is still entered.
     */
    private void resetCountDown() {
        if (countDownTimerView != null) {
            updateSendCodeButton();
            countDownTimerView.cancelCountDown();
            countDownTimerView.setText("获取验证码");
        }
    }

    private void updateSendCodeButton(){
        if(TextUtils.isEmpty(phoneInput.getText().toString())){
            countDownTimerView.setEnabled(false);
            countDownTimerView.setTextColor(Color.parseColor("#7D7B7C"));
        }else{
            countDownTimerView.setEnabled(true);
            countDownTimerView.setTextColor(Color.parseColor("#8B72F7"));
        }
    }
    /**
     * Same four-character rule as in the check step, with the keyboard hidden 200 ms after the
     * fourth character.
     */
    private void updateConfirmButton(){
        String code = codeInput.getText().toString();
        if (code.length() == 4) {
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(Color.parseColor("#FFFFFF"));
            confirmButton.setBackgroundResource(R.drawable.radiu_27_bg_8b72f7);
            confirmButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtil.hideKeyboard(codeInput);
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

    }

    @Override
    public void onSendVerifyCodeFailed(String error) {

    }

    @Override
    public void onCheckVerifyCodeSucceed(long phone) {

    }

    @Override
    public void onCheckVerifyCodeFailed(String error) {

    }

    @Override
    public void onSendVerifyCodeForExchangeSucceed(long phone) {
        // After a successful send the timer starts and the keyboard opens on the code field.
        startCountDown();
        KeyboardUtil.showKeyboard(codeInput);
    }

    @Override
    public void onSendVerifyCodeForExchangeFailed(String error) {
        // Restores the send control according to the number field, then shows the error text.
        resetCountDown();
        ToastUtils.showToast(error);
    }

    @Override
    public void onExchangePhoneSucceed(long phone) {
        // close the check step still on the back stack before showing the result
        ActivityLifecycleHelper.finishActivity(SettingChangePhoneCheckActivity.class);
        // finish only schedules this screen's close, so the activity can still serve as the
        // context for starting the result screen on the next line.
        finish();
        SettingChangePhoneResultActivity.start(this);
    }

    @Override
    public void onExchangePhoneFailed(String error) {
        // On failure both screens stay open so the user can correct the code and submit again.
        ToastUtils.showToast(error);
    }

}
