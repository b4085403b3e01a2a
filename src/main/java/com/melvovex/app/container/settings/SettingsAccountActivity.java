/*
 * Shows and routes the account settings rows: ID, phone binding, login password, account disable
 * and real-name verification, with third-party bindings handled by an embedded BindFragment.
 * showAccountItems rebuilds the rows on every onResume and reads LoginManager2 each time, while
 * AccountPresenter answers real-name queries through the onGetUserIdInfo callbacks. Two flags
 * outlive a rebuild: passwordSet, raised by a RefreshEvent on RxBus or by a stored password state
 * of 1, and identityVerified, raised by a presenter success or a verification result.
 * onActivityResult handles verification and phone binding results itself and forwards the rest to
 * BindFragment.
 */
package com.melvovex.app.container.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.logout.HyDisableAccApplyActivity;
import com.melvovex.app.container.settings.bind.BindFragment;
import com.melvovex.app.container.settings.password.SettingChangePasswordActivity;
import com.melvovex.app.container.settings.password.SettingSetPasswordActivity;
import com.melvovex.app.container.settings.password.SettingValidatePasswordActivity;
import com.melvovex.app.container.settings.phone.SettingChangePhoneCheckActivity;
import com.melvovex.app.container.verify.HyPhoneVerifyActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.RefreshEvent;
import com.melvovex.app.ui.charge.exchange.UserIdEditSucActivity;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import io.reactivex.functions.Consumer;

public class SettingsAccountActivity extends HyBaseActivity<UserIdInfoContract2.UserIdInfoPresenter> implements UserIdInfoContract2.UserIdInfoView {

    private SettingItem passwordItem;
    /**
     * Once true, it is never set back to false within this activity, so the row keeps showing 已设置.
     */
    private boolean passwordSet = false;
    /**
     * Bound in showAccountItems, so it is null before the first onResume; updateIdentityState
     * checks for that.
     */
    SettingItem identityItem;
    SettingItem disableItem;

    String userName;

    String userId;
    /**
     * When true, showAccountItems skips the presenter query, and a click on the row opens
     * UserIdEditSucActivity with userName and userId.
     */
    boolean identityVerified;
    private BindFragment bindFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsAccountActivity.class));
    }

    public static void startActivityForResult(Activity context, int requestId) {
        context.startActivityForResult(new Intent(context, SettingsAccountActivity.class), requestId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_account_activity);
        // The presenter exists before the first onResume, which makes the first showAccountItems
        // call that can query it.
        createPresenter(new AccountPresenter(this));

        //第三方绑定
        bindFragment = new BindFragment();
        FragmentTransaction fragStage = getSupportFragmentManager().beginTransaction();

        // BindFragment receives every activity result that this activity does not handle itself.
        fragStage.add(R.id.third_bind_container, bindFragment);
        fragStage.commit();
        passwordItem = (SettingItem) findViewById(R.id.set_password);
        subscribeEvents();
        showAccountItems();
    }

    private void subscribeEvents() {
        // A RefreshEvent marks the password as set. passwordSet then stops showAccountItems from showing
        // 未设置 again from a stale stored value.
        addSubscription(RxBus.getInstance()
                .toObservable(RefreshEvent.class)
                .subscribe(new Consumer<RefreshEvent>() {
                    @Override
                    public void accept(RefreshEvent event) throws Exception {
                        passwordItem.setContent("已设置");
                        passwordSet = true;
                    }
                })
        );
    }

    /**
     * Used up by the skipped call in onCreate; after that, every showAccountItems call runs in
     * full.
     */
    boolean firstLoad = true;

    @Override
    protected void onResume() {
        super.onResume();
        showAccountItems();
    }

    private void showAccountItems() {
        // The first call (from onCreate) is skipped; onResume fills the views
        if (firstLoad) {
            firstLoad = !firstLoad;
            return;
        }
        // A value of 1 means a password exists. It is captured once here, and the password click
        // below uses this copy until the next showAccountItems.
        final int passwordState = LoginManager2.getInstance().getStoredInt();
        SettingItem sheepIdItem = findViewById(R.id.heyid);
        sheepIdItem.setTitle("嘿呀 ID");
        sheepIdItem.setContent(LoginManager2.getInstance().getHyId() + "");

        SettingItem phoneItem = (SettingItem) findViewById(R.id.phone);
        // An empty primary token means no phone is bound. Otherwise the token is shown masked in
        // the middle, and elsewhere it is parsed as the phone number.
        if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
            phoneItem.setTitle(R.string.account_phone_bind);
            phoneItem.setContent(R.string.unbind_tip);
        } else {
            phoneItem.setTitle(R.string.account_phone_change);
            phoneItem.setContent(CommonUtils.maskMiddle(LoginManager2.getInstance().getPrimaryToken()));
        }
        // The click reads the token again, so it follows a binding made after the row was drawn.
        phoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    BindPhoneActivity.start(SettingsAccountActivity.this, 9999);
                } else {
                    SettingChangePhoneCheckActivity.start(SettingsAccountActivity.this);
                }
            }
        });

        // This local shadows the field of the same name, but both come from R.id.set_password, so
        // they point at one view.
        SettingItem passwordItem = (SettingItem) findViewById(R.id.set_password);
        passwordItem.setTitle("登录密码");
        // Cases: passwordSet true shows 已设置 whatever is stored; false with a stored 1 shows 已设置
        // and raises the flag; false with any other value shows 未设置.
        if (!passwordSet) {
            if (passwordState == 1) {
                passwordItem.setContent("已设置");
                passwordSet = true;
            } else {
                passwordItem.setContent("未设置");
                passwordSet = false;
            }
        } else {
            passwordItem.setContent("已设置");
        }

        passwordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the captured passwordState, not on passwordSet: 1 opens the
                // change-password screen, and any other value opens the validation screen with
                // request code 10.
                if (passwordState == 1) {
                    SettingChangePasswordActivity.start(SettingsAccountActivity.this);
                } else {

                    SettingValidatePasswordActivity.start(SettingsAccountActivity.this, 10);
                }
            }
        });
        disableItem = (SettingItem) findViewById(R.id.set_disable_account);
        disableItem.setTitle("停用/注销帐号");
        disableItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyDisableAccApplyActivity.start(SettingsAccountActivity.this);
            }
        });


        identityItem = findViewById(R.id.identity_verification);
        identityItem.setTitle("实名认证");
        // A verified state is drawn at once. Otherwise the presenter is asked again on each
        // rebuild, and its callback updates the row.
        if (identityVerified) {
            updateIdentityState(true);
        } else {
            if (presenter != null) {
                presenter.getUserIdInfo();
            }
        }
        identityItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of checks: with no bound phone a bind dialog appears, a verified user sees
                // the saved name and ID, and anyone else must first verify the phone, with request
                // code 9998.
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    CommonDialogs.createBindPhoneDialog(v.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BindPhoneActivity.start(SettingsAccountActivity.this, 9999);
                        }
                    });
                } else if (identityVerified) {
                    UserIdEditSucActivity.start(SettingsAccountActivity.this, userName, userId);
                } else {
                    // The token is parsed with Long.valueOf, so this branch expects it to be all
                    // digits.
                    HyPhoneVerifyActivity.start(SettingsAccountActivity.this, Long.valueOf(LoginManager2.getInstance().getPrimaryToken()), "认证前，请先验证登录手机号码。", 9998, 5);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetUserIdInfoSucceed(String name, String id) {
        // Name and ID are stored before the row update, so a later click on the row opens the
        // success screen with them.
        userId = id;
        userName = name;
        updateIdentityState(true);

    }

    @Override
    public void onGetUserIdInfoFailed(ErrorInfo errorInfo) {
        updateIdentityState(false);
    }

    private void updateIdentityState(boolean isOk) {
        // Callbacks that arrive before showAccountItems has bound identityItem are dropped.
        if (identityItem == null) return;
        if (isOk) {
            identityVerified = true;
            identityItem.setContent("已认证");
            identityItem.setTipVisible(false);
        } else {
            identityItem.setContent("未认证");
            identityItem.setTipVisible(true);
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

    /**
     * Routes results by request code. 1003 with RESULT_OK is consumed with no action, and 10001
     * and 9999 with RESULT_OK are handled below. Any other code, or a result that is not OK, falls
     * through to BindFragment.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {

        } else if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // Here data must carry name and id extras, which replace the cached pair before
            // UserIdEditSucActivity is opened with them.
            updateIdentityState(true);

            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            userName = name;
            userId = id;

            UserIdEditSucActivity.start(this, name, id);
        } else if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            //验证码绑定手机号成功
            //绑定手机号后，用户未设置密码，提示去设置密码

            showAccountItems();
            // showAccountItems runs first so the phone row shows the newly bound number before the dialog
            // appears.
            if (LoginManager2.getInstance().getStoredInt() != 1) {
                // The dialog appears only when the stored password state is not 1. Its confirm
                // button checks the state again at click time, and the cancel button does nothing.
                CommonDialogs.showOkCancelButtonsDialog((Context) this,
                        getString(R.string.set_password_after_bind_phone),
                        getString(R.string.set_password_after_bind_phone_set),
                        getString(R.string.set_password_after_bind_phone_cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (LoginManager2.getInstance().getStoredInt() == 1) {
                                    SettingChangePasswordActivity.start(SettingsAccountActivity.this);
                                } else {
                                    // Setting a new password needs the session ID, the UID and the
                                    // phone parsed from the primary token.
                                    long phone = Long.parseLong(LoginManager2.getInstance().getPrimaryToken());
                                    SettingSetPasswordActivity.start(SettingsAccountActivity.this, LoginManager2.getInstance().getAddressInfo().getSessionId(), LoginManager2.getInstance().getUid(), phone);
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
            }

        } else if (bindFragment != null) {
            //第三方绑定
            bindFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
