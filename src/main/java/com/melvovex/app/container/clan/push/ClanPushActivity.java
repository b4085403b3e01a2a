/*
 * Lets the user pick one clan member and send that member a short push message, with either a free
 * send or a paid send. start passes the clan id under the key "extra". The member picker returns
 * under request code 1001 and sets targetUid. Both member picks and text edits call
 * updatePushButton. A push tap asks the presenter for push terms, and onGetClanPushDataSucceed
 * uses the returned type to send free, ask to pay, or refuse. Either successful send closes the
 * screen.
 */
package com.melvovex.app.container.clan.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.clan.toproom.HyClanMemPickActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.ui.widget.TextCounterEditor;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

public class ClanPushActivity extends HyBaseActivity<ClanPushContract.ClanPushPresenter> implements ClanPushContract.ClanPushView {
    private FrameLayout selectLayout;
    private TextView clanNameText;
    private TextView pushButton;
    private long clanId = 0L;
    private long targetUid = 0L;
    private ImageView clanIcon;
    private TextCounterEditor pushEditor;

    /**
     * When no network is available this shows a toast and returns without launching. The clan id
     * goes under "extra", the key onCreate reads back.
     */
    public static void start(Context context, long clanId) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, ClanPushActivity.class);
        intent.putExtra("extra", clanId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_purple)));
        setContentView(R.layout.clan_push_activity);
        createPresenter(new ClanPushPresenterImpl(this));

        // If the extra is missing, clanId stays 0 and is passed unchanged to the picker and the
        // presenter.
        clanId = getIntent().getLongExtra("extra", 0);
        selectLayout = (FrameLayout) findViewById(R.id.select_layout);
        clanNameText = (TextView) findViewById(R.id.clan_name);
        pushButton = (TextView) findViewById(R.id.push);
        // The icon id comes from the tag library's R class, not the app's own R.
        clanIcon = (ImageView) findViewById(com.dl7.tag.R.id.icon);
        pushEditor = (TextCounterEditor) findViewById(R.id.push_edit);

        pushEditor.get().setHint("请输入推送消息");
        pushEditor.get().setHintTextColor(getColor(R.color.content_text_color));
        pushEditor.get().setTextSize(14);
        pushEditor.get().setTextColor(getColor(R.color.normal_text_color));
        pushEditor.setMultiLine(false);
        // The editor itself enforces the 20-character cap, because the limit is switched on in the
        // next line.
        pushEditor.setLenthLimit(20);
        pushEditor.setLimitEnabled(true);
        // Every edit re-runs updatePushButton so the push button follows the text.
        pushEditor.get().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePushButton();
            }
        });

        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 must match the check in onActivityResult. The 3 is passed
                // through as is.
                HyClanMemPickActivity.startForResult(ClanPushActivity.this, clanId, 3, 1001);
            }
        });

        pushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A targetUid of 0 means no member has been picked yet. The button is normally
                // disabled then, and these checks guard the click anyway.
                if (targetUid == 0) {
                    ToastUtils.show("请选择家族成员");
                    return;
                }
                if (TextUtils.isEmpty(pushEditor.getText())) {
                    ToastUtils.show("推送消息不能为空");
                    return;
                }
                // This only fetches the push terms for clanId and the text. targetUid is not sent
                // here; it is used when the actual send happens in onGetClanPushDataSucceed.
                presenter.loadPushData(clanId, pushEditor.getText());
            }
        });
        // Sets the initial state, which is disabled because targetUid is 0 and the editor starts
        // empty.
        updatePushButton();
    }

    /**
     * Both conditions must hold to enable the button. For example, with a member picked but the
     * text cleared, the button turns grey and is disabled.
     */
    private void updatePushButton() {
        if (targetUid != 0 && !TextUtils.isEmpty(pushEditor.getText())) {
            pushButton.setTextColor(Color.WHITE);
            pushButton.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
            pushButton.setEnabled(true);
        } else {
            pushButton.setTextColor(getColor(R.color.content_text_color));
            pushButton.setBackgroundResource(R.drawable.radius_8_solid_668b72f7);
            pushButton.setEnabled(false);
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
    public void onSignalSend(int action) {
        super.onSignalSend(action);
    }

    @Override
    public void onGetClanPushDataSucceed(int type, long coins) {
        // Hides the loading dialog opened by loadPushData before the next request opens its own.
        hideLoading();
        // 1: free push, 2: push costs coins, otherwise the daily limit is reached
        if (type == 1) {
            presenter.pushFree(clanId, targetUid, pushEditor.getText());
        } else if (type == 2) {
            // The dialog shows the same coins value that pushPaid sends. The editor text is read
            // again at the moment of the tap. The cancel listener does nothing of its own.
            CommonDialogs.showCenterTwoButtonDialog(ClanPushActivity.this, "发送此消息，需支付" + coins + "钻，确定支付吗？", "支付", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.pushPaid(clanId, coins, targetUid, pushEditor.getText());
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            ToastUtils.show("每日最多可发送5次哦");
        }
    }

    @Override
    public void onGetClanPushDataFail(String info) {
        hideLoading();
        ToastUtils.show(info);
    }

    @Override
    public void onPushClanDataFreeSucceed() {
        hideLoading();
        ToastUtils.show("发送成功");
        // Closing the screen after a successful free send ends the flow.
        finish();
    }

    @Override
    public void onPushClanDataFreeFail(String info) {
        hideLoading();
        ToastUtils.show(info);
    }

    @Override
    public void onPushClanDataPaySucc() {
        hideLoading();
        ToastUtils.show("Sent successfully");
        finish();
    }

    @Override
    public void onPushClanDataPayFailed(String info) {
        hideLoading();
        ToastUtils.show(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or any other request code leaves the previous selection in place.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ClanMemberItemInfo2 info = HyClanMemPickActivity.parseIntent(data);
            // A picked member with an empty name is ignored, so targetUid and the shown name keep
            // their earlier values.
            if (!TextUtils.isEmpty(info.getBaseInfo().getName())) {
                clanNameText.setText(info.getBaseInfo().getName());
                targetUid = info.getBaseInfo().getUid();
                ImageUtil.loadCenterCropped(ClanPushActivity.this, info.getBaseInfo().getIcon(), clanIcon);
                updatePushButton();
            }
        }
    }

}
