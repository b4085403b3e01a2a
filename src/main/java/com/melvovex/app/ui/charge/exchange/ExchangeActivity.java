/*
 * Submits a cash amount against a bank card and shows the masked card, the available balance and
 * an amount field. The launch extra picks one of two modes, which is read once by isGiftMode. The
 * mode sets the title, the balance formula, the help page and the bank-edit flags. onCreate wires
 * the views, creates the presenter, asks it for the balance and draws the card line. The presenter
 * answers through the view callbacks, which enable the fill-all control, replace the card, close
 * the screen or open the result screen. A delayed handler message then focuses the amount field
 * and raises the keyboard.
 */
package com.melvovex.app.ui.charge.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.verify.HyPhoneVerifyActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.model.ExchangeCashResult;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;

import java.math.BigDecimal;

public class ExchangeActivity extends HyBaseActivity<ExchangeContract.CashExchangePresenter> implements ExchangeContract.CashExchangeView {
    private EditText moneyInput;
    private View allView;
    private View exchangeButton;
    private BankInfo bankInfo;
    /**
     * Null until isGiftMode first reads the launch extra; after that the cached value is returned
     * without touching the intent again.
     */
    private Boolean giftMode = null;

    /**
     * Passing isGreenCoin true stores 0 and false stores 1; isGiftMode treats 0 as gift mode, and
     * 0 is also its default when the extra is missing, so isGreenCoin true opens gift mode.
     */
    public static void start(Context context, BankInfo bankInfo, boolean isGreenCoin) {
        Intent intent = new Intent(context, ExchangeActivity.class);
        intent.putExtra("extra", bankInfo);
        intent.putExtra("extra_black", isGreenCoin ? 0 : 1);
        context.startActivity(intent);
    }

    private boolean isGiftMode() {
        if (giftMode == null)
            giftMode = getIntent().getIntExtra("extra_black", 0) == 0;
        return giftMode;
    }

    /**
     * Reads the card from the launch intent on first use only; onGetBankInfoSucceed overwrites the
     * field, so every later call returns the reloaded card.
     */
    private BankInfo getBankInfo() {
        if (bankInfo == null)
            bankInfo = getIntent().getParcelableExtra("extra");
        return bankInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_activity);

        final BToolBar toolBar = (BToolBar) findViewById(R.id.tool_bar);
        toolBar.setMenuTextById(R.string.change_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a primary token the user gets the bind-phone dialog instead of
                // verification, because the verification screen is started with that token parsed
                // as a number.
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    CommonDialogs.createBindPhoneDialog(v.getContext(), (View.OnClickListener) null);
                    return;
                }

                // Request code 100 is matched in onActivityResult, which opens the bank edit
                // screen only when verification comes back with RESULT_OK.
                HyPhoneVerifyActivity.start(ExchangeActivity.this, Long.valueOf(LoginManager2.getInstance().getPrimaryToken()), "请先验证手机号码", 100, 7);
            }
        });

        if (isGiftMode()) {
            toolBar.setTitle("礼物佣金提现");
        } else {
            toolBar.setTitle("陪玩佣金提现");
        }

        allView = findViewById(R.id.all);
        // Stays disabled until onGetCoinsSucceed has set coinAmount, so fill-all cannot copy the
        // initial zero into the field.
        allView.setEnabled(false);
        exchangeButton = findViewById(R.id.exchange);
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    CommonDialogs.createBindPhoneDialog(v.getContext(), (View.OnClickListener) null);
                    return;
                }

                // Text that does not parse as a float, such as an empty field or a lone dot,
                // throws here and is swallowed, so no request is sent.
                try {
                    presenter.exchangeCash(Float.parseFloat(moneyInput.getText().toString()), getBankInfo(), isGiftMode());
                } catch (Exception e) {
                }
            }
        });
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast drops the fraction, so a balance of 123.45 fills in 123. This listener
                // runs only on click, after moneyInput has been assigned below.
                moneyInput.setText((int) coinAmount + "");
            }
        });
        findViewById(R.id.tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String title = getString(R.string.withdraw_tip);
                if (isGiftMode()) {
                    HyWebViewActivity.start(ExchangeActivity.this, title, NetworkClient.getBlackWithdrawExplainUrl());
                } else {
                    HyWebViewActivity.start(ExchangeActivity.this, title, NetworkClient.getGreenWithdrawExplainUrl());
                }
            }
        });

        moneyInput = (EditText) findViewById(R.id.money);
        // Edits pass through AmountInputFilter, and each change re-checks whether the exchange
        // button may be enabled.
        moneyInput.setFilters(new InputFilter[]{new AmountInputFilter()});
        moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshExchangeButton();
            }
        });

        // The presenter is created before loadCoins runs through it; its answer arrives in
        // onGetCoinsSucceed or onGetCoinsFailed.
        createPresenter(new CashExchangePresenterImpl(this));

        presenter.loadCoins();

        showBankInfo();

        // Focus and keyboard wait 300 ms; onDestroy removes message 0 so the callback does not
        // touch the input after the screen is gone.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * Created during construction on the main thread, so its messages run there. Errors while
     * showing the keyboard are ignored, and returning false lets the Handler's own handleMessage
     * run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                moneyInput.setFocusable(true);
                moneyInput.setFocusableInTouchMode(true);
                moneyInput.requestFocus();
                ((InputMethodManager) HyApplicationProxy.getApplication().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(moneyInput, 0);
            } catch (Throwable e) {
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();

        handler.removeMessages(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                UserBankEditActivity.start(this, getBankInfo().getName(), false, isGiftMode());
            }
        }
    }

    private void refreshExchangeButton() {
        boolean enabled = false;
        try {
            // Only a positive parsed amount enables the button: "0.5" enables it, while "0", "" or
            // unparsable text leaves it disabled.
            enabled = Float.parseFloat(moneyInput.getText().toString()) > 0;
        } catch (Exception e) {
        }

        exchangeButton.setEnabled(enabled);
    }

    private void showBankInfo() {
        BankInfo bankInfo = getBankInfo();
        BankCatalog bankCatalog = BankCatalog.getInstance();
        // The card's bank id selects the icon and the bank name from BankCatalog.
        BankCatalog.BankItem bankItem = bankCatalog.findBank(bankInfo.getBankId());

        ((ImageView) findViewById(R.id.icon)).setImageResource(bankItem.getIconRes());
        ((TextView) findViewById(R.id.bank_name)).setText(bankItem.getName());

        String name = bankInfo.getName();
        String tail = bankInfo.getBankCardId();
        // Keeps the last four characters when there are at least four, so 6222001234 gives 1234;
        // shorter ids are shown whole.
        if (tail.length() > 3) {
            tail = tail.substring(tail.length() - 4, tail.length());
        }

        // Masks the first character, so "ABC" becomes "*BC"; an empty name stays empty.
        if (name.length() > 0) {
            name = "*" + name.substring(1);
        }
        ((TextView) findViewById(R.id.info)).setText(name + "|尾号" + tail);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    private float coinAmount = 0;

    @Override
    public void onGetCoinsSucceed(double min1, double max1, double greenMin, double greenMax, double blackMin, double blackMax, int coinState, int limitState, float exchangeRate, float minAmount, float maxAmount) {
        // Gift mode shows min1, and the other mode sums greenMin and blackMin; the remaining
        // arguments are not used here.
        double coin = isGiftMode() ? min1 : greenMin + blackMin;
        // String.valueOf gives the double's short decimal form, and ROUND_DOWN then truncates to
        // two places, so 12.349 becomes 12.34, not 12.35.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(coin));
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
        coinAmount = bigDecimal.floatValue();

        ((TextView) findViewById(R.id.coin)).setText((isGiftMode() ? "当月可提现金额" : "当前可提现金额") + coinAmount + "元");

        // Only from here on may fill-all copy coinAmount into the field; a later failure disables
        // it again.
        allView.setEnabled(true);
    }

    @Override
    public void onGetCoinsFailed(String msg) {
        ToastUtils.show(msg);
        ((TextView) findViewById(R.id.coin)).setText("--");

        allView.setEnabled(false);
    }

    @Override
    public void onGetBankInfoSucceed(BankInfo info) {
        // Replaces the card read from the intent, so getBankInfo and the bank edit screen use the
        // reloaded one from now on.
        bankInfo = info;

        showBankInfo();
    }

    @Override
    public void onGetBankInfoFailed(String msg) {
        ToastUtils.show(msg);
        // A failed card reload closes the screen.
        finish();
    }

    @Override
    public void exchangSucc(ExchangeCashResult result) {
        // Closes this screen and then opens the result screen with the returned result.
        finish();
        ExchangeApplicationResultActivity.start(this, result);
    }

    @Override
    public void exchangFailed(ErrorInfo errorInfo) {
        // Three codes each show fixed text in a dialog whose confirm does nothing. Code 21210
        // opens bank editing for the current card name and toasts the server message. Any other
        // code only toasts the server message.
        if (errorInfo.getCode() == 21209) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent("25日至月底才可发起银行卡提现申请");
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {
                }
            });
            tipDialog.show(getSupportFragmentManager());

        } else if (errorInfo.getCode() == 21206) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent("提现金额最少100元");
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {
                }
            });
            tipDialog.show(getSupportFragmentManager());

        } else if (errorInfo.getCode() == 21205) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent("黑钻余额不足");
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {
                }
            });
            tipDialog.show(getSupportFragmentManager());

        } else if (errorInfo.getCode() == 21210) {
            UserBankEditActivity.start(this, getBankInfo().getName(), false, isGiftMode());
            ToastUtils.show(errorInfo.getMessage());

        } else {
            ToastUtils.show(errorInfo.getMessage());
        }
    }

    @Override
    public void onSignalSend(int signalType) {
        super.onSignalSend(signalType);
        // Signal 15 reloads the card: success redraws it through onGetBankInfoSucceed, and failure
        // closes the screen.
        if (signalType == 15) {
            presenter.loadBankInfo();
        }
    }

    public void onGetCoinsTipFailed(String msg) {

    }

    public void onGetCoinsTipSucceed(String inviteTip, String interactTip, int duration) {

    }

    public void onSetConvertSucceed(String token, float coin) {

    }

    public void onSetConvertFailed(String code) {

    }
}
