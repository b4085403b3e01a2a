/*
 * Screen for binding or replacing a bank card. The holder name and mode flags arrive as intent
 * extras set by start. The user picks a bank through BankSelectorActivity, whose result is
 * resolved via BankCatalog, and types a card number that a TextWatcher keeps grouped in blocks of
 * four. The submit button is enabled only when a bank is chosen, a number is present and the
 * agreement toggle is selected. Submitting strips the spaces and hands the name, bank id and
 * number to the presenter, which calls back onSetUserCardSucceed or onSetUserCardFailed.
 */
package com.melvovex.app.ui.charge.exchange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BankInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.TipDialog;

public class UserBankEditActivity extends HyBaseActivity<BankCardContract.Presenter> implements BankCardContract.View2{

    private TextView bankNameView;
    private EditText cardNumberInput;
    private BankCatalog.BankItem selectedBank;
    private View submitButton;
    private View agreeRadio;


    /**
     * flagLimit is stored inverted as an int: true becomes 0 and false becomes 1. isNotBlackMode
     * reads it back as "value == 0".
     */
    public static void start(Context context, String name, boolean bBindMode, boolean flagLimit){
        Intent intent = new Intent(context, UserBankEditActivity.class);
        intent.putExtra("extra",name);
        intent.putExtra("extra_bind", bBindMode);
        intent.putExtra("extra_black", flagLimit ? 0 : 1);
        context.startActivity(intent);
    }

    private boolean isBindMode(){
        return getIntent().getBooleanExtra("extra_bind", false);
    }

    private boolean isNotBlackMode(){
        // When the extra is absent, the default 0 makes this return true, the same as start(...,
        // flagLimit = true).
        return getIntent().getIntExtra("extra_black", 0) == 0;
    }

    private String getHolderName(){
        return getIntent().getStringExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_bank_edit_activity);

        BToolBar toolBar = findViewById(R.id.toolbar);
        if(isBindMode()){
            toolBar.setTitle("绑定银行卡");
        }else {
            toolBar.setTitle("换绑银行卡");
        }

        createPresenter(new BankCardPresenter(this));

        bankNameView = (TextView)findViewById(R.id.username);
        cardNumberInput = (EditText) findViewById(R.id.phone_edit);
        submitButton = findViewById(R.id.finish);

        cardNumberInput.addTextChangedListener(cardNumberWatcher);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no bank selected the tap does nothing. The spaces inserted by
                // formatCardNumber are removed so that the presenter gets the raw digits.
                if(selectedBank != null){
                    String cardNumber = cardNumberInput.getText().toString();
                    cardNumber = cardNumber.replace(" ","");
                    presenter.bindCard(getHolderName(), selectedBank.getId(), cardNumber);
                }
            }
        });

        findViewById(R.id.bank_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes -2 when no bank has been picked yet. Request code 100 must match the
                // check in onActivityResult.
                BankSelectorActivity.start(UserBankEditActivity.this,
                        selectedBank == null ? -2 : selectedBank.getId(), 100);
            }
        });

        String name = getHolderName();
        if(!TextUtils.isEmpty(name)) {
            // This masks the first character of the holder name, so "ABC" is shown as "*BC". An
            // empty or null name leaves the view untouched.
            bankNameView.setText("*"+name.substring(1));
        }

        agreeRadio = findViewById(R.id.radio);
        // The agreement toggle starts selected, and each tap flips it and recomputes whether
        // submit is allowed.
        agreeRadio.setSelected(true);
        agreeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreeRadio.setSelected(!agreeRadio.isSelected());
                updateSubmitState();
            }
        });

        findViewById(R.id.guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(v.getContext(), "用户服务协议", NetworkClient.getWorkProtocolUrl());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100 && resultCode == RESULT_OK){
            // If the "extra" id is missing, it defaults to -1. findBank then returns the catch-all
            // entry, so a successful result always leaves a non-null selectedBank.
            int id = data.getIntExtra("extra", -1);
            showSelectedBank(BankCatalog.getInstance().findBank(id));
            updateSubmitState();
        }
    }

    private void showSelectedBank(BankCatalog.BankItem item) {
        selectedBank = item;
        ImageView icon = findViewById(com.dl7.tag.R.id.icon);
        TextView name = findViewById(R.id.bank);
        icon.setImageResource(item.getIconRes());
        name.setText(item.getName());
    }

    private void updateSubmitState(){
        String number = cardNumberInput.getText().toString();
        // All three conditions are required: selectedBank set, a non-empty number (spaces count as
        // text) and the agreement toggle selected.
        if(selectedBank == null || TextUtils.isEmpty(number) || !agreeRadio.isSelected()){
            submitButton.setEnabled(false);
        }else {
            submitButton.setEnabled(true);
        }
    }

    private TextWatcher cardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        // Reformats the number when the inserted text is numeric, otherwise drops the insertion
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int deletLength, int addLength) {
            // At this point the EditText already holds the changed text. addedStr is the newly
            // inserted run, and deletedStr is the same text with that run cut out again.
            String inputedStr = cardNumberInput.getText().toString();
            String inputedStr2 = inputedStr.replace(" ","");
            String addedStr = inputedStr.substring(i, i + addLength);
            String deletedStr = inputedStr.substring(0,i) + inputedStr.substring(i + addLength, inputedStr.length());
            // Long.valueOf throws when addedStr is non-numeric, contains a space or is empty. So a
            // plain deletion (addLength 0) also takes the catch path, where deletedStr equals the
            // current text and is simply reformatted. A letter typed into "1234" is removed and
            // "1234" is restored.
            try {
                Long.valueOf(addedStr);
                formatCardNumber(inputedStr2);
            } catch (Exception e) {
                try {
                    formatCardNumber(deletedStr.replace(" ",""));
                } catch (Exception exception) {
                    // This last fallback clears the field if reformatting the trimmed text also
                    // throws.
                    formatCardNumber("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // This runs after every edit, including those produced by formatCardNumber, so the
            // submit state always follows the visible text.
            updateSubmitState();
        }
    };

    // Groups the digits in blocks of four separated by spaces
    private void formatCardNumber(String cardNo){
        // The watcher is detached while setText runs. Without this, setText would call
        // onTextChanged again and re-enter formatting. It is re-attached at the end.
        cardNumberInput.removeTextChangedListener(cardNumberWatcher);
        StringBuilder cardNoFormat = new StringBuilder();
        int length = cardNo.length();
        for (int i = 0; i < length; i ++) {
            // A space is added before every fourth digit except the first. For example,
            // "123456789" becomes "1234 5678 9".
            if (i % 4 == 0 && i != 0) {
                cardNoFormat.append(" ");
            }
            cardNoFormat.append(cardNo.charAt(i));
        }
        cardNumberInput.setText(cardNoFormat.toString());
        try {
            // The cursor is always moved to the end, even when the edit was in the middle. Any
            // exception from setSelection is swallowed.
            cardNumberInput.setSelection(cardNumberInput.getText().toString().length());
        }catch (Exception e){}
        cardNumberInput.addTextChangedListener(cardNumberWatcher);
    }

    @Override
    public void hideLoading() {
        // These two overrides adapt the contract's loading callbacks to the base activity's
        // progress dialog.
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onSetUserCardSucceed(BankInfo bankInfo) {
        // In bind mode the flow continues to ExchangeActivity with the new card and the stored
        // flag. Otherwise, after finishing, it only broadcasts signal 15 through
        // ComponentSignalManager.
        finish();
        if(isBindMode()){
            ExchangeActivity.start(this,bankInfo, isNotBlackMode());
        }else {
            ComponentSignalManager.sendSignal(15);
        }
    }

    @Override
    public void onSetUserCardFailed(ErrorInfo errorInfo) {
        // Error code 21208 gets a dialog telling the user that the card's account name differs
        // from the verified name. Its confirm listener does nothing itself. Every other error is
        // shown as a toast with the server message.
        if(errorInfo.getCode() == 21208){
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent("此银行卡开户名与实名认证姓名不一致，请重新选择银行卡填写");
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {

                }
            });
            tipDialog.show(getSupportFragmentManager());
        }else {
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }
}
