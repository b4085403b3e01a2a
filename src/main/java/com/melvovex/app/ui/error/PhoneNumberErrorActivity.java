/*
 * Shows a tip that blocks login and a single button that closes the screen. The text arrives as
 * the "extra" string, and the no-argument start() supplies a default about the phone number being
 * unable to receive SMS codes.
 */
package com.melvovex.app.ui.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;

public class PhoneNumberErrorActivity extends HyBaseActivity {

    public static void start(Context context, String tips) {
        Intent intent = new Intent(context, PhoneNumberErrorActivity.class);
        intent.putExtra("extra", tips);
        context.startActivity(intent);
    }

    /**
     * Fallback for callers with no text of their own; it goes through the same extra as a custom
     * tip.
     */
    public static void start(Context context) {
        String tips = "由于检测到你的手机号码无法收取短信验证码，所以目前无法登录。请尝试更换手机号码或者明天再试。";
        PhoneNumberErrorActivity.start(context, tips);
    }

    /**
     * Returns null when the extra is absent, and onCreate passes the value straight to the
     * TextView.
     */
    private String getTips() {
        return getIntent().getStringExtra("extra");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_number_error_activity);
        TextView textView = findViewById(R.id.error_text);
        textView.setText(getTips());

        View button = findViewById(R.id.btn_submit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
