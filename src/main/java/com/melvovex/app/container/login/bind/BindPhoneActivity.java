/*
 * Collects the phone number to bind, either typed by hand or filled in masked from a fetched
 * number, and checks it before verification starts. The confirm click checks the network, resolves
 * the number, then asks the presenter whether a user already owns it. A found user shows a tip
 * dialog; no user sends a bind code with verify type 11. A successful send opens
 * BindVerifyPhoneActivity with request code 999. Only an OK result for that code posts a
 * ReloadEvent, sets RESULT_OK and finishes.
 */
package com.melvovex.app.container.login.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ReloadEvent;
import com.melvovex.app.container.login.view.RegisterProgressView;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.error.PhoneNumberErrorActivity;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.PhoneEditor;
import com.melvovex.app.ui.widget.dialog.TipDialog;

public class BindPhoneActivity extends HyBaseActivity<BindContract.Presenter> implements BindContract.View2, AbsContentEditor.ContentEditorCallback {
    public static final int CODE_BIND_PHONE = 0x270F;
    private PhoneEditor phoneEditor = null;
    private View confirmButton;
    /**
     * Unmasked number from the last fillPhone call, kept because the editor only shows the masked
     * form; 0 means nothing was filled.
     */
    private long phone = 0;

    /**
     * The Activity and Fragment overloads deliver this screen's result to the caller under the
     * given request code.
     */
    public static void start(Activity activity, int prRequestCode) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivityForResult(intent, prRequestCode);
    }

    public static void start(Fragment fragment, int prRequestCode) {
        Intent intent = new Intent(fragment.getContext(), BindPhoneActivity.class);
        fragment.startActivityForResult(intent, prRequestCode);
    }


    /**
     * Started from a plain Context, the caller receives no result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED, the same as the toolbar navigation, so a caller waiting on
        // a request code sees the flow abandoned.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone_activity);

        ((BToolBar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        confirmButton = findViewById(R.id.btn_confirm);
        phoneEditor = (PhoneEditor) findViewById(R.id.phone_edit);
        RegisterProgressView progressView = findViewById(R.id.progress);
        // Step 0 of 2; the verify screen shows step 1.
        progressView.setProgress(0, 2);
        phoneEditor.setCallBack(this);
        phoneEditor.setClearable(true);
        // The regex matches any text containing an asterisk, which the masked text written by
        // fillPhone does.
        phoneEditor.get().setPattern(".*\\*.*", true);
        // The presenter must exist before fetchThirdPhoneNo at the end of this method and before
        // any click.
        createPresenter(new BindPresenter(this));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToastRes(R.string.bad_net_info);
                    return;
                }

                long queryPhone;
                // Typed text is parsed directly; anything that is not a valid long, such as an
                // empty string or text with '*', shows a toast and stops.
                if (phoneEditor.isManualInput()) {//手动输入的手机号
                    String s = phoneEditor.getText();
                    try {
                        queryPhone = Long.parseLong(s);
                    } catch (Exception e) {
                        Toast.makeText(BindPhoneActivity.this, R.string.check_phone_no_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {//一键填充的手机号
                    // Filled text is masked, so the stored phone is used instead; a non-positive
                    // value clears the field and aborts.
                    if (phone <= 0) {
                        Toast.makeText(BindPhoneActivity.this, R.string.check_phone_no_failed, Toast.LENGTH_SHORT).show();
                        phoneEditor.setText("");
                        return;
                    } else {
                        queryPhone = phone;
                    }
                }
                // from is 0; the answer arrives in onGetUserInfoByPhoneSucc or
                // onGetUserInfoByPhoneFailed.
                presenter.queryUserByPhone(0, queryPhone);
            }
        });
        // Stays disabled until onContextClear sees text.
        confirmButton.setEnabled(false);
        // onGetThirdPhoneNoSucc fills the number only if the user has not typed anything yet.
        presenter.fetchThirdPhoneNo();
    }

    /**
     * Stores the raw number and shows the form produced by CommonUtils.maskMiddle, so the confirm
     * click can bind the real digits.
     */
    private void fillPhone(long p) {
        phone = p;
        String s = String.valueOf(p);
        phoneEditor.setText(CommonUtils.maskMiddle(s));
    }

    @Override
    public void onContextClear(boolean b) {
        // Confirm is enabled exactly when the editor has any text; the flag b is not consulted.
        if (TextUtils.isEmpty(phoneEditor.getText())) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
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
    public void onPhoneError() {
        PhoneNumberErrorActivity.start(this, getString(R.string.bind_phone_guide_phone_error));
    }

    @Override
    public void onGetUserInfoByPhoneSucc(long phone, BaseInfo info) {
        // Non-null info means the number already belongs to an account, so binding stops at a tip
        // dialog. Null means no user, so a bind code is requested with verify type 11, the same
        // type later passed to the verify screen.
        if (info != null) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent(getString(R.string.phone_registered));
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {
                }
            });
            tipDialog.show(getSupportFragmentManager());

        } else {//用户不存在
            //到验证码页面

            presenter.sendBindCode(phone, 11);
        }
    }

    @Override
    public void onGetUserInfoByPhoneFailed(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onBindPhoneSucc(long phone) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the verify screen's request code 999 with RESULT_OK completes the flow; any other
        // result leaves this screen open.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            RxBus.getInstance().post(new ReloadEvent());
            finish();
        }
    }

    @Override
    public void onGetThirdPhoneNoSucc(long phone) {
        // Skips the fill when the field already has text, so a typed number is not overwritten.
        if (TextUtils.isEmpty(phoneEditor.getText())) {
            fillPhone(phone);
        }
    }

    @Override
    public void onSendBindCodeSucc(long phone) {
        // Passes the phone, type 11 and the request code 999 that onActivityResult checks for.
        BindVerifyPhoneActivity.start(this, phone, 11, 999);
    }

    @Override
    public void onSendBindCodeFail(ErrorInfo errorInfo) {
        // Shows the server message only when the error is not flagged as a success.
        if (!errorInfo.getSuccess()) {
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }

    @Override
    public void onBindPhoneFail(ErrorInfo errorInfo) {

    }
}
