/*
 * Settings screen that sends each tapped row to its sub-screen, and runs cache size and clearing,
 * update checks, logout and a floating-icon switch through a ClearMemoryContract presenter created
 * in onCreate. Every row is a SettingItem whose click lands in onClick, which switches on the view
 * id. The presenter answers through the ClearMemoryView callbacks further down. The
 * updateRequested flag lets the same update callbacks serve both the silent check made at creation
 * and a check the user asks for. updateFloatIconSwitch keeps the floating-icon switch in step with
 * the stored preference and overlay permission; it runs on resume, on signal 8 and after a failed
 * user-info update.
 */
package com.melvovex.app.container.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.login.sms.SMSLoginActivity;
import com.melvovex.app.container.update.UpdateDialog;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.OverlayPermissionHelper;
import com.melvovex.app.lib.core.utils.PermissionUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.manager.room.RoomReminderManager;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.AppPreferences;

public class SettingActivity extends HyBaseActivity<ClearMemoryContract.ClearMemoryPresenter> implements View.OnClickListener, ClearMemoryContract.ClearMemoryView {

    private SettingItem loginOutItem;
    private SettingItem downloadItem;
    private SettingItem clearCache;
    private SettingItem updateItem;
    /**
     * Assigned in onCreate; the checked listener and updateFloatIconSwitch dereference it, so
     * neither may run before onCreate.
     */
    private SettingItem floatIconItem = null;
    /**
     * False during the check started in onCreate, so a found version only lights the badge. It
     * becomes true once the user taps the update row, after which results open a dialog or show a
     * toast.
     */
    private boolean updateRequested = false;

    /**
     * With no network the screen does not open; a toast is shown instead of starting the activity.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Branch for the floating-icon switch; any other button this listener is attached to
            // falls through to the user-info update below.
            if (buttonView == floatIconItem.getCompoundButton()) {
                if (isChecked && !OverlayPermissionHelper.getInstance().hasPermission(SettingActivity.this)) {
                    OverlayPermissionHelper.getInstance().requestPermission(SettingActivity.this);
                    // Turning the switch on without overlay permission asks for it and flips the
                    // switch back. That setChecked(false) re-enters this listener with isChecked
                    // false, which takes the else branch and stores the disabled state.
                    buttonView.setChecked(false);
                } else {
                    AppPreferences.getInstance().setFloatIconEnabled(isChecked);
                    RoomReminderManager.getInstance().refreshFloatBall();
                }
            } else {
                // Works on a copy of the cached user info, which is then handed to the presenter's
                // update.
                UserInfo info = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                // The stored value is inverted from the switch: checked writes 0 and unchecked
                // writes 1.
                int val = 0;
                if (!isChecked)
                    val = 1;
                info.getLevel().setLevelPlusSwitch(val);
                presenter.updateUserInfo(info);
            }
        }
    };

    /**
     * Both outcomes dismiss the loading dialog opened in onClick. On success the SMS login screen
     * is started before finishActivities is called with that class.
     */
    private ResultCallback logoutCallback = new ResultCallback<Integer>() {
        @Override
        public void onSuccess(Integer integer) {
            hideLoading();
            SMSLoginActivity.Companion.start(SettingActivity.this);
            ActivityLifecycleHelper.finishActivities(SMSLoginActivity.class);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            hideLoading();
            ToastUtils.show(errorInfo.getMessage());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        floatIconItem = findViewById(R.id.float_icon);
        clearCache = findViewById(R.id.clear_carch);

        // The presenter must exist before the presenter calls made further down in this method.
        createPresenter(new ClearMemoryPresenterImpl(this));

        loginOutItem = findViewById(R.id.login_out);
        loginOutItem.setTitleColor(-47289);
        loginOutItem.setArrowVisible(false);
        loginOutItem.setOnClickListener(this);


        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
        findViewById(R.id.laboratory_btn).setOnClickListener(this);
        findViewById(R.id.account).setOnClickListener(this);
        findViewById(R.id.power_help).setOnClickListener(this);
        updateItem = findViewById(R.id.update);
        updateItem.setBadgeTypes(65537);
        updateItem.setContent("5.1.9.1006 release");
        updateItem.setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);
        findViewById(R.id.message_setting).setOnClickListener(this);
        downloadItem = findViewById(R.id.download);
        clearCache.setOnClickListener(this);
        // The cache size is queried only when both storage permissions are held; otherwise the row
        // keeps its layout content.
        if (hasStoragePermission()) {
            presenter.getClearMemorySize(this);
        }


        LoginManager2.getInstance().getUid();

        // Silent update check: updateRequested is still false, so onNewVersionFound only shows the
        // badge.
        presenter.checkUpdate(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the switch each time the screen returns, so overlay permission granted or
        // revoked elsewhere is reflected.
        updateFloatIconSwitch();
    }

    private boolean hasStoragePermission() {
        // Both read and write external storage permissions must be held.
        return PermissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about:
                SettingsAboutActivity.start(SettingActivity.this);
                break;
            case R.id.account:
                SettingsAccountActivity.start(this);
                break;
            case R.id.laboratory_btn:
                SettingLaborActivity.start(this);
                break;
            case R.id.feedback:
                SettingsFeedBackActivity.start(SettingActivity.this);
                break;
            case R.id.login_out:
                // Logout runs only after the user confirms the dialog; the loading dialog stays up
                // until logoutCallback hides it.
                CommonDialogs.showLogoutDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLoadingDialog();
                        LoginManager.getInstance().logout(logoutCallback);
                    }
                });
                break;
            case R.id.power_help:
                HyWebViewActivity.start(this, "防杀后台设置", NetworkClient.getAndroidPowerUrl());
                break;
            case R.id.update:
                presenter.checkUpdate(true);
                // The flag is set after the call, so the update callbacks see true only if they
                // run after this line.
                updateRequested = true;
                break;
            case R.id.clear_carch:
                // While the clearing flag is true, the tap is refused with a toast.
                if (clearing) {
                    ToastUtils.show("正在清除缓存，请稍后");
                    return;
                }
                // Refreshes the shown size, then asks for confirmation; only the dialog's confirm
                // button starts clearMemory.
                presenter.getClearMemorySize(this);
                CommonDialogs.createConfirmDialog(this, "确认清除缓存？（仅清除缓存图片，不清除IM信息）", (View.OnClickListener) v -> presenter.clearMemory(SettingActivity.this));
                break;
            case R.id.privacy:
                SettingPrivacyActivity.start(this);
                break;
            case R.id.message_setting:
                SettingNewMessageActivity.start(this);
                break;
        }
    }


    /**
     * Guards the clear-cache row; both size callbacks reset it to false.
     */
    private boolean clearing = false;

    public void setCleareing(boolean clearing) {
        this.clearing = clearing;
    }


    @Override
    public void onGetClearMemorySizeSucc(String info) {
        setCleareing(false);
        clearCache.setContent(info);
    }

    public void onGetClearMemorySizeFailed(String msg) {
        setCleareing(false);
        ToastUtils.show("获取缓存失败");
    }

    @Override
    public void onClearMemorySucc(String info) {
        hideProgressDialog();
        // The string from the presenter replaces the row's content, as it does in the size
        // callback.
        clearCache.setContent(info);
        ToastUtils.show("清除成功");
    }

    @Override
    public void onClearMemoryFailed(String msg) {
        hideProgressDialog();
        ToastUtils.show("清除失败");
    }

    @Override
    public void hideLoading() {
        // Maps the view's hideLoading onto the base progress dialog, so logout and clearing close
        // the same dialog.
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Shows the base loading dialog with an empty message.
        showLoadingDialog("");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button finishes the screen, and the event is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateFloatIconSwitch() {
        // The listener is detached while the state is set, so this programmatic change neither
        // writes the preference nor requests permission; it is reattached afterwards.
        floatIconItem.setOnCheckedChangeListener(null);
        // The switch shows on only when the preference is enabled and overlay permission is held;
        // for example, an enabled preference without permission shows off.
        floatIconItem.setChecked(
                AppPreferences.getInstance().isFloatIconEnabled() && OverlayPermissionHelper.getInstance().hasPermission(this));
        floatIconItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onSignalSend(int type) {
        super.onSignalSend(type);
        switch (type) {
            case 8:
                updateFloatIconSwitch();
                break;
        }
    }

    @Override
    public void onUpdateUserInfoSucceed() {
    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo errorInfo) {
        // Restores the floating-icon switch from stored state; the toast appears only when
        // errorInfo reports no success.
        updateFloatIconSwitch();
        if (!errorInfo.getSuccess())
            ToastUtils.show(errorInfo.getMessage());
    }

    @Override
    public void onNewVersionFound(UpdateInfo info) {
        // A check the user asked for opens the update dialog; a silent one only lights the badge.
        if (updateRequested)
            showUpdateDialog(info);
        else
            updateItem.setBadgeShown(true);
    }

    private void showUpdateDialog(UpdateInfo item) {
        UpdateDialog dialog = new UpdateDialog(this);
        // The dialog cannot be dismissed with back or by tapping outside it.
        dialog.setCancelable(false);
        dialog.setOwnerActivity(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showUpdateInfo(item, false);
        dialog.show();
    }

    @Override
    public void onNewVersionFoundFailed(String msg) {
        // A failed check clears the badge; the error is shown as a toast only when the user asked
        // for the check.
        updateItem.setBadgeShown(false);
        if (updateRequested)
            ToastUtils.show(msg);
    }

    @Override
    public void onCheckInBetaList(boolean isInBeta) {
        // Hides the download row whatever isInBeta is.
        downloadItem.setVisibility(View.GONE);
    }

    @Override
    public void onCheckInBetaListFailed(String msg) {
    }

    @Override
    public void onChatSwitcherChanged(boolean isChecked) {
    }

    @Override
    public void onChatSwitcherChangedFailed(String msg) {
    }
}
