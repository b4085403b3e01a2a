/*
 * Shows the about screen: a fixed version label and three rows that open the permission notes,
 * user agreement and privacy policy in HyWebViewActivity, using URLs from NetworkClient. It also
 * has a hidden tap target that turns on the SDK info preference, and the push token with a button
 * that copies it. All wiring happens once in onCreate, and the activity keeps no state beyond its
 * views and the tap buffer.
 */
package com.melvovex.app.container.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.util.AppPreferences;
import com.tencent.android.tpush.XGPushConfig;

public class SettingsAboutActivity extends HyBaseActivity {
    private TextView versionView;
    private TextView creditsView;
    private TextView privacyView;
    private TextView userAgreementView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsAboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_about_activity);
        versionView = (TextView) findViewById(R.id.version);
        creditsView = (TextView) findViewById(R.id.tv_credits);
        userAgreementView = (TextView) findViewById(R.id.tv_user);
        privacyView = (TextView) findViewById(R.id.tv_privity);
        findViewById(R.id.tv_permision).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(getActivity(), "权限申请与使用说明", NetworkClient.getAuthorityInstructionsUrl());
            }
        });
        userAgreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(SettingsAboutActivity.this, "用户协议", NetworkClient.getUserProtocolUrl());
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyWebViewActivity.start(SettingsAboutActivity.this, "隐私政策", NetworkClient.getPrivacyPolicyUrl());
            }
        });

        // The version text is a fixed string and is not read from the package info.
        versionView.setText("5.1.9.1006版本");

        // Five taps within one second enable the hidden info switch
        findViewById(R.id.test_info).setOnClickListener(new View.OnClickListener() {
            // Holds the uptime of the last five taps, oldest first, and unused slots stay 0.
            long[] taps = new long[5];

            @Override
            public void onClick(View v) {
                // Shift left to drop the oldest tap, then store the newest at the end. Example:
                // taps at 1000, 1200, 1400, 1600 and 1800 ms leave taps[0] at 1000, and the check
                // reads the clock again just after, so 1000 >= about 800 passes.
                System.arraycopy(taps, 1, taps, 0, taps.length - 1);
                taps[taps.length - 1] = SystemClock.uptimeMillis();
                // With fewer than five taps, taps[0] is still 0, which passes only while the
                // device uptime is under one second.
                if (taps[0] >= SystemClock.uptimeMillis() - 1000) {
                    // The toast shows only on the call that flips the preference; later bursts do
                    // nothing while it stays true.
                    if(!AppPreferences.getInstance().isShowSdkInfo()){

                        AppPreferences.getInstance().setShowSdkInfo(true);
                        ToastUtils.show("hello world!");
                    }
                }
            }
        });

        TextView token = findViewById(R.id.push_token);
        // The label is filled once at creation, while the copy button reads the token again at
        // click time.
        token.setText(XGPushConfig.getToken(getContext2()));

        findViewById(R.id.copy_token).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLIPBOARD_SERVICE is a static constant of Context, here reached through an
                // instance.
                ClipboardManager cmb = (ClipboardManager) getContext2().getSystemService(getContext2().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", XGPushConfig.getToken(getContext2())));
                ToastUtils.show("已经复制到黏贴板");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
