/*
 * Sends a verification code for a phone number, checks the code the user enters, and then hands
 * off to SettingSetPasswordActivity. The phone number comes from the "extra" intent value, or from
 * the primary token when that value is zero or less. The verify type comes from EXTRA_VERIFYTYPE
 * and goes with both requests. When the countdown view calls shouldStart,
 * ValidatePasswordPresenter is asked to send a code, and the countdown starts once the send
 * succeeds. On a successful check this screen finishes and starts the set-password screen with the
 * returned session id and uid.
 */
package com.melvovex.app.container.settings.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.countdown.CountDownTimerView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class SettingValidatePasswordActivity extends HyBaseActivity<VerifyContract.Presenter> implements VerifyContract.View2 {

    private static String EXTRA_VERIFYTYPE = "EXTRA_VERIFYTYPE";

    /**
     * Both short overloads end in the four-argument form with doVerifyNeed true. This one passes
     * uid 0, so the phone number later falls back to the primary token.
     */
    public static void start(Context context, int verifyType) {
        start(context, 0, verifyType);
    }

    public static void start(Context context, long longExtra, int verifyType) {
        start(context, longExtra, verifyType, true);
    }

    /**
     * 开启手机验证页
     *
     * @param verifyType   验证类型
     * @param doVerifyNeed 为 true 时，已登录但没有手机号则只弹出提示
     */
    public static void start(Context context, long uid, int verifyType, boolean doVerifyNeed) {
        // With doVerifyNeed false, the login and phone checks are skipped and the screen opens
        // unconditionally.
        if (doVerifyNeed) {
            LoginManager2.getInstance();
            // Only a logged-in user without a primary token is stopped here. A user who is not
            // logged in goes on to the screen.
            if (LoginManager2.isLoggedIn() && TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                CommonDialogs.createBindPhoneDialog(context, null);
                return;
            }
        }
        Intent intent = new Intent(context, SettingValidatePasswordActivity.class);
        // The uid argument is stored under "extra", which getPhoneNumber reads back as the phone
        // number.
        intent.putExtra("extra", uid);
        intent.putExtra(EXTRA_VERIFYTYPE, verifyType);
        context.startActivity(intent);
    }

    private BEditText codeInput;
    private CountDownTimerView countDownTimerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_password_validate_activity);

        // Here the presenter is created before initViews, and the countdown callback set up there
        // uses it.
        createPresenter(new ValidatePasswordPresenter(this));
        initViews();
    }

    /**
     * Returns the intent value when it is positive, otherwise the parsed primary token, or 0 when
     * parsing throws. Callers treat 0 or less as no number.
     */
    private long getPhoneNumber() {
        long phoneNumber = getIntent().getLongExtra("extra", 0);
        if (phoneNumber <= 0) {
            try {
                phoneNumber = Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
            } catch (Exception e) {
            }
        }
        return phoneNumber;
    }

    private int getVerifyType() {
        return getIntent().getIntExtra(EXTRA_VERIFYTYPE, 0);

    }

    private void initViews() {
        final BToolBar toolBar = findViewById(R.id.titleBarView);
        toolBar.setTitle("输入验证码");

        toolBar.setNavigationIcon(R.mipmap.toolsbar_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is posted 200 ms after the keyboard is closed, not called at once.
                closeKeyBoard();
                toolBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },200);
            }
        });
        toolBar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // A failed parse leaves code at 0, so non-numeric or out-of-range input is
                // rejected below with the same toast as an empty field. Example: "0123" parses to
                // 123 and is accepted, while "12a" stays 0.
                int code = 0;
                try {
                    code = Integer.valueOf(codeInput.getText().toString());
                } catch (Exception e) {
                }

                // Any one of these stops the tap without a request: empty text, no usable phone
                // number, or a code of zero or less.
                if (!isCodeEntered() || getPhoneNumber() <= 0 || code <= 0) {
                    ToastUtils.showToast("Please enter verification code");
                    return;
                }

                presenter.checkVerifyCode(getPhoneNumber(), code, getVerifyType());
            }
        });

        final TextView phoneNumberView = findViewById(R.id.user_phone_number);
        phoneNumberView.setText("Phone number " + CommonUtils.maskMiddle(String.valueOf(getPhoneNumber())));

        codeInput = findViewById(R.id.validate_password);
        codeInput.setHint("Please enter verification code");
        codeInput.setSingleLine(true);
        codeInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        codeInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                codeInput.setFocusable(true);
                codeInput.setFocusableInTouchMode(true);
                codeInput.requestFocus();
                showKeyboard();
            }
        }, 300);

        countDownTimerView = findViewById(R.id.count_down_timer_view);
        countDownTimerView.setCallBack(new CountDownTimerView.Callback2() {
            @Override
            public boolean shouldStart() {
                // A send is requested only with a positive number, but true is returned in both
                // cases.
                if (getPhoneNumber() > 0) {
                    presenter.sendVerifyCode(getPhoneNumber(), getVerifyType(), "");
                }

                return true;
            }
        });

        // Reads the value that PasswordPresenter.setPassword stores on success. Any other value
        // replaces the dialog_content text with a prompt.
        if (LoginManager2.getStoredInt() != 1) {
            TextView dialog_content = findViewById(R.id.dialog_content);
            dialog_content.setText("请先验证手机号码。");
        }
    }

    private boolean isCodeEntered() {
        return !TextUtils.isEmpty(codeInput.getText().toString());
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(codeInput, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onSendVerifySucceed() {
        ToastUtils.showToast("验证码发送成功");
        // The countdown starts only after a successful send result, not when shouldStart is
        // called.
        countDownTimerView.startCountDown();
    }

    @Override
    public void onSendVerifyFailed() {
        ToastUtils.showToast("验证码发送失败");
    }

    @Override
    public void onVerifyCheckSucceed(String sessionId, String token, long uid) {
        // finish runs before start, and getPhoneNumber still reads this activity's intent, so the
        // next screen gets the same number shown here. The token argument is not used.
        finish();
        SettingSetPasswordActivity.start(this, sessionId, uid, getPhoneNumber());
    }

    @Override
    public void onVerifyCheckFailed(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Any session event closes this screen.
     */
    @Override
    protected void onSessionEvent() {
        finish();
    }


}
