/*
 * Lets a banned user read the ban details and file an appeal. start() packs a long session id, the
 * status's string SessionId and its time into the Intent. onCreate wires the views and asks
 * ForbiddenContentPresenterImpl for the ban content, which comes back through
 * onGetForbiddenContentSucc or onGetForbiddenContentFailed to fill the id, remaining-time and
 * description fields. Submitting sends the editor text with reportRoom: success closes this screen
 * and opens AppealFinishActivity, failure only shows a toast. The long id is read from the Intent
 * again through getLongSessionId() each time it is needed.
 */
package com.melvovex.app.ui.error;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.settings.ForbiddenContentContract;
import com.melvovex.app.container.settings.ForbiddenContentPresenterImpl;
import com.melvovex.app.util.ActivityHelper;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.RetGetUserSysStatus;
import com.melvovex.app.proto.UserSysStatus;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.BTextView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.TextCounterEditor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 申诉界面
 */
public class AppealEditActivity extends HyBaseActivity<ForbiddenContentContract.ForbiddenContentPresenter> implements ForbiddenContentContract.ForbiddenContentView, AbsContentEditor.ContentEditorCallback {
    private TextCounterEditor editText = null;
    private TextView timeText = null;
    private TextView desText = null;
    private TextView heyIdText = null;
    private SmartRefreshLayout refreshLayout = null;
    private long banTime;
    private View submitButton;
    private BTextView forgetButtonPlaceholder;
    private View forgetButton;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only for a non-Activity context, since an activity started from
     * outside an Activity needs its own task. status is dereferenced for two of the three extras,
     * so it must not be null.
     */
    public static void start(Context context, long sessionId, UserSysStatus status) {
        Intent intent = new Intent(context, AppealEditActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("extra", sessionId);
        intent.putExtra("extra_sessionid", status.SessionId);
        intent.putExtra("extra_time", status.time);

        context.startActivity(intent);
    }

    /**
     * Falls back to 0 when the "extra" key is absent, and every presenter call then gets 0 as its
     * id.
     */
    private long getLongSessionId() {
        return getIntent().getLongExtra("extra", 0);
    }

    private int hyId;
    private String sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_edit_activity);
        // This is the string SessionId from the status, kept apart from the long read by
        // getLongSessionId().
        sessionId = getIntent().getStringExtra("extra_sessionid");
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("");
        createPresenter(new ForbiddenContentPresenterImpl(this));
        submitButton = findViewById(R.id.btn_submit);
        forgetButton = findViewById(R.id.forget);
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHelper.openForgetPage();
            }
        });
        banTime = getIntent().getLongExtra("extra_time", 0);
        forgetButtonPlaceholder = findViewById(R.id.commit_btn);
        // The view held as forgetButtonPlaceholder opens UserUnBanActivity with both the long and
        // the string session id. forgetButton, set up above, opens the forget page instead.
        forgetButtonPlaceholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUnBanActivity.start(AppealEditActivity.this, getLongSessionId(), sessionId);
            }
        });
        editText = findViewById(R.id.edit_text);
        timeText = findViewById(R.id.text_time);
        desText = findViewById(R.id.text_des);
        heyIdText = findViewById(R.id.text_heyID);
        refreshLayout = findViewById(R.id.swip_appeal);

        // Only pull-down refresh is used. It repeats the initial request below, with an empty
        // first argument and the long session id passed twice.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getForbiddenContent("", getLongSessionId(), getLongSessionId());
            }
        });


        heyIdText.setText("");
        // Caps the appeal at 250 characters and shows the counter. setCallBack routes editor
        // changes to onContextClear, which enables or disables the submit button.
        editText.setLenthLimit(250);
        editText.setHint("如需申诉，请填写");
        editText.setCallBack(this);
        editText.setCounterVisible(true);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever the editor holds; the result arrives in onReportSucc or
                // onReportFailed.
                presenter.reportRoom(getLongSessionId(), editText.getText());
            }
        });
        // Initial load; without it the fields stay empty until the user pulls to refresh.
        presenter.getForbiddenContent("", getLongSessionId(), getLongSessionId());
    }

    /**
     * Ignores enableClear and checks the editor text itself: submit is enabled exactly when the
     * text is non-empty.
     */
    @Override
    public void onContextClear(boolean enableClear) {
        if (TextUtils.isEmpty(editText.getText())) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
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
    public void onReportSucc() {
        // finish() only schedules the close, so the start() after it still runs with this activity
        // as context, and Back from the finish screen does not return here.
        finish();
        AppealFinishActivity.start(this);
    }

    @Override
    public void onReportFailed(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onGetForbiddenContentSucc(RetGetUserSysStatus bean) {
        // Ends the refresh animation after 200 ms and then disables pull-to-refresh, so a
        // successful load can't be repeated. The failure path leaves refresh enabled so the user
        // can retry.
        refreshLayout.finishRefresh(200);
        refreshLayout.setEnabled(false);
        long time = bean.time;

        String aiTime = "";


        hyId = bean.hyid;


        heyIdText.setText("" + hyId);

        // A non-positive time closes the screen. The lines after still run, leaving aiTime empty
        // in the time field.
        if (time <= 0) {
            finish();
        } else {
            // Treats time as seconds and rounds up within the first unit whose bound it does not
            // exceed, with inclusive bounds. For example, 3601 gives ceil(1.0003) = 2小时, 86400
            // gives 24小时, and 90000 gives ceil(1.04) = 2天. A month counts as 30 days and a year as
            // 360 days.
            if (time <= 60 * 60 * 24) {
                aiTime = (int) Math.ceil(time / (60 * 60.0)) + "小时";
            } else if (time <= 60 * 60 * 24 * 30) {
                aiTime = (int) Math.ceil(time / (60 * 60 * 24.0)) + "天";
            } else if (time <= 60 * 60 * 24 * 30 * 12) {
                aiTime = (int) Math.ceil(time / (60 * 60 * 24 * 30.0)) + "月";
            } else {
                aiTime = (int) Math.ceil(time / (60 * 60 * 24 * 30 * 12.0)) + "年";
            }
        }

        // The UserUnBanActivity entry is hidden for bans longer than 30 days (2,592,000 s) and
        // shown for anything shorter, including a non-positive time.
        if (time > 60 * 60 * 24 * 30) {
            forgetButtonPlaceholder.setVisibility(View.GONE);
        } else {
            forgetButtonPlaceholder.setVisibility(View.VISIBLE);
        }

        timeText.setText(aiTime);
        desText.setText(bean.des);
    }

    @Override
    public void onGetForbiddenContentFailed(String message) {
        ToastUtils.show(message);

        refreshLayout.finishRefresh(200);

        // All three fields get the retry hint; refresh stays enabled because only the success path
        // disables it.
        heyIdText.setText("获取失败,请刷新重试");
        timeText.setText("获取失败,请刷新重试");
        desText.setText("获取失败,请刷新重试");
    }
}
