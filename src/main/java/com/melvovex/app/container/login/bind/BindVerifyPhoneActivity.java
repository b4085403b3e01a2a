/*
 * Second step of binding: reads the phone and verify type from intent extras, runs the resend
 * countdown, and submits the code typed on the custom key board. The code editor calls shouldSend
 * to resend a code and onVerifyCode to bind with the entered code. On bind success the screen
 * stores the phone as both login tokens, sends component signal 20, returns RESULT_OK and
 * finishes. BindPhoneActivity waits for that result under request code 999.
 */
package com.melvovex.app.container.login.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.login.view.LoginCheckCodeEditor;
import com.melvovex.app.container.login.view.RegisterProgressView;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.error.PhoneNumberErrorActivity;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.CodeKeyBoard;

public class BindVerifyPhoneActivity extends HyBaseActivity<BindContract.Presenter> implements BindContract.View2,
        LoginCheckCodeEditor.Callback2,CodeKeyBoard.KeyBoardCallback {
    private LoginCheckCodeEditor codeEditor = null;
    private CodeKeyBoard keyBoard;

    /**
     * Extras are read back by getPhone and getVerifyType, which both default to 0 when an extra is
     * missing.
     */
    public static void start(Activity activity, long phoneNo, int verifyType, int requestCode) {
        Intent intent = new Intent(activity, BindVerifyPhoneActivity.class);
        intent.putExtra("extra_phone", phoneNo);
        intent.putExtra("extra_verifyType", verifyType);
        activity.startActivityForResult(intent, requestCode);
    }

    private long getPhone() {
        return getIntent().getLongExtra("extra_phone", 0);
    }

    private int getVerifyType() {
        return getIntent().getIntExtra("extra_verifyType", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_activity);
        // The presenter is created before the editor callback is set, because shouldSend and
        // onVerifyCode call it.
        createPresenter(new BindPresenter(this));
        keyBoard = findViewById(R.id.code_key_board);
        keyBoard.setCallBack(this);

        RegisterProgressView progressView = findViewById(R.id.progress);
        // Step 1 of 2, following the first screen's step 0.
        progressView.setProgress(1, 2);
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("");
        TextView tip = findViewById(R.id.tip);
        // The tip shows the raw, unmasked phone number from the extras.
        tip.setText("我们已给手机号码 " + getPhone() + "发送了一个4位数验证码");
        codeEditor = (LoginCheckCodeEditor) findViewById(R.id.login_phone_editor);
        // The countdown starts at once because BindPhoneActivity already sent the first code
        // before opening this screen.
        codeEditor.setCountNo(getPhone());
        codeEditor.startCountdown();
        codeEditor.setCallBack(this);
    }

    @Override
    public boolean shouldSend() {
        // Returns false with no request when offline; otherwise returns true as soon as
        // sendBindCode is called, before the server answers.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToastRes(R.string.bad_net_info);
            return false;
        }

        int verifyType = getVerifyType();
        presenter.sendBindCode(getPhone(), verifyType);
        return true;
    }

    @Override
    public void onVerifyCode(long code) {
        // The code arrives as a long and is narrowed to int; bindPhone widens it back to long for
        // the API.
        presenter.bindPhone(getPhone(), (int) code, getVerifyType());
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
    public void onPhoneError() {
        PhoneNumberErrorActivity.start(this, getString(R.string.bind_phone_guide_phone_error));
    }

    @Override
    public void onTextClick(CharSequence content, boolean append) {
        // Each key press hands its content to setCode; the append flag is not used.
        codeEditor.setCode(content);
    }

    @Override
    public void onDelClick() {
        codeEditor.deleteLast();
    }

    @Override
    public void onSendBindCodeSucc(long phone) {
        ToastUtils.showToastRes(R.string.code_send_succ);
    }

    @Override
    public void onSendBindCodeFail(ErrorInfo errorInfo) {
        if (!errorInfo.getSuccess()) {
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }

    @Override
    public void onBindPhoneSucc(long phone) {
        // Both tokens are saved before signal 20 is sent and before RESULT_OK lets
        // BindPhoneActivity post its ReloadEvent.
        LoginManager2.getInstance().setSecondaryToken(String.valueOf(phone));
        LoginManager2.getInstance();
        LoginManager2.setPrimaryToken("" + phone);
        ToastUtils.showToastRes(R.string.bind_phone_succ);
        ComponentSignalManager.sendSignal(20);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBindPhoneFail(ErrorInfo errorInfo) {
        if (!errorInfo.getSuccess()) {
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }

    /**
     * These callbacks are part of the shared view contract and do nothing on this screen.
     */
    @Override
    public void onContextClear(boolean b) {
    }

    @Override
    public void onGetThirdPhoneNoSucc(long phone) {
    }

    @Override
    public void onGetUserInfoByPhoneFailed(String message) {
    }

    @Override
    public void onGetUserInfoByPhoneSucc(long phone, BaseInfo info) {
    }

}
