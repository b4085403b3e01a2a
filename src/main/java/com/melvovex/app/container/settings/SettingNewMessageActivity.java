/*
 * Shows the new-message notification settings as five switches whose values are cached in
 * AppPreferences and mirrored to the server through SettingsFieldPresenterImpl. The server list
 * fetched on create is written into the preferences by id, and updateSwitches then renders every
 * switch from those preferences with listeners detached. Each user toggle calls saveSettings with
 * an id and 1 for on or 2 for off, and updates the matching preference at once. The message switch
 * also changes push registration and the detail switch swaps push account tags. Turning detail
 * off, or turning messages on while system notifications are off, goes through a dialog first.
 */
package com.melvovex.app.container.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.settings.model.SettingsFiled;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.util.NotificationSettingsHelper;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.push.AppPushManager;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.tencent.android.tpush.XGIOperateCallback;

import java.util.List;

public class SettingNewMessageActivity extends HyBaseActivity<SettingsFieldPresenterImpl> implements SettingsFieldContract.SettingsFieldView {

    public static void start(Context context){
        Intent intent = new Intent(context, SettingNewMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * These five views are bound in onCreate and must be set before updateSwitches, which both
     * onResume and the server result call.
     */
    private SettingItem messageSwitch, messageDetailSwitch;
    private SettingItem ringtoneSwitch, bannerRingSwitch, vibratorSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_new_message_layout);

        messageSwitch = findViewById(R.id.message_setting);
        messageDetailSwitch = findViewById(R.id.message_setting_detail);
        ringtoneSwitch = findViewById(R.id.setting_ringtone);
        bannerRingSwitch = findViewById(R.id.setting_bannerring);
        vibratorSwitch = findViewById(R.id.setting_vibrator);

        createPresenter(new SettingsFieldPresenterImpl(this));
        // Until the server list arrives, the switches show the cached preferences; the result then
        // calls updateSwitches again.
        presenter.loadSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recomputing on resume picks up a change to the system notification setting made while
        // the user was in the system settings screen.
        updateSwitches();
    }

    @Override
    public void onSaveSettingFileFailed(ErrorInfo info) {
        ToastUtils.showToast(info.getMessage());
    }

    @Override
    public void onSaveSettingFileSucceed() {

    }

    @Override
    public void onGetSettingFiledSucceed(List<SettingsFiled> list) {
        // An exception from any item ends the loop, skips updateSwitches and is swallowed, so
        // items already processed stay stored in preferences.
        try {
            for (SettingsFiled item : list) {
                int code = item.getId();
                // A value of 1 means on and any other value means off; for example, an item with
                // id 3 and value 2 stores the ringtone as off.
                boolean check = item.getValue() == 1;
                // Ids map 1 to message notify, 2 to message detail, 3 to ringtone, 4 to vibrator
                // and 5 to banner ring; any other id is ignored. The save calls below use the same
                // ids.
                if (code == 1) {
                    AppPreferences.getInstance().setNewMessageNotify(check);
                } else if (code == 2) {
                    AppPreferences.getInstance().setMessageDetail(check);
                } else if (code == 3) {
                    AppPreferences.getInstance().setMessageRingtone(check);
                } else if (code == 4) {
                    AppPreferences.getInstance().setMessageVibrator(check);
                } else if (code == 5) {
                    AppPreferences.getInstance().setBannerRing(check);
                }
            }

            updateSwitches();
        } catch (Exception e){

        }
    }

    @Override
    public void onGetSettingFiledFailed(ErrorInfo info) {
        ToastUtils.showToast(info.getMessage());
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    private CompoundButton.OnCheckedChangeListener messageSwitchListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // With system notifications off, turning the switch on saves nothing and asks instead.
            // Cancel runs updateSwitches, which puts the switch back off because the system check is
            // still false. After OK the switch stays on until the next resume recomputes it.
            if (!NotificationSettingsHelper.isNotificationEnabled(getContext2()) && isChecked){
                String str = "系统中的消息通知设置已关闭，前往打开?";
                CommonDialogs.showOkCancelDialog(getContext2(), str, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NotificationSettingsHelper.openNotificationSettings(getContext2());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateSwitches();
                    }
                });
            } else {
                // The preference and push registration change immediately rather than after the
                // save result. If saving fails, onSaveSettingFileFailed only shows a toast and the
                // local value stays changed.
                presenter.saveSettings(1, isChecked? 1 : 2);

                AppPreferences.getInstance().setNewMessageNotify(isChecked);

                // Both push callbacks are empty, so the outcome of registering or unregistering is
                // not reported to the user.
                AppPushManager.getInstance().register(isChecked, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {

                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {

                    }
                });
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener ringtoneListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ringtone is saved under id 3, matching the id read in onGetSettingFiledSucceed.
            presenter.saveSettings(3, isChecked? 1 : 2);

            AppPreferences.getInstance().setMessageRingtone(isChecked);
        }
    };

    private CompoundButton.OnCheckedChangeListener bannerRingListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.saveSettings(5, isChecked? 1 : 2);

            AppPreferences.getInstance().setBannerRing(isChecked);
        }
    };

    private CompoundButton.OnCheckedChangeListener vibratorListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.saveSettings(4, isChecked? 1 : 2);

            AppPreferences.getInstance().setMessageVibrator(isChecked);
        }
    };

    /**
     * Asks for confirmation before detail is turned off; the first handler confirms and the second
     * cancels.
     */
    private void showCloseDetailDialog(){
        CommonDialogs.showCloseNotifyDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming stores detail as off, on the server with value 2 and locally, then
                // moves the push account from the show tag to the close tag.
                presenter.saveSettings(2, 2);

                AppPreferences.getInstance().setMessageDetail(false);

                // Unbinding the old tag before binding the new one mirrors the order used when
                // detail is turned on.
                AppPushManager.getInstance().unbindAccount("show_message_detail");
                AppPushManager.getInstance().bindAccount("close_message_detail");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling puts the switch back on with its listener detached, so the re-check
                // does not re-enter messageDetailListener and save detail as on again.
                messageDetailSwitch.setOnCheckedChangeListener(null);
                messageDetailSwitch.setChecked(true);
                messageDetailSwitch.setOnCheckedChangeListener(messageDetailListener);
            }
        });
    }

    private CompoundButton.OnCheckedChangeListener messageDetailListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            NotificationManager manager = (NotificationManager) HyApplicationProxy.getInstance().getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // All of this app's notifications are cleared on every detail toggle, before the
            // branch, so this also happens when the off dialog is later cancelled.
            manager.cancelAll();

            if (isChecked){
                // Turning detail on saves id 2 with value 1 at once, with no dialog.
                presenter.saveSettings(2, 1);

                AppPreferences.getInstance().setMessageDetail(true);

                AppPushManager.getInstance().unbindAccount("close_message_detail");
                AppPushManager.getInstance().bindAccount("show_message_detail");
            } else {
                // The switch stays unchecked while the dialog is open; the preference changes only
                // if the user confirms.
                showCloseDetailDialog();
            }
        }
    };

    private void updateSwitches(){
        // Every listener is detached before any switch is set, so rendering never triggers a save,
        // a push call or a dialog.
        messageSwitch.setOnCheckedChangeListener(null);
        messageDetailSwitch.setOnCheckedChangeListener(null);

        ringtoneSwitch.setOnCheckedChangeListener(null);
        bannerRingSwitch.setOnCheckedChangeListener(null);
        vibratorSwitch.setOnCheckedChangeListener(null);

        // The message switch shows on only when system notifications are enabled and the
        // preference is true. With notifications off and the preference true, it renders off while
        // the stored preference stays true.
        boolean on = NotificationSettingsHelper.isNotificationEnabled(getContext2());

        /* 设置Notification , Notification 关闭也算 */
        messageSwitch.setChecked(on && AppPreferences.getInstance().isNewMessageNotify());

        messageDetailSwitch.setChecked(AppPreferences.getInstance().isMessageDetail());

        ringtoneSwitch.setChecked(AppPreferences.getInstance().isMessageRingtone());
        bannerRingSwitch.setChecked(AppPreferences.getInstance().isBannerRing());
        vibratorSwitch.setChecked(AppPreferences.getInstance().isMessageVibrator());

        /* 设置监听器 */
        messageSwitch.setOnCheckedChangeListener(messageSwitchListener);
        // Listeners are reattached only after all five switches hold their new state.
        messageDetailSwitch.setOnCheckedChangeListener(messageDetailListener);
        ringtoneSwitch.setOnCheckedChangeListener(ringtoneListener);
        bannerRingSwitch.setOnCheckedChangeListener(bannerRingListener);
        vibratorSwitch.setOnCheckedChangeListener(vibratorListener);
    }

}
