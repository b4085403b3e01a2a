/*
 * Lets the logged-in user either stop the account for a chosen time or go on to delete it.
 * onCreate builds the views, prompts to bind a phone when there is no primary token, and loads the
 * reason and duration options from the presenter. The reason picker sets selectedDuration to -1
 * for reasons containing 注销, or back to 0 for other reasons. The time picker then sets a positive
 * duration, and updateSubmitState enables submit from these two fields. A stop goes through a
 * bind-phone check, a verification code dialog and a confirm dialog before the presenter call;
 * success logs out and closes the settings screens.
 */
package com.melvovex.app.container.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.clan.edit.VerifyCodeDialog;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.settings.SettingActivity;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.container.settings.SettingsAccountActivity;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.proto.LogOffConditions;
import com.melvovex.app.ui.widget.AbsContentEditor;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.BindPhoneDialog;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HyDisableAccApplyActivity extends HyBaseActivity<DisableAccountContract.DisableAccountPresenter> implements
        DisableAccountContract.DisableAccountView, AbsContentEditor.ContentEditorCallback {

    /**
     * Kept so onCodeVerifySucc can dismiss the dialog that showVerifyCodeDialog opened. A new
     * dialog is created on each submit.
     */
    private VerifyCodeDialog verifyCodeDialog;
    private BindPhoneDialog bindPhoneDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, HyDisableAccApplyActivity.class);
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Taken from LoginManager2 on each call, unlike the appeal screen, which reads the uid from
     * its intent.
     */
    private long getUid() {
        return LoginManager2.getInstance().getUid();
    }

    private SettingItem timeItem;
    private SettingItem reasonItem;
    private View submitButton;
    private RecyclerView conditionsView;
    private SmartRefreshLayout refreshLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disable_accapply_activity);

        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("");

        createPresenter(new DisableAccountPresenterImpl(this));

        initViews();
        // checkPhone only shows the bind dialog when there is no primary token. The config request
        // runs either way.
        checkPhone();

        presenter.getDisableConfig(getUid());
    }

    private void initViews() {
        TextView content1 = findViewById(R.id.content_1);
        // getString formats the user's name into the first resource string, and Html.fromHtml
        // renders its markup.
        content1.setText(Html.fromHtml(getContext2().getResources().getString(R.string.appeal_edit_content_1, LoginManager2.UserInfoWrapper.getUserInfo().getName())));

        TextView content2 = findViewById(R.id.content_2);
        content2.setText(Html.fromHtml(getContext2().getResources().getString(R.string.appeal_edit_content_2)));

        TextView content3 = findViewById(R.id.content_3);
        content3.setText(Html.fromHtml(getContext2().getResources().getString(R.string.appeal_edit_content_3)));

        reasonItem = findViewById(R.id.reason);
        timeItem = findViewById(R.id.time_view);
        submitButton = findViewById(R.id.subscribe_v2);
        timeItem.setTitleTextColor(Color.parseColor("#ACACAC"));
        reasonItem.setTitleTextColor(Color.parseColor("#ACACAC"));

        refreshLayout = (SmartRefreshLayout)findViewById(R.id.swip_appeal);
        refreshLayout.setHeaderHeight(60.0F);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Pulling down reloads the options. The current selections are kept, because
        // onGetDisableConfigSucc does not touch them.
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getDisableConfig(getUid());
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative duration means a deletion reason was picked. It opens
                // HyDeleteAccountActivity at once and skips the phone and code steps.
                if (selectedDuration < 0) {
                    HyDeleteAccountActivity.Companion.start(getContext2());
                    return;
                }
                // Without a primary token the user is sent back to the bind-phone prompt.
                // getPhoneUid parses that token for the code requests.
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    checkPhone();
                } else {
                    showVerifyCodeDialog();
                }
            }
        });
        reasonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReasonPicker();
            }
        });
        timeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        conditionsView = findViewById(R.id.conditions_view);
        conditionsView.setAdapter(conditionsAdapter);
        LinearLayoutManager conditionsManager = new LinearLayoutManager(HyDisableAccApplyActivity.this);
        conditionsView.setLayoutManager(conditionsManager);
    }

    /**
     * All four lists are replaced when config arrives. Until then they are empty, so neither
     * picker opens.
     */
    private List<LogOffConditions> conditionsList = new ArrayList<>();
    private ConditionsAdapter conditionsAdapter = new ConditionsAdapter();
    private List<String> reasonOptions = new ArrayList<>();
    private List<Long> timeOptions = new ArrayList<>();

    private String selectedReason = "";
    /**
     * 0 means no time chosen yet, -1 means a deletion reason was picked, and a positive value is a
     * duration picked from timeOptions. selectedReason "" means no reason has been chosen.
     */
    private long selectedDuration = 0;

    private void showTimePicker() {
        final List<String> list = new ArrayList();
        final List<Long> values = new ArrayList<>();
        // Only positive durations are offered. values keeps each one at the same position as its
        // label, so the picked index maps straight back; options 3600 and 86400 read as 1 hour and
        // 1 day.
        for (int i = 0; i < timeOptions.size(); i++) {
            if (timeOptions.get(i) > 0) {
                list.add("时间" + formatDuration(timeOptions.get(i)));
                values.add(timeOptions.get(i));
            }
        }

        cn.qqtheme.framework.picker.OptionPicker picker = null;
        // While the config has not loaded, no picker is built and tapping does nothing.
        if (!timeOptions.isEmpty()) {
            picker = new cn.qqtheme.framework.picker.OptionPicker(HyDisableAccApplyActivity.this, list);
            styleTimePicker(picker);
        }
        if (picker != null) {
            picker.setOnOptionPickListener(new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (timeOptions.isEmpty()) {
                        return;
                    }
                    timeItem.setTitle(item);
                    timeItem.setTitleTextColor(Color.parseColor("#000000"));
                    // The picker index is a position in the offered (positive) durations.
                    selectedDuration = values.get(index);
                    updateSubmitState();
                }
            });
            // indexOf gives -1 when selectedDuration is 0 or no longer offered. Otherwise the
            // picker opens on the previous choice.
            picker.setSelectedIndex(values.indexOf(selectedDuration));
            picker.show();
        }
    }

    private void showReasonPicker() {
        cn.qqtheme.framework.picker.OptionPicker picker = null;
        if (!reasonOptions.isEmpty()) {
            picker = new cn.qqtheme.framework.picker.OptionPicker(HyDisableAccApplyActivity.this, reasonOptions);
            styleTimePicker(picker);
        }
        if (picker != null) {
            picker.setOnOptionPickListener(new cn.qqtheme.framework.picker.OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    if (reasonOptions.isEmpty()) {
                        return;
                    }
                    reasonItem.setTitle(item);
                    selectedReason = item;
                    reasonItem.setTitleTextColor(Color.parseColor("#000000"));
                    // A reason containing 注销 switches to deletion: duration becomes -1 and the
                    // time row is hidden. Any other reason resets the duration to 0 and shows the
                    // time row with its prompt, so a time must be picked again. The conditions
                    // list is hidden in both cases.
                    if (item.contains("注销")) {
                        selectedDuration = -1;
                        timeItem.setVisibility(View.GONE);
                        conditionsView.setVisibility(View.GONE);
                    } else {
                        selectedDuration = 0;
                        timeItem.setTitleTextColor(Color.parseColor("#000000"));
                        timeItem.setTitle("请选择停用时长");
                        timeItem.setVisibility(View.VISIBLE);
                        conditionsView.setVisibility(View.GONE);
                    }
                    updateSubmitState();
                }
            });
            // Opens on the previously chosen reason, or gets -1 when none has been chosen yet.
            picker.setSelectedIndex(reasonOptions.indexOf(selectedReason));
            picker.show();
        }
    }

    /**
     * Used by both pickers: black lines, text and buttons, shown at the bottom, and a touch
     * outside cancels.
     */
    private void styleTimePicker(cn.qqtheme.framework.picker.OptionPicker picker) {
        int color = Color.parseColor("#000000");
        picker.setTopLineColor(color);
        picker.setDividerColor(color);
        picker.setCancelTextColor(color);
        picker.setSubmitTextColor(color);
        picker.setTitleTextColor(color);
        picker.setTextColor(color, 0xFFBBBBBB);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setCanceledOnTouchOutside(true);
    }

    private void updateSubmitState() {
        // Deletion (-1) makes submit enabled here even without a reason. Otherwise submit needs
        // both a reason and a non-zero duration, so changing the reason, which resets duration to
        // 0, turns submit off until a time is picked.
        if (selectedDuration < 0) {
            submitButton.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(selectedReason)) {
            submitButton.setEnabled(false);
            return;
        }
        if (selectedDuration == 0) {
            submitButton.setEnabled(false);
            return;
        }
        submitButton.setEnabled(true);
    }

    private void showVerifyCodeDialog() {
        verifyCodeDialog = new VerifyCodeDialog();
        verifyCodeDialog.setListener(new VerifyCodeDialog.OnVerifyCodeListener() {
            @Override
            public void onSubmitCode(int code) {
                // The code is checked for the number parsed from the primary token, using the same
                // fixed type 13 as a resend.
                presenter.verifyCheckCode(getPhoneUid(), code, 13);
            }

            @Override
            public void onDismissed() {
            }

            @Override
            public void onResendCode() {
                presenter.sendCheckMessage(getPhoneUid(), 13);
            }
        });
        verifyCodeDialog.show(getSupportFragmentManager());
    }

    /**
     * Parses the primary token as a number. A null or non-numeric token is caught and gives 0.
     */
    private long getPhoneUid() {
        try {
            return Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
        } catch (Exception e) {
        }
        return 0;
    }

    public void checkPhone() {
        String phone = LoginManager2.getInstance().getPrimaryToken();
        if (TextUtils.isEmpty(phone)) {
            // A new dialog is made on each call. Confirming opens BindPhoneActivity with 9999 as
            // its second argument; cancelling does nothing.
            bindPhoneDialog = new BindPhoneDialog();
            bindPhoneDialog.setCallback(new BindPhoneDialog.ResultCallback() {
                @Override
                public void onConfirm() {
                    BindPhoneActivity.start(HyDisableAccApplyActivity.this, 9999);
                }

                @Override
                public void onCancel() {
                }
            });
            bindPhoneDialog.show(getSupportFragmentManager());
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
    public void onGetDisableConfigSucc(List<Long> multiples, List<String> reasons, List<LogOffConditions> list) {
        hideLoading();
        refreshLayout.finishRefresh(200);
        // The received lists replace the old ones by reference. selectedReason and
        // selectedDuration are left as they were.
        reasonOptions = reasons;
        timeOptions = multiples;
        conditionsList = list;
        conditionsAdapter.setConditions(list);
    }

    /**
     * Same ranges as the appeal screen, each rounded up: under a day in hours, up to 30 days in
     * days, up to 360 days in 30-day months, and beyond that in 360-day years. For example, 100000
     * s gives 2 days.
     */
    private String formatDuration(long time) {
        String timeStr;
        if (time < 0) {
            //负数，永久
            timeStr = "永久注销";
        } else if (time < 24 * 3600) {
            int hour = (int) Math.ceil(((double)time)/3600d);
            timeStr = hour + "小时";
        } else if (time <= 30 * 24 * 3600) {
            int days = (int)Math.ceil(((double)time) / (24 * 3600d));
            timeStr = days + "天";
        } else if (time <= 360 * 24 * 3600) {
            int mon = (int)Math.ceil(((double)time) / (24 * 3600d * 30d));
            timeStr = mon + "月";
        } else {
            int year = (int)Math.ceil(((double)time) / (24 * 3600d * 360d));
            timeStr = year + "年";
        }
        return timeStr;
    }

    @Override
    public void onGetDisableConfigFailed(String err) {
        refreshLayout.finishRefresh(200);
        hideLoading();
        ToastUtils.show(err);
    }

    @Override
    public void onApplyDisableAccountSucc() {
        hideLoading();
        // After a successful stop request the user is logged out with reason code 20116. Only a
        // successful logout finishes this screen, SettingsAccountActivity and SettingActivity; a
        // logout error is ignored.
        LoginManager.getInstance().logoutWithReason(20116, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                ActivityLifecycleHelper.finishActivity(HyDisableAccApplyActivity.class, SettingsAccountActivity.class, SettingActivity.class);
            }

            @Override
            public void onError(ErrorInfo error) {
            }
        });
    }

    @Override
    public void onApplyDisableAccountFailed(String err) {
        hideLoading();
        ToastUtils.show(err);
    }

    @Override
    public void onSendCheckMesageSucc(long uid, int type) {
        ToastUtils.show("验证码发送成功");
    }

    @Override
    public void onSendCheckMesageFailed(String err) {
        ToastUtils.show(err);
    }

    @Override
    public void onSendCheckMesageTokenSucc(long uid, int type, String token) {

    }

    @Override
    public void onSendCheckMesageTokenFailed(String err) {

    }

    @Override
    public void onCodeVerifySucc() {
        // verifyCodeDialog is set by showVerifyCodeDialog, which opens the dialog that submits the
        // code.
        verifyCodeDialog.dismiss();
        // A negative duration confirms deletion and calls applyLogOff with an empty string.
        // Otherwise the user confirms a temporary stop, which sends the reason, duration and uid.
        if (selectedDuration < 0) {
            CommonDialogs.createConfirmDialog(this, "你即将注销帐号，确定吗？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.applyLogOff("");
                }
            });
        } else {
            CommonDialogs.createConfirmDialog(this, "你即将暂时停用帐号，确定吗？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.log("停用账号", "reason:" + selectedReason + " time:" + selectedDuration + "  uid:" + getUid());
                    presenter.applyDisableAccount(selectedReason, selectedDuration, getUid());
                }
            });
        }
    }

    @Override
    public void onCodeVerifyFailed(String err) {
        ToastUtils.show(err);
    }

    @Override
    public void onLossPhoneFail(ErrorInfo info) {
        // The message is shown only when the info reports failure.
        if (!info.getSuccess()) {
            ToastUtils.show(info.getMessage());
        }
    }

    @Override
    public void onLossPhoneSucc(int type) {

    }

    @Override
    public void onContextClear(boolean emptyContent) {

    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo info) {

    }

    @Override
    public void onGetUserIdInfoSucceed(String uName, String uCardId) {

    }
}
