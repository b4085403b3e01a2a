/*
 * Shows the privacy settings: switches for chat, plus, nearby, PK and contact visibility, a row
 * for who may comment, and a link to the blacklist. On create the presenter fetches the chat,
 * nearby and private switch states, and the private switch response fills the PK switch, the
 * contact switch and the comment row together. A single switchListener turns each user toggle into
 * a presenter call. Each result callback sets its switch with the listener detached, and failed
 * chat or nearby changes flip the switch back. The plus switch is read from the logged-in user's
 * info rather than fetched.
 */
package com.melvovex.app.container.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.account.black.HyBlackListActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.UpdateInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RetGetPrivateSwitch;

public class SettingPrivacyActivity extends HyBaseActivity<NearbySwitchContract.NearbySwitchPresenter> implements View.OnClickListener, NearbySwitchContract.NearbySwitchView {

    private SettingItem chatSwitch = null;
    private SettingItem plusSwitch = null;
    private SettingItem nearSwitch = null;
    private SettingItem commentSwitch = null;
    private SettingItem pkSwitch = null;
    private SettingItem contactSwitch = null;

    private String allowCommentLabel;

    private boolean hasResumed = false;

    public static void start(Context context){
        if (!NetworkUtils.isNetworkAvailable()){
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }

        Intent intent = new Intent(context, SettingPrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_privacy_activity);

        chatSwitch  = findViewById(R.id.chat_switcher);
        plusSwitch = findViewById(R.id.plus_switcher);
        nearSwitch = findViewById(R.id.near_switcher);
        commentSwitch = findViewById(R.id.comment_switcher);
        // This switch is shown checked on every create and gets no listener here.
        SettingItem yaSwitch = findViewById(R.id.notice_switch);
        yaSwitch.getCompoundButton().setChecked(true);
        // The comment row is made clickable so taps reach onClick and open SettingCommentActivity.
        commentSwitch.setClickable(true);
        commentSwitch.setOnClickListener(this);

        pkSwitch = findViewById(R.id.pk_switcher);
        contactSwitch = findViewById(R.id.contact_switch);

        createPresenter(new NearbySwitchPresenterImpl(this));

        findViewById(R.id.blacklist).setOnClickListener(this);

        // chatSwitch, pkSwitch and contactSwitch get switchListener only inside their result
        // callbacks, so they send nothing to the server before a response has arrived.
        presenter.getChatSwitcher(LoginManager2.getInstance().getUid());

        presenter.getNearbySwitch();

        presenter.getPkSwitch();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume skips the refetch because onCreate has just requested it.
        if (hasResumed){
            presenter.getPkSwitch();            // 保证每次都刷新pk开关信息
        }
        hasResumed = true;

        // initSwitches also attaches the nearby listener, so nearSwitch reacts to taps from the
        // first resume, even before its fetched state arrives.
        initSwitches();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.comment_switcher:
                // allowCommentLabel is still null if the private switch response has not arrived
                // yet.
                SettingCommentActivity.start(this, allowCommentLabel);
                break;
            case R.id.account:
                SettingsAccountActivity.start(this);
                break;
            case R.id.feedback:
                SettingsFeedBackActivity.start(this);
                break;
            case R.id.blacklist:
                HyBlackListActivity.start(this);
                break;
            default:
                break;
        }
    }

    /* 隐藏Loading */
    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /* 显示Loading */
    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home button finishes the screen, and the item still goes to the superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onUpdateUserInfoSucceed() {

    }

    @Override
    public void onNewVersionFound(UpdateInfo updateInfo) {

    }

    @Override
    public void onNewVersionFoundFailed(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onChatSwitcherChanged(boolean isOn) {
        // Sets the confirmed server state without triggering switchListener, which would otherwise
        // send the change again.
        chatSwitch.setOnCheckedChangeListener(null);
        chatSwitch.setChecked(isOn);
        chatSwitch.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void onChatSwitcherChangedFailed(String errMsg) {
        chatSwitch.setOnCheckedChangeListener(null);
        // A failed change is undone by flipping the current state; for example, a switch the user
        // just turned on is turned back off.
        chatSwitch.setChecked(!chatSwitch.isChecked());
        chatSwitch.setOnCheckedChangeListener(switchListener);
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onNearSwitcherChanged(boolean isOn) {
        nearSwitch.setOnCheckedChangeListener(null);
        nearSwitch.setChecked(isOn);
        nearSwitch.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void onNearSwitcherChangedFailed(String errMsg) {
        nearSwitch.setOnCheckedChangeListener(null);
        nearSwitch.setChecked(!nearSwitch.isChecked());
        nearSwitch.setOnCheckedChangeListener(switchListener);
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onGetNearSwitcherSuccess(boolean isOn) {
        nearSwitch.setOnCheckedChangeListener(null);
        nearSwitch.setChecked(isOn);
        nearSwitch.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void onGetNearSwitcherFailed(String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    /**
     * One listener serves all switches, matched by inner CompoundButton. The final else is the
     * plus switch: checked sends 0 and unchecked sends 1, matching initSwitches, which reads 0
     * as checked.
     */
    private CompoundButton.OnCheckedChangeListener switchListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(buttonView == chatSwitch.getCompoundButton()){
                presenter.setChatSwitcher(LoginManager2.getInstance().getUid(), isChecked);
            } else if (buttonView == nearSwitch.getCompoundButton()){

                if (isChecked){
                    // Checked sends 3 and unchecked sends 0 to setNearbySwitch.
                    presenter.setNearbySwitch(3);
                } else {
                    presenter.setNearbySwitch(0);
                }
            } else if(buttonView == pkSwitch.getCompoundButton()){
                // PK and contact both go through setPkSwitch with a PrivateSwitch that carries the
                // uid and only the field being changed; PK sends 1 for checked and 2 for
                // unchecked.
                PrivateSwitch.Builder builder = new PrivateSwitch.Builder();
                builder.UserId(LoginManager2.getInstance().getUid());
                builder.IsAcccptPk(isChecked? 1 : 2);
                presenter.setPkSwitch(builder.build());
            } else if (buttonView == contactSwitch.getCompoundButton()){
                PrivateSwitch.Builder builder = new PrivateSwitch.Builder();
                builder.UserId(LoginManager2.getInstance().getUid());
                // 2 means shown in contacts, 1 means hidden
                builder.IsShowInContact(!isChecked? 1 : 2);
                presenter.setPkSwitch(builder.build());
            } else {
                int mon = isChecked? 0 : 1;
                UserInfo newInfo = ModelConverter.copyUserInfo(LoginManager2.UserInfoWrapper.getUserInfo());
                newInfo.getLevel().setLevelPlusSwitch(mon);
                // If this update fails, onUpdateUserInfoFail re-renders the switch from the
                // logged-in user's info.
                presenter.updateUserInfo(newInfo);
            }
        }
    };

    private void initSwitches(){
        plusSwitch.setOnCheckedChangeListener(null);
        plusSwitch.setChecked(LoginManager2.UserInfoWrapper.getUserInfo().getLevel().getLevelPlusSwitch() == 0);
        plusSwitch.setOnCheckedChangeListener(switchListener);

        // Only the nearby switch gets its listener here; its checked state is left to the nearby
        // callbacks.
        nearSwitch.setOnCheckedChangeListener(switchListener);
    }

    @Override
    public void onSignalSend(int signal) {
        super.onSignalSend(signal);

        switch (signal){
            case 8:
                // Signal 8 re-renders the plus switch from the current user info.
                initSwitches();
                break;
        }
    }

    @Override
    public void onUpdateUserInfoFail(ErrorInfo errorInfo) {
        // Re-rendering from user info puts the plus switch back to its stored state; the toast
        // appears only when errorInfo does not report success.
        initSwitches();
        if (!errorInfo.getSuccess()){
            ToastUtils.showToast(errorInfo.getMessage());
        }
    }

    @Override
    public void onGetPkSwitcherSuccess(RetGetPrivateSwitch retGetPrivateSwitch) {
        pkSwitch.setOnCheckedChangeListener(null);
        // For PK, 0 or 1 shows checked and 2 shows unchecked; any other value leaves the switch as
        // it was.
        if (retGetPrivateSwitch.uswitch.IsAcccptPk == 0 || retGetPrivateSwitch.uswitch.IsAcccptPk == 1){
            pkSwitch.setChecked(true);
        } else if (retGetPrivateSwitch.uswitch.IsAcccptPk == 2){
            pkSwitch.setChecked(false);
        }

        pkSwitch.setOnCheckedChangeListener(switchListener);

        contactSwitch.setOnCheckedChangeListener(null);
        // For contact the reading is reversed: 0 or 1 shows unchecked and 2 shows checked. Any
        // other value leaves the switch unchanged.
        if (retGetPrivateSwitch.uswitch.IsShowInContact == 0 || retGetPrivateSwitch.uswitch.IsShowInContact == 1){
            contactSwitch.setChecked(false);
        } else if (retGetPrivateSwitch.uswitch.IsShowInContact == 2){
            contactSwitch.setChecked(true);
        }

        contactSwitch.setOnCheckedChangeListener(switchListener);

        // AllowComment values 0 and 1 share the first label. Each case writes the same text to the
        // row and to allowCommentLabel, and other values change neither.
        switch (retGetPrivateSwitch.uswitch.AllowComment) {
            case 0:
            case 1:
                commentSwitch.setContent("所有人");
                allowCommentLabel = "所有人";
                break;
            case 2:
                commentSwitch.setContent("我关注的人");
                allowCommentLabel = "我关注的人";
                break;
            case 3:
                commentSwitch.setContent("我的粉丝");
                allowCommentLabel = "我的粉丝";
                break;
        }
    }

    @Override
    public void onGetPkSwitcherFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void onSetPkSwitcherSuccess(boolean isSucc) {
        // When the server reports the change as not applied, refetching restores PK, contact and
        // comment from the server, and a default error toast is shown.
        if (!isSucc) {
            presenter.getPkSwitch();
            ToastUtils.showToast(R.string.error_code_default);
        }
    }

    @Override
    public void onSetPkSwitcherFailed(String errorMsg) {
    }
}
