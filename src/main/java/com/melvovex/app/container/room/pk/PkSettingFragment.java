/*
 * Bottom dialog with two PK switches, IsAcccptPk and RandomPkOnlyMatchStar, kept in step with the
 * server through PrivateSwitchPresenter. initView creates the presenter and requests the current
 * values. showSwitch fills the switches and only then attaches this dialog as their listener, so
 * no update is sent before the values have loaded. Each toggle sends a PrivateSwitch holding the
 * user id and the one changed field.
 */
package com.melvovex.app.container.room.pk;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.settings.SettingItem;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RetGetPrivateSwitch;
import com.melvovex.app.ui.widget.BaseBottomDialog;

public class PkSettingFragment extends BaseBottomDialog<PkSettingContract.PkSettingPresenter> implements CompoundButton.OnCheckedChangeListener, PkSettingContract.PkSettingView {
    private SettingItem pkSwitch;
    private SettingItem onlyStarSwitch;

    @Override
    public float getDimAmount() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_pk2_setting_dialog;
    }

    @Override
    public void initView(View root) {
        setPresenter(new PrivateSwitchPresenter(this));
        pkSwitch = root.findViewById(R.id.pk_switcher);
        onlyStarSwitch = root.findViewById(R.id.pk_only_hey_star);
        ImageView pkHelpImage = root.findViewById(R.id.user_pk2_dt);
        pkHelpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(getActivity(), NetworkClient.getPkHelpUrl());
            }
        });

        root.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        presenter.loadSwitch();
        // The star-only switch is shown only when the current room's detail reports a star room.
        if (RoomEngine.getInstance().getRoomData().getRoomDetail().isStarRoom()) {
            onlyStarSwitch.setVisibility(View.VISIBLE);
        } else {
            onlyStarSwitch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Buttons are matched by identity against each SettingItem's compound button. The changed
        // field is 1 when checked and 2 when not, so turning PK on sends IsAcccptPk 1; other
        // fields stay unset in the builder.
        if (buttonView == pkSwitch.getCompoundButton()) {
            PrivateSwitch.Builder builder = new PrivateSwitch.Builder();
            builder.UserId(LoginManager2.getInstance().getUid());
            builder.IsAcccptPk(isChecked?1:2);
            presenter.updateSwitch(builder.build());
        }else if (buttonView == onlyStarSwitch.getCompoundButton()) {
            PrivateSwitch.Builder builder = new PrivateSwitch.Builder();
            builder.UserId(LoginManager2.getInstance().getUid());
            builder.RandomPkOnlyMatchStar(isChecked?1:2);
            presenter.updateSwitch(builder.build());
        }
    }

    @Override
    public void showSwitch(RetGetPrivateSwitch ret) {

        // The listener is removed around setChecked so that filling in loaded values does not fire
        // onCheckedChanged and send them straight back.
        pkSwitch.setOnCheckedChangeListener(null);
        // IsAcccptPk 0 or 1 turns the switch on and 2 turns it off; RandomPkOnlyMatchStar 1 turns
        // its switch on and 0 or 2 turns it off. Any other value leaves the switch as it was.
        if(ret.uswitch.IsAcccptPk == 0 || ret.uswitch.IsAcccptPk == 1) {
            pkSwitch.setChecked(true);
        } else if(ret.uswitch.IsAcccptPk == 2) {
            pkSwitch.setChecked(false);
        }
        pkSwitch.setOnCheckedChangeListener(this);

        onlyStarSwitch.setOnCheckedChangeListener(null);
        if(ret.uswitch.RandomPkOnlyMatchStar == 1){
            onlyStarSwitch.setChecked(true);
        }else if(ret.uswitch.RandomPkOnlyMatchStar == 0 || ret.uswitch.RandomPkOnlyMatchStar == 2){
            onlyStarSwitch.setChecked(false);
        }
        onlyStarSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }
}
