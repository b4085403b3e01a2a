/*
 * Screen where the user chooses a password, either as a registration step or, when the
 * extra_setpass flag is set, as a forced set-password step. The start methods pack the uid,
 * session and flags into the intent, and the private getters read them back as 0, null or false
 * when they are missing. The submit button stays disabled until both fields are non-empty. A click
 * then requires the two entries to match and to pass CommonUtils.matchesPasswordPattern before the
 * presenter's setPassword is called with the session and uid. Success opens MainActivity and
 * finishes, and a KeyValueEvent keyed with this class's name or a session event also finishes the
 * screen.
 */
package com.melvovex.app.container.login.eidt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.login.view.RegisterProgressView;
import com.melvovex.app.container.settings.password.PasswordPresenter;
import com.melvovex.app.container.settings.password.SetPasswordContract;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.PassWordEditor;
import com.melvovex.app.ui.widget.dialog.TipDialog;

import io.reactivex.functions.Consumer;

public class SetPassWordActivity
        extends HyBaseActivity<SetPasswordContract.Presenter>
        implements SetPasswordContract.View2, AbsContentEditor.ContentEditorCallback {

    /**
     * Registration entry point, with the forced set-password mode turned off.
     */
    public static void start(Context context, long initCorePassword, long uid, String session) {
        start(context, initCorePassword, uid, session, false);
    }

    /**
     * The extra keys written here must match the getters below, and initCorePassword is stored
     * under "extra".
     */
    public static void start(Context context, long initCorePassword, long uid, String session, boolean initSetPassword) {
        Intent intent = new Intent(context, SetPassWordActivity.class);
        intent.putExtra("extra", initCorePassword);
        intent.putExtra("extra_setpass", initSetPassword);
        intent.putExtra("extra_uid", uid);
        intent.putExtra("extra_session", session);
        context.startActivity(intent);
    }

    private TextView submitButton;

    private PassWordEditor passwordEditor = null;
    private PassWordEditor recheckEditor = null;
    private View shadowView;

    /**
     * 输入密码页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_password_activity);
        RegisterProgressView progressView = findViewById(R.id.progress);
        // Marks the registration progress at step 1 of 3, and the progress view is hidden in
        // forced mode.
        progressView.setProgress(1, 3);

        shadowView = findViewById(R.id.shadow);

        boolean setPassword = isSetPassword();
        if (setPassword)
            progressView.setVisibility(View.GONE);

        BToolBar bToolBar = findViewById(R.id.toobar);
        bToolBar.setTitle("");

        submitButton = findViewById(R.id.submit);

        passwordEditor = findViewById(R.id.password_edit);
        passwordEditor.setCallBack(this);
        passwordEditor.setHint("");

        recheckEditor = findViewById(R.id.password_edit_recheck);
        recheckEditor.setCallBack(this);
        recheckEditor.setHint("");

        passwordEditor.setToggleVisible(true);

        // Forced mode removes the toolbar navigation icon, which matches onBackPressed ignoring
        // back in this mode.
        if (setPassword) {
            TextView titleTextView = findViewById(com.dl7.tag.R.id.title);
            titleTextView.setText("");

            bToolBar.setNavigationIcon(null);

            submitButton.setText("");
        }

        // Created before the submit listener can fire, because the listener calls
        // presenter.setPassword.
        createPresenter(new PasswordPresenter(this));

        TextView summeryView = findViewById(R.id.summery_bottom);
        summeryView.setText(UiUtils.getStyledString(this,
                setPassword ? R.string.login_setpassword_summery_set : R.string.login_setpassword_summery,
                getResources().getColor(R.color.text_vice_color), 0, new String[]{}));
        submitButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The match check comes first, so the pattern is never checked for mismatched
                // entries. The empty confirm listener adds no extra action.
                if (!passwordEditor.getText().equals(recheckEditor.getText())) {

                    TipDialog dialog = new TipDialog();
                    dialog.setContent("两次填写的密码不一致");
                    dialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                        @Override
                        public void onClick() {
                        }
                    });
                    dialog.show(getSupportFragmentManager());

                    return;
                }
                String pass = passwordEditor.getText();
                // Only a matching password reaches this pattern check, and a rejection returns
                // without calling the presenter.
                if (!CommonUtils.matchesPasswordPattern(pass)) {

                    TipDialog dialog = new TipDialog();
                    dialog.setContent("");
                    dialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                        @Override
                        public void onClick() {
                        }
                    });
                    dialog.show(getSupportFragmentManager());

                    return;
                }

                // The session may be null and the uid 0 if the intent lacked those extras.
                presenter.setPassword(getSession(), getUid(), pass);
            }
        });
        // Starts disabled, and onContextClear enables it once both editors have text.
        submitButton.setEnabled(false);

        subscribeFinishEvent();

        AnalyticsTracker.getInstance().trackClick("BETA_REGISTER_PASSWORD");
    }

    private void subscribeFinishEvent() {
        // Listens on the shared RxBus and ignores events with any other key. The subscription is
        // handed to addSubscription.
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer<KeyValueEvent>() {
                    @Override
                    public void accept(KeyValueEvent keyValueEvent) throws Exception {
                        if (keyValueEvent.getKey().equals(SetPassWordActivity.class.getName())) {
                            finish();
                        }
                    }
                }));
    }

    private long getUid() {
        return getIntent().getLongExtra("extra_uid", 0);
    }

    private String getSession() {
        return getIntent().getStringExtra("extra_session");
    }

    private long initCore() {
        return getIntent().getLongExtra("extra", 0);
    }

    private boolean isSetPassword() {
        return getIntent().getBooleanExtra("extra_setpass", false);
    }

    @Override
    public void onBackPressed() {
        boolean setPassword = isSetPassword();
        // In forced mode back does nothing, so the screen can only be left through a successful
        // submit or a finish event.
        if (setPassword)
            return;
        super.onBackPressed();
    }

    /**
     * 密码输入框变化回调
     */
    @Override
    public void onContextClear(boolean isEmpty) {
        // Ignores the isEmpty argument and rechecks both editors. Emptying either one disables
        // submit and shows the shadow overlay again.
        if (!TextUtils.isEmpty(passwordEditor.getText()) && !TextUtils.isEmpty(recheckEditor.getText())) {
            submitButton.setEnabled(true);
            shadowView.setVisibility(View.GONE);
        } else {
            submitButton.setEnabled(false);
            shadowView.setVisibility(View.VISIBLE);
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
    public void onChangeSucceed() {
    }

    @Override
    public void onChangeFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onSetPassSucceed() {
        ToastUtils.show("设置密码成功");

        // Success starts MainActivity and finishes this screen in both modes.
        MainActivity.start(SetPassWordActivity.this, false);
        finish();
    }

    @Override
    public void onSetPassFailed(String error) {
        ToastUtils.show(error);
    }

    @Override
    protected void onSessionEvent() {
        // A session event closes the screen without opening MainActivity.
        finish();
    }
}
