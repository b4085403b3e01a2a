/*
 * Shows the user's own invite code, the totals of invited people and earned diamonds, and entry
 * points to the invited-friends list, the coin-reward list, entering someone else's invite code
 * and copying an invite message. onCreate sets up the presenter and views, then asks the presenter
 * for the totals, which come back through onGetInteractionDataSucc or onGetInteractionDataFailed.
 * Submitting the code dialog calls registerByHeyid, whose outcome arrives in
 * onsetRegisterbyHeyidSucc or onsetRegisterbyHeyidFailed. The numberDialog field is shared by the
 * click listener that creates it, the success callback that closes it and onDestroy.
 */
package com.melvovex.app.container.message.interact.register;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.login.bind.BindPhoneActivity;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;

import java.util.List;

/**
 * 邀请注册
 */
public class HyInteractRegisterActivity extends HyBaseActivity<InteractRegisterContract.Presenter> implements InteractRegisterContract.View2 {

    private BToolBar toolBar;

    private FrameLayout inviteUserLayout, inviteCoinsLayout, inputNumberLayout;

    private TextView invNumberView, peopleCountView, diamondCountView;

    private FrameLayout sendInviteView;

    private ShareDialog shareDialog;

    /**
     * Checks connectivity before launching; with no network it only shows a toast and the screen
     * never opens.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, HyInteractRegisterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interaction_register_activity);
        // Must run before loadInteractionData below, because that call goes through the presenter
        // field this sets.
        createPresenter(new InteractRegisterPresenter(this));
        initViews();
        // 获取统计数据
        presenter.loadInteractionData();
    }

    private void initViews() {
        toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("邀请好友注册");

        inviteUserLayout = findViewById(R.id.fl_inv_user);
        inviteCoinsLayout = findViewById(R.id.fl_inv_cons);
        inputNumberLayout = findViewById(R.id.fl_inv_input_number);

        inviteUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyInteractFriendsActivity.start(HyInteractRegisterActivity.this);
            }
        });

        inviteCoinsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyInteractCoinsActivity.start(HyInteractRegisterActivity.this);
            }
        });

        inputNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a primary token the user is sent to bind a phone instead, and the code
                // dialog is not shown.
                if (TextUtils.isEmpty(LoginManager2.getInstance().getPrimaryToken())) {
                    CommonDialogs.createBindPhoneDialog(v.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BindPhoneActivity.start(HyInteractRegisterActivity.this, 9999);
                        }
                    });
                } else {
                    // A new dialog is created on each tap and kept in the field so
                    // onsetRegisterbyHeyidSucc and onDestroy can dismiss it.
                    numberDialog = new InviteNumberDialog();
                    numberDialog.show(getSupportFragmentManager(), new InviteNumberDialog.NumberInputListener() {
                        @Override
                        public void onNumberInput(String num) {
                            // Long.parseLong throws for text that is not a plain integer or is
                            // beyond the long range, such as "12a". The catch shows a toast and
                            // sends no request.
                            try {
                                presenter.registerByHeyid(Long.parseLong(num));
                            } catch (Exception e) {
                                ToastUtils.show("请输入正确的邀请码");
                            }
                        }
                    });
                }
            }
        });


        invNumberView = findViewById(R.id.inv_num);
        // Concatenating with an empty string turns the id into text before it is set.
        invNumberView.setText("" + LoginManager2.getInstance().getHyId());
        peopleCountView = findViewById(R.id.sum_people);
        diamondCountView = findViewById(R.id.sum_diamonds);

        sendInviteView = findViewById(R.id.inv_send);
        sendInviteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is built at click time from the current id and put on the clipboard
                // as plain text, replacing whatever was there.
                String msg = "邀请码：#" + LoginManager2.getInstance().getHyId() + "#，一起来Yoyo交朋友～下载地址yoyo.example";
                // 获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", msg);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                ToastUtils.show("已复制邀请码，快发送给朋友吧！");
            }
        });
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Delegates to the base activity's overload with an empty message.
        showLoadingDialog("");
    }

    @Override
    public void onGetInteractionDataSucc(List list, long coins, long invitedCount, boolean isSigned) {
        hideLoading();

        peopleCountView.setText(invitedCount + "人");
        diamondCountView.setText(coins + "钻石");
    }

    @Override
    public void onGetInteractionDataFailed(String error) {
        hideLoading();

        ToastUtils.show(error);
    }

    /**
     * Stays null until the code dialog is first opened.
     */
    private InviteNumberDialog numberDialog;

    @Override
    public void onsetRegisterbyHeyidSucc(int code) {
        hideLoading();

        // The presenter sends 0 when the server rejected the code and 1 when it accepted it. On
        // acceptance the dialog closes and the entry row is hidden, so the code cannot be entered
        // again on this screen.
        if (code == 0) {
            ToastUtils.show("邀请码填写错误");
        } else {
            numberDialog.dismissDialog();
            ToastUtils.show("填写成功");
            inputNumberLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onsetRegisterbyHeyidFailed(String error) {
        hideLoading();

        ToastUtils.show(error);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, and any exception from dismissing the dialogs is caught and
        // printed so teardown does not crash.
        try {
            super.onDestroy();
            if (shareDialog != null) {
                shareDialog.dismissDialog();
            }
            if (numberDialog != null) {
                numberDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
