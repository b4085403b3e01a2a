/*
 * Shows why the current account is stopped or deactivated and lets the user reactivate it. start
 * packs the uid plus the session id, token and login type from a UserSysStatus into the intent.
 * onCreate reads them back and asks the presenter for the disable reason, and asks again on
 * pull-to-refresh. The reason callback turns the end-minus-start span into a readable duration and
 * fills in the texts. Activation runs presenter, then onActivationAccountSucc, then
 * LoginManager.loginWithSession with the saved session. Only a successful login opens MainActivity
 * and closes this screen.
 */
package com.melvovex.app.container.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.proto.UserSysStatus;
import com.melvovex.app.ui.main.MainActivity;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.TipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HyAppealAccountActivity extends HyBaseActivity<AppealAccountContract.AppealAccountPresenter> implements
        AppealAccountContract.AppealAccountView {

    public static void start(Context context, long uid, UserSysStatus sysStatus) {
        Intent intent = new Intent(context, HyAppealAccountActivity.class);
        // Starting an activity from a non-Activity context, such as an Application, requires
        // FLAG_ACTIVITY_NEW_TASK; without it Android throws.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra_uid", uid);
        intent.putExtra("extra_sessionid", sysStatus.SessionId);
        intent.putExtra("extra_token", sysStatus.Token);
        intent.putExtra("extra_logintype", sysStatus.LoginType);
        context.startActivity(intent);
    }

    private View activateButton;
    private TextView timeText = null;
    private TextView timeTipText = null;
    private TextView reasonText = null;
    private TextView noticeText = null;
    private SmartRefreshLayout refreshLayout = null;

    /**
     * Read from the intent on every call rather than cached. Returns 0 when the extra is missing.
     */
    private long getUid() {
        return getIntent().getLongExtra("extra_uid", 0);
    }

    /**
     * Filled in onCreate from the intent. sessionId is the value sent with every presenter request
     * and with the relogin.
     */
    private String sessionId;
    private String token;
    private int loginType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_account_activity);
        loginType = getIntent().getIntExtra("extra_logintype", 0);
        token = getIntent().getStringExtra("extra_token");
        sessionId = getIntent().getStringExtra("extra_sessionid");
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("");
        // createPresenter must run before the listeners below and the initial getDisableReason,
        // because all of them go through presenter.
        createPresenter(new AppealAccountPresenterImpl(this));
        activateButton = findViewById(R.id.subscribe_v2);
        timeText = findViewById(R.id.text_time);
        timeTipText = findViewById(R.id.text_time_tip);
        reasonText = findViewById(R.id.text_des);
        noticeText = findViewById(R.id.text_notice);

        refreshLayout = (SmartRefreshLayout)findViewById(R.id.swip_appeal);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getDisableReason(getUid(), sessionId);
            }
        });

        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.activateAccount(getUid(), sessionId);
            }
        });

        // Initial load. Pull-to-refresh repeats the same request until a successful reply switches
        // refreshing off.
        presenter.getDisableReason(getUid(), sessionId);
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
    public void onGetDisableReasonSucc(long start, long endTime, String reason, long hyId) {
        // The refresh header closes after a 200 ms delay. Refreshing is then disabled so the
        // loaded result stays in place.
        refreshLayout.finishRefresh(200);
        refreshLayout.setEnabled(false);
        String timeStr;
        // The span is in seconds, matching the 24*3600 day constant. A negative span, where end is
        // before start, is the permanent case.
        long time = endTime - start;
        if (time < 0) {
            //负数，永久
            timeStr = "永久注销";
        } else if (time < 24 * 3600) {
            // Rounded up: 5400 s is 1.5 h and shows 2 hours, while a span of exactly 0 shows 0
            // hours.
            int hour = (int) Math.ceil(((double)time)/3600d);
            timeStr = hour + "小时";
        } else if (time <= 30 * 24 * 3600) {
            // Spans up to and including 30 days count in days, rounded up: 90000 s is about 1.04
            // days and shows 2 days.
            int days = (int)Math.ceil(((double)time) / (24 * 3600d));
            timeStr = days + "天";
        } else if (time <= 360 * 24 * 3600) {
            // Months are fixed 30-day blocks up to 360 days, so 31 days (2678400 s) rounds up to 2
            // months.
            int mon = (int)Math.ceil(((double)time) / (24 * 3600d * 30d));
            timeStr = mon + "月";
        } else {
            // Years are 360-day blocks, so anything past 360 days shows at least 2 years. For
            // example, 361 days gives ceil(1.003) = 2.
            int year = (int)Math.ceil(((double)time) / (24 * 3600d * 360d));
            timeStr = year + "年";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Appending "000" to the decimal text of start gives start times 1000, turning seconds
        // into the milliseconds Date expects.
        String stime = sdf.format(new Date(Long.valueOf(start+"000")));
        // In the permanent case the time tip is hidden and the notice uses the deactivated
        // wording. Otherwise the tip stays visible and the notice says the account was stopped by
        // the user.
        if (time < 0) {
            timeTipText.setVisibility(View.GONE);
            timeText.setText("" + timeStr );
            reasonText.setText(reason);
            noticeText.setText("你(ID:" + hyId + ")在" + stime +"注销了帐号。");
        } else {
            timeTipText.setVisibility(View.VISIBLE);
            timeText.setText(timeStr);
            reasonText.setText(reason);
            noticeText.setText("你(ID:" + hyId + ")在" + stime +"主动停用了帐号。");
        }
    }

    @Override
    public void onGetDisableReasonFailed(String err) {
        hideLoading();
        refreshLayout.finishRefresh(200);
        ToastUtils.show(err);
    }

    @Override
    public void onActivationAccountSucc(long uid) {
        // The loading dialog stays up here. activationCallback hides it when the relogin finishes,
        // whether it succeeds or fails.
        LoginManager.getInstance().loginWithSession(uid, sessionId, activationCallback);
    }

    @Override
    public void onActivationAccountFailed(ErrorInfo error) {
        hideLoading();
        // Code 35001 gets a dialog saying activation can only be requested 5 hours after stopping
        // or deactivating. Every other failure is shown as a toast of the server message.
        if(error.getCode() == 35001) {
            TipDialog tipDialog = new TipDialog();
            tipDialog.setContent("很抱歉，停用/注销帐号5小时后才可申请激活帐号。");
            // The confirm listener is empty, so confirming triggers no further action here.
            tipDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                @Override
                public void onClick() {
                }
            });
            tipDialog.show(getSupportFragmentManager());
        } else {
            ToastUtils.show(error.getMessage());
        }
    }

    /**
     * This field is created together with the activity, so HyAppealAccountActivity.this refers to
     * this screen. A successful relogin opens MainActivity and finishes this screen.
     */
    private ResultCallback activationCallback = new ResultCallback<Long>() {
        @Override
        public void onSuccess(Long result) {
            hideLoading();
            MainActivity.start(HyAppealAccountActivity.this, false);
            finish();
        }

        @Override
        public void onError(ErrorInfo error) {
            hideLoading();
            ToastUtils.show(error.getMessage());
        }
    };


}
