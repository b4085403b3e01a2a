/*
 * Verifies a phone number by SMS code and reports the outcome to the activity that started it for
 * result. The phone, an optional tip, a verify type and a forget-password flag arrive as intent
 * extras. The countdown view sends the code, and the next button submits the typed code to
 * presenter.verifyCheckCode. On success the type is recorded in VerifyStateManager and the screen
 * finishes with RESULT_OK, while the toolbar and back button finish with RESULT_CANCELED. A type 9
 * already recorded finishes the screen with RESULT_OK during setup.
 */
package com.melvovex.app.container.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.countdown.CountDownTimerView;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.util.AppPreferences;

public class HyPhoneVerifyActivity extends HyBaseActivity<VerifyContract.Presenter> implements VerifyContract.View2 {

    /**
     * Read as the forget-password flag on launch, and written as true into the result extras for
     * onLossPhoneSucc code 3.
     */
    public static final String EXTRA_FOEGET = "extra_forget";
    public static final int REQUEST_CODE_EXCHANGE = 100;
    /**
     * HyRealUserCheckActivity starts this screen with this request code and checks for it in its
     * own onActivityResult.
     */
    public static final int REQUEST_CODE_SETTING_ACCOUNT = 9998;

    public static final int REQUEST_CODE_EXCHANGEPRE_COIN = 1001;
    public static final int REQUEST_CODE_EXCHANGEPRE_BANK = 1002;
    public static final int REQUEST_CODE_OLD_PHONE_NUMBER = 1003;
    public static final int REQUEST_CODE_FIND_PASS_WORD = 1004;

    private BEditText codeInput;
    private BTextView nextButton;
    private CountDownTimerView countDownView;


    /**
     * Same as the six-argument start with the forget-password flag off.
     */
    public static void start(Activity context, long phone, CharSequence tip, int requestCode, int verifyType) {
        start(context, phone, tip, requestCode, verifyType, false);
    }

    /**
     * Uses startActivityForResult, so the caller receives RESULT_OK or RESULT_CANCELED under
     * requestCode.
     */
    public static void start(Activity context, long phone, CharSequence tip, int requestCode, int verifyType, boolean isForgetPassword) {
        Intent intent = new Intent(context, HyPhoneVerifyActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra("extra_tip", tip);
        intent.putExtra("extra_verifytype", verifyType);
        intent.putExtra(EXTRA_FOEGET, isForgetPassword);
        context.startActivityForResult(intent, requestCode);
    }

    private long getPhone() {
        // Returns 0 when the extra is missing, and that 0 is then masked, displayed and sent as
        // the phone.
        return getIntent().getLongExtra("extra_phone", 0);
    }

    private int getVerifyType() {
        return getIntent().getIntExtra("extra_verifytype", 0);
    }

    private boolean isForgetPassword() {
        return getIntent().getBooleanExtra(EXTRA_FOEGET, false);
    }


    private CharSequence getTip() {
        return getIntent().getStringExtra("extra_tip");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_verify_activity);
        createPresenter(new VerifyPresenter(this));
        initViews();
    }

    private void initViews() {
        nextButton = findViewById(R.id.next_btn);
        BToolBar toolBar = findViewById(R.id.find_account_toolbar);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        nextButton.setText("下一步");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.valueOf throws on an empty, non-numeric or out-of-int-range code. Any
                // exception shows the toast and sends nothing.
                try {
                    int code = Integer.valueOf(codeInput.getText().toString());
                    presenter.verifyCheckCode(getPhone(), code, getVerifyType());
                } catch (Exception e) {
                    ToastUtils.show("请输入正确的验证码");
                }
            }
        });
        TextView tip = findViewById(R.id.tip);
        tip.setText(getTip());
        // The tip view is hidden when the extra is missing or empty.
        tip.setVisibility(TextUtils.isEmpty(getTip()) ? View.GONE : View.VISIBLE);
        TextView phoneView = findViewById(R.id.phone_number);
        phoneView.setText(CommonUtils.maskMiddle(String.valueOf(getPhone())));
        codeInput = findViewById(R.id.code);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButton();
            }
        });

        countDownView = findViewById(R.id.count_down_timer_view);
        countDownView.setCallBack(new CountDownTimerView.Callback2() {
            @Override
            public boolean shouldStart() {
                // The phone comes from the long extra, so nothing is parsed here and the countdown
                // always starts.
                presenter.sendCheckMessage(getPhone(), getVerifyType());
                return true;
            }
        });

        // A type 9 already recorded by an earlier onCodeVerifySucc skips verification. The return
        // keeps the help link from being set up on a finishing screen.
        int verifyType = getVerifyType();
        if (verifyType == 9 && VerifyStateManager.getInstance().isVerified(verifyType)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        TextView helpView = findViewById(R.id.forget);

        // Both branches show the help view; only its text and click action differ.
        if (isForgetPassword()) {
            helpView.setVisibility(View.VISIBLE);
            helpView.setText(R.string.phone_verify_forget_pw);
            helpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.shouldListenRoom();
                }
            });
        } else {
            helpView.setVisibility(View.VISIBLE);
            helpView.setText(R.string.phone_verify_id_help);
            helpView.setVisibility(View.VISIBLE);
            helpView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityHelper.openHelp();
                }
            });
        }
    }

    private void updateNextButton() {
        boolean enable = !TextUtils.isEmpty(codeInput.getText().toString());
        nextButton.setEnabled(enable);
    }

    @Override
    public void onSendCheckMesageFailed(String error) {
        ToastUtils.show(error);
    }

    /**
     * The token callbacks do nothing on this screen.
     */
    @Override
    public void onSendCheckMesageTokenFailed(String token) {

    }

    @Override
    public void onSendCheckMesageTokenSucc(long token, int succ, String error) {

    }

    @Override
    public void onSendCheckMesageSucc(long phone, int verifyType) {
        // Type 15 finishes without setResult, so the caller receives RESULT_CANCELED. Other types
        // only show a toast that the code was sent.
        if (verifyType == 15) {
            ToastUtils.show(String.format("已通过短信的形式发送至%s,请注意查收", CommonUtils.maskMiddle(String.valueOf(getPhone()))));
            finish();
        } else {
            ToastUtils.show("验证码发送成功");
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
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCodeVerifySucc() {
        // If the type is 9, recording it here lets a later launch take the early exit in
        // initViews. The RESULT_OK here carries no data intent.
        VerifyStateManager.getInstance().setVerified(getVerifyType());
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onCodeVerifyFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onLossPhoneSucc(int code) {
        // Code 3 is the only branch that returns data, an intent with EXTRA_FOEGET true. Code 1
        // starts HyUserIdVerifyActivity for request 500, and 2 or any unknown code opens help.
        switch (code) {
            case 1:
                HyUserIdVerifyActivity.start(this, 500);
                break;
            case 2:
                ActivityHelper.openHelp();
                break;
            case 3:
                Intent i = new Intent();
                i.putExtra(EXTRA_FOEGET, true);
                setResult(RESULT_OK, i);
                finish();
                break;
            default:
                ActivityHelper.openHelp();
                break;
        }
    }

    /**
     * Replaces the default back handling so the caller gets an explicit RESULT_CANCELED, matching
     * the toolbar button.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 500 returns OK directly, and request 600 also records the verify type first.
        // Non-OK results leave the screen open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 500) {
                setResult(RESULT_OK);
                finish();
            }
            if (requestCode == 600) {
                VerifyStateManager.getInstance().setVerified(getVerifyType());
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onLossPhoneFail(ErrorInfo error) {
        if (!error.getSuccess()) {
            ToastUtils.show(error.getMessage());
        }
    }

    @Override
    public void onGetUserIdInfoSucceed(String name, String accountInfo) {

    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo error) {
        // Opens the appeal URL from preferences only when one is stored.
        String url = AppPreferences.getInstance().getAccountAppealUrl();
        if (!TextUtils.isEmpty(url)) {
            HyWebViewActivity.start(getContext2(), url);
        }
    }
}
