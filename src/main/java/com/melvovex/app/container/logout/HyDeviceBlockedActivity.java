/*
 * Full-screen notice that this device is banned. It shows the description from the UserSysStatus,
 * or a built-in English text when that is empty, and leaving the screen ends the app. The toolbar
 * arrow and the button both call onBackPressed, which first lets the activity go back and then
 * asks LoginManager to exit the app.
 */
package com.melvovex.app.container.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.proto.UserSysStatus;
import com.melvovex.app.ui.widget.BToolBar;

public class HyDeviceBlockedActivity extends HyBaseActivity {

    public static void start(Context context, UserSysStatus sysStatus) {
        Intent intent = new Intent(context, HyDeviceBlockedActivity.class);
        intent.putExtra("extra_text_des", sysStatus.des);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start this screen.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_blocked_activity);
        BToolBar toolBar = findViewById(R.id.toolbar);
        toolBar.setTitle("");
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String des = getIntent().getStringExtra("extra_text_des");
        TextView tv = findViewById(R.id.text_des);

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and both fall
        // back to the fixed text.
        if (TextUtils.isEmpty(des)) {
            tv.setText("Sorry, because this device has been complained by many people for bad behavior, in order to maintain a green and healthy Internet environment, it has been banned from use");
        } else {
            tv.setText(des);
        }

        View btn = findViewById(R.id.subscribe_v2);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key also comes here, so the toolbar, the button and back all end in
        // exitApp.
        super.onBackPressed();
        LoginManager.getInstance().exitApp();
    }
}
