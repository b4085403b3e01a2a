/*
 * Final screen of the phone change. It shows the primary token, which ChangePhonePresenter has
 * just set to the new number, masked and after a fixed prefix. The confirm button only closes the
 * screen.
 */
package com.melvovex.app.container.settings.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.manager.LoginManager2;

/**
 * Uses the raw HyBaseActivity type and creates no presenter, since this screen makes no requests.
 */
public class SettingChangePhoneResultActivity extends HyBaseActivity {

    private TextView phoneInfoText;
    private TextView confirmButton;

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingChangePhoneResultActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_phone_change_result_activity);
        initViews();
    }

    private void initViews(){
        phoneInfoText=findViewById(R.id.tv_phone_info);
        // Reads the token when the view is built, so it reflects whatever the exchange stored just
        // before this screen opened.
        String phoneNumber ="手机号已更新为"+ CommonUtils.maskMiddle(LoginManager2.getInstance().getPrimaryToken());
        phoneInfoText.setText(phoneNumber);
        confirmButton=findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
