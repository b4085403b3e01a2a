/*
 * Screen shown to a banned user. It reads the user id and session from its launching intent, then
 * loads the account's info to fill the summary text and enable the temporary-unban button. After
 * the user confirms, it asks the view model to unban. A successful unban logs in with the same
 * session, opens the main screen and closes this one. Error code 21001 offers a top-up through a
 * payment dialog, and other unsuccessful errors show the server's message.
 */
package com.melvovex.app.ui.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.container.dialog.PayDialog;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.proto.RetUserOpenAccInfo;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

public class UserUnBanActivity extends HyBaseActivity2 {
    private long userId;
    private String sessionId;

    /**
     * These extra keys must match the ones read in onCreate, because the session passed here is
     * later used for both login and payment.
     */
    public static void start(Context context, long id, String sessionId) {
        Intent intent = new Intent(context, UserUnBanActivity.class);
        intent.putExtra("extra", id);
        intent.putExtra("extra_sessionid", sessionId);
        context.startActivity(intent);
    }

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[]{UnBanViewModel.class};
    }

    private TextView summaryText;
    private BTextView tempUnbanButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_ban);
        // A missing id extra falls back to 0, and that value is sent to the server as is.
        userId = getIntent().getLongExtra("extra", 0);
        sessionId = getIntent().getStringExtra("extra_sessionid");
        summaryText = findViewById(R.id.unban_summary);
        tempUnbanButton = findViewById(R.id.unban_temp);

        getViewModel(UnBanViewModel.class).loadUserInfo(userId, sessionId);
        getViewModel(UnBanViewModel.class).getInfoLiveData().observe(this, new BaseViewModel.ResultObserver<RetUserOpenAccInfo>() {
            @Override
            public void onSuccess(RetUserOpenAccInfo data) {
                summaryText.setText(data.Config);
                // The temporary-unban button is enabled only on this success path, after the
                // summary has been filled.
                tempUnbanButton.setEnabled(true);
            }
        });

        getViewModel(UnBanViewModel.class).getUnbanLiveData().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // With UnbanAccountTask as the producer, data is always true, so the login branch
                // is the one taken.
                if (data) {
                    //解封成功 跳转以下账号
                    showLoadingDialog("");
                    // The session from the intent is reused for login, and unbanCallback dismisses
                    // the loading dialog on both success and error.
                    LoginManager.getInstance().loginWithSession(userId, sessionId, unbanCallback);
                } else {
                    hideProgressDialog();
                    ToastUtils.show("解封失敗");
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Base error handling runs first, then the code-specific prompt. Code 21001 opens
                // a top-up dialog, and any other unsuccessful error is shown as a toast.
                super.onError(errorInfo);
                // 余额不足，提示充值
                if (errorInfo.getCode() == 21001)
                    CommonDialogs.showCenterTwoButtonDialog(UserUnBanActivity.this, "溫馨提示", "帳號余額不足，請先充值", "充值", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The payment dialog gets the banned account's id and session, so the
                            // top-up applies to that account.
                            PayDialog payDialog = new PayDialog(userId, sessionId);
                            payDialog.show2(getSupportFragmentManager());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                else if (!errorInfo.getSuccess())
                    ToastUtils.show(errorInfo.getMessage());
            }
        });
        tempUnbanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unban request is sent only when the user confirms this deposit prompt, and
                // cancel does nothing.
                CommonDialogs.showCenterTwoButtonDialog(UserUnBanActivity.this, "临时解封", "是否缴纳500钻石作为保证金临时解封帐号？", "缴纳", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getViewModel(UnBanViewModel.class).unbanAccount(userId, sessionId);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
    }

    /**
     * The callback is created as a field initializer, before onCreate runs, so it exists by the
     * time the unban observer starts the login.
     */
    private ResultCallback<Long> unbanCallback = new ResultCallback<Long>() {
        @Override
        public void onSuccess(Long data) {
            ToastUtils.show("解封成功");
            hideProgressDialog();
            // The main screen opens and this activity finishes, so Back does not return to the
            // unban screen.
            MainActivity.start(UserUnBanActivity.this, false);
            finish();
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            hideProgressDialog();
            ToastUtils.show("解封失败");
        }
    };

}
