/*
 * Runs a robot-check flow in a full-window activity whose content sits at the bottom of the
 * screen. If LoginManager2's primary token is empty it first offers phone binding; otherwise it
 * shows a VerifyCodeDialog. That dialog's submit and resend actions go through
 * RoboterVerifyPresenter, which reports back through the View2 callbacks here. Most callbacks only
 * show a toast. On a successful code check the dialog is dismissed, a room may be created when the
 * "extra_info" extra was true, and the activity finishes. Tapping the background, cancelling the
 * phone dialog or dismissing the code dialog also finishes it.
 */
package com.melvovex.app.container.roboter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toolbar;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.clan.edit.VerifyCodeDialog;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BFrameLayout;
import com.melvovex.app.ui.widget.dialog.BindPhoneDialog;

public class RoboterVerifyActivity extends HyBaseActivity<RoboterVerifyContract.Presenter> implements RoboterVerifyContract.View2 {

    /**
     * Assigned only in showCodeDialog. onCodeVerifySucc dereferences it, so a verify success is
     * expected to come from a code dialog this activity showed.
     */
    private VerifyCodeDialog codeDialog;
    private BindPhoneDialog phoneDialog;

    /**
     * Read once from the boolean "extra_info" extra, defaulting to false. It decides whether
     * onCodeVerifySucc opens HyRoomJoinLoadingActivity before finishing.
     */
    private boolean needJoinRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A full-size window with bottom gravity lets the layout act as a bottom sheet over
        // whatever lies underneath.
        window.setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        setContentView(R.layout.activity_check_robot);

        needJoinRoom = getIntent().getBooleanExtra("extra_info", false);

        BFrameLayout bFrameLayout = (BFrameLayout) findViewById(R.id.bottom_choose_parent);
        // Clicks on the parent layout close the screen, which works as tap-outside-to-dismiss.
        bFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoboterVerifyActivity.this.finish();
            }
        });

        // The presenter must exist before either dialog appears, because the code dialog's
        // callbacks call it directly.
        createPresenter(new RoboterVerifyPresenter(this));

        // The token is later parsed as the phone number, so an empty token is treated as having no
        // phone and routes to binding first.
        if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
            checkPhone();
        } else {
            showCodeDialog();
        }

    }

    // Parses the bound phone number; 0 when it is missing or invalid.
    private long getPhoneNumber() {
        try {
            return Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Confirming starts BindPhoneActivity with request code 9999; cancelling ends this screen
     * without verifying.
     */
    public void checkPhone() {
        phoneDialog = new BindPhoneDialog();
        phoneDialog.setCallback(new BindPhoneDialog.ResultCallback() {
            @Override
            public void onConfirm() {
                BindPhoneActivity.start(RoboterVerifyActivity.this, 9999);
            }

            @Override
            public void onCancel() {
                RoboterVerifyActivity.this.finish();
            }
        });
        phoneDialog.show(getSupportFragmentManager());
    }

    private void showCodeDialog() {
        codeDialog = new VerifyCodeDialog();
        codeDialog.setListener(new VerifyCodeDialog.OnVerifyCodeListener() {
            @Override
            public void onSubmitCode(int code) {
                // The number comes from getPhoneNumber(), so it is 0 if unparseable. Both send
                // and verify pass 14 as the country argument; keep the two calls matching.
                presenter.verifyCheckCode(getPhoneNumber(), code, 14);
            }

            @Override
            public void onResendCode() {
                presenter.sendCheckMessage(getPhoneNumber(), 14);
            }

            @Override
            public void onDismissed() {
                RoboterVerifyActivity.this.finish();
            }
        });
        codeDialog.show(getSupportFragmentManager());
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
    public void onLossPhoneSucc(int stage) {

    }

    /**
     * The toast is shown only when the ErrorInfo reports failure; a successful ErrorInfo is
     * ignored.
     */
    @Override
    public void onLossPhoneFail(ErrorInfo errorInfo) {
        if (!errorInfo.getSuccess()) {
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }

    @Override
    public void onSendCheckMesageSucc(long targetId, int type) {
        ToastUtils.showToast("验证码发送成功");
    }


    @Override
    public void onSendCheckMesageTokenSucc(long targetId, int type, String token) {

    }

    @Override
    public void onSendCheckMesageFailed(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSendCheckMesageTokenFailed(String msg) {

    }

    /**
     * True moves on to code entry through a new VerifyCodeDialog; false ends the flow by
     * finishing.
     */
    public void onVerificationRobotSucceed(boolean b) {
        if (b) {
            showCodeDialog();
        } else {
            finish();
        }
    }

    public void onVerificationRobotFailed(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo errorInfo) {

    }

    @Override
    public void onGetUserIdInfoSucceed(String name, String cardId) {

    }

    /**
     * The dialog is dismissed, the room screen is optionally started with LoginManager2's room id,
     * and only then does this activity finish, so the launch still uses a live context.
     */
    @Override
    public void onCodeVerifySucc() {
        codeDialog.dismissDialog();

        if (needJoinRoom) {
            HyRoomJoinLoadingActivity.createRoom(getContext2(), LoginManager2.getInstance().getRoomId());
        }
        finish();
    }

    @Override
    public void onCodeVerifyFailed(String s) {
        ToastUtils.showToast(s);

    }

    public static void start(Context context, Boolean needJoinRoom) {
    }


}
