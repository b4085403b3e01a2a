/*
 * Screen where a user with a primary token replaces their current password. The confirm action
 * hides the keyboard and validates the three fields locally, and only when they pass does it give
 * the old and new passwords to PasswordPresenter.changePassword. The result comes back through
 * onChangeSucceed or onChangeFailed, and both show a toast and close the screen. Input that fails
 * validation never reaches the presenter; the rule text shakes instead. The forgot-password link
 * leaves for the verification-code screen with verify type 2.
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
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class SettingChangePasswordActivity extends HyBaseActivity<SetPasswordContract.Presenter> implements SetPasswordContract.View2 {

    /**
     * The screen opens only when the stored primary token is non-empty. When it is null or empty,
     * the bind-phone dialog is shown and no activity starts.
     */
    public static void start(Context context) {
        if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
            CommonDialogs.createBindPhoneDialog(context, null);
        } else {
            Intent intent = new Intent(context, SettingChangePasswordActivity.class);
            context.startActivity(intent);
        }
    }

    private BEditText oldPasswordInput;
    private BEditText newPasswordInput;
    private BEditText confirmPasswordInput;
    private TextView passwordRuleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_password_change_activity);

        // The layout must already be set at this point, because initViews looks up every field and
        // the toolbar with findViewById.
        initViews();

        // This runs after initViews, but the confirm listener set up there uses presenter only
        // when tapped, not during setup.
        createPresenter(new PasswordPresenter(this));
    }

    private void initViews() {
        final BToolBar toolBar = findViewById(R.id.titleBarView);
        toolBar.setTitle("修改密码");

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
                    String oldPassword = oldPasswordInput.getText().toString();
                    String newPassword = newPasswordInput.getText().toString();
                    presenter.changePassword(oldPassword, newPassword);
                }
            }
        });

        final TextView phoneNumberView = findViewById(R.id.user_phone_number);
        // The primary token that start checks is shown here as the phone number, passed through
        // maskMiddle.
        phoneNumberView.setText("手机号 " + CommonUtils.maskMiddle(LoginManager2.getInstance().getPrimaryToken()));

        oldPasswordInput = findViewById(R.id.old_password);
        oldPasswordInput.setHint("请填写旧密码");
        oldPasswordInput.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        // Focus and the soft keyboard are requested 300 ms after setup by posting to the field,
        // instead of immediately in onCreate.
        oldPasswordInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldPasswordInput.setFocusable(true);
                oldPasswordInput.setFocusableInTouchMode(true);
                oldPasswordInput.requestFocus();
                showKeyboard();
            }
        }, 300);

        newPasswordInput = findViewById(R.id.new_password);
        newPasswordInput.setHint("Please enter a new password");
        newPasswordInput.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

        confirmPasswordInput = findViewById(R.id.confirm_password);
        confirmPasswordInput.setHint("Please enter new password again");
        confirmPasswordInput.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);

        passwordRuleView = findViewById(R.id.setting_set_password_rule);

        findViewById(R.id.forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes verify type 2 and no uid, so the verification screen falls back to the
                // primary token for the number. This screen finishes, and after a successful check
                // the flow continues in SettingSetPasswordActivity instead of returning here.
                SettingValidatePasswordActivity.start(SettingChangePasswordActivity.this, 2);
                finish();
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure: any empty field, then isPasswordValid
     * on the old, new and confirm values, then equality of new and confirm. Every rule failure
     * shows the same rule string, and only a mismatch has its own message. Example: valid old and
     * new values with a confirm that differs by one character pass the first four checks and
     * return false at the equality check.
     */
    private boolean checkInput() {
        String oldPassword = oldPasswordInput.getText().toString();
        String password = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            showError(getString(R.string.setting_password_rule_text));
            return false;
        }

        if(!CommonUtils.isPasswordValid(oldPassword)){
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
        imm.showSoftInput(oldPasswordInput, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the window token of whichever view currently has focus,
        // not a fixed field.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    private void showError(final String message) {
        // Posted with a 200 ms delay, so the message appears after the confirm handler's
        // hideKeyboard call. The text takes the theme's default_yellow colour, shows the message
        // and shakes for 200 ms.
        passwordRuleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                final int themeColorAttr = ScreenUtils.UiUtils.getThemeColorAttr(SettingChangePasswordActivity.this, R.attr.default_yellow);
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

    /**
     * This is required by View2, although this screen only calls changePassword.
     */
    @Override
    public void onSetPassSucceed() {
        ToastUtils.showToast("设置密码成功");
        finish();
    }

    @Override
    public void onSetPassFailed(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onChangeSucceed() {
        ToastUtils.showToast("修改密码成功");
        finish();
    }

    /**
     * Unlike onSetPassFailed, a failed change also finishes the screen, so a retry means opening
     * it again.
     */
    @Override
    public void onChangeFailed(String msg) {
        ToastUtils.showToast(msg);
        finish();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * Maps the contract's no-argument call to the base activity's overload with an empty message.
     */
    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }
}
