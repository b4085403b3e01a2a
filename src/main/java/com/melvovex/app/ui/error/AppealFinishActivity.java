/*
 * Confirms that an appeal was submitted, and its single button only closes the screen;
 * AppealEditActivity opens it after a successful report.
 */
package com.melvovex.app.ui.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;

/**
 * 申诉已提交
 */
public class AppealFinishActivity extends HyBaseActivity {

    /**
     * Unlike the other start helpers nearby, this adds no FLAG_ACTIVITY_NEW_TASK, so it expects an
     * Activity as context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppealFinishActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appeal_finish_activity);

        View submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
