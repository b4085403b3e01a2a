/*
 * Collects a name and an ID card number, checks them through the card-id presenter, and reports
 * RESULT_OK to the starting screen when the check succeeds. Callers launch it with one of the
 * static start overloads, which may pass whether the help link shows and a target id. onCreate
 * reads those extras and wires both text fields to one watcher that enables the submit button only
 * when both are filled. It then sends the check on click. The presenter calls back into the
 * loading, success and failure methods, and the failure code picks between a tip dialog, a
 * phone-binding dialog, the user ID edit screen or a toast.
 */
package com.melvovex.app.container.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.CardIdContract;
import com.melvovex.app.container.settings.CardIdPresenterImpl;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.charge.exchange.UserIdEditActivity;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.dialog.TipDialog;

public class HyUserIdVerifyActivity extends HyBaseActivity<CardIdContract.CardIdPresenter> implements CardIdContract.CardIdView {

    private BTextView helpText;
    private EditText nameEdit;
    private EditText numberEdit;
    private View submitButton;

    /**
     * Intent extra keys shared by the start overloads and onCreate; a caller and this screen must
     * use the same key for a value to arrive.
     */
    private static String showHelpExtra = "show_help";
    private static String changePhoneHeyIdExtra = "change_phone_hey_id";

    /**
     * One watcher serves both fields, so a change in either one re-evaluates the submit button
     * from the current text of both.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * TextUtils.isEmpty treats null and "" alike, so whitespace-only input still counts as filled;
     * for example, name "Li" with number "" leaves the button disabled.
     */
    private void updateSubmitButton() {
        String name = nameEdit.getText().toString();
        String number = numberEdit.getText().toString();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    /**
     * Launches without extras, so onCreate reads showHelp as true and the target id as 0.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), HyUserIdVerifyActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, HyUserIdVerifyActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, int requestCode, boolean showHelp) {
        Intent intent = new Intent(activity, HyUserIdVerifyActivity.class);
        intent.putExtra(showHelpExtra, showHelp);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * targetId travels under the change-phone key and reaches checkCardId unchanged as its third
     * argument.
     */
    public static void start(Activity activity, int requestCode, long targetId, boolean showHelp) {
        Intent intent = new Intent(activity, HyUserIdVerifyActivity.class);
        intent.putExtra(showHelpExtra, showHelp);
        intent.putExtra(changePhoneHeyIdExtra, targetId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_virify_activity);
        // The presenter is created before the views are looked up, and the submit handler below
        // uses it through the inherited presenter field.
        createPresenter(new CardIdPresenterImpl(this));
        BToolBar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.mipmap.toolsbar_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                finish();
            }
        });

        // When a caller passed no extras, help is shown and the target id is 0.
        boolean showHelp = getIntent().getBooleanExtra(showHelpExtra, true);
        long userId = getIntent().getLongExtra(changePhoneHeyIdExtra, 0);
        helpText = findViewById(R.id.help);

        nameEdit = findViewById(R.id.user_id_name);
        numberEdit = findViewById(R.id.user_id_number_et);
        submitButton = findViewById(R.id.ok_btn);
        nameEdit.addTextChangedListener(inputWatcher);
        numberEdit.addTextChangedListener(inputWatcher);
        // The button only becomes enabled with both fields filled, yet the handler still checks
        // each field with the number first, so the number hint wins when both are empty.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = numberEdit.getText().toString();
                String name = nameEdit.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.show(R.string.user_id_edit_activity_numhint);
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(R.string.user_id_edit_activity_namehint);
                } else {
                    presenter.checkCardId(name, num, userId);
                }
            }
        });
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.openHelp();
            }
        });

        if (showHelp) {
            helpText.setVisibility(View.VISIBLE);
        } else {
            helpText.setVisibility(View.GONE);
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

    /**
     * RESULT_OK is set before finishing so the starting screen receives it with the request code
     * it used.
     */
    @Override
    public void onCheckUserIdInfoSucceed() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Gets the input service from the application context and hides the keyboard using the number
     * field's window token; the toolbar back button calls it before finish.
     */
    protected void hideKeyboard() {//关闭键盘
        InputMethodManager inputMethodManager = (InputMethodManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
    }

    @Override
    public void onCheckUserIdInfoFailed(ErrorInfo errorInfo) {
        // Feedback is only given when the error reports not successful. Code 21207 opens a tip
        // dialog asking the user to recheck the name and ID number, 20113 branches on the primary
        // token, and any other code toasts the server message.
        if (!errorInfo.getSuccess()) {
            if (errorInfo.getCode() == 21207) {
                TipDialog dialog = new TipDialog();
                dialog.setContent("姓名或身份证号填写不正确，请核对后重新填写");
                dialog.show(getSupportFragmentManager());
            } else if (errorInfo.getCode() == 20113) {
                // Without a primary token the phone-binding dialog is shown; otherwise
                // UserIdEditActivity is started with request code 10001.
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    CommonDialogs.createBindPhoneDialog(this, null);
                } else {
                    UserIdEditActivity.start(this, 10001, 0);
                }

            } else {
                ToastUtils.show(errorInfo.getMessage());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Delegates entirely to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
