/*
 * Screen where a user finishes login by entering a uid and a verification code, given a phone
 * number and temporary session ID carried in the starting Intent. The login button is enabled only
 * while both fields are non-empty, and a click sends phone, session and both field values to the
 * presenter. On success the primary token is copied to the secondary slot and the main screen
 * opens; on a failure whose success flag is false a toast shows the error message.
 */
package com.melvovex.app.container.login.uid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.util.ActivityHelper;

public class HyUidLoginActivity extends HyBaseActivity<UidLoginContract.UidLoginPresenter> implements
        UidLoginContract.UidLoginView {

    private EditText uidEditText;
    private EditText verifyCodeEditText;
    private View loginButton;

    /**
     * Read from the Intent in onCreate; 0 is the default when the extra is absent.
     */
    private long phone = 0;
    private String tempSessionId = "";

    /**
     * Throws a RuntimeException for a non-positive phone number or an empty session ID before
     * building the Intent, so any launch through here carries both extras; for example, phoneNo 0
     * throws.
     */
    public static void start(Activity from, long phoneNo, String tempSessionId) {
        if (phoneNo <= 0 || TextUtils.isEmpty(tempSessionId)) {
            throw new RuntimeException(
                    "phoneNo = 0 or miss tempSessionId");
        }
        Intent intent = new Intent(from, HyUidLoginActivity.class);
        intent.putExtra("extra_phone", phoneNo);
        intent.putExtra("extra_tempSessionId", tempSessionId);
        from.startActivity(intent);
    }

    /**
     * Shared by both input fields; only afterTextChanged acts, recomputing the button state after
     * every edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateLoginButton();
        }
    };

    // Enables the login button only when both fields are filled in
    private void updateLoginButton() {
        String uid = uidEditText.getText().toString();
        String verifyCode = verifyCodeEditText.getText().toString();
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(verifyCode)) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_virify_activity);
        // The presenter is created before the click listener that calls it is attached.
        createPresenter(new UidLoginPresenterImpl(this));

        phone = getIntent().getLongExtra("extra_phone", 0);
        tempSessionId = getIntent().getStringExtra("extra_tempSessionId");

        uidEditText = findViewById(R.id.uid_edit);
        verifyCodeEditText = findViewById(R.id.verify_edit);
        loginButton = findViewById(R.id.login);

        // updateLoginButton is not called here, so the button keeps the layout's initial enabled
        // state until the first edit.
        uidEditText.addTextChangedListener(textWatcher);
        verifyCodeEditText.addTextChangedListener(textWatcher);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Field text is read at click time, not cached from the watcher.
                presenter.loginByTempSession(phone, tempSessionId
                        ,uidEditText.getText().toString()
                        ,verifyCodeEditText.getText().toString());
            }
        });

        findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityHelper.openHelp();
            }
        });
    }

    /**
     * Maps the LoadingView callbacks onto the base activity's progress dialog helpers.
     */
    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public void onLogin() {
        // Copies the primary token into the secondary slot before opening MainActivity; finish
        // then removes this screen from the back stack.
        LoginManager2.getInstance().setSecondaryToken(LoginManager2.getInstance().getPrimaryToken());

        MainActivity.start(this, false);
        finish();
    }

    @Override
    public void onLoginFail(ErrorInfo error) {
        // A toast appears only when the error's success flag is false; otherwise the failure
        // passes without feedback.
        if (!error.getSuccess()){
            ToastUtils.show(error.getMessage());
        }
    }
}
