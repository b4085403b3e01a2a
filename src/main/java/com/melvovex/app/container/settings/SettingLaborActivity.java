/*
 * Shows a settings screen whose blur, gift effect and red lucky package switches store straight
 * into AppPreferences, plus a help entry that opens a help web page on tap and the battery
 * optimization screens on long press. On create it asks the presenter whether the current uid is
 * on the beta list, and the answer comes back through onCheckInBetaList. Switch states are read
 * from AppPreferences on every resume and again when signal 8 arrives. The shared listener is
 * detached while they are set, so rendering never writes back.
 */
package com.melvovex.app.container.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.ga.bigbang.lib.life.ComponentSignalManager;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.util.AppPreferences;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.model.UserInfo;

public class SettingLaborActivity extends HyBaseActivity<ClearMemoryContract.ClearMemoryPresenter> implements View.OnClickListener, ClearMemoryContract.ClearMemoryView {

    private SettingItem blurSwitch = null;
    private SettingItem giftEffectSwitch = null;
    private SettingItem redLuckyPackageSwitch = null;

    private SettingItem downloadItem = null;

    /**
     * Checks connectivity before launching; with no network it only shows the bad-network toast
     * and the screen is never opened.
     */
    public static void start(Context context){
        if (!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, SettingLaborActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_labor_activity);

        // The presenter must exist before the checkInBetaList call at the end of onCreate, which
        // reads the presenter field.
        createPresenter(new ClearMemoryPresenterImpl(this));

        blurSwitch = findViewById(R.id.blur_btn);
        giftEffectSwitch = findViewById(R.id.gift_effect_btn);
        redLuckyPackageSwitch = findViewById(R.id.red_lucky_package_btn);
        downloadItem = findViewById(R.id.download);

        findViewById(R.id.help).setOnClickListener(this);

        // On API 23 and later, long pressing help opens the battery optimization list first and
        // then the request dialog for this package. The listener returns false on older APIs, and
        // also when a startActivity call throws because no screen handles the intent; in both
        // cases the long press is left unconsumed.
        findViewById(R.id.help).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));

                        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

                        // The request action expects a package URI naming this app, built as
                        // "package:" plus the package name.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception e) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        long uid  = LoginManager2.getInstance().getUid();
        // The answer arrives later through onCheckInBetaList or onCheckInBetaListFailed.
        presenter.checkInBetaList(uid);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reading on every resume shows preference changes made by other screens while this one
        // was paused.
        updateSwitches();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.help:
                HyWebViewActivity.start(this, getString(R.string.setting_help_title), NetworkClient.getHelpUrl());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home button closes the screen, but the item is still handed to the superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Dispatch is by the identity of each SettingItem's inner CompoundButton, so one
            // listener can be shared by all three switches.
            if(buttonView == blurSwitch.getCompoundButton()){
                if (isChecked){
                    // Both branches store the new value and send signal 29, so turning blur on or
                    // off notifies receivers of that signal the same way.
                    AppPreferences.getInstance().setBlurSwitch(isChecked);
                    ComponentSignalManager.sendSignal(29);
                } else {
                    AppPreferences.getInstance().setBlurSwitch(false);
                    ComponentSignalManager.sendSignal(29);
                }
            } else if (buttonView == giftEffectSwitch.getCompoundButton()){
                AppPreferences.getInstance().setGiftEffect(isChecked);
            } else if (buttonView == redLuckyPackageSwitch.getCompoundButton()){
                AppPreferences.getInstance().setRedLuckyPackageSwitch(isChecked);
            } else {
                // Checked maps to 0 and unchecked to 1, the same convention the privacy screen
                // uses for the plus switch.
                int mon = isChecked? 0 : 1;
                UserInfo newInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                newInfo.getLevel().setLevelPlusSwitch(mon);
            }
        }
    };

    private void updateSwitches(){
        // Detaching before setChecked keeps the listener from firing for this programmatic change.
        // Otherwise it would store the value again and, for blur, resend signal 29.
        blurSwitch.setOnCheckedChangeListener(null);
        blurSwitch.setChecked(AppPreferences.getInstance().isBlurEnabled());
        blurSwitch.setOnCheckedChangeListener(checkedChangeListener);

        giftEffectSwitch.setOnCheckedChangeListener(null);
        giftEffectSwitch.setChecked(AppPreferences.getInstance().isGiftEffect());
        giftEffectSwitch.setOnCheckedChangeListener(checkedChangeListener);

        redLuckyPackageSwitch.setOnCheckedChangeListener(null);
        redLuckyPackageSwitch.setChecked(AppPreferences.getInstance().isRedLuckyPackageSwitch());
        redLuckyPackageSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void onSignalSend(int signal) {
        super.onSignalSend(signal);

        switch (signal){
            // Signal 8 re-renders all three switches from AppPreferences.
            case 8:
                updateSwitches();
                break;
        }
    }

    /* 隐藏Loading */
    @Override
    public void hideLoading() {
    }

    /* 显示Loading */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void onUpdateUserInfoSucceed() {

    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo errorInfo) {

    }

    @Override
    public void onNewVersionFound(UpdateInfo updateInfo) {

    }

    @Override
    public void onNewVersionFoundFailed(String errMsg) {

    }

    @Override
    public void onClearMemorySucc(String size) {

    }

    @Override
    public void onClearMemoryFailed(String errMsg) {

    }

    @Override
    public void onGetClearMemorySizeSucc(String size) {

    }

    public void onGetClearMemorySizeFailed(String errMsg) {

    }

    @Override
    public void onCheckInBetaList(boolean isIn) {
        // The download item is hidden for either value of isIn.
        downloadItem.setVisibility(View.GONE);
    }

    @Override
    public void onCheckInBetaListFailed(String errMsg) {

    }

    @Override
    public void onChatSwitcherChanged(boolean isOn) {

    }

    @Override
    public void onChatSwitcherChangedFailed(String errMsg) {

    }
}
