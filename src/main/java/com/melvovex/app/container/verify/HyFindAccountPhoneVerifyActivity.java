/*
 * Verifies an SMS code for a phone number during account recovery, then opens the success screen.
 * The countdown view calls presenter.sendCheckMessage with verify type 4, using the number in the
 * phone_number view. The bind button sends the typed code and that same number to
 * presenter.verifyCheckCode. When the code is accepted, onCodeVerifySucc records type 4 in
 * VerifyStateManager and requests a type 15 message carrying the token extra. A successful token
 * reply starts HyFindAccountSuccessActivity, and the RxBus subscription closes this screen when
 * that activity's event is posted.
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
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BEditText;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.countdown.CountDownTimerView;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.util.AppPreferences;

import io.reactivex.functions.Consumer;

public class HyFindAccountPhoneVerifyActivity extends HyBaseActivity<VerifyContract.Presenter> implements VerifyContract.View2 {
    /**
     * Result extra set to true when onLossPhoneSucc receives code 3, so the caller can tell that
     * case from a plain RESULT_OK.
     */
    public static final String EXTRA_FOEGET = "extra_forget";
    public static final int REQUEST_CODE_EXCHANGE = 100;
    public static final int REQUEST_CODE_SETTING_ACCOUNT = 101;
    public static final int REQUEST_CODE_EXCHANGEPRE_COIN = 1001;
    public static final int REQUEST_CODE_EXCHANGEPRE_BANK = 1002;
    public static final int REQUEST_CODE_OLD_PHONE_NUMBER = 1003;
    private BEditText codeInput;
    private TextView phoneView;
    private CountDownTimerView countDownView;
    private BTextView bindButton;
    /**
     * Read from EXTRA_TOKEN in initViews. It stays null when the screen was opened with the
     * two-argument start, and is passed unchanged to sendCheckMessageToken.
     */
    private String token;
    public static final String EXTRA_TOKEN = "EXTRA_TOKEN";


    public static void start(Activity context, String phone) {
        Intent intent = new Intent(context, HyFindAccountPhoneVerifyActivity.class);
        intent.putExtra("extra_phone", phone);
        context.startActivity(intent);
    }

    public static void start(Activity context, String phone, String token) {
        Intent intent = new Intent(context, HyFindAccountPhoneVerifyActivity.class);
        intent.putExtra("extra_phone", phone);
        intent.putExtra(EXTRA_TOKEN, token);
        context.startActivity(intent);
    }

    /**
     * The raw phone string from the launching intent. It fills the old_phone view and the masked
     * text of the type 15 toast, while requests use the phone_number view instead.
     */
    private String getPhone() {
        return getIntent().getStringExtra("extra_phone");
    }

    // Verification type used by this flow
    private int getVerifyType() {
        return 4;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_account_phone_verify_activity);
        createPresenter(new VerifyPresenter(this));
        initViews();
        subscribeEvents3();
    }

    private void initViews() {
        bindButton = findViewById(R.id.next_btn);
        TextView oldPhoneView = findViewById(R.id.old_phone);
        oldPhoneView.setText(getPhone());
        bindButton.setText("绑定");
        phoneView = findViewById(R.id.phone_number);
        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception ends in the same toast and sends no request. This covers an empty
                // or non-numeric code, a code beyond int range such as "12345678901", or
                // phone_number text that is not a long.
                try {
                    int code = Integer.valueOf(codeInput.getText().toString());
                    presenter.verifyCheckCode(Long.valueOf(phoneView.getText().toString()), code, getVerifyType());
                } catch (Exception e) {
                    ToastUtils.show("请输入正确的验证码");
                }
            }
        });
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
                updateBindButton();
            }
        });

        countDownView = findViewById(R.id.count_down_timer_view);
        countDownView.setCallBack(new CountDownTimerView.Callback2() {
            @Override
            public boolean shouldStart() {
                // A phone text that is not a number keeps the countdown from starting. The send
                // result arrives later through the onSendCheckMesage callbacks.
                long phone;
                try {
                    phone = Long.valueOf(phoneView.getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
                presenter.sendCheckMessage(phone, getVerifyType());
                return true;
            }
        });

        int verifyType = getVerifyType();
        token = getIntent().getStringExtra(EXTRA_TOKEN);
        if (verifyType == 9 && VerifyStateManager.getInstance().isVerified(verifyType)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    // Closes this screen once the find-account flow has succeeded
    private void subscribeEvents3() {
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            public void accept(KeyValueEvent keyValueEvent) throws Exception {
                if (keyValueEvent.getKey().equals(HyFindAccountSuccessActivity.class.getName())) {
                    finish();
                }
            }
        }));
    }

    /**
     * Whitespace counts as text, so a code of "  " enables the button. The click then fails to
     * parse it and shows the toast.
     */
    private void updateBindButton() {
        boolean enable = !TextUtils.isEmpty(codeInput.getText().toString());
        bindButton.setEnabled(enable);
    }

    @Override
    public void onSendCheckMesageFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onSendCheckMesageTokenFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onSendCheckMesageSucc(long phone, int verifyType) {
        // Type 15 shows the intent's phone, masked by CommonUtils.maskMiddle, and closes the
        // screen. Any other type, such as the 4 sent by the countdown, only shows the generic sent
        // toast.
        if (verifyType == 15) {
            ToastUtils.show(String.format("已通过短信的形式发送至%s,请注意查收", CommonUtils.maskMiddle(String.valueOf(getPhone()))));
            finish();
        } else {
            ToastUtils.show("验证码发送成功");
        }
    }

    @Override
    public void onSendCheckMesageTokenSucc(long phone, int verifyType, String token) {
        // Passes the phone_number view's text to the success screen rather than the callback's
        // phone argument.
        HyFindAccountSuccessActivity.Companion.start(getContext2(), phoneView.getText().toString());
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
     * Every finish of this screen goes through here, including the one from the bus event. Passing
     * 0 for both animation resources drops the transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCodeVerifySucc() {
        // Marks type 4 verified before the token request, so the mark stays set even if that
        // request later fails.
        VerifyStateManager.getInstance().setVerified(getVerifyType());
        // Sends a second request for the same phone_number text, with verify type 15 and the
        // stored token.
        presenter.sendCheckMessageToken(Long.valueOf(phoneView.getText().toString()), 15, token);
    }


    @Override
    public void onCodeVerifyFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onLossPhoneSucc(int code) {
        // Routes on the presenter's code. 1 opens HyUserIdVerifyActivity for request 500, handled
        // in onActivityResult; 3 returns RESULT_OK with EXTRA_FOEGET true; 2 and any other value,
        // such as 0, open help.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies act. Request 500 passes RESULT_OK up and closes, and request 600
        // first marks this screen's verify type as verified; other request codes are ignored.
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
        // On failure, opens the account appeal page from preferences in a web view. A null or
        // empty URL leaves the screen unchanged.
        String url = AppPreferences.getInstance().getAccountAppealUrl();
        if (!TextUtils.isEmpty(url)) {
            HyWebViewActivity.start(getContext2(), url);
        }
    }
}
