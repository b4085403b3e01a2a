/*
 * Screen that sets a new password after phone verification, using the session and uid that
 * SettingValidatePasswordActivity got from its code check. start packs the session, uid and phone
 * number into the intent, and onCreate reads uid and session back before it builds the views. The
 * confirm action validates the two fields and calls PasswordPresenter.setPassword with the stored
 * session and uid. On success it posts a RefreshEvent on RxBus and closes; on failure it shows a
 * toast and stays open.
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

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.RefreshEvent;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class SettingSetPasswordActivity extends HyBaseActivity<SetPasswordContract.Presenter> implements SetPasswordContract.View2 {

    /**
     * These intent keys are shared by start and by the readers in onCreate and getPhoneNumber. If
     * one side is changed alone, the reader falls back to its default.
     */
    private static String EXTRA_UID = "extra_uid";
    private static String EXTRA_SESSION = "extra_session";
    private static String EXTRA_PHONE_NO = "extra_phone_no";

    public static void start(Context context, String session, long uid, long phoneNumber) {
        // A phone number of zero or less shows the bind-phone dialog and never opens the screen.
        if (phoneNumber <= 0) {
            CommonDialogs.createBindPhoneDialog(context, null);
        } else {
            Intent intent = new Intent(context, SettingSetPasswordActivity.class);
            intent.putExtra(EXTRA_UID, uid);
            intent.putExtra(EXTRA_SESSION, session);
            intent.putExtra(EXTRA_PHONE_NO, phoneNumber);
            context.startActivity(intent);
        }
    }

    private BEditText newPasswordInput;
    private BEditText confirmPasswordInput;
    private TextView passwordRuleView;

    private long uid;
    private String session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_password_set_activity);
        // When the extras are absent, uid defaults to 0 and session to null, and both are passed
        // to setPassword as they are.
        uid = getIntent().getLongExtra(EXTRA_UID, 0);
        session = getIntent().getStringExtra(EXTRA_SESSION);
        initViews();

        createPresenter(new PasswordPresenter(this));
    }

    /**
     * Uses the intent's number when it is positive; otherwise it parses the primary token. If
     * parsing throws, the exception is swallowed and 0 is returned. Example: with extra 0, token
     * "12345" gives 12345 and token "abc" gives 0.
     */
    private long getPhoneNumber() {
        long phoneNumber = getIntent().getLongExtra(EXTRA_PHONE_NO, 0);
        if (phoneNumber <= 0) {
            try {
                phoneNumber = Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
            } catch (Exception e) {
            }
        }
        return phoneNumber;
    }

    private void initViews() {
        final BToolBar toolBar = findViewById(R.id.titleBarView);
        toolBar.setTitle("设置密码");

        toolBar.setNavigationIcon(R.mipmap.toolsbar_back);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBar.setMenuAction(R.mipmap.titlebar_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (checkInput()) {
                    // The confirm field's text is sent, and checkInput has already required it to
                    // equal the new-password field.
                    String password = confirmPasswordInput.getText().toString();
                    presenter.setPassword(session, uid, password);
                }
            }
        });

        final TextView phoneNumberView = findViewById(R.id.user_phone_number);
        // Whatever getPhoneNumber returns is shown masked, including 0 when no number was found.
        phoneNumberView.setText("手机号 " + CommonUtils.maskMiddle(String.valueOf(getPhoneNumber())));

        newPasswordInput = findViewById(R.id.new_password);
        newPasswordInput.setHint("填写密码");
        newPasswordInput.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        // Focus and the keyboard go to the new-password field 300 ms after setup, posted instead
        // of done at once.
        newPasswordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                newPasswordInput.setFocusable(true);
                newPasswordInput.setFocusableInTouchMode(true);
                newPasswordInput.requestFocus();
                showKeyboard();
            }
        }, 300);
        confirmPasswordInput = findViewById(R.id.confirm_password);
        confirmPasswordInput.setHint("再次填写确认");
        confirmPasswordInput.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        passwordRuleView = findViewById(R.id.setting_set_password_rule);
    }

    /**
     * Same order as the change screen but without an old password: empty fields first, then
     * isPasswordValid on each field, then equality. Every rule failure shows the shared rule
     * string.
     */
    private boolean checkInput() {
        String password = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            showError(getString(R.string.setting_password_rule_text));
            return false;
        }

        if(!CommonUtils.isPasswordValid(password)){
            showError(getString(R.string.setting_password_rule_text));
            return false;
        }

        if(!CommonUtils.isPasswordValid(confirmPassword)){
            showError(getString(R.string.setting_password_rule_text));
            return false;
        }

        if (!password.equals(confirmPassword)) {
            showError("两次填写的密码不一致");
            return false;
        }

        return true;
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(newPasswordInput, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Posted 200 ms after the keyboard hide in the confirm handler; it colours the rule text, sets
     * the message and shakes it.
     */
    private void showError(final String message) {
        passwordRuleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                final int themeColorAttr = ScreenUtils.UiUtils.getThemeColorAttr(SettingSetPasswordActivity.this, R.attr.default_yellow);
                passwordRuleView.setTextColor(themeColorAttr);
                passwordRuleView.setText(message);
                ViewAnimator
                        .animate(passwordRuleView)
                        .dp()
                        .duration(200)
                        .shake()
                        .decelerate()
                        .start();
            }
        }, 200);
    }

    @Override
    public void onSetPassSucceed() {
        ToastUtils.showToast("设置密码成功");
        // Posted before finish. By the time this callback runs, PasswordPresenter has already
        // stored 1 through setStoredInt.
        RxBus.getInstance().post(new RefreshEvent());
        finish();
    }

    @Override
    public void onSetPassFailed(String msg) {
        // The screen stays open after a failed set, so the fields can be edited and confirmed
        // again.
        ToastUtils.showToast(msg);
    }

    @Override
    public void onChangeSucceed() {
        ToastUtils.showToast("修改密码成功");
        finish();
    }

    /**
     * Shows a fixed message and does not use msg. This screen never calls changePassword, so these
     * two callbacks only satisfy View2.
     */
    @Override
    public void onChangeFailed(String msg) {
        ToastUtils.showToast("修改密码失败");
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

}
