/*
 * Drives the youth-mode password flows (set, change, close and reset) as a chain of screens. Each
 * screen is a new instance of this activity whose step comes from the extra_type extra and whose
 * earlier inputs ride along in extra_pwd, extra_old_pwd and extra_befor_type. onCreate reads those
 * extras, and updateViewsByType binds the labels and the next button's action for that step. The
 * keypad feeds the CheckPwdEditor, and the next button is enabled only while its input passes.
 * Change, check and reset go through YoungPassPresenter, which answers via the ViewContract
 * callbacks; opening and closing call YouthModeManager directly.
 */
package com.melvovex.app.container.young;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.verify.HyPhoneVerifyActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.youth.YouthModeManager;
import com.melvovex.app.proto.RetYouthSetting;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.CheckPwdEditor;
import com.melvovex.app.ui.widget.CodeKeyBoard;

import io.reactivex.functions.Consumer;

public class YoungPassActivity extends HyBaseActivity<YoungPassContract.PresenterContract> implements YoungPassContract.ViewContract, CheckPwdEditor.CheckPwdCallback, CodeKeyBoard.KeyBoardCallback {

    private CodeKeyBoard keyBoard;
    private TextView tipView;
    private TextView subTipView;
    private BTextView nextButton;
    private CheckPwdEditor pwdEditor = null;
    /**
     * Current step, one of the TYPE_ constants; a missing extra gives 0, TYPE_START_YOUNG.
     */
    private int type = 0;
    /**
     * Which flow a reset belongs to: 5 when the reset began on the close step, 2 otherwise (see
     * onActivityResult); onResetYoungPassSucc branches on it.
     */
    private int beforeType = 0;
    /**
     * Step values stored in extra_type: setting runs 0 then 1, changing runs 2, 3, 4, resetting
     * runs 6 then 7, and 5 closes in one step.
     */
    public static final int TYPE_START_YOUNG = 0;
    public static final int TYPE_PWD_AGAIN = 1;
    public static final int TYPE_UPDATE_PWD = 2;
    public static final int TYPE_UPDATE_NEW = 3;
    public static final int TYPE_UPDATE_AGAIN = 4;
    public static final int TYPE_CLOSE_YOUNG = 5;
    public static final int TYPE_RESET_PWD = 6;
    public static final int TYPE_RESET_AGAIN = 7;

    /**
     * First argument of closeYouthMode. Both close calls here pass STOP_TYPE_PWD.
     */
    public static final int STOP_TYPE_VER = 1;
    public static final int STOP_TYPE_PWD = 2;


    /**
     * @param type    {@link #TYPE_START_YOUNG}  {@link #TYPE_PWD_AGAIN}    {@link #TYPE_UPDATE_PWD}   {@link #TYPE_UPDATE_AGAIN}   {@link #TYPE_UPDATE_NEW}
     */
    public static void start(Context content, int type) {
        // Each step is a fresh instance stacked on the current one; starting it does not finish
        // the caller.
        Intent intent = new Intent(content, YoungPassActivity.class);
        intent.putExtra("extra_type", type);
        content.startActivity(intent);
    }

    public static void start(Context content, int type, int beforeType) {
        Intent intent = new Intent(content, YoungPassActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_befor_type", beforeType);
        content.startActivity(intent);
    }

    /**
     * Carries the password typed on this step to the next, which reads it back with getPassword.
     */
    public static void start(Context content, int type, String pwd) {
        Intent intent = new Intent(content, YoungPassActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_pwd", pwd);
        content.startActivity(intent);
    }

    /**
     * Used by the change flow: pwd is the new password and oldPwd the current one verified
     * earlier.
     */
    public static void start(Context content, int type, String pwd, String oldPwd) {
        Intent intent = new Intent(content, YoungPassActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_pwd", pwd);
        intent.putExtra("extra_old_pwd", oldPwd);
        content.startActivity(intent);
    }

    /**
     * Used by the reset flow to pass both the first new password and beforeType on to the
     * confirmation step.
     */
    public static void start(Context content, int type, String pwd, int beforeType) {
        Intent intent = new Intent(content, YoungPassActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_pwd", pwd);
        intent.putExtra("extra_befor_type", beforeType);
        content.startActivity(intent);
    }

    /**
     * Null when the step was started without extra_pwd; the confirm steps call equals on it, so
     * they need an overload that sets it.
     */
    private String getPassword() {
        return this.getIntent().getStringExtra("extra_pwd");
    }

    private String getOldPassword() {
        return this.getIntent().getStringExtra("extra_old_pwd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youndpass_activity);
        createPresenter(new YoungPassPresenter(this));
        this.type = getIntent().getIntExtra("extra_type", 0);
        // Set only when a reset step is started; elsewhere it stays 0.
        this.beforeType = getIntent().getIntExtra("extra_befor_type", 0);
        this.keyBoard = (CodeKeyBoard) this.findViewById(R.id.code_key_board);
        tipView = (TextView) this.findViewById(R.id.input_pass_tip);
        subTipView = (TextView) this.findViewById(R.id.input_pass_subtip);
        nextButton = (BTextView) this.findViewById(R.id.next_young);
        this.keyBoard.setCallBack(this);
        BToolBar toolBar = this.findViewById(R.id.toolbar);
        toolBar.setTitle("");
        this.pwdEditor = (CheckPwdEditor) this.findViewById(R.id.login_phone_editor);
        this.pwdEditor.setCallBack(this);
        // Stays disabled until onFull reports an input that passes the editor's check.
        this.nextButton.setEnabled(false);
        subscribeCloseEvent();
        updateViewsByType();
    }

    private void subscribeCloseEvent() {
        this.addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent event) {
                // Every instance that has subscribed receives the event, so one post keyed by this
                // class's name finishes each stacked password step at once.
                if (event.getKey().equals(
                        YoungPassActivity.class.getName())) {
                    YoungPassActivity.this.finish();
                }
            }
        }));

    }

    /**
     * 密码由输入界面
     */
    private void updateViewsByType() {
        // A type outside the TYPE_ constants matches no case, leaving the next button without a
        // listener.
        switch (this.type) {
            case TYPE_START_YOUNG:
                tipView.setText("设置密码");
                subTipView.setVisibility(View.VISIBLE);
                subTipView.setText("启动青少年模式，需先设置独立密码");
                pwdEditor.setCountVisible(false);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pwd = pwdEditor.getText();
                        // Example: typing 1234 here starts step 1 with extra_pwd 1234; step 1 then
                        // opens youth mode only if the second entry is also 1234.
                        start(YoungPassActivity.this, TYPE_PWD_AGAIN, pwd);
                    }
                });
                break;
            case TYPE_PWD_AGAIN:
                tipView.setText("确认密码");
                subTipView.setVisibility(View.VISIBLE);
                subTipView.setText("请再次输入密码");
                nextButton.setText("完成");
                pwdEditor.setCountVisible(false);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pasw = getPassword();
                        // A mismatch only shows a toast; the user stays on this step and can
                        // retype.
                        if (pasw.equals(pwdEditor.getText())) {
                            openYoungMode(pasw);
                        } else
                            ToastUtils.show("与第一次输入的新密码不一致");
                    }
                });
                break;
            case TYPE_UPDATE_PWD:
                tipView.setText("修改密码");
                subTipView.setVisibility(View.VISIBLE);
                subTipView.setText("请输入当前密码");
                pwdEditor.setCountVisible(true);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pasw = pwdEditor.getText();
                        // The password is checked by the server; onCheckYoungPassSucc moves to
                        // step 3 only when the server says it matches.
                        presenter.checkPwd(pasw);
                    }
                });
                break;
            case TYPE_CLOSE_YOUNG:
                tipView.setText("关闭青少年模式");
                nextButton.setText("完成");
                subTipView.setVisibility(View.GONE);
                subTipView.setVisibility(View.VISIBLE);
                pwdEditor.setCountVisible(true);
                subTipView.setText("请输入当前密码");
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pwd = pwdEditor.getText();
                        // Closing needs only the current password; success finishes this screen
                        // and notifies YoungDetailActivity listeners.
                        closeYoungMode(STOP_TYPE_PWD, pwd);
                    }
                });
                break;
            case TYPE_UPDATE_NEW:
                tipView.setText("请输入新密码");
                subTipView.setVisibility(View.GONE);
                pwdEditor.setCountVisible(false);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // extra_pwd on this step holds the current password that step 2 verified,
                        // so it becomes the old password here while the new entry moves into
                        // extra_pwd.
                        String oldPwd = getPassword();
                        String pwd = pwdEditor.getText();
                        start(YoungPassActivity.this, TYPE_UPDATE_AGAIN, pwd, oldPwd);
                    }
                });
                break;
            case TYPE_UPDATE_AGAIN:
                tipView.setText("再次输入新密码");
                nextButton.setText("完成");
                subTipView.setVisibility(View.GONE);
                pwdEditor.setCountVisible(false);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String oldPwd = getOldPassword();
                        String pasw = getPassword();
                        // Example: old 1111 with new 2222 typed twice gives changePwd(1111, 2222);
                        // a second entry of 2223 only toasts.
                        if (pasw.equals(pwdEditor.getText()))
                            presenter.changePwd(oldPwd, pasw);
                        else
                            ToastUtils.show("与第一次输入的新密码不一致");
                    }
                });
                break;
            case TYPE_RESET_PWD:
                tipView.setText("请输入新密码");
                subTipView.setVisibility(View.GONE);
                pwdEditor.setCountVisible(false);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pwd = pwdEditor.getText();
                        // beforeType is forwarded so the confirmation step still knows which flow
                        // started the reset.
                        start(YoungPassActivity.this, TYPE_RESET_AGAIN, pwd, beforeType);
                    }
                });
                break;
            case TYPE_RESET_AGAIN:
                tipView.setText("再次输入新密码");
                nextButton.setText("完成");
                pwdEditor.setCountVisible(false);
                subTipView.setVisibility(View.GONE);
                nextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pwd = getPassword();
                        // Reset sends only the new password; the presenter supplies an empty old
                        // one.
                        if (pwd.equals(pwdEditor.getText()))
                            presenter.resetPwd(pwd);
                        else
                            ToastUtils.show("与第一次输入的新密码不一致");
                    }
                });
                break;
        }
    }

    /******************************   OPEN  START  ***************************************/
    private void openYoungMode(String pwd) {
        // The dialog is hidden in both the success and the error consumer.
        showLoadingDialog();
        YouthModeManager.getInstance().openYouthMode(pwd, new Consumer<RetYouthSetting>() {
            @Override
            public void accept(RetYouthSetting ret) throws Exception {
                hideLoading();
                // Posted before the detail screen is started; subscribers keyed by
                // YoungDetailActivity's class name receive it.
                RxBus.getInstance().post(new KeyValueEvent((YoungDetailActivity.class.getName())));
                YoungDetailActivity.start(YoungPassActivity.this, YoungDetailActivity.TYPE_START_SUCC);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                ToastUtils.show(throwable.getMessage());
            }
        });
    }

    private void closeYoungMode(int type, String password) {
        showLoadingDialog();
        YouthModeManager.getInstance().closeYouthMode(type, password, new Consumer<RetYouthSetting>() {
            @Override
            public void accept(RetYouthSetting ret) throws Exception {
                hideLoading();
                ToastUtils.show("青少年模式已关闭");
                // finish only schedules the close, so the event below is still posted from this
                // instance.
                finish();
                RxBus.getInstance().post(new KeyValueEvent((YoungDetailActivity.class.getName())));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                ToastUtils.show(throwable.getMessage());
            }
        });
    }

    @Override
    public void onChangeYoungPassSucc() {
        hideLoading();
        RxBus.getInstance().post(new KeyValueEvent((YoungDetailActivity.class.getName())));
        YoungDetailActivity.start(this, YoungDetailActivity.TYPE_UPDATE_SUCC);
    }

    @Override
    public void onChangeYoungPassFailed(String error) {
        this.hideLoading();
        ToastUtils.show(error);
    }

    /**
     * A false isTrue means the server rejected the password; that is a result, not an error, so it
     * only toasts. The current editor text goes on to step 3 as the old password.
     */
    @Override
    public void onCheckYoungPassSucc(boolean isTrue) {
        if (isTrue)
            start(this, TYPE_UPDATE_NEW, pwdEditor.getText());
        else
            ToastUtils.show("密码错误，请重试");
    }

    @Override
    public void onCheckYoungPassFailed(String error) {
        hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void onResetYoungPassSucc(String pwd) {
        RxBus.getInstance().post(new KeyValueEvent((YoungDetailActivity.class.getName())));
        // 2 is the change flow's value and 5 is TYPE_CLOSE_YOUNG; for 5 the new password is used
        // at once to close youth mode. Any other value posts the event and navigates nowhere.
        if (this.beforeType == 2)
            YoungDetailActivity.start(this, YoungDetailActivity.TYPE_UPDATE_SUCC);
        else if (this.beforeType == 5)
            closeYoungMode(STOP_TYPE_PWD, pwd);
    }

    @Override
    public void onResetYoungPassFailed(String error) {
        this.hideLoading();
        ToastUtils.show(error);
    }

    @Override
    public void hideLoading() {
        this.hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // The cast selects the base class overload that takes a CharSequence rather than this
        // no-argument override.
        this.showLoadingDialog((CharSequence) "");
    }

    @Override
    public void onContextClear(boolean isNoEmpty) {

    }

    @Override
    public void onTextClick(CharSequence code, boolean isMax) {
        // Keypad presses go to the editor; the editor's onFull callback then decides whether next
        // is enabled.
        this.pwdEditor.setCode(code);
    }

    @Override
    public void onDelClick() {
        this.pwdEditor.deleteLast();
    }

    @Override
    public void onFindPwd() {
        // 1004 is the request code that onActivityResult matches; the primary token must parse as
        // a long, or Long.valueOf throws NumberFormatException.
        HyPhoneVerifyActivity.start(this, Long.valueOf(LoginManager2.getInstance().getPrimaryToken()), "请先验证手机号码", 1004, 0);
    }

    @Override
    public void onFull(boolean isPass, long count) {
        if (isPass)
            this.nextButton.setEnabled(true);
        else
            this.nextButton.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. After phone verification this screen finishes and a reset step
        // starts with beforeType TYPE_CLOSE_YOUNG (5) from the close step, else STOP_TYPE_PWD (2).
        if (requestCode == 1004 && resultCode == -1) {
            // finish does not return early, so the reset screen still starts. From the close step,
            // type is 5 and a successful reset then closes youth mode; from the change step it is
            // 2 and the reset ends on TYPE_UPDATE_SUCC.
            finish();
            start(this, TYPE_RESET_PWD, this.type == TYPE_CLOSE_YOUNG ? TYPE_CLOSE_YOUNG : STOP_TYPE_PWD);
        }
    }
}
